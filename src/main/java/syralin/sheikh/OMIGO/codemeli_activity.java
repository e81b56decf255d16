/*
 * Holds only a static mostCurrent reference and an empty _process_globals, with no screen logic.
 */
package syralin.sheikh.OMIGO;

import android.app.Activity;

public class codemeli_activity extends Activity {
	public static codemeli_activity mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
