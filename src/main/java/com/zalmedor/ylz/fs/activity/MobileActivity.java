/*
 * Lets the user pick phone numbers kept in the tb_mobile table. Every stored number is loaded
 * through MobileDao, and those whose id matches an entry in the incoming "data" extra are
 * pre-checked. The title bar's right text puts the adapter's checked entries into a "data" result
 * with RESULT_OK and finishes. An inline form adds a number after checking it is non-empty,
 * matches the number pattern and is not already in the table; it then reloads the list. Tapping an
 * entry opens a delete option dialog.
 */
package com.zalmedor.ylz.fs.activity;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmedor.ylz.fs.R;
import com.zalmedor.ylz.fs.entity.Mobile;

import common.widget.dialog.DialogHelper;

import lib.core.android.app.adapter.CheckAdapter;
import lib.core.android.app.callback.MobileDialogListener;
import lib.core.android.app.dao.MobileDao;
import lib.core.android.app.listener.OnItemPositionClickListener;
import lib.core.android.app.ui.TitleBarActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public final class MobileActivity extends TitleBarActivity {
    public HashMap viewCache;

    /**
     * Created in initView; used for listing, for inserting, and its dbHelper for the duplicate
     * check in onViewClicked.
     */
    public MobileDao mobileDao;
    public CheckAdapter<Mobile> mobileAdapter;
    /**
     * Null when the caller sent no "data" extra, in which case markChecked changes nothing.
     */
    public ArrayList<Mobile> checkedMobiles;

    @Override
    public void initView() {
        setTitleText(R.string.mobile_title);
        // The return-and-finish action is only wired when the title bar provides this view.
        if (rightTextView != null) {
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The result is set before finish so the caller receives the checked list.
                    MobileActivity.returnSelectedMobiles(MobileActivity.this);
                    MobileActivity.this.finish();
                }
            });
        }

        checkedMobiles = getIntent().getParcelableArrayListExtra("data");

        mobileDao = new MobileDao(this);

        CheckAdapter<Mobile> adapter = new CheckAdapter<>();
        mobileAdapter = adapter;
        // The dialog listener gets both this activity and the tapped entry, so it can act on that
        // one number.
        adapter.onItemClickListener = new OnItemPositionClickListener() {
            @Override
            public void onItemClick(int pos, Object result) {
                Mobile mobile = (Mobile) result;
                DialogHelper.buildOptionDialog(MobileActivity.this, R.string.mobile_delete, new MobileDialogListener(MobileActivity.this, mobile)).show();
            }
        };

        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recycler_mobile);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.recycler_mobile);
        recyclerView2.setAdapter(mobileAdapter);

        // Checks are applied to the loaded entries before the adapter sees them.
        adapter.setData(markChecked(mobileDao.queryAllMobile()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile;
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

    // Marks every entry whose id is among the mobiles passed in by the caller as checked
    public final List<Mobile> markChecked(List<? extends Mobile> list) {
        // Entries are changed in place and the same list is returned; a match only ever sets check
        // to true, never clears it. For example, incoming ids {3} and loaded ids {1, 3} leave only
        // entry 3 checked.
        ArrayList<Mobile> arrayList = checkedMobiles;
        if (arrayList != null) {
            if (arrayList.size() > 0) {
                // An empty list, or an empty or null incoming list, is returned untouched.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        Mobile mobile = (Mobile) iterator.next();
                        Iterator iterator2 = checkedMobiles.iterator();
                        while (iterator2.hasNext()) {
                            Mobile checked = (Mobile) iterator2.next();
                            if (mobile.getId() == checked.getId()) {
                                mobile.setCheck(true);
                            }
                        }
                    }
                }
            }
        }
        return (List<Mobile>) list;
    }

    public static final void returnSelectedMobiles(MobileActivity activity) {
        Intent intent = new Intent();
        CheckAdapter<Mobile> adapter = activity.mobileAdapter;

        // getCheckedList reflects the adapter's current check state at the moment the title action
        // is tapped.
        intent.putParcelableArrayListExtra("data", adapter.getCheckedList());
        // The result holds the adapter's checked entries, whether they were ticked earlier or just
        // now.
        activity.setResult(RESULT_OK, intent);
    }

    public final void onViewClicked(View v) {
        int messageResId = 0;
        // Opening the form returns early, so whatever is in the input stays as it was.
        if (Objects.equals(v, (TextView) findCachedView(R.id.tv_mobile_new))) {
            LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.ll_mobile_new);
            linearLayout.setVisibility(View.VISIBLE);
            TextView textView = (TextView) findCachedView(R.id.tv_mobile_new);
            textView.setVisibility(View.GONE);
            return;
        } else if (Objects.equals(v, (TextView) findCachedView(R.id.tv_mobile_add))) {
            EditText editText = (EditText) findCachedView(R.id.ed_mobile_new);
            String mobileNo = editText.getText().toString();
            // An empty field shows a tip and leaves the form open with its text.
            if (TextUtils.isEmpty(mobileNo)) {
                messageResId = R.string.mobile_empty;
                DialogHelper.buildTipDialog(this, messageResId, null).show();
                return;
            } else if (!Pattern.compile("1[3456789][0-9]{9}$").matcher(mobileNo).matches()) {
                messageResId = R.string.mobile_invalid;
                DialogHelper.buildTipDialog(this, messageResId, null).show();
                return;
            } else {
                // The number is looked up directly in tb_mobile, and cursor and database are
                // closed before any dialog opens. Any matching row blocks the insert.
                SQLiteDatabase readableDatabase = mobileDao.dbHelper.getReadableDatabase();
                Cursor cursor = readableDatabase.query("tb_mobile", new String[]{"mobile_id"}, "mobile=?",
                        new String[]{mobileNo}, null, null, null);
                int count = cursor.getCount();
                cursor.close();
                readableDatabase.close();
                if (count > 0) {
                    messageResId = R.string.mobile_exists;
                    DialogHelper.buildTipDialog(this, messageResId, null).show();
                    return;
                }
                // The list returned by insertMobile replaces the adapter data after the incoming
                // checks are reapplied. The new number is checked only if its id was already in
                // checkedMobiles.
                List<Mobile> insertedMobile = markChecked(mobileDao.insertMobile(mobileNo));
                mobileAdapter.setData(insertedMobile);
                hideKeyboard();

                TextView textView2 = (TextView) findCachedView(R.id.tv_mobile_new);
                textView2.setVisibility(View.VISIBLE);
                LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.ll_mobile_new);
                linearLayout.setVisibility(View.GONE);
            }
        } else if (Objects.equals(v, (TextView) findCachedView(R.id.tv_mobile_cancel))) {
            TextView textView3 = (TextView) findCachedView(R.id.tv_mobile_new);
            textView3.setVisibility(View.VISIBLE);
            LinearLayout linearLayout2 = (LinearLayout) findCachedView(R.id.ll_mobile_new);
            linearLayout2.setVisibility(View.GONE);
        } else {
            // Clicks from any other view are ignored.
            return;
        }
        // Reached only after a successful add or a cancel, so a failed validation keeps the typed
        // number.
        EditText editText2 = (EditText) findCachedView(R.id.ed_mobile_new);
        editText2.setText("");
        hideKeyboard();
    }
}
