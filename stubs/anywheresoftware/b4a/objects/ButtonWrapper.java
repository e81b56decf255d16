// Stand-in for the Basic4android runtime's ButtonWrapper: a Button.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
	@Override
	protected View createView(Context context) {
		return new Button(context);
	}
}
