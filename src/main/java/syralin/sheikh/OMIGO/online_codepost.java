package syralin.sheikh.OMIGO;

import android.app.Activity;

public class online_codepost extends Activity {
	public static online_codepost mostCurrent;
    public static Class<?> getObject() {
		return online_codepost.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
