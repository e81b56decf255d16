/*
 * Places and sizes the views of one screen from its width and height: a full-width top bar holding
 * a square icon at the right and a label beside it, then three rows below, an input field, two
 * fields split by a narrow label, and a button. Each view is fetched by key, so a missing key
 * yields null and the .vw access throws. Text sizes follow each view's final height.
 */
package syralin.sheikh.OMIGO.designerscripts;

public class LS_loadbillofladingbynumberview {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Horizontal spans are a left and a right fraction of the width, with setWidth taking right minus
// left; at width 1080 the button starts at 32 and is (int)(1047.6 - 32.4) = 1015 wide.
views.get("btnebtal").vw.setLeft((int)((0.03d * width)));
views.get("btnebtal").vw.setWidth((int)((0.97d * width) - ((0.03d * width))));
views.get("btnebtal").vw.setTop((int)((0.34d * height)));
// This row covers 34%–42% of the height; at height 1920 that gives top 652 and height 153. The
// text size set next reads that height back as height * 350 / (1000 * scale), which is 26.775 at
// scale 2.
views.get("btnebtal").vw.setHeight((int)((0.42d * height) - ((0.34d * height))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnebtal").vw).setTextSize((float)((views.get("btnebtal").vw.getHeight() * 350d) / (1000d * scale)));
// In the middle row this field spans 3%–45% and txtserial1 55%–97% of the width, while label3 at
// 44%–56% overlaps each by 1% and sizes its text at 700 per thousand of its height.
views.get("txtserial2").vw.setLeft((int)((0.03d * width)));
views.get("txtserial2").vw.setWidth((int)((0.45d * width) - ((0.03d * width)))) ;
views.get("txtserial2").vw.setTop((int)((0.23d * height)));
views.get("txtserial2").vw.setHeight((int)((0.31d * height) - ((0.23d * height))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("txtserial2").vw).setTextSize((float)((views.get("txtserial2").vw.getHeight() * 300d) / (1000d * scale)));
views.get("txtserial1").vw.setLeft((int)((0.55d * width)));
views.get("txtserial1").vw.setWidth((int)((0.97d * width) - ((0.55d * width)))) ;
views.get("txtserial1").vw.setTop((int)((0.23d * height)));
views.get("txtserial1").vw.setHeight((int)((0.31d * height) - ((0.23d * height)))) ;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("txtserial1").vw).setTextSize((float)((views.get("txtserial1").vw.getHeight() * 300d) / (1000d * scale)));
views.get("label3").vw.setLeft((int)((0.44d * width))) ;
views.get("label3").vw.setWidth((int)((0.56d * width) - ((0.44d * width)))) ;
views.get("label3").vw.setTop((int)((0.23d * height))) ;
views.get("label3").vw.setHeight((int)((0.31d * height) - ((0.23d * height)))) ;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)((views.get("label3").vw.getHeight() * 700d) / (1000d * scale)));
views.get("txtcode").vw.setLeft((int)((0.03d * width))) ;
views.get("txtcode").vw.setWidth((int)((0.97d * width) - ((0.03d * width)))) ;
views.get("txtcode").vw.setTop((int)((0.12d * height))) ;
views.get("txtcode").vw.setHeight((int)((0.2d * height) - ((0.12d * height)))) ;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("txtcode").vw).setTextSize((float)((views.get("txtcode").vw.getHeight() * 400d) / (1000d * scale)));
// Border panels are derived from their field's bounds, so they must follow that field's placement.
// Each extends 3 * scale left, right and above, but only 2 * scale below; at scale 2 a field at
// left 32 and width 1015 gets a panel at left 26 and width 1027.
views.get("paneltxtcode").vw.setWidth((int)((views.get("txtcode").vw.getWidth()) + (6d * scale)));
views.get("paneltxtcode").vw.setHeight((int)((views.get("txtcode").vw.getHeight()) + (5d * scale)));
views.get("paneltxtcode").vw.setLeft((int)((views.get("txtcode").vw.getLeft()) - (3d * scale)));
views.get("paneltxtcode").vw.setTop((int)((views.get("txtcode").vw.getTop()) - (3d * scale)));
views.get("paneltxtserial1").vw.setWidth((int)((views.get("txtserial1").vw.getWidth()) + (6d * scale)));
views.get("paneltxtserial1").vw.setHeight((int)((views.get("txtserial1").vw.getHeight()) + (5d * scale)));
views.get("paneltxtserial1").vw.setLeft((int)((views.get("txtserial1").vw.getLeft()) - (3d * scale)));
views.get("paneltxtserial1").vw.setTop((int)((views.get("txtserial1").vw.getTop()) - (3d * scale)));
views.get("paneltxtserial2").vw.setWidth((int)((views.get("txtserial2").vw.getWidth()) + (6d * scale)));
views.get("paneltxtserial2").vw.setHeight((int)((views.get("txtserial2").vw.getHeight()) + (5d * scale)));
views.get("paneltxtserial2").vw.setLeft((int)((views.get("txtserial2").vw.getLeft()) - (3d * scale)));
views.get("paneltxtserial2").vw.setTop((int)((views.get("txtserial2").vw.getTop()) - (3d * scale)));
views.get("paneltop").vw.setLeft((int)((0.5d * width) - ((views.get("paneltop").vw.getWidth() / 2))));
views.get("paneltop").vw.setLeft((int)((0)));
views.get("paneltop").vw.setWidth((int)((1d * width) - ((0))));
views.get("paneltop").vw.setHeight((int)((0.1d * height)));
// Half the height in doubles minus half in integer division is 0 or 0.5 for a non-negative height,
// so the cast gives a top of 0.
views.get("paneltop").vw.setTop((int)((views.get("paneltop").vw.getHeight() / 2d) - ((views.get("paneltop").vw.getHeight() / 2))));

views.get("img1").vw.setWidth((int)((0.12d * width)));
views.get("img1").vw.setHeight((int)((views.get("img1").vw.getWidth())));
views.get("img1").vw.setLeft((int)((0.88d * width)));
// Centres the square icon vertically in the top bar, which is why the bar is sized before it.
views.get("img1").vw.setTop((int)((views.get("paneltop").vw.getHeight() / 2d) - ((views.get("img1").vw.getHeight() / 2))));
// The label fills the bar to the left of the icon and is 2% of the screen height shorter than the
// bar.
views.get("lblpage").vw.setWidth((int)((views.get("paneltop").vw.getWidth()) - (views.get("img1").vw.getWidth())));
views.get("lblpage").vw.setLeft((int)(0));
views.get("lblpage").vw.setHeight((int)((views.get("paneltop").vw.getHeight()) - (0.02d * height)));
views.get("lblpage").vw.setTop((int)(0));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpage").vw).setTextSize((float)((views.get("lblpage").vw.getHeight() * 350d) / (1000d * scale)));
}
}
