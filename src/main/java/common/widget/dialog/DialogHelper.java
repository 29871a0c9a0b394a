/*
 * Static builders for the app's AlertDialogs. Each returns the dialog without showing it, so
 * callers chain show. The tip form has a single 确定 button; the confirm form adds a 取消 button whose
 * null listener only dismisses the dialog.
 */
package common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogHelper {

    /** A message with one OK button, which runs the listener if there is one. */
    public static AlertDialog buildTipDialog(Context context, int messageResId, DialogInterface.OnClickListener listener) {
        // Resolves the resource text here, so both tip overloads share one builder.
        return buildTipDialog(context, context.getText(messageResId), listener);
    }

    public static AlertDialog buildTipDialog(Context context, CharSequence message, DialogInterface.OnClickListener listener) {
        // A null listener still leaves the button closing the dialog, which RecoveryActivity
        // relies on for its failure tips.
        return new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", listener).create();
    }

    /** A message with OK, which runs the listener, and cancel. */
    public static AlertDialog buildConfirmDialog(Context context, int messageResId, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context).setMessage(messageResId).setPositiveButton("确定", listener)
                .setNegativeButton("取消", null).create();
    }

    /**
     * Builds exactly the confirm dialog, so both names give the same buttons and behaviour.
     */
    public static AlertDialog buildOptionDialog(Context context, int messageResId, DialogInterface.OnClickListener listener) {
        return buildConfirmDialog(context, messageResId, listener);
    }
}
