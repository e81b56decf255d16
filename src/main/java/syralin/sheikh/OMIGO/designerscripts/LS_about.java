/*
 * Lays out one screen for a given width and height: a full-width top bar a tenth of the height
 * tall, a square image near its right end, a page label beside it, and a logo band below. Later
 * views read sizes already set on earlier ones, so the order of the statements matters.
 */
package syralin.sheikh.OMIGO.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//################Sub Script for managing the layout
public class LS_about {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
         int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("paneltop").vw.setLeft((int)(0.5*width - views.get("paneltop").vw.getWidth()/2));
views.get("paneltop").vw.setLeft((int)(0));
views.get("paneltop").vw.setWidth((int)(1*width - 0));
views.get("paneltop").vw.setHeight((int)(0.1*height));
// The two half-height terms cancel, so the top is 0; a 192 px bar gives 96.0 - 96.
views.get("paneltop").vw.setTop((int)(views.get("paneltop").vw.getHeight()/2.0 - views.get("paneltop").vw.getHeight()/2));
views.get("img1").vw.setWidth((int)(0.12*width));
views.get("img1").vw.setHeight(views.get("img1").vw.getWidth());
views.get("img1").vw.setLeft((int)(0.88*width));
views.get("img1").vw.setTop((int)(views.get("paneltop").vw.getHeight()/2.0 - views.get("img1").vw.getHeight()/2));
views.get("lblpage").vw.setWidth((int)(views.get("paneltop").vw.getWidth() - views.get("img1").vw.getWidth()));
views.get("lblpage").vw.setLeft((int)(0));
views.get("lblpage").vw.setHeight((int)(views.get("paneltop").vw.getHeight() - 0.02*height));
views.get("lblpage").vw.setTop((int)(0));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblpage").vw).setTextSize((float)((views.get("lblpage").vw.getHeight() * 350.0/(1000.0*scale))));
views.get("logo").vw.setLeft((int)(0));
views.get("logo").vw.setWidth((int)(1*width - 0));
// The logo starts at 0.1 of the height, exactly where the top bar ends.
views.get("logo").vw.setTop((int)(0.1*height));
views.get("logo").vw.setHeight((int)(0.27*height - 0.1*height));
}
}
