/*
 * Deletes one stored third-party row by id. It then rereads the whole table and hands it to the
 * adapter, with ticks restored by the activity's markChecked.
 */
package app.shared.common.core.action;

import android.content.DialogInterface;

import com.zalmedor.ylz.fs.activity.ThirdPartyActivity;
import com.zalmedor.ylz.fs.entity.ThirdParty;

/** Deletes the third-party account and reloads the list with the caller's ticks. */
public class DeleteThirdPartyListener implements DialogInterface.OnClickListener {
    public final ThirdPartyActivity activity;
    public final ThirdParty party;

    public DeleteThirdPartyListener(ThirdPartyActivity activity, ThirdParty party) {
        this.activity = activity;
        this.party = party;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.dao.deleteThirdParty(party.getId());
        activity.adapter.setData(activity.markChecked(activity.dao.queryAllThirdParty()));
    }
}
