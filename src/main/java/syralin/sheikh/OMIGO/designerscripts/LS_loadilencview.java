package syralin.sheikh.OMIGO.designerscripts;

public class LS_loadilencview {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The button covers 21%–29% of the height, leaving a 1% gap under the field at 12%–20%; its text
// is 350 per thousand of its height, divided by scale.
views.get("btnebtal").vw.setLeft((int)((0.03d * width)));
views.get("btnebtal").vw.setWidth((int)((0.97d * width) - ((0.03d * width))));
views.get("btnebtal").vw.setTop((int)((0.21d * height)));
views.get("btnebtal").vw.setHeight((int)((0.29d * height) - ((0.21d * height))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnebtal").vw).setTextSize((float)((views.get("btnebtal").vw.getHeight() * 350d) / (1000d * scale)));
views.get("txtcode").vw.setLeft((int)((0.03d * width)));
views.get("txtcode").vw.setWidth((int)((0.97d * width) - ((0.03d * width)))) ;
views.get("txtcode").vw.setTop((int)((0.12d * height))) ;
views.get("txtcode").vw.setHeight((int)((0.2d * height) - ((0.12d * height)))) ;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("txtcode").vw).setTextSize((float)((views.get("txtcode").vw.getHeight() * 400d) / (1000d * scale)));
// The panel reads txtcode's finished bounds, so it must come after it; at scale 3 it is 18 wider
// and 15 taller than the field, starting 9 further left and 9 higher.
views.get("paneltxtcode").vw.setWidth((int)((views.get("txtcode").vw.getWidth()) + (6d * scale)));
views.get("paneltxtcode").vw.setHeight((int)((views.get("txtcode").vw.getHeight()) + (5d * scale)));
views.get("paneltxtcode").vw.setLeft((int)((views.get("txtcode").vw.getLeft()) - (3d * scale)));
views.get("paneltxtcode").vw.setTop((int)((views.get("txtcode").vw.getTop()) - (3d * scale)));
views.get("paneltop").vw.setLeft((int)((0.5d * width) - ((views.get("paneltop").vw.getWidth() / 2))));
views.get("paneltop").vw.setLeft((int)((0)));
views.get("paneltop").vw.setWidth((int)((1d * width) - ((0))));
views.get("paneltop").vw.setHeight((int)((0.1d * height)));
views.get("paneltop").vw.setTop((int)((views.get("paneltop").vw.getHeight() / 2d) - ((views.get("paneltop").vw.getHeight() / 2))));

// The square icon ends at the right edge and is centred on the top bar's height, which must
// already be set.
views.get("img1").vw.setWidth((int)((0.12d * width)));
views.get("img1").vw.setHeight((int)((views.get("img1").vw.getWidth())));
views.get("img1").vw.setLeft((int)((0.88d * width)));
views.get("img1").vw.setTop((int)((views.get("paneltop").vw.getHeight() / 2d) - ((views.get("img1").vw.getHeight() / 2))));
views.get("lblpage").vw.setWidth((int)((views.get("paneltop").vw.getWidth()) - (views.get("img1").vw.getWidth())));
views.get("lblpage").vw.setLeft((int)(0));
// The label fills the bar beside the icon and is 2% of the screen height shorter than the bar.
views.get("lblpage").vw.setHeight((int)((views.get("paneltop").vw.getHeight()) - (0.02d * height)));
views.get("lblpage").vw.setTop((int)(0));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpage").vw).setTextSize((float)((views.get("lblpage").vw.getHeight() * 350d) / (1000d * scale)));

}
}
