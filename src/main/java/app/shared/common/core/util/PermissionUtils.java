/*
 * Checks the given permissions and either runs the callback at once or keeps it in a single static
 * slot. BaseActivity later forwards the system's answer to onResult. Only one request can wait at
 * a time, and a second request replaces the first callback.
 */
package app.shared.common.core.util;

import android.app.Activity;
import android.content.pm.PackageManager;

/** Runs a callback once every permission asked for is granted; a refusal runs nothing. */
public final class PermissionUtils {
    private static Callback pending;

    public interface Callback {
        void onGranted();
    }

    public static void request(Activity activity, Callback callback, String... permissions) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                pending = callback;
                // The whole list is requested, including permissions already granted.
                activity.requestPermissions(permissions, 1);
                return;
            }
        }
        callback.onGranted();
    }

    /** The answer to request, handed on by the base activity. An empty answer was cancelled. */
    public static void onResult(int[] grantResults) {
        Callback callback = pending;
        // Cleared before anything else, so a callback runs at most once per request.
        pending = null;
        if (callback == null || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        callback.onGranted();
    }
}
