package syralin.sheikh.OMIGO;

import android.app.Activity;

public class about extends Activity {
	public static about mostCurrent;
    public static Class<?> getObject() {
		return about.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
