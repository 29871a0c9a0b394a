/*
 * Lists and deletes rows of tb_third_party, opening and closing the database for each call.
 */
package app.shared.common.core.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalmedor.ylz.fs.entity.ThirdParty;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartyDao {
    public DbHelper dbHelper;

    public ThirdPartyDao(Context context) {
        dbHelper = new DbHelper(context);
    }

    public List<ThirdParty> queryAllThirdParty() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The columns are named explicitly because the loop reads them by index: 0 is the id, 1 is
        // third_party and 2 is third_party_account.
        Cursor cursor = db.rawQuery("select third_party_id, third_party, third_party_account from tb_third_party", null);
        List<ThirdParty> parties = new ArrayList<>();
        while (cursor.moveToNext()) {
            parties.add(new ThirdParty(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        db.close();
        return parties;
    }

    public void deleteThirdParty(int id) {
        // An id that has no row deletes nothing.
        dbHelper.deleteById("tb_third_party", "third_party_id", id);
    }
}
