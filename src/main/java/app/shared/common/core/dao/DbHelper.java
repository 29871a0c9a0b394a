/*
 * Opens password_book.db at schema version 1 and creates its three tables on first use; each DAO
 * builds its own instance.
 */
package app.shared.common.core.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's one database. */
public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        super(context, "password_book.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ContentValues keys used for inserts must match these column names exactly.
        db.execSQL("create table tb_account(account_id integer primary key autoincrement, classify text, name text,"
                + " account text, password text, email text, question text, answer text, mobile text, third_party text)");
        db.execSQL("create table tb_mobile(mobile_id integer primary key autoincrement, mobile text)");
        db.execSQL("create table tb_third_party(third_party_id integer primary key autoincrement, third_party text,"
                + " third_party_account text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void deleteById(String table, String idColumn, int id) {
        SQLiteDatabase db = getWritableDatabase();
        // The id goes in as a bound argument, while table and idColumn are joined into the SQL
        // text as given.
        db.delete(table, idColumn + "=?", new String[]{String.valueOf(id)});
        db.close();
    }
}
