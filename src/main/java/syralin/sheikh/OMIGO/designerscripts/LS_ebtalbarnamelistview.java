/*
 * Lays out a list screen: a list filling everything below the top bar, an image placed over its
 * lower part between 0.8 and 0.91 of the height, and the top bar with a smaller right-side image
 * and a page label. The label and image sizes depend on the bar being sized first.
 */
package syralin.sheikh.OMIGO.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//################Sub Script for managing the layout
public class LS_ebtalbarnamelistview {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
         int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("listview1").vw.setLeft((int)(0*width));
views.get("listview1").vw.setWidth((int)(1*width - 0*width));
views.get("listview1").vw.setTop((int)(0.1*height));
views.get("listview1").vw.setHeight((int)(1*height - 0.1*height));
views.get("imageview1").vw.setLeft((int)(0.16*width));
views.get("imageview1").vw.setWidth((int)(0.83*width - 0.16*width));
views.get("imageview1").vw.setTop((int)(0.8*height));
views.get("imageview1").vw.setHeight((int)(0.91*height - 0.8*height));
views.get("paneltop").vw.setLeft((int)(0.5*width - views.get("paneltop").vw.getWidth()/2));
views.get("paneltop").vw.setLeft((int)(0));
views.get("paneltop").vw.setWidth((int)(1*width - 0));
views.get("paneltop").vw.setHeight((int)(0.1*height));
views.get("paneltop").vw.setTop((int)(views.get("paneltop").vw.getHeight()/2.0 - views.get("paneltop").vw.getHeight()/2));
views.get("img1").vw.setWidth((int)(0.07*width));
views.get("img1").vw.setHeight(views.get("img1").vw.getWidth());
views.get("img1").vw.setLeft((int)(0.9*width));
views.get("img1").vw.setTop((int)(views.get("paneltop").vw.getHeight()/2.0 - views.get("img1").vw.getHeight()/2));
// The label's width leaves room for twice the image width rather than once; at width 1080 the
// image is (int)75.6 = 75 px, so the label is 1080 - 150 = 930.
views.get("lblpage").vw.setWidth((int)(views.get("paneltop").vw.getWidth() - views.get("img1").vw.getWidth() *2.0));
views.get("lblpage").vw.setLeft((int)(0));
views.get("lblpage").vw.setHeight((int)(views.get("paneltop").vw.getHeight() - 0.02*height));
views.get("lblpage").vw.setTop((int)(0));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblpage").vw).setTextSize((float)((views.get("lblpage").vw.getHeight() * 350.0/(1000.0*scale))));
}
}
