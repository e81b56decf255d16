/*
 * Centres a logo at its existing size and places a full-width caption in the bottom tenth of the
 * screen. The caption gets a fixed text and a text size derived from its height.
 */
package syralin.sheikh.OMIGO.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.TextViewWrapper;

import java.util.LinkedHashMap;

public class LS_splash {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
views.get("logo").vw.setLeft((int)(width*0.5-views.get("logo").vw.getWidth()/2));
views.get("logo").vw.setTop((int)(height*0.5-views.get("logo").vw.getHeight()/2));
views.get("lblc").vw.setLeft((int)(0));
views.get("lblc").vw.setWidth((int)((1)*width-(0)));
// The caption runs from 0.9 of the height to the bottom, e.g. 1280 tall gives top 1152 and height
// 128.
views.get("lblc").vw.setTop((int)(height*0.9));
views.get("lblc").vw.setHeight((int)((1)*height-(height*0.9)));
((TextViewWrapper)views.get("lblc").vw).setText("\u0637\u0631\u0627\u062D\u06CC \u0648 \u062A\u0648\u0633\u0639\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0646\u0645\u0648\u0646\u0647");
((LayoutBuilder.DesignerTextSizeMethod) views.get("lblc").vw).setTextSize((float)(views.get("lblc").vw.getHeight()*350.0/(1000.0*scale)));
}
}
