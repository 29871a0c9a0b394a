/*
 * Builds the app's loading and recovery-password dialogs and exposes AdManager's personalised-ads
 * flag through static methods.
 */
package app.shared.common.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.zalmedor.ylz.fs.R;

import lib.core.android.app.base.AdManager;

public final class AppUtils {

    /** A loading dialog that only the code closes. */
    public static AlertDialog loadingDialog(Activity activity, int messageResId) {
        // Returned unshown: the caller shows it and must dismiss it, since back presses are
        // ignored.
        return new AlertDialog.Builder(activity).setMessage(messageResId).setCancelable(false).create();
    }

    /** Asks for the recovery password; OK hands the text to the listener. */
    public static AlertDialog recoveryPwdDialog(Activity activity, RecoveryPwdListener listener) {
        // The field belongs to this dialog alone. The listener reads its text only on the positive
        // button, and the negative button calls nothing.
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return new AlertDialog.Builder(activity).setTitle(R.string.recovery_pwd).setView(input)
                .setPositiveButton("确定", (dialog, which) -> listener.onInput(input.getText().toString()))
                .setNegativeButton("取消", null).create();
    }

    /** Whether personalised ads are on. */
    public static boolean isPersonalized() {
        // Reads and writes the singleton's field directly, so a change is seen by every user of
        // AdManager in this process.
        return AdManager.getInstance().personalized;
    }

    public static void setPersonalized(boolean personalized) {
        AdManager.getInstance().personalized = personalized;
    }
}
