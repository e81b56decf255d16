package syralin.sheikh.OMIGO;

import android.app.Activity;

public class havaleebtal extends Activity {
	public static havaleebtal mostCurrent;
    public static Class<?> getObject() {
		return havaleebtal.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
