/*
 * Chooses a helper by Android version when constructed, passing it the activity and the operation
 * code 11.
 */
package app.core;

import android.app.Activity;
import android.os.Build;

public class PermissionRequester {

    public PermissionRequester(Activity activity) {

        // 检查设备的 Android 版本是否为 API 33 或更高
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            new RequestCodeHolder(activity, 11);

        } else {

            new DocumentFileHelper(activity, 11);

        }
    }
}
