package syralin.sheikh.OMIGO;

import android.app.Activity;

public class informationdriverbyintelligent extends Activity {
	public static informationdriverbyintelligent mostCurrent;
    public static Class<?> getObject() {
		return informationdriverbyintelligent.class;
	}

public static String  _process_globals() throws Exception{
return "";
}
}
