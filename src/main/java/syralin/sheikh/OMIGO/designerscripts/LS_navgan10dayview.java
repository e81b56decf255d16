package syralin.sheikh.OMIGO.designerscripts;

public class LS_navgan10dayview {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("btnebtal").vw.setLeft((int)((0.03d * width)));
views.get("btnebtal").vw.setWidth((int)((0.97d * width) - ((0.03d * width))));
views.get("btnebtal").vw.setTop((int)((0.34d * height)));
views.get("btnebtal").vw.setHeight((int)((0.42d * height) - ((0.34d * height))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnebtal").vw).setTextSize((float)((views.get("btnebtal").vw.getHeight() * 350d) / (1000d * scale)));
// This field spans the full 3%–97% width in the row at 23%–31% of the height, between the first
// field's row and the button's.
views.get("txtserial1").vw.setLeft((int)((0.03d * width)));
views.get("txtserial1").vw.setWidth((int)((0.97d * width) - ((0.03d * width)))) ;
views.get("txtserial1").vw.setTop((int)((0.23d * height)));
views.get("txtserial1").vw.setHeight((int)((0.31d * height) - ((0.23d * height)))) ;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("txtserial1").vw).setTextSize((float)((views.get("txtserial1").vw.getHeight() * 300d) / (1000d * scale)));
// The first row, at 12%–20% of the height, begins 2% below the 10%-high top bar.
views.get("txtcode").vw.setLeft((int)((0.03d * width)));
views.get("txtcode").vw.setWidth((int)((0.97d * width) - ((0.03d * width)))) ;
views.get("txtcode").vw.setTop((int)((0.12d * height))) ;
views.get("txtcode").vw.setHeight((int)((0.2d * height) - ((0.12d * height)))) ;
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("txtcode").vw).setTextSize((float)((views.get("txtcode").vw.getHeight() * 400d) / (1000d * scale)));
// Each panel copies its field's bounds, so these lines must stay after the field's own placement.
// The panel extends 3 * scale past the field on the left, right and top, and 2 * scale below.
views.get("paneltxtcode").vw.setWidth((int)((views.get("txtcode").vw.getWidth()) + (6d * scale)));
views.get("paneltxtcode").vw.setHeight((int)((views.get("txtcode").vw.getHeight()) + (5d * scale)));
views.get("paneltxtcode").vw.setLeft((int)((views.get("txtcode").vw.getLeft()) - (3d * scale)));
views.get("paneltxtcode").vw.setTop((int)((views.get("txtcode").vw.getTop()) - (3d * scale)));
views.get("paneltxtserial1").vw.setWidth((int)((views.get("txtserial1").vw.getWidth()) + (6d * scale)));
views.get("paneltxtserial1").vw.setHeight((int)((views.get("txtserial1").vw.getHeight()) + (5d * scale)));
views.get("paneltxtserial1").vw.setLeft((int)((views.get("txtserial1").vw.getLeft()) - (3d * scale)));
views.get("paneltxtserial1").vw.setTop((int)((views.get("txtserial1").vw.getTop()) - (3d * scale)));
views.get("paneltop").vw.setLeft((int)((0.5d * width) - ((views.get("paneltop").vw.getWidth() / 2))));
views.get("paneltop").vw.setLeft((int)((0)));
views.get("paneltop").vw.setWidth((int)((1d * width) - ((0))));
views.get("paneltop").vw.setHeight((int)((0.1d * height)));
// With an even bar height such as 192 this is 96.0 - 96 = 0; an odd height gives 0.5, which the
// cast turns into 0.
views.get("paneltop").vw.setTop((int)((views.get("paneltop").vw.getHeight() / 2d) - ((views.get("paneltop").vw.getHeight() / 2))));

views.get("img1").vw.setWidth((int)((0.12d * width)));
views.get("img1").vw.setHeight((int)((views.get("img1").vw.getWidth())));
views.get("img1").vw.setLeft((int)((0.88d * width)));
// Centres the icon on the bar, using the bar height set just above.
views.get("img1").vw.setTop((int)((views.get("paneltop").vw.getHeight() / 2d) - ((views.get("img1").vw.getHeight() / 2))));
// The label fills the bar up to the icon and is 2% of the screen height shorter than the bar.
views.get("lblpage").vw.setWidth((int)((views.get("paneltop").vw.getWidth()) - (views.get("img1").vw.getWidth())));
views.get("lblpage").vw.setLeft((int)(0));
views.get("lblpage").vw.setHeight((int)((views.get("paneltop").vw.getHeight()) - (0.02d * height)));
views.get("lblpage").vw.setTop((int)(0));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpage").vw).setTextSize((float)((views.get("lblpage").vw.getHeight() * 350d) / (1000d * scale)));
}
}
