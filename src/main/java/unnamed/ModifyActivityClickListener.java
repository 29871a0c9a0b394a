package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.zalmedor.ylz.fs.activity.ModifyActivity;

final public class ModifyActivityClickListener implements DialogInterface.OnClickListener {
    // 0: just close the activity, 1: close it with RESULT_OK
    final public int action;
    /**
     * Cast to ModifyActivity on every click, so it must be one.
     */
    final public Object activity;
    public ModifyActivityClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    final public void onClick(DialogInterface dialog, int which) {
        if (action != 0) {
            // Any action other than 0 or 1 throws a NullPointerException when the button is
            // clicked.
            if (action != 1)
                throw null;

            ((ModifyActivity) activity).setResult(Activity.RESULT_OK);
            ((ModifyActivity) activity).finish();
        } else {
            ((ModifyActivity) activity).finish();
        }

    }
}
