package syralin.sheikh.OMIGO;

import android.app.Activity;

public class login extends Activity {
	public static login mostCurrent;
    public static Class<?> getObject() {
		return login.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
