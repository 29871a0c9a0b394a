/*
 * Reads and writes the tb_mobile table through the shared DbHelper, opening and closing a database
 * on each call. Rows map to Mobile by column position: mobile_id first, then mobile.
 */
package lib.core.android.app.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalmedor.ylz.fs.entity.Mobile;

import app.shared.common.core.dao.DbHelper;

import java.util.ArrayList;
import java.util.List;

public class MobileDao {
    public DbHelper dbHelper;

    public MobileDao(Context context) {
        dbHelper = new DbHelper(context);
    }

    public List<Mobile> queryAllMobile() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The column order in this select fixes getInt(0) and getString(1). The query has no order
        // by clause, so the list comes in whatever order SQLite returns.
        Cursor cursor = db.rawQuery("select mobile_id, mobile from tb_mobile", null);
        List<Mobile> mobiles = new ArrayList<>();
        while (cursor.moveToNext()) {
            mobiles.add(new Mobile(cursor.getInt(0), cursor.getString(1)));
        }
        // The cursor and the database are both closed before returning; an empty table gives an
        // empty list.
        cursor.close();
        db.close();
        return mobiles;
    }

    /** Stores the number and gives back every stored number, the new one last. */
    public List<Mobile> insertMobile(String mobile) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("mobile", mobile);
        // The row id that insert returns is ignored, so the new number's id is known only from the
        // Mobile in the list read afterwards.
        db.insert("tb_mobile", null, values);
        db.close();
        return queryAllMobile();
    }

    public void deleteMobile(int id) {
        dbHelper.deleteById("tb_mobile", "mobile_id", id);
    }
}
