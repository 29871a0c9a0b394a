/*
 * Helpers that let Robolectric tests drive the app's screens the way a user and the system would.
 * Screens start from explicit intents, each taken from the queue of starts the previous screen
 * recorded, and are built through their full lifecycle. Data is put straight into the app's
 * database so that a screen opened afterwards loads it. Taps and dialog-button presses run the
 * main looper afterwards, so posted work and dialogs exist before a test reads them; typing
 * doesn't.
 */
package com.zalmedor.ylz.fs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmedor.ylz.fs.activity.ClassifyListActivity;
import com.zalmedor.ylz.fs.entity.Account;

import app.shared.common.core.dao.AccountDao;
import app.shared.common.core.dao.ThirdPartyDao;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drives screens as a user and Android would: launches, taps, types and reads dialogs. */
public final class Screens {

    /** Launches the app the way the home screen does, through the manifest's launcher entry. */
    public static Activity launchApp() {
        // The launch intent resolves to the activity the manifest marks as the launcher entry, so
        // the first screen tested is the one the app really opens.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // The class comes from the intent's component, so only explicit intents can be started
            // here. T is inferred from the caller, and a wrong guess fails as a ClassCastException
            // where the result is assigned.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible, so views and listeners
            // exist before a test touches them.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Rethrown as an AssertionError so that JUnit reports a failure rather than a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** The screen that this one opened last, started. */
    public static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent from the recorded queue, so two calls give two
        // successive starts.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The screen that this one opened for a result; finish hands that result back. */
    public static <T extends Activity> T nextForResult(Activity from) {
        // Reads the separate queue of starts made for a result, again consuming the entry.
        return start(shadowOf(from).getNextStartedActivityForResult().intent);
    }

    public static void finish(Activity child, Activity parent) {
        // The child's launch intent lets the parent's shadow find the request code it started the
        // child with. If the child never set a result, the code is RESULT_CANCELED and the data is
        // null.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Stores an account as the add form would. */
    public static void store(String classify, String name) {
        Account account = new Account();
        account.classify = classify;
        account.name = name;
        // The password is derived from the name, so store("工作", "公司邮箱") gives "公司邮箱-pwd", while
        // the mobile and email are fixed.
        account.password = name + "-pwd";
        account.mobile = "13800000000";
        account.email = "me@example.com";
        new AccountDao(RuntimeEnvironment.getApplication()).insert(account);
    }

    /** Stores a third-party account as ThirdPartyNewActivity would. */
    public static void storeThirdParty(String party, String account) {
        ContentValues values = new ContentValues();
        values.put("third_party", party);
        values.put("third_party_account", account);
        // Writes the row straight into the table through the DAO's helper, so the keys above must
        // match the table's column names.
        SQLiteDatabase db = new ThirdPartyDao(RuntimeEnvironment.getApplication()).dbHelper.getWritableDatabase();
        db.insert("tb_third_party", null, values);
        db.close();
    }

    public static List<Account> listed(String classify) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassifyListActivity.class).putExtra("data", classify);
        // Returns the accounts the list screen loaded for that classify during setup, not a
        // separate query.
        return Screens.<ClassifyListActivity>start(intent).accounts;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click handler posted, such as a dialog or a refresh.
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The row that a list shows at this position. */
    public static View row(Activity activity, int listId, int position) {
        // Idling first lets the RecyclerView lay out its rows; a position that isn't laid out has
        // no view holder.
        idle();
        return ((RecyclerView) activity.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    public static AlertDialog dialog() {
        // The newest dialog shown anywhere in the test, not tied to a given activity; the cast
        // assumes it is an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String tip() {
        return shadowOf(dialog()).getMessage().toString();
    }

    /**
     * which is a DialogInterface.BUTTON_* constant; idling lets the button's listener finish
     * screens or refresh lists.
     */
    public static void press(int which) {
        dialog().getButton(which).performClick();
        idle();
    }

    public static void idle() {
        // Runs every task that is due now on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
