/*
 * An activity that exposes a static mostCurrent field and an empty process-globals hook.
 */
package syralin.sheikh.OMIGO;

import android.app.Activity;

public class loadilenc extends Activity {
	public static loadilenc mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
