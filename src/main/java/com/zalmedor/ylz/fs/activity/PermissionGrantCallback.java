/*
 * Runs the action SettingActivity asked for once PermissionUtils reports the storage permissions
 * granted: kind 0 opens RecoveryActivity, kind 1 starts a backup at once with an empty password,
 * and kind 2 first shows the recovery-password dialog. Kinds 1 and 2 check the owner's dao and
 * show the no-records tip when it has nothing to back up.
 */
package com.zalmedor.ylz.fs.activity;

import com.zalmedor.ylz.fs.R;

import app.shared.common.core.util.PermissionUtils;

import common.widget.dialog.DialogHelper;

// kind picks the action run once the storage permissions are granted
public final class PermissionGrantCallback implements PermissionUtils.Callback {
    public final int kind;
    public final SettingActivity owner;

    public PermissionGrantCallback(int kind, SettingActivity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onGranted() {
        int i = this.kind;
        if (i == 0) {
            this.owner.startActivity(RecoveryActivity.class);
        } else if (i != 1) {
            if (i != 2) {
                throw null;
            }
            if (this.owner.dao.hasRecords()) {
                this.owner.mRecoveryPwdDialog.show();
            } else {
                DialogHelper.buildTipDialog(this.owner, R.string.no_records, null).show();
            }
        } else {
            if (this.owner.dao.hasRecords()) {
                SettingActivity.runBackup(this.owner, 0, "");
            } else {
                DialogHelper.buildTipDialog(this.owner, R.string.no_records, null).show();
            }
        }
    }
}
