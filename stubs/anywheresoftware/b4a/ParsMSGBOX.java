// Stand-in for the ParsMSGBOX library (a styled message box). It shows a real AlertDialog with the
// title, message and neutral button set on the last initialized box. A modal wait would hang the
// main looper, so Create returns at once with the neutral answer (-3), the only button these boxes have.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.graphics.Typeface;

public class ParsMSGBOX {
	private static ParsMSGBOX current;
	private String title, message, neutral;

	public void Initialize(BA ba, String eventName) {
		current = this;
	}

	/**
	 * Only the text is kept here; gravity, color, size and typeface are ignored, whereas the
	 * library uses them to style the title.
	 */
	public void setTitle(BA ba, String text, int gravity, int color, float size, Typeface typeface) {
		title = text;
	}

	public void setMessage(BA ba, String text, int gravity, int color, float size, Typeface typeface) {
		message = text;
	}

	public void setNeutral(BA ba, String text, int color, float size, Typeface typeface) {
		neutral = text;
	}

	public static int Create(BA ba) {
		ParsMSGBOX box = current;
		AlertDialog d = new AlertDialog.Builder(ba.context).setTitle(box.title).setMessage(box.message)
				.setNeutralButton(box.neutral, null).create();
		d.show();
		Msgbox.shown(d);
		return AlertDialog.BUTTON_NEUTRAL;
	}
}
