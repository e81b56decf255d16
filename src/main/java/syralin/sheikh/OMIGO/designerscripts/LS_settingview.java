/*
 * Positions and sizes each view of a settings screen as fractions of the screen width and height,
 * and derives text sizes from the resulting view heights. A top bar holds a label and a square
 * image at its right end. Below the bar, two groups are stacked, each holding a caption, text
 * fields and a button. Each frame panel copies the bounds of the text field it surrounds, so the
 * field must be laid out first. Every name looked up must be in the map, or the call on the null
 * result throws a NullPointerException.
 */
package syralin.sheikh.OMIGO.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_settingview {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sets the library's scale rate before any view is placed.
LayoutBuilder.setScaleRate(0.300);
views.get("paneltop").vw.setLeft((int)(0.5*width - views.get("paneltop").vw.getWidth()/2));
views.get("paneltop").vw.setLeft((int)(0));
views.get("paneltop").vw.setWidth((int)((1)*width-(0)));
views.get("paneltop").vw.setHeight((int)(0.1*height));
// Height over 2.0 minus height over 2 (integer division) is 0 for even heights and 0.5 for odd
// ones, e.g. 101 gives 50.5 - 50, so the cast always puts the bar at top 0.
views.get("paneltop").vw.setTop((int)(views.get("paneltop").vw.getHeight()/2.0 - views.get("paneltop").vw.getHeight()/2));
views.get("img1").vw.setWidth((int)(0.12*width));
// Height copies the width just set, which makes the image square, so the width must come first.
views.get("img1").vw.setHeight((int)(views.get("img1").vw.getWidth()));
// With left at 0.88 and width at 0.12 of the screen, the image ends at the right edge, e.g. 720
// wide gives left 633 (633.6 truncated) and width 86.
views.get("img1").vw.setLeft((int)(0.88*width));
views.get("img1").vw.setTop((int)(views.get("paneltop").vw.getHeight()/2.0 - views.get("img1").vw.getHeight()/2));
// The label fills the bar width left of the image. Its text size, set below, is 350/1000 of its
// final height over scale, e.g. 100 pixels at scale 2 gives 17.5.
views.get("lblpage").vw.setWidth((int)(views.get("paneltop").vw.getWidth() - views.get("img1").vw.getWidth()));
views.get("lblpage").vw.setLeft((int)(0));
views.get("lblpage").vw.setHeight((int)(views.get("paneltop").vw.getHeight() - 0.02*height));
views.get("lblpage").vw.setTop((int)(0));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lblpage").vw).setTextSize((float)(views.get("lblpage").vw.getHeight()*350.0/(1000.0*scale)));
views.get("panelchangepass").vw.setLeft((int)(0.02*width));
views.get("panelchangepass").vw.setWidth((int)((0.98)*width-(0.02)*width));
views.get("panelchangepass").vw.setTop((int)((0.11)*height));
views.get("panelchangepass").vw.setHeight((int)((0.57)*height-(0.11)*height));
views.get("lblchangepass").vw.setLeft((int)(0.02*width));
views.get("lblchangepass").vw.setWidth((int)((0.96)*width-(0.02)*width));
views.get("lblchangepass").vw.setTop((int)((0.11)*height));
views.get("lblchangepass").vw.setHeight((int)((0.19)*height-(0.11)*height));
((LayoutBuilder.DesignerTextSizeMethod) views.get("lblchangepass").vw).setTextSize((float)(views.get("lblchangepass").vw.getHeight()*350.0/(1000.0*scale)));
// The three fields and the button are inset to 0.05..0.95 of the width and stacked in 0.08-tall
// bands at 0.19, 0.29, 0.39 and 0.48. All of them lie inside the group's bottom edge at 0.57.
views.get("txtpassold").vw.setLeft((int)(0.05*width));
views.get("txtpassold").vw.setWidth((int)((0.95)*width-(0.05)*width));
views.get("txtpassold").vw.setTop((int)((0.19)*height));
views.get("txtpassold").vw.setHeight((int)((0.27)*height-(0.19)*height));
views.get("txtpassnew1").vw.setLeft((int)(0.05*width));
views.get("txtpassnew1").vw.setWidth((int)((0.95)*width-(0.05)*width));
views.get("txtpassnew1").vw.setTop((int)((0.29)*height));
views.get("txtpassnew1").vw.setHeight((int)((0.37)*height-(0.29)*height));
views.get("txtpassnew2").vw.setLeft((int)(0.05*width));
views.get("txtpassnew2").vw.setWidth((int)((0.95)*width-(0.05)*width));
views.get("txtpassnew2").vw.setTop((int)((0.39)*height));
views.get("txtpassnew2").vw.setHeight((int)((0.47)*height-(0.39)*height));
views.get("btnchangepass").vw.setLeft((int)(0.05*width));
views.get("btnchangepass").vw.setWidth((int)((0.95)*width-(0.05)*width));
views.get("btnchangepass").vw.setTop((int)((0.48)*height));
views.get("btnchangepass").vw.setHeight((int)((0.56)*height-(0.48)*height));
((LayoutBuilder.DesignerTextSizeMethod) views.get("btnchangepass").vw).setTextSize((float)(views.get("btnchangepass").vw.getHeight()*350.0/(1000.0*scale)));
// The frame extends 3*scale past the field on each side. It is 5*scale taller and starts 3*scale
// higher, leaving 3*scale above and 2*scale below. For example, at scale 2 a field at left 36 with
// width 648 gives a frame at left 30 with width 660.
views.get("panelpass1").vw.setWidth((int)(views.get("txtpassold").vw.getWidth() + 6.0*scale));
views.get("panelpass1").vw.setHeight((int)(views.get("txtpassold").vw.getHeight() + 5.0*scale));
views.get("panelpass1").vw.setLeft((int)(views.get("txtpassold").vw.getLeft() - 3.0*scale));
views.get("panelpass1").vw.setTop((int)(views.get("txtpassold").vw.getTop() - 3.0*scale));
views.get("panelpass2").vw.setWidth((int)(views.get("txtpassnew1").vw.getWidth() + 6.0*scale));
views.get("panelpass2").vw.setHeight((int)(views.get("txtpassnew1").vw.getHeight() + 5.0*scale));
views.get("panelpass2").vw.setLeft((int)(views.get("txtpassnew1").vw.getLeft() - 3.0*scale));
views.get("panelpass2").vw.setTop((int)(views.get("txtpassnew1").vw.getTop() - 3.0*scale));
views.get("panelpass3").vw.setWidth((int)(views.get("txtpassnew2").vw.getWidth() + 6.0*scale));
views.get("panelpass3").vw.setHeight((int)(views.get("txtpassnew2").vw.getHeight() + 5.0*scale));
views.get("panelpass3").vw.setLeft((int)(views.get("txtpassnew2").vw.getLeft() - 3.0*scale));
views.get("panelpass3").vw.setTop((int)(views.get("txtpassnew2").vw.getTop() - 3.0*scale));
// The server group fills 0.58 to 0.94 of the height, just below the first group's 0.57 edge.
views.get("panelpassserver").vw.setLeft((int)(0.02*width));
views.get("panelpassserver").vw.setWidth((int)((0.98)*width-(0.02)*width));
views.get("panelpassserver").vw.setTop((int)((0.58)*height));
views.get("panelpassserver").vw.setHeight((int)((0.94)*height-(0.58)*height));
views.get("lblserver").vw.setLeft((int)(0.02*width));
views.get("lblserver").vw.setWidth((int)((0.96)*width-(0.02)*width));
views.get("lblserver").vw.setTop((int)((0.58)*height));
views.get("lblserver").vw.setHeight((int)((0.66)*height-(0.58)*height));
views.get("txtuserserver").vw.setLeft((int)(0.05*width));
views.get("txtuserserver").vw.setWidth((int)((0.95)*width-(0.05)*width));
views.get("txtuserserver").vw.setTop((int)((0.66)*height));
views.get("txtuserserver").vw.setHeight((int)((0.74)*height-(0.66)*height));
views.get("panelserver1").vw.setWidth((int)(views.get("txtuserserver").vw.getWidth() + 6.0*scale));
views.get("panelserver1").vw.setHeight((int)(views.get("txtuserserver").vw.getHeight() + 5.0*scale));
views.get("panelserver1").vw.setLeft((int)(views.get("txtuserserver").vw.getLeft() - 3.0*scale));
views.get("panelserver1").vw.setTop((int)(views.get("txtuserserver").vw.getTop() - 3.0*scale));
views.get("txtpassserver").vw.setLeft((int)(0.05*width));
views.get("txtpassserver").vw.setWidth((int)((0.95)*width-(0.05)*width));
views.get("txtpassserver").vw.setTop((int)((0.76)*height));
views.get("txtpassserver").vw.setHeight((int)((0.84)*height-(0.76)*height));
views.get("panelserver2").vw.setWidth((int)(views.get("txtpassserver").vw.getWidth() + 6.0*scale));
views.get("panelserver2").vw.setHeight((int)(views.get("txtpassserver").vw.getHeight() + 5.0*scale));
views.get("panelserver2").vw.setLeft((int)(views.get("txtpassserver").vw.getLeft() - 3.0*scale));
views.get("panelserver2").vw.setTop((int)(views.get("txtpassserver").vw.getTop() - 3.0*scale));
// The button band 0.85..0.93 ends inside the group's 0.94 bottom, and its text size below follows
// its height.
views.get("btnserver").vw.setLeft((int)(0.05*width));
views.get("btnserver").vw.setWidth((int)((0.95)*width-(0.05)*width));
views.get("btnserver").vw.setTop((int)((0.85)*height));
views.get("btnserver").vw.setHeight((int)((0.93)*height-(0.85)*height));
((LayoutBuilder.DesignerTextSizeMethod) views.get("btnserver").vw).setTextSize((float)(views.get("btnserver").vw.getHeight()*350.0/(1000.0*scale)));
}
}
