/*
 * Gates start-up on a one-time consent dialog, stored as the accepted flag in the agreement
 * preferences. When check returns false the caller goes on at once. When it returns true the
 * caller must wait for a callback, which fires on a button press.
 */
package app.shared.common.core.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalmedor.ylz.fs.R;

/** The user agreement and privacy policy, which must be accepted once before the app opens. */
public final class AgreementHelper {

    public interface Callback {
        void onAccept();

        void onReject();
    }

    /** Shows the agreement and returns true until it has been accepted; false after. */
    public static boolean check(Activity activity, Callback callback) {
        SharedPreferences preferences = activity.getSharedPreferences("agreement", Context.MODE_PRIVATE);
        if (preferences.getBoolean("accepted", false)) {
            return false;
        }
        // The dialog is not cancelable, so it closes only through one of its two buttons, and
        // exactly one callback runs.
        new AlertDialog.Builder(activity).setTitle(R.string.agreement_title).setMessage(R.string.agreement_message)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // The flag is saved before onAccept runs. Rejecting saves nothing, so the
                    // dialog comes back on the next check.
                    preferences.edit().putBoolean("accepted", true).apply();
                    callback.onAccept();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onReject())
                .show();
        return true;
    }
}
