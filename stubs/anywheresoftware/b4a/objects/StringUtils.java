// Stand-in for the Basic4android StringUtils: Base64 and the height of a text in a TextView.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	public String EncodeBase64(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public byte[] DecodeBase64(String data) {
		return Base64.decode(data, Base64.DEFAULT);
	}

	/** The height the text takes in the TextView, wrapped to the view's width (its layout width when set). */
	public int MeasureMultilineTextHeight(TextView textView, String text) {
		ViewGroup.LayoutParams lp = textView.getLayoutParams();
		int width = lp != null && lp.width > 0 ? lp.width : textView.getWidth();
		width = Math.max(0, width - textView.getPaddingLeft() - textView.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
				.setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
				.setIncludePad(textView.getIncludeFontPadding()).build().getHeight();
	}
}
