/*
 * Sizes a screen with a logo band, then a panel holding a label strip, a framed text field and a
 * button, all from fractions of the screen size. Each key must be in the views map. The frame
 * copies the field's bounds, and the button copies the frame's, so they are set in that order.
 */
package syralin.sheikh.OMIGO.designerscripts;

public class LS_pass{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("logo").vw.setLeft((int)0);
views.get("logo").vw.setWidth((int)((1.0 * width) - (0)));
views.get("logo").vw.setTop((int)(0.18 * height));
views.get("logo").vw.setHeight((int)((0.35 * height) - (0.18 * height)));
views.get("panelb1").vw.setLeft((int)(0.02 * width));
views.get("panelb1").vw.setWidth((int)((0.98 * width) - (0.02 * width)));
views.get("panelb1").vw.setTop((int)(0.35 * height));
views.get("panelb1").vw.setHeight((int)((0.63 * height) - (0.35 * height)));
// The label shares the panel's left, width and top, and so covers the top 0.08 of the screen
// height inside the panel.
views.get("lbl1").vw.setLeft((int)(0.02 * width));
views.get("lbl1").vw.setWidth((int)((0.98 * width) - (0.02 * width)));
views.get("lbl1").vw.setTop((int)(0.35 * height));
views.get("lbl1").vw.setHeight((int)((0.43 * height) - (0.35 * height)));
views.get("txtpass").vw.setLeft((int)(0.05 * width));
views.get("txtpass").vw.setWidth((int)((0.95 * width) - (0.05 * width)));
views.get("txtpass").vw.setTop((int)(0.43 * height));
views.get("txtpass").vw.setHeight((int)((0.51 * height) - (0.43 * height)));
// The frame is the field enlarged by 6*scale wide and 5*scale tall and offset 3*scale left and up;
// at scale 2 a 900-wide field gets a 912-wide frame.
views.get("ptxtpass").vw.setWidth((int)((views.get("txtpass").vw.getWidth())+(6.0 * scale)));
views.get("ptxtpass").vw.setHeight((int)((views.get("txtpass").vw.getHeight())+(5.0 * scale)));
views.get("ptxtpass").vw.setLeft((int)((views.get("txtpass").vw.getLeft())-(3.0 * scale)));
views.get("ptxtpass").vw.setTop((int)((views.get("txtpass").vw.getTop())-(3.0 * scale)));
// The button takes the frame's width and left, not the field's, so its edges line up with the
// frame.
views.get("btnnext").vw.setWidth((int)(views.get("ptxtpass").vw.getWidth()));
views.get("btnnext").vw.setLeft((int)(views.get("ptxtpass").vw.getLeft()));
views.get("btnnext").vw.setTop((int)(0.53 * height));
views.get("btnnext").vw.setHeight((int)((0.61 * height) - (0.53 * height)));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnnext").vw).setTextSize((float)((views.get("btnnext").vw.getHeight() * 350) / (1000.0 * scale)));
}
}
