/*
 * Activity with a static current-instance slot and a process-globals routine that only returns an
 * empty string.
 */
package syralin.sheikh.OMIGO;

import android.app.Activity;

public class navgan10day extends Activity {
	public static navgan10day mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
