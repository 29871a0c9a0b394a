package g.b.c;

import android.app.Activity;

public class i_2 extends Activity {
}
