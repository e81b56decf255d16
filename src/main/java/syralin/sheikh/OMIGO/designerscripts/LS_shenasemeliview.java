/*
 * Lays out a screen with a full-width code field, a frame around it and a button below it. Above
 * them sits the same top bar of label and square image as the settings layout. The frame copies
 * the field's bounds, so the field is placed first. The top bar comes last, since none of the
 * views above it depend on it.
 */
package syralin.sheikh.OMIGO.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_shenasemeliview {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
// The button spans 0.03 to 0.97 of the width and 0.21 to 0.29 of the height, just below the
// field's 0.12 to 0.2 band.
views.get("btnebtal").vw.setLeft((int)(0.03*width));
views.get("btnebtal").vw.setWidth((int)((0.97)*width-(0.03)*width));
views.get("btnebtal").vw.setTop((int)((0.21)*height));
views.get("btnebtal").vw.setHeight((int)((0.29)*height-(0.21)*height));
((LayoutBuilder.DesignerTextSizeMethod) views.get("btnebtal").vw).setTextSize((float)(views.get("btnebtal").vw.getHeight()*350.0/(1000.0*scale)));
// The field's text size below uses 400/1000 of its height rather than 350, e.g. 80 pixels at scale
// 2 gives 16.
views.get("txtcode").vw.setLeft((int)(0.03*width));
views.get("txtcode").vw.setWidth((int)((0.97)*width-(0.03)*width));
views.get("txtcode").vw.setTop((int)((0.12)*height));
views.get("txtcode").vw.setHeight((int)((0.2)*height-(0.12)*height));
((LayoutBuilder.DesignerTextSizeMethod) views.get("txtcode").vw).setTextSize((float)(views.get("txtcode").vw.getHeight()*400.0/(1000.0*scale)));
// The frame leaves 3*scale at the sides and top of the field and 2*scale below it.
views.get("paneltxtcode").vw.setWidth((int)(views.get("txtcode").vw.getWidth() + 6.0*scale));
views.get("paneltxtcode").vw.setHeight((int)(views.get("txtcode").vw.getHeight() + 5.0*scale));
views.get("paneltxtcode").vw.setLeft((int)(views.get("txtcode").vw.getLeft() - 3.0*scale));
views.get("paneltxtcode").vw.setTop((int)(views.get("txtcode").vw.getTop() - 3.0*scale));
views.get("paneltop").vw.setLeft((int)(0.5*width - views.get("paneltop").vw.getWidth()/2));
views.get("paneltop").vw.setLeft((int)(0));
views.get("paneltop").vw.setWidth((int)((1)*width-(0)));
views.get("paneltop").vw.setHeight((int)(0.1*height));
// As in the settings layout, this always yields top 0, e.g. height 101 gives 50.5 - 50 truncated.
views.get("paneltop").vw.setTop((int)(views.get("paneltop").vw.getHeight()/2.0 - views.get("paneltop").vw.getHeight()/2));
views.get("img1").vw.setWidth((int)(0.12*width));
views.get("img1").vw.setHeight((int)(views.get("img1").vw.getWidth()));
views.get("img1").vw.setLeft((int)(0.88*width));
views.get("img1").vw.setTop((int)(views.get("paneltop").vw.getHeight()/2.0 - views.get("img1").vw.getHeight()/2));
views.get("lblpage").vw.setWidth((int)(views.get("paneltop").vw.getWidth() - views.get("img1").vw.getWidth()));
views.get("lblpage").vw.setLeft((int)(0));
views.get("lblpage").vw.setHeight((int)(views.get("paneltop").vw.getHeight() - 0.02*height));
views.get("lblpage").vw.setTop((int)(0));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lblpage").vw).setTextSize((float)(views.get("lblpage").vw.getHeight()*350.0/(1000.0*scale)));
}
}
