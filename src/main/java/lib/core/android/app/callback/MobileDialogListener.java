/*
 * Positive-button handler for the delete-number confirmation. It reaches into the given
 * MobileActivity's public dao and adapter, deletes the row by id, then reloads through markChecked
 * so the remaining ticks come back.
 */
package lib.core.android.app.callback;

import android.content.DialogInterface;

import com.zalmedor.ylz.fs.activity.MobileActivity;
import com.zalmedor.ylz.fs.entity.Mobile;

/** Deletes the number and reloads the list with the caller's ticks. */
public class MobileDialogListener implements DialogInterface.OnClickListener {
    public final MobileActivity activity;
    public final Mobile mobile;

    public MobileDialogListener(MobileActivity activity, Mobile mobile) {
        this.activity = activity;
        this.mobile = mobile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.mobileDao.deleteMobile(mobile.getId());
        // Reloads from the table instead of removing the item from the adapter's list, so the list
        // matches the stored rows; MobileActivityTest sees the remaining number still ticked.
        activity.mobileAdapter.setData(activity.markChecked(activity.mobileDao.queryAllMobile()));
    }
}
