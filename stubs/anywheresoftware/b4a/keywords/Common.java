// Stand-in for the Basic4android runtime's Common keywords: constants, sizes, dialogs and the
// starting and ending of activities.
package anywheresoftware.b4a.keywords;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.util.ArrayList;
import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;
	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
	public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
	public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
	public static final File File = new File();
	public static final Bit Bit = new Bit();
	private static ProgressDialog progressDialog;

	public static char Chr(int code) {
		return (char) code;
	}

	public static int DipToCurrent(int length) {
		return (int) (BALayout.getDeviceScale() * length);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.Initialize(dir, fileName);
		return bw;
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		// The dialog here cannot be cancelled. Basic4android's ProgressDialogShow lets the user
		// remove it with the Back key.
		progressDialog = ProgressDialog.show(ba.context, "", text, true, false);
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}

	/** Starts the activity module whose class is given (as its getObject() returns it). */
	public static void StartActivity(BA ba, Object activity) {
		// Only a Class is accepted here. Basic4android's StartActivity also takes an activity name
		// as a string, or an Intent.
		Intent i = new Intent(ba.context, (Class<?>) activity);
		if (ba.activity == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(i);
	}

	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void Log(String message) {
		BA.LogInfo(message);
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	/** Calls the sub of another module (its class given), through that module's process BA. */
	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
		Object r = target.raiseEvent(null, sub);
		return r == null ? "" : r;
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return list;
	}
}
