/*
 * Lists the stored third-party accounts so the caller's selection can be edited and returned. The
 * caller's earlier picks arrive in the data extra and are matched to database rows by id in
 * markChecked, and tapping a row asks to confirm deletion through DeleteThirdPartyListener. The
 * title's right text returns the checked rows via putCheckedResult, and the new button opens
 * ThirdPartyNewActivity, whose RESULT_OK makes onActivityResult reload the list.
 */
package com.zalmedor.ylz.fs.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmedor.ylz.fs.R;
import com.zalmedor.ylz.fs.entity.ThirdParty;

import app.shared.common.core.action.DeleteThirdPartyListener;
import app.shared.common.core.adapter.ThirdPartyAdapter;
import app.shared.common.core.base.BaseActivity;
import app.shared.common.core.dao.ThirdPartyDao;
import app.shared.common.core.listener.ItemClickListener;

import common.widget.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ThirdPartyActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    public ThirdPartyDao dao;
    public ThirdPartyAdapter adapter;
    /**
     * Items passed in by the caller under data; null when the extra is absent, which markChecked
     * allows.
     */
    public ArrayList<ThirdParty> checkedParties;

    public HashMap viewCache;

    @Override
    public void initView() {

        setTitleText(R.string.third_party_title);
        ThirdPartyClickListener listener = new ThirdPartyClickListener(0, this);
        // The control that returns the selection exists only when the base activity provides a
        // right text view.
        if (rightTextView != null) {
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setOnClickListener(listener);
        }
        checkedParties = getIntent().getParcelableArrayListExtra("data");
        dao = new ThirdPartyDao(this);

        adapter = new ThirdPartyAdapter();
        adapter.itemListener = new ItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                ThirdParty party = (ThirdParty) item;
                DialogHelper.buildConfirmDialog(ThirdPartyActivity.this, R.string.third_party_delete, new DeleteThirdPartyListener(ThirdPartyActivity.this, party)).show();
            }
        };
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recycler_third_party);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.recycler_third_party);
        recyclerView2.setAdapter(adapter);
        adapter.setData(markChecked(dao.queryAllThirdParty()));/*判断是否用过*/
        ((TextView) findCachedView(R.id.tv_third_party_new)).setOnClickListener(new ThirdPartyClickListener(1, this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_third_party;
    }
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }


    /**
     * Sets the check flag on every item whose id matches one in checkedParties and returns the
     * same list, changed in place; flags are only set, never cleared. Example: picks with ids 3
     * and 7 against rows 1, 3 and 5 mark only row 3. With no picks or no items the list comes back
     * untouched.
     */
    public final List<ThirdParty> markChecked(List<? extends ThirdParty> items) {
        ArrayList<ThirdParty> checkedList = this.checkedParties;
        if (checkedList != null && checkedList.size() > 0 && (!items.isEmpty())) {
            for (ThirdParty item : items) {
                ArrayList<ThirdParty> checkedListInner = this.checkedParties;
                if (checkedListInner != null) {
                    for (ThirdParty checked : checkedListInner) {
                        if (item.getId() == checked.getId()) {
                            item.setCheck(true);
                        }
                    }
                }
            }
        }
        return (List<ThirdParty>) items;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as leaving the add screen with back, keeps the current list.
        if (resultCode != RESULT_OK) {
            return;
        }
        adapter.setData(markChecked(dao.queryAllThirdParty()));
    }

    /**
     * Collects the rows whose check flag is set, in adapter order, into the data extra and sets
     * RESULT_OK; an empty selection still returns RESULT_OK with an empty list. It does not finish
     * the activity; ThirdPartyClickListener does that right after.
     */
    public static final void putCheckedResult(ThirdPartyActivity activity) {
        Intent intent = new Intent();
        ThirdPartyAdapter adapter = activity.adapter;
        ArrayList checkedList = new ArrayList();
        for (Object item : adapter.data) {
            if (((ThirdParty) item).isCheck()) {
                checkedList.add(item);
            }
        }
        intent.putParcelableArrayListExtra("data", checkedList);
        activity.setResult(RESULT_OK, intent);
    }
}
