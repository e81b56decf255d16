// Stand-in for the Basic4android HTTP service module: httpjob does its own sending, so the service
// has no state to set up.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
	public static String _process_globals() {
		return "";
	}
}
