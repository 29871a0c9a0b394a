/*
 * Dialog button handler that ends the given ModifyActivity on click, setting RESULT_OK first when
 * its action code asks for it; the dialog and the button pressed are not consulted.
 */
package com.zalmedor.ylz.fs.activity;

import android.app.Activity;
import android.content.DialogInterface;

final public class ModifyActivityClickListener implements DialogInterface.OnClickListener {
    // 0: just close the activity, 1: close it with RESULT_OK
    final public int action;
    final public ModifyActivity activity;
    public ModifyActivityClickListener(int action, ModifyActivity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    final public void onClick(DialogInterface dialog, int which) {
        if (action != 0) {
            if (action != 1)
                throw null;

            // The result is set before finish() so that the caller receives RESULT_OK when the
            // activity closes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.finish();
        }

    }
}
