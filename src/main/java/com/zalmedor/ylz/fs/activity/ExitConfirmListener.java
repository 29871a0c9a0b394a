/*
 * Dialog button listener that exits the whole app through AppManager, whatever button index it
 * receives; callers share one instance.
 */
package com.zalmedor.ylz.fs.activity;

import android.content.DialogInterface;

import lib.core.android.app.util.AppManager;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public static final ExitConfirmListener INSTANCE = new ExitConfirmListener();

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        AppManager.getInstance().exitApp();
    }
}
