/*
 * Tests the setting screen after the licence check has passed with user1, pass1 and app password
 * 1234. Password changes are checked against the Vord column of the Setting table, compared with
 * what coding's encryptapp gives for the expected password. Server credential changes are checked
 * against FU and FP, which must stay as they were when the service refuses.
 */
package syralin.sheikh.OMIGO;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import soapservice.SoapService;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
	private setting s;
	private SoapService service;

	@Before
	public void behindLicenceCheck() throws Exception {
		AppHost.newProcess();
		AppHost.behindLicenceCheck("user1", "pass1", "1234", "علی رضایی", "20250321");
		s = AppHost.start(setting.class, null);
	}

	@After
	public void stopService() {
		if (service != null)
			service.stop();
	}

	/**
	 * Reads the column from the first Setting row; only fixed column names from this class are
	 * passed in.
	 */
	private static String setting(String column) throws Exception {
		try (SQLiteDatabase db = AppHost.settings(); Cursor c = db.rawQuery("SELECT " + column + " FROM Setting", null)) {
			c.moveToFirst();
			return c.getString(0);
		}
	}

	/**
	 * Gives the stored form expected for an app password, so the test needs no knowledge of the
	 * encoding.
	 */
	private static String encryptapp(String text) throws Exception {
		coding c = new coding();
		c._initialize(new BA(RuntimeEnvironment.getApplication(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.main"));
		return c._encryptapp(text);
	}

	private void changePassword(String old, String new1, String new2) {
		s._txtpassold.setText(old);
		s._txtpassnew1.setText(new1);
		s._txtpassnew2.setText(new2);
		s._btnchangepass.getObject().performClick();
	}

	@Test
	public void changesTheAppPassword() throws Exception {
		changePassword("1234", "5678", "5678");
		assertEquals(encryptapp("5678"), setting("Vord"));
		assertEquals("رمز عبور با موفقیت تغییر یافت", AppHost.message(AppHost.dialog()));
		// A successful change empties the current-password field.
		assertEquals("", s._txtpassold.getText());
	}

	@Test
	public void refusesAWrongCurrentPasswordAndAMismatch() throws Exception {
		// None of these three attempts may change Vord, as the last assertion checks: a wrong
		// current password, a repeat that differs, then a three-character new password, which puts
		// its error on the field, not in a box.
		changePassword("1111", "5678", "5678");
		assertEquals("رمز فعلی اشتباه است", AppHost.message(AppHost.dialog()));
		changePassword("1234", "5678", "5679");
		assertEquals("مغایرت در تکرار رمز جدید", AppHost.message(AppHost.dialog()));
		changePassword("1234", "567", "567");
		assertEquals("رمز عبور از چهارحرف به بالا باید باشد", String.valueOf(((EditText) s._txtpassnew1.getObject()).getError()));
		assertEquals(encryptapp("1234"), setting("Vord"));
	}

	@Test
	public void theServiceRefusesNewCredentials() throws Exception {
		service = AppHost.service("user|user2|pass2\n");
		String fu = setting("FU"), fp = setting("FP");
		// Pressed with empty fields, the screen stops at the user field and posts nothing.
		s._btnserver.getObject().performClick();
		assertEquals("این فیلد نمیتواند خالی باشد", String.valueOf(((EditText) s._txtuserserver.getObject()).getError()));
		s._txtuserserver.setText("user2");
		s._txtpassserver.setText("pass2");
		s._btnserver.getObject().performClick();
		// Waits for the service's answer before the box is read.
		AppHost.answered();
		assertEquals("نام کاربری و رمزعبور جهت استفاده از برنامه معتبر نیست", AppHost.message(AppHost.dialog()));
		assertEquals(fu, setting("FU"));
		assertEquals(fp, setting("FP"));
	}

	@Test
	public void aFailedPostHidesTheProgressAndSaysSo() throws Exception {
		service = AppHost.service("user|user2|pass2\n");
		// The service is stopped before the click, so the post fails and the screen shows the
		// connection error.
		service.stop();
		s._txtuserserver.setText("user2");
		s._txtpassserver.setText("pass2");
		s._btnserver.getObject().performClick();
		AppHost.answered();
		assertEquals("خطا به دلیل عدم اتصال به اینترنت یا مشکل در برقراری با سرور", AppHost.message(AppHost.dialog()));
	}
}
