/*
 * Gives the shenasemeli_activity module a _process_globals hook that always returns an empty
 * string.
 */
package syralin.sheikh.OMIGO;

import android.app.Activity;

public class shenasemeli_activity extends Activity {
	public static shenasemeli_activity mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
