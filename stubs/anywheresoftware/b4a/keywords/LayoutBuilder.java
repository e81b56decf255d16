// Stand-in for the Basic4android runtime's LayoutBuilder: the types the designer scripts use, and the
// loading of a layout file (inflate res/layout/<name>.xml, bind each tagged view to the module's
// field _<tag>, then run designerscripts.LS_<name>.LS_general).
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public interface DesignerTextSizeMethod {
		void setTextSize(float size);
	}

	/**
	 * The rate is ignored in this stub, so a designer script that sets it changes nothing; in
	 * Basic4android it sets how strongly AutoScale enlarges views on bigger screens.
	 */
	public static void setScaleRate(double rate) {
	}

	/**
	 * Basic4android reads a layout from a .bal file in the app's assets, but this stub inflates
	 * the Android XML layout resource with the lowercased name instead.
	 */
	public static void loadLayout(String name, BA ba, BALayout target) throws Exception {
		String file = name.toLowerCase(BA.cul);
		int id = ba.context.getResources().getIdentifier(file, "layout", ba.context.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		ViewGroup root = (ViewGroup) android.view.LayoutInflater.from(ba.context).inflate(id, null);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			target.addView(v, v.getLayoutParams());
			bind(v, ba, views);
		}
		String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
		Class.forName(pkg + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, target.getWidth(), target.getHeight(), BALayout.getDeviceScale());
	}

	private static void bind(View v, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		if (v.getTag() != null) {
			String tag = String.valueOf(v.getTag()).toLowerCase(BA.cul);
			ViewWrapper<?> w = null;
			Field f = null;
			try {
				f = ba.activity.getClass().getField("_" + tag);
			} catch (NoSuchFieldException e) {
			}
			if (f != null && ViewWrapper.class.isAssignableFrom(f.getType()))
				w = (ViewWrapper<?>) f.getType().getDeclaredConstructor().newInstance();
			else
				w = wrapperFor(v);
			w.setObject(v);
			w.innerInitialize(ba, tag);
			if (f != null && f.getType().isInstance(w))
				f.set(ba.activity, w);
			views.put(tag, new ViewWrapperAndAnchor(w));
		}
		if (v instanceof BALayout) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
				bind(g.getChildAt(i), ba, views);
		}
	}

	private static ViewWrapper<?> wrapperFor(View v) {
		if (v instanceof EditText)
			return new EditTextWrapper();
		if (v instanceof Button)
			return new ButtonWrapper();
		if (v instanceof android.widget.TextView)
			return new LabelWrapper();
		if (v instanceof ImageView)
			return new ImageViewWrapper();
		if (v instanceof ListView)
			return new ListViewWrapper();
		if (v instanceof ScrollView)
			return new ScrollViewWrapper();
		if (v instanceof BALayout)
			return new PanelWrapper();
		return new ViewWrapper<View>();
	}
}
