package syralin.sheikh.OMIGO;

import android.app.Activity;

public class havalevaziat extends Activity {
	public static havalevaziat mostCurrent;
    public static Class<?> getObject() {
		return havalevaziat.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
