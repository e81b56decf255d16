package syralin.sheikh.OMIGO.designerscripts;

public class LS_online_codemeliview___copy{

/**
 * Sizes the views as fractions of width and height in pixels. Every key read here must be present
 * in views, or get returns null and .vw throws a NullPointerException.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("btnebtal").vw.setLeft((int)(0.03 * width));
views.get("btnebtal").vw.setWidth((int)((0.97 * width) - (0.03 * width)));
views.get("btnebtal").vw.setTop((int)(0.21 * height));
// Height is 8% of the screen. The text size on the next line is 35% of that height divided by
// scale: height 1000 and scale 2 give 80 * 350 / 2000 = 14.
views.get("btnebtal").vw.setHeight((int)((0.29 * height) - (0.21 * height)));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnebtal").vw).setTextSize((float)((views.get("btnebtal").vw.getHeight() * 350) / (1000.0 * scale)));
views.get("txtcode").vw.setLeft((int)(0.03 * width));
views.get("txtcode").vw.setWidth((int)((0.97 * width) - (0.03 * width)));
views.get("txtcode").vw.setTop((int)(0.12 * height));
views.get("txtcode").vw.setHeight((int)((0.2 * height) - (0.12 * height)));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("txtcode").vw).setTextSize((float)((views.get("txtcode").vw.getHeight() * 400) / (1000.0 * scale)));
// The border is taken from txtcode's final bounds, so it must come after txtcode is placed. It
// extends 3*scale left, above and right, and 2*scale below.
views.get("paneltxtcode").vw.setWidth((int)((views.get("txtcode").vw.getWidth())+(6.0 * scale)));
views.get("paneltxtcode").vw.setHeight((int)((views.get("txtcode").vw.getHeight())+(5.0 * scale)));
views.get("paneltxtcode").vw.setLeft((int)((views.get("txtcode").vw.getLeft())-(3.0 * scale)));
views.get("paneltxtcode").vw.setTop((int)((views.get("txtcode").vw.getTop())-(3.0 * scale)));
views.get("paneltop").vw.setLeft((int)((0.5 * width) - ((views.get("paneltop").vw.getWidth()) / 2)));
views.get("paneltop").vw.setLeft((int)0);
views.get("paneltop").vw.setWidth((int)((1.0 * width) - (0)));
views.get("paneltop").vw.setHeight((int)(0.1 * height));
// For any height of 0 or more, h / 2.0 - h / 2 is 0 when h is even and 0.5 when odd, and the int
// cast drops the 0.5, so top ends as 0.
views.get("paneltop").vw.setTop((int)(((views.get("paneltop").vw.getHeight()) / (double)2.0) - ((views.get("paneltop").vw.getHeight()) / 2)));
views.get("img1").vw.setWidth((int)(0.12 * width));
views.get("img1").vw.setHeight((int)(views.get("img1").vw.getWidth()));
// The square icon is 12% wide and starts at 88%, so width 720 gives 86 wide at left 633, ending at
// 719.
views.get("img1").vw.setLeft((int)(0.88 * width));
views.get("img1").vw.setTop((int)(((views.get("paneltop").vw.getHeight()) / (double)2.0) - ((views.get("img1").vw.getHeight()) / 2)));
// Reads the final widths of paneltop and img1, so the label fills the rest of the bar and must
// stay after both.
views.get("lblpage").vw.setWidth((int)((views.get("paneltop").vw.getWidth())-(views.get("img1").vw.getWidth())));
views.get("lblpage").vw.setLeft((int)(0));
views.get("lblpage").vw.setHeight((int)((views.get("paneltop").vw.getHeight())-(0.02 * height)));
views.get("lblpage").vw.setTop((int)(0));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpage").vw).setTextSize((float)((views.get("lblpage").vw.getHeight() * 350) / (1000.0 * scale)));
}
}
