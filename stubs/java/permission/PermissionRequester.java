// Stand-in for the XXPermissions library (served by no registry), under the name the app imports:
// checks and requests permissions through the platform; the special ones (all-files access,
// overlay, system settings) through their settings pages.
package permission;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequester {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private PermissionCallback callback;

    private PermissionRequester(Context context) {
        this.context = context;
    }

    public static PermissionRequester with(Context context) {
        return new PermissionRequester(context);
    }

    public static PermissionRequester with(Fragment fragment) {
        return new PermissionRequester(fragment.requireActivity());
    }

    public static PermissionRequester from(Context context) {
        return with(context);
    }

    public PermissionRequester permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public PermissionRequester callback(PermissionCallback callback) {
        request(callback);
        return this;
    }

    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            if (!isGranted(context, name)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String name) {
        switch (name) {
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return Build.VERSION.SDK_INT >= 30 ? context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(
                        "android:manage_external_storage", Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED
                        : ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(context);
            case Manifest.permission.WRITE_SETTINGS:
                return Settings.System.canWrite(context);
            default:
                return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
        }
    }

    private static boolean isSpecial(String name) {
        return name.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE) || name.equals(Manifest.permission.SYSTEM_ALERT_WINDOW)
                || name.equals(Manifest.permission.WRITE_SETTINGS);
    }

    /** Asks for what is not granted yet; the callback hears once the user has answered. */
    public void request(PermissionCallback callback) {
        // No manifest check is made here, unlike XXPermissions, which in debug mode throws when a
        // requested permission is not declared in the manifest.
        this.callback = callback;
        if (isGranted(context, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            report();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.requester = this;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permission-request").commitAllowingStateLoss();
    }

    void report() {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String name : permissions) {
            (isGranted(context, name) ? granted : denied).add(name);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            FragmentActivity activity = findActivity(context);
            boolean never = activity == null;
            for (String name : denied) {
                never |= isSpecial(name) || !activity.shouldShowRequestPermissionRationale(name);
            }
            callback.onDenied(denied, never);
        }
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = settingsIntent(context, permissions.isEmpty() ? "" : permissions.get(0));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void goToSettings(Context context, List<String> permissions) {
        startPermissionActivity(context, permissions);
    }

    static Intent settingsIntent(Context context, String name) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        switch (name) {
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
            case Manifest.permission.WRITE_SETTINGS:
                return new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, uri);
            default:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        }
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks, then reports to the requester and removes itself. */
    public static class RequestFragment extends Fragment {
        PermissionRequester requester;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (requester == null) {
                return;
            }
            List<String> runtime = new ArrayList<>();
            for (String name : requester.permissions) {
                if (isGranted(requireContext(), name)) {
                    continue;
                }
                // Only the first ungranted special permission's settings page is opened, and the
                // report follows once it closes, so the other permissions of the same request are
                // not asked then; XXPermissions asks for each of them in turn.
                if (isSpecial(name)) {
                    startActivityForResult(settingsIntent(requireContext(), name), 1);
                    return;
                }
                runtime.add(name);
            }
            requestPermissions(runtime.toArray(new String[0]), 2);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            finish();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            finish();
        }

        private void finish() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            requester.report();
        }
    }
}
