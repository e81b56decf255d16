// Stand-in for the Basic4android runtime's KeyCodes keyword: android.view.KeyEvent's codes.
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
	public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	public static final int KEYCODE_MENU = android.view.KeyEvent.KEYCODE_MENU;
}
