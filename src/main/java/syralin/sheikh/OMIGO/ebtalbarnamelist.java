package syralin.sheikh.OMIGO;

import android.app.Activity;

public class ebtalbarnamelist extends Activity {
	public static ebtalbarnamelist mostCurrent;
    public static Class<?> getObject() {
		return ebtalbarnamelist.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
