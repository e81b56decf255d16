/*
 * Covers main once setup is done and the first-run screen setpass, each in a fresh process with
 * the network on and a SOAP service whose one user row is testuser with password 1234. The service
 * refuses these credentials in both flows, so the tests see the refusal text; stopping the service
 * shows the failed-post path instead. setpass is filled by type, which sets all four fields and
 * presses next, so each call reruns every check.
 */
package syralin.sheikh.OMIGO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.InputType;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import soapservice.SoapService;

/** Starting the app when it is set up (main) and the first-run setup screen (setpass). */
@RunWith(RobolectricTestRunner.class)
public class StartAndSetupTest {
	static final String REFUSED = "نام کاربری و رمزعبور جهت استفاده از برنامه معتبر نیست";
	static final String EMPTY = "این فیلد نمیتواند خالی باشد";
	SoapService service;

	@Before
	public void newProcess() throws Exception {
		AppHost.newProcess();
		AppHost.network(true);
		service = AppHost.service("user|testuser|1234\n");
	}

	@After
	public void stopService() {
		service.stop();
	}

	@Test
	public void mainWhenSetUpPostsInformationShowsTheRefusalAndExits() throws Exception {
		// When set up, main posts at start; on the refusal it shows REFUSED and kills the process,
		// so the test waits for the kill.
		AppHost.behindLicenceCheck("testuser", "1234", "5678", "", "");
		AppHost.start(main.class, null);
		AppHost.until(() -> ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertEquals(REFUSED, AppHost.message(AppHost.dialog()));
	}

	@Test
	public void mainWithTheServiceDownShowsTheOfflineBoxAndStartsLogin() throws Exception {
		// With the service down the post fails: main shows the connection box, leaves _offline
		// false, starts login and keeps the process alive.
		service.stop();
		AppHost.behindLicenceCheck("testuser", "1234", "5678", "", "");
		AppHost.start(main.class, null);
		AppHost.until(() -> AppHost.dialog() != null);
		assertTrue(AppHost.message(AppHost.dialog()).startsWith("خطا به دلیل عدم اتصال به اینترنت"));
		assertFalse(main._offline);
		assertEquals(login.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	private static setpass setpass() {
		setpass s = AppHost.start(setpass.class, null);
		assertEquals("نام کاربری", s._txtuser.getObject().getHint().toString());
		// The app password field masks its text, and the server password field carries a left
		// icon.
		assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, s._txtp.getObject().getInputType());
		assertTrue(s._txtpass.getObject().getCompoundDrawables()[0] != null);
		return s;
	}

	private static void type(setpass s, String user, String pass, String p, String p2) {
		s._txtuser.setText(user);
		s._txtpass.setText(pass);
		s._txtp.setText(p);
		s._txtp2.setText(p2);
		s._btnnext.getObject().performClick();
	}

	private static String error(anywheresoftware.b4a.objects.EditTextWrapper field) {
		CharSequence e = ((EditText) field.getObject()).getError();
		// null when the field has no error, so a field that passed can be told apart from one that
		// failed.
		return e == null ? null : e.toString();
	}

	@Test
	public void setpassPostsTheTypedUserAndStaysOnTheRefusal() throws Exception {
		setpass s = setpass();
		type(s, "testuser", "1234", "5678", "5678");
		// The progress dialog is captured right after the click, while the post runs, and must be
		// gone once the refusal shows.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress instanceof ProgressDialog && progress.isShowing());
		AppHost.until(() -> AppHost.dialog() != null);
		assertEquals(REFUSED, AppHost.message(AppHost.dialog()));
		assertFalse(progress.isShowing());
		assertFalse(s.isFinishing());
		// A refusal leaves setup unfinished: FristApp stays True, FU stays empty and setpass stays
		// open.
		try (SQLiteDatabase db = AppHost.settings(); Cursor c = db.rawQuery("SELECT FristApp, FU FROM Setting", null)) {
			c.moveToFirst();
			assertEquals("True", c.getString(0));
			assertEquals("", c.getString(1));
		}
	}

	@Test
	public void setpassChecksItsFieldsInOrder() throws Exception {
		setpass s = setpass();
		// The first empty field gets the error, in the order user, server password, app password,
		// repeat. A three-character app password comes next, then a mismatch, which goes to a box.
		type(s, "", "", "", "");
		assertEquals(EMPTY, error(s._txtuser));
		type(s, "u", "", "", "");
		assertEquals(EMPTY, error(s._txtpass));
		type(s, "u", "p", "", "");
		assertEquals(EMPTY, error(s._txtp));
		type(s, "u", "p", "5678", "");
		assertEquals(EMPTY, error(s._txtp2));
		type(s, "u", "p", "567", "5678");
		assertEquals("رمز عبور از چهارحرف به بالا باید باشد", error(s._txtp));
		type(s, "u", "p", "5678", "5679");
		assertEquals("مغایرت در تکرار رمز جدید", AppHost.message(AppHost.dialog()));
		// An 11-character user name is not taken; the field keeps the u typed last.
		s._txtuser.setText("12345678901");
		assertEquals("u", s._txtuser.getText());
	}

	@Test
	public void setpassWithoutANetworkShowsTheNetworkBox() throws Exception {
		AppHost.network(false);
		setpass s = setpass();
		type(s, "testuser", "1234", "5678", "5678");
		assertEquals("خطا شبکه", AppHost.title(AppHost.dialog()));
		// After a second of clock no screen has been started, so the network box leaves setpass in
		// place.
		AppHost.run(1000);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}
}
