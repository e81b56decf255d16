// Stand-in for the Basic4android runtime's ScrollViewWrapper: a vertical ScrollView holding one panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public void Initialize(BA ba, int height) {
		ScrollView sv = new ScrollView(ba.context);
		BALayout panel = new BALayout(ba.context);
		sv.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		setObject(sv);
		innerInitialize(ba, "");
	}

	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject(getObject().getChildAt(0));
		return p;
	}

	public void setScrollPosition(int position) {
		getObject().scrollTo(0, position);
	}
}
