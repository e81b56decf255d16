/*
 * Lays out a screen with a logo band, two panels of inputs, and two full-width buttons at the
 * bottom, with each bound a fraction of the screen width or height. The first panel spans 22% to
 * 50% of the height and the second spans 52% to 80%. Each panel holds a label strip across its top
 * and two text fields, and each field gets a slightly larger frame. Every key used must exist in
 * the views map. Each frame reads its field's bounds, so fields are placed before their frames.
 */
package syralin.sheikh.OMIGO.designerscripts;

public class LS_setpass{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("logo").vw.setLeft((int)0);
views.get("logo").vw.setWidth((int)((1.0 * width) - (0)));
views.get("logo").vw.setTop((int)(0.05 * height));
views.get("logo").vw.setHeight((int)((0.22 * height) - (0.05 * height)));
views.get("panelb1").vw.setLeft((int)(0.02 * width));
views.get("panelb1").vw.setWidth((int)((0.98 * width) - (0.02 * width)));
views.get("panelb1").vw.setTop((int)(0.22 * height));
views.get("panelb1").vw.setHeight((int)((0.5 * height) - (0.22 * height)));
// This label matches the first panel's left, width and top, and fills its top 0.08 of the screen
// height, from 0.22 to 0.30.
views.get("lbl1").vw.setLeft((int)(0.02 * width));
views.get("lbl1").vw.setWidth((int)((0.98 * width) - (0.02 * width)));
views.get("lbl1").vw.setTop((int)(0.22 * height));
views.get("lbl1").vw.setHeight((int)((0.3 * height) - (0.22 * height)));
// The fields are inset to 5%..95% of the width, inside the panel's 2%..98%, leaving a 3% gap on
// each side of the panel for the frames.
views.get("txtuser").vw.setLeft((int)(0.05 * width));
views.get("txtuser").vw.setWidth((int)((0.95 * width) - (0.05 * width)));
views.get("txtuser").vw.setTop((int)(0.3 * height));
views.get("txtuser").vw.setHeight((int)((0.38 * height) - (0.3 * height)));
views.get("txtpass").vw.setLeft((int)(0.05 * width));
views.get("txtpass").vw.setWidth((int)((0.95 * width) - (0.05 * width)));
views.get("txtpass").vw.setTop((int)(0.4 * height));
views.get("txtpass").vw.setHeight((int)((0.48 * height) - (0.4 * height)));
// Frames are the field plus 6*scale in width and 5*scale in height, moved 3*scale left and up. At
// scale 2 with a 900x160 field at (50, 600), the frame is 912x170 at (44, 594).
views.get("ptxtuser").vw.setWidth((int)((views.get("txtuser").vw.getWidth())+(6.0 * scale)));
views.get("ptxtuser").vw.setHeight((int)((views.get("txtuser").vw.getHeight())+(5.0 * scale)));
views.get("ptxtuser").vw.setLeft((int)((views.get("txtuser").vw.getLeft())-(3.0 * scale)));
views.get("ptxtuser").vw.setTop((int)((views.get("txtuser").vw.getTop())-(3.0 * scale)));
views.get("ptxtpass").vw.setWidth((int)((views.get("txtpass").vw.getWidth())+(6.0 * scale)));
views.get("ptxtpass").vw.setHeight((int)((views.get("txtpass").vw.getHeight())+(5.0 * scale)));
views.get("ptxtpass").vw.setLeft((int)((views.get("txtpass").vw.getLeft())-(3.0 * scale)));
views.get("ptxtpass").vw.setTop((int)((views.get("txtpass").vw.getTop())-(3.0 * scale)));
views.get("panelb2").vw.setLeft((int)(0.02 * width));
views.get("panelb2").vw.setWidth((int)((0.98 * width) - (0.02 * width)));
views.get("panelb2").vw.setTop((int)(0.52 * height));
views.get("panelb2").vw.setHeight((int)((0.8 * height) - (0.52 * height)));
// The second label strip mirrors the first, covering 0.52 to 0.60 of the height at the top of the
// second panel.
views.get("lbl2").vw.setLeft((int)(0.02 * width));
views.get("lbl2").vw.setWidth((int)((0.98 * width) - (0.02 * width)));
views.get("lbl2").vw.setTop((int)(0.52 * height));
views.get("lbl2").vw.setHeight((int)((0.6 * height) - (0.52 * height)));
// The second panel's two fields sit at 0.60..0.68 and 0.70..0.78 of the height, leaving a 0.02 gap
// between them like the fields in the first panel.
views.get("txtp").vw.setLeft((int)(0.05 * width));
views.get("txtp").vw.setWidth((int)((0.95 * width) - (0.05 * width)));
views.get("txtp").vw.setTop((int)(0.6 * height));
views.get("txtp").vw.setHeight((int)((0.68 * height) - (0.6 * height)));
views.get("txtp2").vw.setLeft((int)(0.05 * width));
views.get("txtp2").vw.setWidth((int)((0.95 * width) - (0.05 * width)));
views.get("txtp2").vw.setTop((int)(0.7 * height));
views.get("txtp2").vw.setHeight((int)((0.78 * height) - (0.7 * height)));
// These frames follow the same rule as the first pair and must come after txtp and txtp2 are
// placed.
views.get("ptxtp").vw.setWidth((int)((views.get("txtp").vw.getWidth())+(6.0 * scale)));
views.get("ptxtp").vw.setHeight((int)((views.get("txtp").vw.getHeight())+(5.0 * scale)));
views.get("ptxtp").vw.setLeft((int)((views.get("txtp").vw.getLeft())-(3.0 * scale)));
views.get("ptxtp").vw.setTop((int)((views.get("txtp").vw.getTop())-(3.0 * scale)));
views.get("ptxtp2").vw.setWidth((int)((views.get("txtp2").vw.getWidth())+(6.0 * scale)));
views.get("ptxtp2").vw.setHeight((int)((views.get("txtp2").vw.getHeight())+(5.0 * scale)));
views.get("ptxtp2").vw.setLeft((int)((views.get("txtp2").vw.getLeft())-(3.0 * scale)));
views.get("ptxtp2").vw.setTop((int)((views.get("txtp2").vw.getTop())-(3.0 * scale)));
// The two buttons span 2% to 99% of the width; at width 1000 each is left 20 and width 970.
views.get("btnnext").vw.setLeft((int)(0.02 * width));
views.get("btnnext").vw.setWidth((int)((0.99 * width) - (0.02 * width)));
views.get("btnnext").vw.setTop((int)(0.82 * height));
views.get("btnnext").vw.setHeight((int)((0.9 * height) - (0.82 * height)));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnnext").vw).setTextSize((float)((views.get("btnnext").vw.getHeight() * 350) / (1000.0 * scale)));
// The second button sits in the last band, 0.91 to 0.99 of the height, just below the first, and
// gets the same height-based text size.
views.get("btncode").vw.setLeft((int)(0.02 * width));
views.get("btncode").vw.setWidth((int)((0.99 * width) - (0.02 * width)));
views.get("btncode").vw.setTop((int)(0.91 * height));
views.get("btncode").vw.setHeight((int)((0.99 * height) - (0.91 * height)));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btncode").vw).setTextSize((float)((views.get("btncode").vw.getHeight() * 350) / (1000.0 * scale)));
}
}
