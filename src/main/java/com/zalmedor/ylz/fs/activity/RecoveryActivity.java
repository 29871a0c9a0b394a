/*
 * Reuses the single-input layout as a recovery-password form, with a 恢复 text on the right of the
 * title bar that triggers restore. restore hands the typed password to BackupHelper, which writes
 * into the account store and reports how many accounts it brought back. Every outcome is shown as
 * a tip dialog, and only success closes the screen, once that dialog is confirmed.
 */
package com.zalmedor.ylz.fs.activity;

import android.widget.EditText;

import com.zalmedor.ylz.fs.R;

import app.shared.common.core.base.BaseActivity;
import app.shared.common.core.dao.AccountDao;
import app.shared.common.core.util.BackupHelper;
import common.widget.dialog.DialogHelper;

import java.io.FileNotFoundException;

/** Restores the recovery backup into the accounts, given its recovery password. */
public final class RecoveryActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    public void initView() {
        setTitleText(R.string.recovery_title);
        ((EditText) findViewById(R.id.ed_input)).setHint(R.string.recovery_pwd);
        showRightText("恢复", v -> restore());
    }

    public void restore() {
        String recoveryPwd = ((EditText) findViewById(R.id.ed_input)).getText().toString();
        try {
            // The count fills the recovery_done format; BackupTest expects 2 after restoring two
            // stored accounts.
            int count = new BackupHelper(new AccountDao(this)).restore(recoveryPwd);
            DialogHelper.buildTipDialog(this, getString(R.string.recovery_done, count), (dialog, which) -> finish()).show();
        } catch (FileNotFoundException e) {
            DialogHelper.buildTipDialog(this, R.string.recovery_none, null).show();
        } catch (Exception e) {
            DialogHelper.buildTipDialog(this, R.string.recovery_wrong, null).show();
        }
    }
}
