/*
 * Places every view of one screen at pixel bounds derived from screen width, height and scale: a
 * search field framed by a panel, a search button and a profile button, a list, a full-screen
 * panel, an image, a help text and a top bar. Views are read and written through the shared map.
 * Later views copy sizes from earlier ones: the frame from txtcode, btnserach from both,
 * btnprofile from the frame, and img1 and lblpage from paneltop. Because txtcode is placed twice,
 * only its second bounds feed the text size and the derived views. The order of statements is
 * therefore part of the result.
 */
package syralin.sheikh.OMIGO.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_informationdriverbyintelligentview{

/**
 * Every name used must be a key of views, or get returns null and the call throws; scale must be
 * nonzero since text sizes divide by it.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, 
int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("txtcode").vw.setLeft((int)((2d / 100) * width));
views.get("txtcode").vw.setWidth((int)(((85d / 100) * width) - ((2d / 100) * width)));
views.get("txtcode").vw.setTop((int)((2d / 100) * height));
views.get("txtcode").vw.setHeight((int)(((11d / 100) * height) - ((2d / 100) * height)));

// The list runs from 21% to 90% of the height, leaving the bottom band for btnprofile at 91%: with
// height 2000, top 420 and height 1380.
views.get("listview1").vw.setLeft((int)((0d / 100) * width));
views.get("listview1").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("listview1").vw.setTop((int)((21d / 100) * height));
views.get("listview1").vw.setHeight((int)(((90d / 100) * height) - ((21d / 100) * height)));

// panel1 covers the whole area, 1000 by 2000 in an example with width 1000 and height 2000.
views.get("panel1").vw.setLeft((int)((0d / 100) * width));
views.get("panel1").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("panel1").vw.setTop((int)((0d / 100) * height));
views.get("panel1").vw.setHeight((int)(((100d / 100) * height) - ((0d / 100) * height)));

// profileimg spans 10–90% of width and 5–85% of height: left 100, width 800, top 100, height 1600
// in the example.
views.get("profileimg").vw.setLeft((int)((10d / 100) * width));
views.get("profileimg").vw.setWidth((int)(((90d / 100) * width) - ((10d / 100) * width)));
views.get("profileimg").vw.setTop((int)((5d / 100) * height));
views.get("profileimg").vw.setHeight((int)(((85d / 100) * height) - ((5d / 100) * height)));

// The help text sits at 87–95% of the height, top 1740 and height 160; with scale 2 its text size
// is 160 × 300 / 2000 = 24.
views.get("txtexithelp").vw.setLeft((int)((0d / 100) * width));
views.get("txtexithelp").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("txtexithelp").vw.setTop((int)((87d / 100) * height));
views.get("txtexithelp").vw.setHeight((int)(((95d / 100) * height) - ((87d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtexithelp").vw).setTextSize((float)(views.get("txtexithelp").vw.getHeight() * 300d / (1000d * scale)));

// These bounds replace those set for txtcode above: left 30, width 840, top 240, height 160 in the
// example, giving text size 160 × 400 / 2000 = 32.
views.get("txtcode").vw.setLeft((int)((3d / 100) * width));
views.get("txtcode").vw.setWidth((int)(((87d / 100) * width) - ((3d / 100) * width)));
views.get("txtcode").vw.setTop((int)((12d / 100) * height));
views.get("txtcode").vw.setHeight((int)(((20d / 100) * height) - ((12d / 100) * height)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtcode").vw).setTextSize((float)(views.get("txtcode").vw.getHeight() * 400d / (1000d * scale)));

// The frame adds 10% of width plus 6 scaled units: 840 + 100 + 12 = 952 wide and 170 high, at left
// 24 and top 234.
views.get("paneltxtcode").vw.setWidth((int)((views.get("txtcode").vw.getWidth() + ((10d / 100) * width))+ (6d * scale)));
views.get("paneltxtcode").vw.setHeight((int)((views.get("txtcode").vw.getHeight() )+ (5d * scale)));
views.get("paneltxtcode").vw.setLeft((int)((views.get("txtcode").vw.getLeft() )- (3d * scale)));
views.get("paneltxtcode").vw.setTop((int)((views.get("txtcode").vw.getTop() )- (3d * scale)));

views.get("paneltop").vw.setLeft((int)(((50d / 100) * width) - (views.get("paneltop").vw.getWidth()/2)));
views.get("paneltop").vw.setLeft((int)((0d / 100) * width));
views.get("paneltop").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("paneltop").vw.setHeight((int)(((10d / 100) * height) - ((0d / 100) * height)));
// h/2d minus integer h/2 is 0 or 0.5 for a whole h, truncated to 0, so paneltop stays at the top.
views.get("paneltop").vw.setTop((int)((views.get("paneltop").vw.getHeight())/2d - views.get("paneltop").vw.getHeight()/2));

views.get("img1").vw.setWidth((int)((12d / 100) * width));
views.get("img1").vw.setHeight(views.get("img1").vw.getWidth());
views.get("img1").vw.setLeft((int)((88d / 100) * width));
// Centres the square img1 in the 200-high bar: 100 − 60 = 40.
views.get("img1").vw.setTop((int)((views.get("paneltop").vw.getHeight())/2d - views.get("img1").vw.getHeight()/2));

views.get("lblpage").vw.setWidth(views.get("paneltop").vw.getWidth() - views.get("img1").vw.getWidth());
views.get("lblpage").vw.setLeft((int)((0d / 100) * width));
views.get("lblpage").vw.setHeight((int)((views.get("paneltop").vw.getHeight()) - ((2d / 100) * height)));
views.get("lblpage").vw.setTop((int)((0d / 100) * height));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblpage").vw).setTextSize((float)(views.get("lblpage").vw.getHeight() * 350d / (1000d * scale)));
// btnserach fills the frame's extra width: 952 − 840 − 4 = 108, placed at 870 just right of
// txtcode, square, level with its top.
views.get("btnserach").vw.setWidth((int)((views.get("paneltxtcode").vw.getWidth()) - (views.get("txtcode").vw.getWidth()) - (2d * scale)));
views.get("btnserach").vw.setLeft((int)((views.get("txtcode").vw.getWidth()) + (views.get("txtcode").vw.getLeft())));
views.get("btnserach").vw.setHeight(views.get("btnserach").vw.getWidth());
views.get("btnserach").vw.setTop((int)((views.get("txtcode").vw.getTop())));

// btnprofile matches the frame's width and left, 952 and 24, in the band from 91% to 99% of
// height: top 1820, height 160.
views.get("btnprofile").vw.setWidth((int)(views.get("paneltxtcode").vw.getWidth()));
views.get("btnprofile").vw.setLeft((int)(views.get("paneltxtcode").vw.getLeft()));
views.get("btnprofile").vw.setTop((int)((91d / 100) * height));
views.get("btnprofile").vw.setHeight((int)(((99d / 100) * height) - ((91d / 100) * height)));
}
}
