/*
 * Click handler shared by two controls of ThirdPartyActivity: kind 0 puts the checked rows in the
 * result and closes the screen, and kind 1 opens ThirdPartyNewActivity with request code 1006,
 * whose RESULT_OK makes the owner reload its list.
 */
package com.zalmedor.ylz.fs.activity;

import android.view.View;

public final class ThirdPartyClickListener implements View.OnClickListener {
    public final int kind;
    public final ThirdPartyActivity owner;

    public ThirdPartyClickListener(int kind, ThirdPartyActivity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ThirdPartyActivity.putCheckedResult(this.owner);
            this.owner.finish();
        } else if (i == 1) {
            this.owner.startActivityForResult(ThirdPartyNewActivity.class, 1006);
        } else {
            throw null;
        }
    }
}
