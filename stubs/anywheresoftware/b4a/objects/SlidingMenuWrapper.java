// Stand-in for the SlidingMenu library: a plain panel over the activity's screen, on the right
// (or left) of the behind offset, that ShowMenu and HideMenus show and hide.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class SlidingMenuWrapper extends AbsObjectWrapper<BALayout> {
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	private BA ba;
	private int offset, mode = LEFT;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		BALayout menu = new BALayout(ba.context);
		menu.setVisibility(View.GONE);
		ba.vg.addView(menu, new BALayout.LayoutParams(0, 0, ba.vg.getWidth(), ba.vg.getHeight()));
		setObject(menu);
	}

	private void place() {
		BALayout.LayoutParams p = (BALayout.LayoutParams) getObject().getLayoutParams();
		p.width = ba.vg.getWidth() - offset;
		p.left = mode == RIGHT ? offset : 0;
		getObject().setLayoutParams(p);
	}

	public void setBehindOffset(int offset) {
		this.offset = offset;
		place();
	}

	public void setMode(int mode) {
		this.mode = mode;
		place();
	}

	public PanelWrapper getMenu() {
		PanelWrapper p = new PanelWrapper();
		p.setObject(getObject());
		return p;
	}

	/**
	 * Shows the panel at once and brings it to the front, while the SlidingMenu library slides its
	 * menu in.
	 */
	public void ShowMenu() {
		getObject().setVisibility(View.VISIBLE);
		getObject().bringToFront();
	}

	public void HideMenus() {
		getObject().setVisibility(View.GONE);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}
}
