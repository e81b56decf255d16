// Stand-in for the EditText helper library the app uses: shows an error on an EditText.
package ir.EditTextPlus.pejman;

import android.widget.EditText;

public class EditTextPlus {
	/** editText is the EditText itself (a wrapper's getObject()). */
	public void setError(Object editText, String text) {
		EditText et = (EditText) editText;
		et.setError(text);
		et.requestFocus();
	}
}
