/*
 * Lays out a screen with one input field framed by a border panel and a full-width button below
 * it, under the shared top bar holding an image and a page label. The panel and the label read
 * sizes already set on the field, the bar and the image, so those assignments must come first.
 */
package syralin.sheikh.OMIGO.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//################Sub Script for managing the layout
public class LS_codemeliview {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
         int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("btnebtal").vw.setLeft((int)(0.03*width));
views.get("btnebtal").vw.setWidth((int)(0.97*width - 0.03*width));
views.get("btnebtal").vw.setTop((int)(0.21*height));
// The button's text size, set next, is its height times 350 / (1000 * scale); at height 1920 the
// button is (int)(556.8 - 403.2) = 153 px, and at scale 3 it gets 17.85.
views.get("btnebtal").vw.setHeight((int)(0.29*height - 0.21*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnebtal").vw).setTextSize((float)((views.get("btnebtal").vw.getHeight() * 350.0/(1000.0*scale))));
views.get("txtcode").vw.setLeft((int)(0.03*width));
views.get("txtcode").vw.setWidth((int)(0.97*width - 0.03*width));
views.get("txtcode").vw.setTop((int)(0.12*height));
views.get("txtcode").vw.setHeight((int)(0.2*height - 0.12*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtcode").vw).setTextSize((float)((views.get("txtcode").vw.getHeight() * 400.0/(1000.0*scale))));
// The frame is 6 * scale wider than the field and starts 3 * scale left of it, leaving equal side
// margins; its height adds 5 * scale with the top 3 * scale higher, so 2 * scale shows below. At
// scale 3 that is 9 px on each side, 9 above and 6 below.
views.get("paneltxtcode").vw.setWidth((int)(views.get("txtcode").vw.getWidth() + 6.0*scale));
views.get("paneltxtcode").vw.setHeight((int)(views.get("txtcode").vw.getHeight() + 5.0*scale));
views.get("paneltxtcode").vw.setLeft((int)(views.get("txtcode").vw.getLeft() - 3.0*scale));
views.get("paneltxtcode").vw.setTop((int)(views.get("txtcode").vw.getTop() - 3.0*scale));
views.get("paneltop").vw.setLeft((int)(0.5*width - views.get("paneltop").vw.getWidth()/2));
views.get("paneltop").vw.setLeft((int)(0));
views.get("paneltop").vw.setWidth((int)(1*width - 0));
views.get("paneltop").vw.setHeight((int)(0.1*height));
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
}
}
