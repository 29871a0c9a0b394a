/*
 * Reads and writes tb_account, opening a database for each call and closing it before returning.
 * Rows come back ordered by account_id and are turned into Account objects through ContentValues,
 * the same form that toValues gives for inserts.
 */
package app.shared.common.core.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.zalmedor.ylz.fs.entity.Account;

import java.util.ArrayList;
import java.util.List;

public class AccountDao {
    public DbHelper dbHelper;

    public AccountDao(Context context) {
        dbHelper = new DbHelper(context);
    }

    public void insert(Account account) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.insert("tb_account", null, account.toValues());
        db.close();
    }

    /** The accounts of one classify; 全部 or null gives them all. */
    public List<Account> query(String classify) {
        // Both null and the literal 全部 drop the where clause. Any other value must match the
        // classify column exactly, so an unknown name yields an empty list.
        boolean all = classify == null || "全部".equals(classify);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query("tb_account", null, all ? null : "classify=?", all ? null : new String[]{classify},
                null, null, "account_id");
        List<Account> accounts = new ArrayList<>();
        while (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, values);
            accounts.add(new Account(values));
        }
        cursor.close();
        db.close();
        return accounts;
    }

    public boolean hasRecords() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(db, "tb_account");
        db.close();
        return count > 0;
    }

    /** Puts these accounts in place of all that are stored. */
    public void replaceAll(List<Account> accounts) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The delete and all the inserts share one transaction, so the table is swapped in a
        // single commit at endTransaction.
        db.beginTransaction();
        db.delete("tb_account", null, null);
        for (Account account : accounts) {
            db.insert("tb_account", null, account.toValues());
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }
}
