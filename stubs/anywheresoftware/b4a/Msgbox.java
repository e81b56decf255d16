// Stand-in for the Basic4android runtime's Msgbox: keeps the dialogs a module shows, so that an
// activity's pause can dismiss them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> dialogs = new ArrayList<Dialog>();

	static void shown(Dialog d) {
		dialogs.add(d);
	}

	public static void dismiss(boolean includeProgressDialogs) {
		for (Dialog d : new ArrayList<Dialog>(dialogs)) {
			if (includeProgressDialogs || !(d instanceof android.app.ProgressDialog)) {
				d.dismiss();
				dialogs.remove(d);
			}
		}
	}
}
