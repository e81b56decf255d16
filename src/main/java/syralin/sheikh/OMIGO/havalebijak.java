package syralin.sheikh.OMIGO;

import android.app.Activity;

public class havalebijak extends Activity {
	public static havalebijak mostCurrent;
    public static Class<?> getObject() {
		return havalebijak.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
