/*
 * Holds nothing, and its constructor ignores both arguments.
 */
package app.core;

import android.app.Activity;

import java.util.ArrayList;

public class RequestCodeHolder {

    static {
        new ArrayList<>();
    }

    public RequestCodeHolder(Activity activity, int operationCode) {
    }
}
