/*
 * Gives the starter module a _process_globals hook that returns an empty string.
 */
package syralin.sheikh.OMIGO;

public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
