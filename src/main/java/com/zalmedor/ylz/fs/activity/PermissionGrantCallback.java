package com.zalmedor.ylz.fs.activity;

import android.app.AlertDialog;

import com.zalmedor.ylz.fs.R;

import app.shared.common.core.dao.AccountDao;
import app.shared.common.core.util.AppUtils;
import app.shared.common.core.util.PermissionUtils;

// kind picks the action run once the storage permissions are granted
public final class PermissionGrantCallback implements PermissionUtils.Callback {
    public final int kind;
    public final Object owner;

    public PermissionGrantCallback(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * 0 opens RecoveryActivity. 1 backs up right away. 2 first asks for a recovery password. For 1
     * and 2, a message dialog is shown instead when the dao has no records. Any other kind throws
     * a NullPointerException.
     */
    @Override
    public final void onGranted() {
        int i = this.kind;
        if (i == 0) {
            ((SettingActivity) this.owner).startActivity(RecoveryActivity.class);
        } else if (i != 1) {
            if (i != 2) {
                throw null;
            }
            AccountDao dao = ((SettingActivity) this.owner).dao;
            if (dao.hasRecords()) {
                AlertDialog alertDialog = ((SettingActivity) this.owner).mRecoveryPwdDialog;
                alertDialog.show();
            } else {
                AppUtils.tipDialog((SettingActivity) this.owner, R.string.no_records, null).show();
            }
        } else {
            AccountDao dao2 = ((SettingActivity) this.owner).dao;
            if (dao2.hasRecords()) {
                SettingActivity.runBackup((SettingActivity) this.owner, 0, "");
            } else {
                AppUtils.tipDialog((SettingActivity) this.owner, R.string.no_records, null).show();
            }
        }
    }
}
