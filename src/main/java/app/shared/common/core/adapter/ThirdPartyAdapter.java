/*
 * A checkable list of ThirdParty rows whose item clicks go to whatever ItemClickListener the owner
 * assigns.
 */
package app.shared.common.core.adapter;

import com.zalmedor.ylz.fs.entity.ThirdParty;

import app.shared.common.core.listener.ItemClickListener;
import lib.core.android.app.adapter.CheckAdapter;
import lib.core.android.app.listener.OnItemPositionClickListener;

public class ThirdPartyAdapter extends CheckAdapter<ThirdParty> {
    public ItemClickListener itemListener;

    @Override
    protected OnItemPositionClickListener listener() {
        return itemListener;
    }
}
