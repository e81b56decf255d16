package syralin.sheikh.OMIGO.designerscripts;

public class LS_main {

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("paneltop").vw.setLeft((int)((0.5d * width) - ((views.get("paneltop").vw.getWidth() / 2))));
views.get("paneltop").vw.setLeft((int)((0)));
views.get("paneltop").vw.setWidth((int)((1d * width) - ((0))));
views.get("paneltop").vw.setHeight((int)((0.1d * height)));
// The top works out to 0 for any non-negative height, since the double and integer halves differ
// by at most 0.5 and the cast truncates.
views.get("paneltop").vw.setTop((int)((views.get("paneltop").vw.getHeight() / 2d) - ((views.get("paneltop").vw.getHeight() / 2))));
// panel1 covers the whole screen, from 0 to the full width and height.
views.get("panel1").vw.setLeft((int)((0)));
views.get("panel1").vw.setWidth((int)((1d * width) - ((0))));
views.get("panel1").vw.setTop((int)((0d * height)));
views.get("panel1").vw.setHeight((int)((1d * height) - ((0d * height))));
// The icon is a square 12% of the width, starting at 88%, and is centred vertically on the top
// bar's height set above.
views.get("img1").vw.setWidth((int)((0.12d * width)));
views.get("img1").vw.setHeight((int)((views.get("img1").vw.getWidth())));
views.get("img1").vw.setLeft((int)((0.88d * width)));
views.get("img1").vw.setTop((int)((views.get("paneltop").vw.getHeight() / 2d) - ((views.get("img1").vw.getHeight() / 2))));
// The label spans 10%–88% of the width, between the settings button (0%–12%) and the icon, and
// overlaps the button by 2%. It is as tall as the bar, so its centred top also comes to 0.
views.get("lblexpire").vw.setWidth((int)((0.78d * width)));
views.get("lblexpire").vw.setHeight((int)((0.1d * height)));
views.get("lblexpire").vw.setLeft((int)((0.1d * width)));
views.get("lblexpire").vw.setTop((int)((views.get("paneltop").vw.getHeight() / 2d) - ((views.get("lblexpire").vw.getHeight() / 2))));
// The settings button mirrors the icon at the left edge and is also centred in the bar.
views.get("settingbtn").vw.setWidth((int)((0.12d * width)));
views.get("settingbtn").vw.setHeight((int)((views.get("settingbtn").vw.getWidth())));
views.get("settingbtn").vw.setLeft((int)((0d * width)));
views.get("settingbtn").vw.setTop((int)((views.get("paneltop").vw.getHeight() / 2d) - ((views.get("settingbtn").vw.getHeight() / 2))));
// The left column spans 15%–45% of the width and starts at 3% of the height; at width 1080 and
// height 1920 each button is 324 square and the first top is 57.
views.get("btnebtal").vw.setLeft((int)((0.15d * width)));
views.get("btnebtal").vw.setWidth((int)((0.45d * width) - ((0.15d * width))));
views.get("btnebtal").vw.setTop((int)((0.03d * height)));
// Height is copied from width, so button size, and with it the column's total height, grows with
// screen width, not height.
views.get("btnebtal").vw.setHeight((int)((views.get("btnebtal").vw.getWidth())));
views.get("btnnavgan").vw.setLeft((int)((0.15d * width)));
views.get("btnnavgan").vw.setWidth((int)((0.45d * width) - ((0.15d * width))));
// Each next top is the previous top plus its height plus 2% of the screen height, truncated once:
// 57 + 324 + 38.4 gives 419, then 781. The previous button must already be placed.
views.get("btnnavgan").vw.setTop((int)((views.get("btnebtal").vw.getTop()) + (views.get("btnebtal").vw.getHeight()) + (0.02d * height)));
views.get("btnnavgan").vw.setHeight((int)((views.get("btnnavgan").vw.getWidth())));
views.get("btndriver").vw.setLeft((int)((0.15d * width)));
views.get("btndriver").vw.setWidth((int)((0.45d * width) - ((0.15d * width))));
views.get("btndriver").vw.setTop((int)((views.get("btnnavgan").vw.getTop()) + (views.get("btnnavgan").vw.getHeight()) + (0.02d * height)));
views.get("btndriver").vw.setHeight((int)((views.get("btndriver").vw.getWidth())));
views.get("btnilenc").vw.setLeft((int)((0.15d * width)));
views.get("btnilenc").vw.setWidth((int)((0.45d * width) - ((0.15d * width))));
views.get("btnilenc").vw.setTop((int)((views.get("btndriver").vw.getTop()) + (views.get("btndriver").vw.getHeight()) + (0.02d * height)));
views.get("btnilenc").vw.setHeight((int)((views.get("btnilenc").vw.getWidth())));
views.get("btncodemeli").vw.setLeft((int)((0.15d * width)));
views.get("btncodemeli").vw.setWidth((int)((0.45d * width) - ((0.15d * width))));
views.get("btncodemeli").vw.setTop((int)((views.get("btnilenc").vw.getTop()) + (views.get("btnilenc").vw.getHeight()) + (0.02d * height)));
views.get("btncodemeli").vw.setHeight((int)((views.get("btncodemeli").vw.getWidth())));
views.get("btnhavalebijak").vw.setLeft((int)((0.15d * width)));
views.get("btnhavalebijak").vw.setWidth((int)((0.45d * width) - ((0.15d * width))));
views.get("btnhavalebijak").vw.setTop((int)((views.get("btncodemeli").vw.getTop()) + (views.get("btncodemeli").vw.getHeight()) + (0.02d * height)));
views.get("btnhavalebijak").vw.setHeight((int)((views.get("btnhavalebijak").vw.getWidth())));
// The right column spans 55%–85% of the width; its second button chains from btnebtal in the left
// column rather than from btnbarname, which shares btnebtal's top and is set only at the end.
views.get("btnnavgantoday").vw.setLeft((int)((0.55d * width)));
views.get("btnnavgantoday").vw.setWidth((int)((0.85d * width) - ((0.55d * width))));
views.get("btnnavgantoday").vw.setTop((int)((views.get("btnebtal").vw.getTop()) + (views.get("btnebtal").vw.getHeight()) + (0.02d * height)));
views.get("btnnavgantoday").vw.setHeight((int)((views.get("btnnavgantoday").vw.getWidth())));
views.get("btndrivertoday").vw.setLeft((int)((0.55d * width)));
views.get("btndrivertoday").vw.setWidth((int)((0.85d * width) - ((0.55d * width))));
views.get("btndrivertoday").vw.setTop((int)((views.get("btnnavgantoday").vw.getTop()) + (views.get("btnnavgantoday").vw.getHeight()) + (0.02d * height)));
views.get("btndrivertoday").vw.setHeight((int)((views.get("btndrivertoday").vw.getWidth())));
views.get("btnshenasemeli").vw.setLeft((int)((0.55d * width)));
views.get("btnshenasemeli").vw.setWidth((int)((0.85d * width) - ((0.55d * width))));
views.get("btnshenasemeli").vw.setTop((int)((views.get("btndrivertoday").vw.getTop()) + (views.get("btndrivertoday").vw.getHeight()) + (0.02d * height)));
views.get("btnshenasemeli").vw.setHeight((int)((views.get("btnshenasemeli").vw.getWidth())));
views.get("btnhavaleebtal").vw.setLeft((int)((0.55d * width)));
views.get("btnhavaleebtal").vw.setWidth((int)((0.85d * width) - ((0.55d * width))));
views.get("btnhavaleebtal").vw.setTop((int)((views.get("btnshenasemeli").vw.getTop()) + (views.get("btnshenasemeli").vw.getHeight()) + (0.02d * height)));
views.get("btnhavaleebtal").vw.setHeight((int)((views.get("btnhavaleebtal").vw.getWidth())));
views.get("btnhavalevaziat").vw.setLeft((int)((0.55d * width)));
views.get("btnhavalevaziat").vw.setWidth((int)((0.85d * width) - ((0.55d * width))));
views.get("btnhavalevaziat").vw.setTop((int)((views.get("btnhavaleebtal").vw.getTop()) + (views.get("btnhavaleebtal").vw.getHeight()) + (0.02d * height)));
views.get("btnhavalevaziat").vw.setHeight((int)((views.get("btnhavalevaziat").vw.getWidth())));
// This button sits level with the first left button and reads only btnebtal's top, so it can be
// placed last.
views.get("btnbarname").vw.setLeft((int)((0.55d * width)));
views.get("btnbarname").vw.setWidth((int)((0.85d * width) - ((0.55d * width))));
views.get("btnbarname").vw.setTop((int)(views.get("btnebtal").vw.getTop()));
views.get("btnbarname").vw.setHeight((int)((views.get("btnbarname").vw.getWidth())));
}
}
