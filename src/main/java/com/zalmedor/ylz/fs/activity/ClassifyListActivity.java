/*
 * Lists one classify's accounts as plain text rows. The classify name comes from the launch intent
 * and the four display toggles from DetailsConfig. The rows are built once in initView, so changes
 * made elsewhere show only when the screen is opened again.
 */
package com.zalmedor.ylz.fs.activity;

import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalmedor.ylz.fs.R;
import com.zalmedor.ylz.fs.entity.Account;

import app.shared.common.core.base.BaseActivity;
import app.shared.common.core.config.DetailsConfig;
import app.shared.common.core.dao.AccountDao;

import java.util.ArrayList;
import java.util.List;

/** The accounts of the classify under "data", with the details that Settings asks to show. */
public final class ClassifyListActivity extends BaseActivity {
    public List<Account> accounts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify_list;
    }

    @Override
    public void initView() {
        // A missing extra gives null, which AccountDao.query treats like 全部, returning every
        // account.
        String classify = getIntent().getStringExtra("data");
        setTitleText(classify);
        DetailsConfig config = new DetailsConfig(this);
        config.ensurePreferences();
        SharedPreferences shown = config.preferences;
        accounts = new AccountDao(this).query(classify);
        List<String> rows = new ArrayList<>();
        for (Account account : accounts) {
            // Each toggle defaults to false, so a detail stays hidden until it has been switched
            // on.
            rows.add(account.describe(shown.getBoolean("account", false), shown.getBoolean("mobile", false),
                    shown.getBoolean("email", false), shown.getBoolean("answer", false)));
        }
        ((ListView) findViewById(R.id.lv_classify_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
