// Stand-in for the Basic4android service helper: there is no starter service to wait for.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** True: the activity goes on at once and posts its own layout wait. */
		public static boolean startFromActivity(BA ba, Runnable activityCreate, boolean fromActivity) {
			// B4A's runtime can return false here while its starter service starts; this method
			// never does and ignores its arguments.
			return true;
		}
	}
}
