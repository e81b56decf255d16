/*
 * Lays out a search screen under the same top bar, image and page label as the other layouts. It
 * has a text field with a bordering panel and a square search button, a count label beneath them,
 * and a list filling the lower 73 percent of the height. The panel and button geometry are read
 * back from the text field, and the label and image from the top bar, so those views must be
 * placed first.
 */
package syralin.sheikh.OMIGO.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//################Sub Script for managing the layout
public class LS_byfreightercardnumberintoday {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
         int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("lblcount").vw.setLeft((int)(0));
views.get("lblcount").vw.setWidth((int)(1*width - 0));
views.get("lblcount").vw.setTop((int)(0.21*height));
// The label's text size, set next, is its height times 400 / (1000 * scale): a 115 px height at
// scale 3 gives 115 * 400 / 3000 = 15.33.
views.get("lblcount").vw.setHeight((int)(0.27*height - 0.21*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcount").vw).setTextSize((float)((views.get("lblcount").vw.getHeight() * 400.0/(1000.0*scale))));
views.get("txtcode").vw.setLeft((int)(0.03*width));
views.get("txtcode").vw.setWidth((int)(0.87*width - 0.03*width));
views.get("txtcode").vw.setTop((int)(0.12*height));
views.get("txtcode").vw.setHeight((int)(0.2*height - 0.12*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtcode").vw).setTextSize((float)((views.get("txtcode").vw.getHeight() * 400.0/(1000.0*scale))));
// The panel is 0.1 of the width wider than the field to make room for the button, plus 3 * scale
// on each side; at width 1080, scale 3 and a 907 px field it is 907 + 108 + 18 = 1033.
views.get("paneltxtcode").vw.setWidth((int)(views.get("txtcode").vw.getWidth() + 0.1*width + 6.0*scale));
// The added height puts three scale units above the field and two below it.
views.get("paneltxtcode").vw.setHeight((int)(views.get("txtcode").vw.getHeight() + 5.0*scale));
views.get("paneltxtcode").vw.setLeft((int)(views.get("txtcode").vw.getLeft() - 3.0*scale));
views.get("paneltxtcode").vw.setTop((int)(views.get("txtcode").vw.getTop() - 3.0*scale));
views.get("listview1").vw.setLeft((int)(0));
views.get("listview1").vw.setWidth((int)(1*width - 0));
views.get("listview1").vw.setTop((int)(0.27*height));
views.get("listview1").vw.setHeight((int)(1*height - 0.27*height));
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
// The button takes the panel's surplus over the field less 2 * scale, then copies that width to
// its height so it stays square; with the numbers above, 1033 - 907 - 6 = 120.
views.get("btnserach").vw.setWidth((int)(views.get("paneltxtcode").vw.getWidth() - views.get("txtcode").vw.getWidth() - 2.0*scale));
views.get("btnserach").vw.setLeft((int)(views.get("txtcode").vw.getWidth() + views.get("txtcode").vw.getLeft()));
views.get("btnserach").vw.setHeight(views.get("btnserach").vw.getWidth());
views.get("btnserach").vw.setTop(views.get("txtcode").vw.getTop());
}
}
