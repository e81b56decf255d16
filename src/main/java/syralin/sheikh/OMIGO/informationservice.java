/*
 * Provides only a process-globals hook, which sets nothing up and returns an empty string.
 */
package syralin.sheikh.OMIGO;

public class informationservice {
public static String  _process_globals() throws Exception{
return "";
}
}
