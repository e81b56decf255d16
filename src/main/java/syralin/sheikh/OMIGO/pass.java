/*
 * Gives the pass activity module a _process_globals hook that returns an empty string.
 */
package syralin.sheikh.OMIGO;

import android.app.Activity;

public class pass extends Activity {
	public static pass mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
