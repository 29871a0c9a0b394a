/*
 * Runs one backup off the main thread and reports the outcome back on it. Kind 0 calls writeText
 * and any other kind calls writeRecovery with the stored password. The file path, or the exception
 * text, fills the message. A Runnable posted to the activity's handler then dismisses the loading
 * dialog and shows the tip.
 */
package app.shared.common.core.action;

import com.zalmedor.ylz.fs.R;
import com.zalmedor.ylz.fs.activity.SettingActivity;

import common.widget.dialog.DialogHelper;

import java.io.File;

/** Kind 0 backs up as text, kind 1 as a recovery backup; then says where, on the main thread. */
public class BackupTask implements Runnable {
    public final SettingActivity activity;
    public final int kind;
    public final String recoveryPwd;

    public BackupTask(SettingActivity activity, int kind, String recoveryPwd) {
        this.activity = activity;
        this.kind = kind;
        this.recoveryPwd = recoveryPwd;
    }

    @Override
    public void run() {
        String message;
        try {
            File file = kind == 0 ? activity.helper.writeText() : activity.helper.writeRecovery(recoveryPwd);
            message = activity.getString(R.string.backups_done, file.getPath());
        } catch (Exception e) {
            message = activity.getString(R.string.backups_failed, e.toString());
        }
        // A final copy is needed because the lambda below may only capture an effectively final
        // variable, and message is assigned in two branches.
        String result = message;
        activity.mHandler.post(() -> {
            activity.mDialog.dismiss();
            DialogHelper.buildTipDialog(activity, result, null).show();
        });
    }
}
