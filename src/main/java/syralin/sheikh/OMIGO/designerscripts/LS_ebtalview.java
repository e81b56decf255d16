/*
 * Lays out a form under the shared top bar with image and page label: a code field on top, a row
 * of two serial fields with a small label between them, and two full-width buttons stacked below.
 * Each input field gets its own border panel derived from its geometry, so every panel line must
 * follow the field it wraps. Sizes are fractions of width and height, and each text size is
 * proportional to its view's height divided by scale.
 */
package syralin.sheikh.OMIGO.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

//################Sub Script for managing the layout
public class LS_ebtalview {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
         int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("btnebtal").vw.setLeft((int)(0.03*width));
views.get("btnebtal").vw.setWidth((int)(0.97*width - 0.03*width));
// The two buttons take 0.34 to 0.42 and 0.43 to 0.51 of the height, leaving a 0.01 gap between
// them.
views.get("btnebtal").vw.setTop((int)(0.34*height));
views.get("btnebtal").vw.setHeight((int)(0.42*height - 0.34*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnebtal").vw).setTextSize((float)((views.get("btnebtal").vw.getHeight() * 350.0/(1000.0*scale))));
views.get("btnarchive").vw.setLeft((int)(0.03*width));
views.get("btnarchive").vw.setWidth((int)(0.97*width - 0.03*width));
views.get("btnarchive").vw.setTop((int)(0.43*height));
views.get("btnarchive").vw.setHeight((int)(0.51*height - 0.43*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnarchive").vw).setTextSize((float)((views.get("btnarchive").vw.getHeight() * 350.0/(1000.0*scale))));
// txtserial2 takes the left column, 0.03 to 0.45 of the width, and txtserial1 the right, 0.55 to
// 0.97.
views.get("txtserial2").vw.setLeft((int)(0.03*width));
views.get("txtserial2").vw.setWidth((int)(0.45*width - 0.03*width));
views.get("txtserial2").vw.setTop((int)(0.23*height));
// At height 1920 the field is (int)(595.2 - 441.6) = 153 px tall, so the text size set next is 153
// * 300 / 3000 = 15.3 at scale 3.
views.get("txtserial2").vw.setHeight((int)(0.31*height - 0.23*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtserial2").vw).setTextSize((float)((views.get("txtserial2").vw.getHeight() * 300.0/(1000.0*scale))));
views.get("txtserial1").vw.setLeft((int)(0.55*width));
views.get("txtserial1").vw.setWidth((int)(0.97*width - 0.55*width));
views.get("txtserial1").vw.setTop((int)(0.23*height));
views.get("txtserial1").vw.setHeight((int)(0.31*height - 0.23*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtserial1").vw).setTextSize((float)((views.get("txtserial1").vw.getHeight() * 300.0/(1000.0*scale))));
// label3 spans 0.44 to 0.56 of the width, overlapping each serial field by 0.01 of the width, and
// its text factor of 700 is twice the 350 used for the buttons, so its text is large for its
// height.
views.get("label3").vw.setLeft((int)(0.44*width));
views.get("label3").vw.setWidth((int)(0.56*width - 0.44*width));
views.get("label3").vw.setTop((int)(0.23*height));
views.get("label3").vw.setHeight((int)(0.31*height - 0.23*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)((views.get("label3").vw.getHeight() * 700.0/(1000.0*scale))));
views.get("txtcode").vw.setLeft((int)(0.03*width));
views.get("txtcode").vw.setWidth((int)(0.97*width - 0.03*width));
views.get("txtcode").vw.setTop((int)(0.12*height));
views.get("txtcode").vw.setHeight((int)(0.2*height - 0.12*height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtcode").vw).setTextSize((float)((views.get("txtcode").vw.getHeight() * 400.0/(1000.0*scale))));
views.get("paneltxtcode").vw.setWidth((int)(views.get("txtcode").vw.getWidth() + 6.0*scale));
views.get("paneltxtcode").vw.setHeight((int)(views.get("txtcode").vw.getHeight() + 5.0*scale));
views.get("paneltxtcode").vw.setLeft((int)(views.get("txtcode").vw.getLeft() - 3.0*scale));
views.get("paneltxtcode").vw.setTop((int)(views.get("txtcode").vw.getTop() - 3.0*scale));
// Each serial panel repeats the code field's recipe: 6 * scale wider with 3 * scale on each side
// and 5 * scale taller with 3 * scale above; at scale 3 a 453 px field gets a 471 px panel.
views.get("paneltxtserial1").vw.setWidth((int)(views.get("txtserial1").vw.getWidth() + 6.0*scale));
views.get("paneltxtserial1").vw.setHeight((int)(views.get("txtserial1").vw.getHeight() + 5.0*scale));
views.get("paneltxtserial1").vw.setLeft((int)(views.get("txtserial1").vw.getLeft() - 3.0*scale));
views.get("paneltxtserial1").vw.setTop((int)(views.get("txtserial1").vw.getTop() - 3.0*scale));
views.get("paneltxtserial2").vw.setWidth((int)(views.get("txtserial2").vw.getWidth() + 6.0*scale));
views.get("paneltxtserial2").vw.setHeight((int)(views.get("txtserial2").vw.getHeight() + 5.0*scale));
views.get("paneltxtserial2").vw.setLeft((int)(views.get("txtserial2").vw.getLeft() - 3.0*scale));
views.get("paneltxtserial2").vw.setTop((int)(views.get("txtserial2").vw.getTop() - 3.0*scale));
views.get("paneltop").vw.setLeft((int)(0.5*width - views.get("paneltop").vw.getWidth()/2));
views.get("paneltop").vw.setLeft((int)(0));
views.get("paneltop").vw.setWidth((int)(1*width - 0));
views.get("paneltop").vw.setHeight((int)(0.1*height));
// As in the other layouts, the half-height terms cancel and the bar's top truncates to 0.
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
}
}
