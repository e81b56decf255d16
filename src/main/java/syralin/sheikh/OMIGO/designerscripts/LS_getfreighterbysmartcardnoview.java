/*
 * Turns screen width, height and scale into pixel bounds for the views of one screen, and sets the
 * text size of txtcode and lblpage from their computed heights. Views are read and written through
 * the shared map. paneltxtcode and btnserach take their sizes from txtcode, and img1 and lblpage
 * take theirs from paneltop, so each derived line must stay below the line it reads.
 */
package syralin.sheikh.OMIGO.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_getfreighterbysmartcardnoview{

/**
 * Every name looked up must be a key of views; otherwise get returns null and the call throws a
 * NullPointerException. scale divides each text size, so it must not be zero.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// With width 1000, height 2000 and scale 2, txtcode gets left 30, width 840, top 240 and height
// 160; the (int) casts truncate fractions.
views.get("txtcode").vw.setLeft((int)((3d / 100) * width));
views.get("txtcode").vw.setWidth((int)(((87d / 100) * width) - ((3d / 100) * width)));
views.get("txtcode").vw.setTop((int)((12d / 100) * height));
views.get("txtcode").vw.setHeight((int)(((20d / 100) * height) - ((12d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtcode").vw).setTextSize((float)(views.get("txtcode").vw.getHeight() * 400d / (1000d * scale)));

// The frame is ten percent of the width plus 6 scaled units wider than txtcode, so in the example
// it is 840 + 100 + 12 = 952 wide and starts 6 pixels above and left of the field.
views.get("paneltxtcode").vw.setWidth((int)((views.get("txtcode").vw.getWidth() + ((10d / 100) * width)) + (6d * scale)));
views.get("paneltxtcode").vw.setHeight((int)((views.get("txtcode").vw.getHeight() )+ (5d * scale)));
views.get("paneltxtcode").vw.setLeft((int)((views.get("txtcode").vw.getLeft() )- (3d * scale)));
views.get("paneltxtcode").vw.setTop((int)((views.get("txtcode").vw.getTop() )- (3d * scale)));

views.get("listview1").vw.setLeft((int)((0d / 100) * width));
views.get("listview1").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("listview1").vw.setTop((int)((21d / 100) * height));
views.get("listview1").vw.setHeight((int)(((100d / 100) * height) - ((21d / 100) * height)));

views.get("paneltop").vw.setLeft((int)(((50d / 100) * width) - (views.get("paneltop").vw.getWidth()/2)));
views.get("paneltop").vw.setLeft((int)((0d / 100) * width));
views.get("paneltop").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("paneltop").vw.setHeight((int)(((10d / 100) * height) - ((0d / 100) * height)));
// For any whole height h, h/2d minus the integer h/2 is 0 or 0.5, which truncates to 0, so
// paneltop stays at the top edge.
views.get("paneltop").vw.setTop((int)((views.get("paneltop").vw.getHeight())/2d - views.get("paneltop").vw.getHeight()/2));

views.get("img1").vw.setWidth((int)((12d / 100) * width));
views.get("img1").vw.setHeight(views.get("img1").vw.getWidth());
views.get("img1").vw.setLeft((int)((88d / 100) * width));
views.get("img1").vw.setTop((int)((views.get("paneltop").vw.getHeight())/2d - views.get("img1").vw.getHeight()/2));

views.get("lblpage").vw.setWidth(views.get("paneltop").vw.getWidth() - views.get("img1").vw.getWidth());
views.get("lblpage").vw.setLeft((int)((0d / 100) * width));
views.get("lblpage").vw.setHeight((int)((views.get("paneltop").vw.getHeight()) - ((2d / 100) * height)));
views.get("lblpage").vw.setTop((int)((0d / 100) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblpage").vw).setTextSize((float)(views.get("lblpage").vw.getHeight() * 350d / (1000d * scale)));
// btnserach takes the frame's extra width right of txtcode: in the example 952 − 840 − 4 = 108
// wide at left 30 + 840 = 870, then made square.
views.get("btnserach").vw.setWidth((int)((views.get("paneltxtcode").vw.getWidth()) - (views.get("txtcode").vw.getWidth()) - (2d * scale)));
views.get("btnserach").vw.setLeft((int)((views.get("txtcode").vw.getWidth()) + (views.get("txtcode").vw.getLeft())));
views.get("btnserach").vw.setHeight(views.get("btnserach").vw.getWidth());
views.get("btnserach").vw.setTop((int)((views.get("txtcode").vw.getTop())));
}
}
