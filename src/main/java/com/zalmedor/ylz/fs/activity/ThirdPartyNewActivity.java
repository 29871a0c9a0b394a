/*
 * Form for adding a third-party account row. The name field starts as QQ and locked; choosing an
 * icon fills and locks it, while the 其他 entry clears and unlocks it for free text. Saving from the
 * title's right text checks, in order, that the account is non-empty, the name is non-empty and
 * the pair is not in tb_third_party yet, showing a tip for the first failure; otherwise it inserts
 * the row, sets RESULT_OK and closes from the saved tip.
 */
package com.zalmedor.ylz.fs.activity;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmedor.ylz.fs.R;

import app.shared.common.core.adapter.ThirdPartyIconAdapter;
import app.shared.common.core.base.BaseActivity;
import app.shared.common.core.dao.ThirdPartyDao;

import common.widget.dialog.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ThirdPartyNewActivity extends BaseActivity {
    public ThirdPartyDao dao;
    public HashMap viewCache;

    @Override
    public void initView() {
        this.dao = new ThirdPartyDao(this);
        setTitleText(R.string.third_party_new_title);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText editText = (EditText) findCachedView(R.id.ed_third_party_account_new);
                String account = editText.getText().toString();
                EditText editText2 = (EditText) findCachedView(R.id.ed_third_party_new);
                String party = editText2.getText().toString();
                boolean valid = true;
                if (TextUtils.isEmpty(account)) {
                    DialogHelper.buildTipDialog(ThirdPartyNewActivity.this, R.string.third_party_account_empty, null).show();
                    valid = false;
                } else if (TextUtils.isEmpty(party)) {
                    DialogHelper.buildTipDialog(ThirdPartyNewActivity.this, R.string.third_party_name_empty, null).show();
                    valid = false;
                } else {
                    ThirdPartyDao thirdPartyDao = ThirdPartyNewActivity.this.dao;
                    // The duplicate test matches the exact name and account pair, so the same name
                    // with another account is accepted: QQ with account a, then QQ with account b,
                    // gives count 0 and saves.
                    SQLiteDatabase readableDatabase = thirdPartyDao.dbHelper.getReadableDatabase();
                    Cursor cursor = readableDatabase.query("tb_third_party", new String[]{"third_party_id"},
                            "third_party=? and third_party_account=?", new String[]{party, account}, null, null, null);
                    int count = cursor.getCount();
                    // The cursor and the readable database are closed before the write below opens
                    // the writable one.
                    cursor.close();
                    readableDatabase.close();
                    if (count > 0) {
                        DialogHelper.buildTipDialog(ThirdPartyNewActivity.this, R.string.third_party_exists, null).show();
                        valid = false;
                    }
                }
                if (valid) {
                    ThirdPartyDao thirdPartyDao2 = ThirdPartyNewActivity.this.dao;
                    SQLiteDatabase writableDatabase = thirdPartyDao2.dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("third_party", party);
                    contentValues.put("third_party_account", account);
                    writableDatabase.insert("tb_third_party", null, contentValues);
                    writableDatabase.close();
                    // The result is set as soon as the row is written, so ThirdPartyActivity
                    // reloads even if the user leaves by back instead of the dialog's button.
                    setResult(RESULT_OK);
                    DialogHelper.buildTipDialog(ThirdPartyNewActivity.this, R.string.saved, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            ThirdPartyNewActivity.this.finish();
                        }
                    }).show();
                }
            }
        };

        // The save listener is attached only here, so without a right text view the form cannot be
        // saved.
        if (rightTextView != null) {
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setOnClickListener(listener);
        }

        ThirdPartyIconAdapter adapter = new ThirdPartyIconAdapter(this);
        adapter.iconListener = new ThirdPartyIconAdapter.OnIconSelectedListener() {
            @Override
            public void onIconSelected(String icon) {
                // Icon names compare as exact strings; any other pick becomes the name and locks
                // the field so the stored name matches the icon.
                if (Intrinsics.areEqual("其他", icon)) {
                    ((EditText) findCachedView(R.id.ed_third_party_new)).setText("");
                    EditText editText = (EditText) findCachedView(R.id.ed_third_party_new);
                    editText.setEnabled(true);
                    return;
                }
                ((EditText) findCachedView(R.id.ed_third_party_new)).setText(icon);
                EditText editText2 = (EditText) findCachedView(R.id.ed_third_party_new);
                editText2.setEnabled(false);
            }
        };
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recycler_third_party_icon);
        // Four icons per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.recycler_third_party_icon);
        recyclerView2.setAdapter(adapter);

        ((EditText) findCachedView(R.id.ed_third_party_new)).setText("QQ");

        // Locked as after an icon pick, so the preset name stays until the user picks 其他.
        EditText editText = (EditText) findCachedView(R.id.ed_third_party_new);
        editText.setEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_third_party_new;
    }

    /**
     * Same id cache as the other screens: one findViewById per id, though a null result is looked
     * up again on the next call.
     */
    public View findCachedView(int anyId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(anyId);
        if (view == null) {
            view = findViewById(anyId);
            viewCache.put(anyId, view);
        }
        return view;
    }
}
