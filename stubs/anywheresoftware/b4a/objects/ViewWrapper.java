// Stand-in for the Basic4android runtime's ViewWrapper: wraps a view, places it through its
// BALayout.LayoutParams and raises its click event on the module.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	protected View createView(Context context) {
		return new View(context);
	}

	public void Initialize(BA ba, String eventName) {
		setObject(createView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul));
	}

	/** Hooks the view's events to the module's subs named eventName_... */
	public void innerInitialize(final BA ba, final String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		// Only a _click sub is hooked here; the B4A ViewWrapper also hooks a _longclick sub when
		// the module has one.
		if (ba.subExists(eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(ViewWrapper.this, eventName + "_click");
				}
			});
		}
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p == null) {
			p = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			getObject().setLayoutParams(p);
		}
		return p;
	}

	private void changed() {
		getObject().setLayoutParams(getObject().getLayoutParams());
	}

	public int getLeft() {
		ViewGroup.LayoutParams p = params();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams p = params();
		if (p instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) p).left = left;
		changed();
	}

	public int getTop() {
		ViewGroup.LayoutParams p = params();
		return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams p = params();
		if (p instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) p).top = top;
		changed();
	}

	public int getWidth() {
		ViewGroup.LayoutParams p = params();
		return p.width >= 0 ? p.width : getObject().getWidth();
	}

	public void setWidth(int width) {
		params().width = width;
		changed();
	}

	public int getHeight() {
		ViewGroup.LayoutParams p = params();
		return p.height >= 0 ? p.height : getObject().getHeight();
	}

	public void setHeight(int height) {
		params().height = height;
		changed();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
