/*
 * Tests home, the menu screen reached after the licence check. It needs only the settings row and
 * main._offline, not a service or network. Buttons and drawer items are checked through the
 * intents home starts, read with shadowOf(h).getNextStartedActivity, which hands each one back
 * once in order. The last test changes the database while home is paused to show the header is
 * reread.
 */
package syralin.sheikh.OMIGO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.ListView;

import anywheresoftware.b4a.objects.ButtonWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	@Before
	public void behindLicenceCheck() throws Exception {
		AppHost.newProcess();
		// The name and validation date written here feed the header labels asserted below.
		AppHost.behindLicenceCheck("user1", "pass1", "1234", "علی رضایی", "20250321");
	}

	@Test
	public void showsTheHeaderAndEachButtonStartsItsScreen() throws Exception {
		home h = AppHost.start(home.class, null);
		assertEquals(h._scvtext.getPanel().getObject(), h._panel1.getObject().getParent());
		assertEquals(h._slidingmenu1.getObject(), h._lbl1.getObject().getParent().getParent());
		assertEquals("علی رضایی", h._lbl1.getText());
		assertEquals("اعتبار تا تاریخ : ۱۴۰۴/۰۱/۰۱", h._lbl2.getText());
		assertEquals("وضعیت : فعال", h._lbl3.getText());
		// Status True is shown in green.
		assertEquals(Color.rgb(0, 255, 0), h._lbl3.getObject().getCurrentTextColor());
		assertEquals("علی رضایی (۱۴۰۴/۰۱/۰۱)", h._lblexpire.getText());
		// buttons and screens are paired by index, so an entry added to one needs its match at the
		// same position in the other.
		ButtonWrapper[] buttons = { h._btndriver, h._btnebtal, h._btnnavgan, h._btnnavgantoday, h._btndrivertoday, h._btnbarname,
				h._btnilenc, h._btncodemeli, h._btnshenasemeli, h._btnhavaleebtal, h._btnhavalebijak, h._btnhavalevaziat };
		Class<?>[] screens = { informationdriverbyintelligent.class, ebtalbarname.class, getfreighterbysmartcardno.class,
				byfreightercardnumberintoday.class, getbillofladingbydriver.class, loadbillofladingbynumber.class, online_codepost.class,
				online_codemeli.class, online_shenasemeli.class, havaleebtal.class, havalebijak.class, havalevaziat.class };
		for (int i = 0; i < buttons.length; i++) {
			assertTrue(buttons[i].getObject().isEnabled());
			buttons[i].getObject().performClick();
			// Each intent is removed as it is read, so every turn sees the one from its own click.
			assertEquals(screens[i].getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void offlineLeavesOnlyTheCancellationEnabled() throws Exception {
		main._offline = false; // as main sets it when the service cannot be reached
		home h = AppHost.start(home.class, null);
		assertTrue(h._btnebtal.getObject().isEnabled());
		// Of the twelve buttons, only _btnebtal stays enabled when offline.
		for (ButtonWrapper b : new ButtonWrapper[] { h._btndriver, h._btnnavgan, h._btnnavgantoday, h._btndrivertoday, h._btnbarname,
				h._btnilenc, h._btncodemeli, h._btnshenasemeli, h._btnhavaleebtal, h._btnhavalebijak, h._btnhavalevaziat })
			assertFalse(b.getObject().isEnabled());
	}

	@Test
	public void theDrawerTogglesAndItsListStartsSettingAboutOrExits() throws Exception {
		home h = AppHost.start(home.class, null);
		h._img1.getObject().performClick();
		assertTrue(h._slidingmenu1.getVisible());
		ListView list = h._listview1.getObject();
		// Item 0 only closes the drawer, 1 starts setting, 2 starts about, and 3 kills the
		// process.
		assertEquals(4, list.getAdapter().getCount());
		list.performItemClick(null, 0, 0);
		assertFalse(h._slidingmenu1.getVisible());
		h.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		assertTrue(h._slidingmenu1.getVisible());
		list.performItemClick(null, 1, 1);
		assertFalse(h._slidingmenu1.getVisible());
		assertEquals(setting.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
		list.performItemClick(null, 2, 2);
		assertEquals(about.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());
		// Checked before item 3, so the later true can only come from that tap.
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		list.performItemClick(null, 3, 3);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void theHeaderIsReadAgainOnResume() throws Exception {
		// The activity is built directly, not through AppHost.start, to keep the controller for
		// pause and resume.
		ActivityController<home> c = Robolectric.buildActivity(home.class).setup();
		AppHost.run(100);
		try (SQLiteDatabase db = AppHost.settings()) {
			// Status is changed while home is already showing, so the inactive, red header can
			// only come from rereading on resume.
			db.execSQL("UPDATE Setting SET Status = ?", new Object[] { "False" });
		}
		c.pause().resume();
		AppHost.run(10);
		assertEquals("وضعیت : غیرفعال", c.get()._lbl3.getText());
		assertEquals(Color.rgb(255, 0, 0), c.get()._lblexpire.getObject().getCurrentTextColor());
	}
}
