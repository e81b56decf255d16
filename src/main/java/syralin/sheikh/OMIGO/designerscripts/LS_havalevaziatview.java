/*
 * Sets pixel bounds for an entry field, a button under it and a top bar with a square image and
 * label, each from percentages of screen width and height, with text sizes tied to computed
 * heights. Views are read and written through the shared map, and some bounds are copied from
 * views placed earlier. paneltxtcode follows txtcode, and img1 and lblpage follow paneltop.
 * Reordering the lines would make them read sizes not yet set.
 */
package syralin.sheikh.OMIGO.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_havalevaziatview{

/**
 * Missing names in views lead to a null from get and a thrown exception; scale must not be zero,
 * as it divides the text sizes.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Example with width 1000, height 2000, scale 2: left 30, width 940, top 420, height 160, text
// size 160 × 350 / 2000 = 28.
views.get("btnebtal").vw.setLeft((int)((3d / 100) * width));
views.get("btnebtal").vw.setWidth((int)(((97d / 100) * width) - ((3d / 100) * width)));
views.get("btnebtal").vw.setTop((int)((21d / 100) * height));
views.get("btnebtal").vw.setHeight((int)(((29d / 100) * height) - ((21d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnebtal").vw).setTextSize((float)(views.get("btnebtal").vw.getHeight() * 350d / (1000d * scale)));

views.get("txtcode").vw.setLeft((int)((3d / 100) * width));
views.get("txtcode").vw.setWidth((int)(((97d / 100) * width) - ((3d / 100) * width)));
views.get("txtcode").vw.setTop((int)((12d / 100) * height));
views.get("txtcode").vw.setHeight((int)(((20d / 100) * height) - ((12d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtcode").vw).setTextSize((float)(views.get("txtcode").vw.getHeight() * 400d / (1000d * scale)));

// The frame wraps txtcode with 6 scaled units more width and 5 more height, shifted 3 units up and
// left: 952 by 170 at (24, 234) in the example.
views.get("paneltxtcode").vw.setWidth((int)((views.get("txtcode").vw.getWidth() )+ (6d * scale)));
views.get("paneltxtcode").vw.setHeight((int)((views.get("txtcode").vw.getHeight() )+ (5d * scale)));
views.get("paneltxtcode").vw.setLeft((int)((views.get("txtcode").vw.getLeft() )- (3d * scale)));
views.get("paneltxtcode").vw.setTop((int)((views.get("txtcode").vw.getTop() )- (3d * scale)));

views.get("paneltop").vw.setLeft((int)(((50d / 100) * width) - (views.get("paneltop").vw.getWidth()/2)));
views.get("paneltop").vw.setLeft((int)((0d / 100) * width));
views.get("paneltop").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("paneltop").vw.setHeight((int)(((10d / 100) * height) - ((0d / 100) * height)));
// Integer h/2 subtracted from h/2d leaves 0 or 0.5, truncated to 0, so paneltop keeps top 0.
views.get("paneltop").vw.setTop((int)((views.get("paneltop").vw.getHeight())/2d - views.get("paneltop").vw.getHeight()/2));

views.get("img1").vw.setWidth((int)((12d / 100) * width));
views.get("img1").vw.setHeight(views.get("img1").vw.getWidth());
views.get("img1").vw.setLeft((int)((88d / 100) * width));
// img1 is square, 12% of width, and centred vertically in the bar: (200 − 120)/2 = 40 for a
// 200-high bar.
views.get("img1").vw.setTop((int)((views.get("paneltop").vw.getHeight())/2d - views.get("img1").vw.getHeight()/2));

// lblpage fills the bar left of img1, 1000 − 120 = 880 wide, and is 2% of screen height shorter
// than the bar.
views.get("lblpage").vw.setWidth(views.get("paneltop").vw.getWidth() - views.get("img1").vw.getWidth());
views.get("lblpage").vw.setLeft((int)((0d / 100) * width));
views.get("lblpage").vw.setHeight((int)((views.get("paneltop").vw.getHeight()) - ((2d / 100) * height)));
views.get("lblpage").vw.setTop((int)((0d / 100) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblpage").vw).setTextSize((float)(views.get("lblpage").vw.getHeight() * 350d / (1000d * scale)));
}
}
