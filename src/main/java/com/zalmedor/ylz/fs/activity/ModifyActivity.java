/*
 * Collects a new account from the form and inserts it. Phone numbers and third parties are edited
 * on MobileActivity and ThirdPartyActivity. The current lists go out in the data extra, the
 * results come back in onActivityResult and replace the fields, and save joins them into single
 * strings. Nothing is stored until save, and the name is the only required field.
 */
package com.zalmedor.ylz.fs.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.zalmedor.ylz.fs.R;
import com.zalmedor.ylz.fs.entity.Account;
import com.zalmedor.ylz.fs.entity.Classify;
import com.zalmedor.ylz.fs.entity.Mobile;
import com.zalmedor.ylz.fs.entity.ThirdParty;

import app.shared.common.core.base.BaseActivity;
import app.shared.common.core.dao.AccountDao;
import common.widget.dialog.DialogHelper;
import lib.core.android.app.adapter.ClassifyAdapter;

import java.util.ArrayList;
import java.util.List;

/** The form for a new account ("state" = "add"); numbers and third parties are picked on their own screens. */
public final class ModifyActivity extends BaseActivity {
    /**
     * Request codes that tell onActivityResult which picker answered.
     */
    public static final int REQUEST_MOBILE = 1;
    public static final int REQUEST_THIRD_PARTY = 2;
    public ArrayList<Mobile> mobiles = new ArrayList<>();
    public ArrayList<ThirdParty> thirdParties = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify;
    }

    @Override
    public void initView() {
        setTitleText(R.string.modify_title);
        List<String> names = new ArrayList<>();
        // Skips the first classify, so the spinner offers every entry after it.
        for (Classify classify : ClassifyAdapter.CLASSIFIES.subList(1, ClassifyAdapter.CLASSIFIES.size())) {
            names.add(classify.getClassifyName());
        }
        ((Spinner) findViewById(R.id.sp_modify_classify)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        showRightText("保存", v -> save());
    }

    /**
     * Sends the current list so the picker starts from what was already chosen; other view ids are
     * ignored.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_modify_mobile) {
            startActivityForResult(new Intent(this, MobileActivity.class).putParcelableArrayListExtra("data", mobiles), REQUEST_MOBILE);
        } else if (view.getId() == R.id.tv_modify_third_party) {
            startActivityForResult(new Intent(this, ThirdPartyActivity.class).putParcelableArrayListExtra("data", thirdParties), REQUEST_THIRD_PARTY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the earlier lists and labels untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_MOBILE) {
            // The returned list replaces the old one, so it is what save will join and what the
            // next picker call sends.
            mobiles = data.getParcelableArrayListExtra("data");
            ((TextView) findViewById(R.id.tv_modify_mobile)).setText(TextUtils.join("，", mobiles));
        } else if (requestCode == REQUEST_THIRD_PARTY) {
            thirdParties = data.getParcelableArrayListExtra("data");
            ((TextView) findViewById(R.id.tv_modify_third_party)).setText(TextUtils.join("，", thirdParties));
        }
    }

    public void save() {
        Account account = new Account();
        account.name = text(R.id.ed_modify_name);
        // getText().toString() is never null, so only an empty string is refused here; spaces
        // alone count as a name.
        if (TextUtils.isEmpty(account.name)) {
            DialogHelper.buildTipDialog(this, R.string.modify_name_empty, null).show();
            return;
        }
        // The spinner items are the classify names added in initView, so the cast to String holds.
        account.classify = (String) ((Spinner) findViewById(R.id.sp_modify_classify)).getSelectedItem();
        account.account = text(R.id.ed_modify_account);
        account.password = text(R.id.ed_modify_password);
        account.email = text(R.id.ed_modify_email);
        account.question = text(R.id.ed_modify_question);
        account.answer = text(R.id.ed_modify_answer);
        // Items are joined with a full-width comma using each element's toString; an empty list
        // gives an empty string.
        account.mobile = TextUtils.join("，", mobiles);
        account.thirdParty = TextUtils.join("，", thirdParties);
        new AccountDao(this).insert(account);
        DialogHelper.buildTipDialog(this, R.string.saved, new ModifyActivityClickListener(1, this)).show();
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString();
    }
}
