package syralin.sheikh.OMIGO;

import android.app.Activity;

public class getfreighterbysmartcardno extends Activity {
	public static getfreighterbysmartcardno mostCurrent;
    public static Class<?> getObject() {
		return getfreighterbysmartcardno.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
