/*
 * Drives the look-up screens as a user would. Each test starts a fresh process with the network
 * on, passes the licence check with app password 1234 and starts a SOAP service that answers from
 * DATA. Fields are filled by setting their text, and buttons are pressed through their view tag.
 * Answers arrive after the post, so results are read through AppHost.until or box, which wait
 * instead of asserting at once. Expected screen text goes through fa because the screens show
 * Persian digits, while the count labels keep Latin ones.
 */
package syralin.sheikh.OMIGO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.EditTextWrapper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import soapservice.SoapService;

/** The six online look-ups, each through its module behind the licence check, on the service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnlineLookupsTest {
	/**
	 * One record per line, with fields split by | and the first field naming the kind. Two of the
	 * three bills are marked today, both for fleet card 5012345 and driver 0012345679, which is
	 * why the today look-ups count 2. 0012345679 also passes codemeli's check (check digit 9).
	 */
	static final String DATA = String.join("\n",
			"user|u|p",
			"bill|1234567|12345/67|today|5012345|0012345679|تهران|اصفهان|حمل و نقل آریا|گندم|24000",
			"bill|2345678|23456/78|today|5012345|0012345679|مشهد|تبریز|باربری سپهر|سیمان|18000",
			"bill|3456789|34567/89|2024-01-15|5012345|0012345679|شیراز|یزد|حمل و نقل آریا|برنج|20000",
			"driver|7654321|علی رضایی|0012345679|98123456|1404/06/31",
			"person|0012345679|علی رضایی|محمد|1360/05/12|تهران",
			"person|0920000004|حسن محمدی|احمد|1358/11/03|مشهد",
			"company|10101234567|شرکت حمل و نقل آریا|123456|1385/02/10|تهران، خیابان آزادی",
			"company|10107654321|شرکت باربری سپهر|654321|1390/07/22|مشهد، بلوار وکیل آباد");
	SoapService service;

	@Before
	public void behindTheLicenceCheck() throws Exception {
		AppHost.newProcess();
		AppHost.network(true);
		// The first value, u, is the user ID the cancellation test later expects in the Ebtal row.
		AppHost.behindLicenceCheck("u", "p", "1234", "office", "20991231");
		service = AppHost.service(DATA);
	}

	@After
	public void stopService() {
		service.stop();
	}

	@Test
	public void billByNumberShowsTheBillAndLocksTheFields() throws Exception {
		loadbillofladingbynumber m = AppHost.start(loadbillofladingbynumber.class, null);
		assertEquals("اطلاعات کامل بارنامه با شماره و سریال", m._lblpage.getText());
		assertEquals("شماره بارنامه", m._txtcode.getObject().getHint().toString());
		type(m._txtcode, "1234567");
		type(m._txtserial1, "12345");
		type(m._txtserial2, "67");
		click(m, "btnebtal");
		// The answer is written after the post returns, so the label is awaited before it is read.
		AppHost.until(() -> m._lbltext.getText().length() > 0);
		assertTrue(m._lbltext.getText().startsWith(fa("شماره بارنامه: 1234567\nسریال: 12345/67\n")));
		assertTrue(m._lbltext.getText().contains(fa("معتبر\n____________\nنام راننده: علی رضایی\nکد ملی راننده: 0012345679")));
		// Once a bill is shown, none of these three stays enabled.
		assertFalse(m._txtcode.getObject().isEnabled() || m._txtserial1.getObject().isEnabled() || m._btnebtal.getObject().isEnabled());
	}

	@Test
	public void todayByFleetCardCountsAndListsTodaysBills() throws Exception {
		byfreightercardnumberintoday m = AppHost.start(byfreightercardnumberintoday.class, null);
		assertEquals("بارنامه ناوگان در روز جاری", m._lblpage.getText());
		assertEquals("کد هوشمند ناوگان", m._txtcode.getObject().getHint().toString());
		type(m._txtcode, "5012345");
		click(m, "btnserach");
		AppHost.until(() -> m._lblcount.getText().length() > 0);
		// The count keeps Latin digits, so it is compared without fa; the bill with a past date is
		// left out.
		assertEquals("تعداد بارنامه های صادره در روز جاری :2", m._lblcount.getText());
		ListView list = m._listview1.getObject();
		assertEquals(2, list.getAdapter().getCount());
		// The adapter builds each row view; child 2 holds the bill number line, and position 1 is
		// the second today bill in DATA order.
		assertEquals(fa("شماره بارنامه : 2345678"), ((TextView) ((ViewGroup) list.getAdapter().getView(1, null, list)).getChildAt(2)).getText().toString());
		list.performItemClick(null, 1, 1);
		assertTrue(box("مشاهده اطلاعات بارنامه").contains(fa("سریال بارنامه :23456/78\nنام شهر مبدا :مشهد")));
	}

	@Test
	public void todayByDriverListsTheDriversBillsAndShowsAnUnknownCode() throws Exception {
		getbillofladingbydriver m = AppHost.start(getbillofladingbydriver.class, null);
		assertEquals("بارنامه راننده در روز جاری", m._lblpage.getText());
		assertEquals("کد ملی راننده", m._txtcode.getObject().getHint().toString());
		type(m._txtcode, "0012345679");
		click(m, "btnserach");
		AppHost.until(() -> m._lblcount.getText().length() > 0);
		assertEquals("تعداد بارنامه های صادره در روز جاری :2", m._lblcount.getText());
		assertEquals(2, m._listview1.getObject().getAdapter().getCount());
		// 0920000004 is a person with no bills, so the search fails and the list left by the
		// previous search must be emptied.
		type(m._txtcode, "0920000004");
		click(m, "btnserach");
		assertEquals("بارنامه ای برای این کد ملی راننده یافت نشد", box("خطا"));
		assertEquals(0, m._listview1.getObject().getAdapter().getCount());
	}

	@Test
	public void cancellationShowsTheAnswerKeepsARowAndOpensTheArchive() throws Exception {
		ebtalbarname m = AppHost.start(ebtalbarname.class, null);
		assertEquals("ابطال بارنامه", m._lblpage.getText());
		assertEquals("سریال", m._txtserial1.getObject().getHint().toString());
		type(m._txtcode, "2345678");
		type(m._txtserial1, "23456");
		type(m._txtserial2, "78");
		click(m, "btnebtal");
		assertEquals("بارنامه با موفقیت ابطال شد", box("گزارش ابطال"));
		// The Ebtal row keeps the user ID, the serial written as serial1/serial2-number, the
		// answer shown in the box, and the time.
		try (SQLiteDatabase db = AppHost.settings(); Cursor c = db.rawQuery("SELECT UserID, Serial, Result, DateTime FROM Ebtal", null)) {
			assertTrue(c.moveToFirst());
			assertEquals("u|23456/78-2345678|بارنامه با موفقیت ابطال شد", c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2));
			// The time is stored as hh:mm:ss - yyyy/mm/dd, with a year beginning 13 or 14.
			assertTrue(c.getString(3).matches("\\d\\d:\\d\\d:\\d\\d - 1[34]\\d\\d/\\d\\d/\\d\\d"));
		}
		click(m, "btnarchive");
		Application app = RuntimeEnvironment.getApplication();
		// The archive screen is checked through the intent the app asked to start, since this test
		// does not follow it.
		assertEquals(ebtalbarnamelist.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void nationalCodeShowsThePersonAndTheCityLine() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The answer ends with a province and city line, and the look-up needs Nationality.omigo
		// in the files folder for it. main puts that file there on a first run, but main is not
		// started here, so the test copies it from the assets.
		try (InputStream in = app.getAssets().open("Nationality.omigo")) {
			Files.copy(in, new File(app.getFilesDir(), "Nationality.omigo").toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		online_codemeli m = AppHost.start(online_codemeli.class, null);
		assertEquals("صحت سنجی کد ملی", m._lblpage.getText());
		assertEquals("کد ملی", m._txtcode.getObject().getHint().toString());
		type(m._txtcode, "0012345679");
		click(m, "btnebtal");
		AppHost.until(() -> m._lbltext.getText().length() > 0);
		// The last line begins and ends with one space, and both spaces are part of the expected
		// text.
		assertEquals(fa("کد ملی: 0012345679\nنام و نام خانوادگی: علی رضایی\nنام پدر: محمد\nتاریخ تولد: 1360/05/12\nمحل تولد: تهران\n"
				+ " محل صدور و یا تولد این کد ملی استان (تهران) شهر (تهران) میباشد "), m._lbltext.getText());
	}

	@Test
	public void companyIdShowsTheCompanyOrTheServicesAnswer() throws Exception {
		online_shenasemeli m = AppHost.start(online_shenasemeli.class, null);
		assertEquals("صحت سنجی شناسه ملی حقوقی", m._lblpage.getText());
		assertEquals("شناسه ملی", m._txtcode.getObject().getHint().toString());
		type(m._txtcode, "10107654321");
		click(m, "btnebtal");
		AppHost.until(() -> m._lbltext.getText().length() > 0);
		assertEquals(fa("شناسه ملی: 10107654321\nنام شرکت: شرکت باربری سپهر\nشماره ثبت: 654321\nتاریخ ثبت: 1390/07/22\nنشانی: مشهد، بلوار وکیل آباد"),
				m._lbltext.getText());
		// 10100000000 is in no company row, so the label shows the service's not-found text, which
		// has no digits and needs no fa.
		type(m._txtcode, "10100000000");
		click(m, "btnebtal");
		AppHost.until(() -> m._lbltext.getText().equals("اطلاعاتی برای این شناسه ملی یافت نشد"));
	}

	@Test
	public void codesTypedInPersianDigitsAreSentAsNumbers() throws Exception {
		// Codes typed in Persian digits must give the same answers as Latin ones on every screen,
		// so each screen turns them into Latin digits before posting.
		loadbillofladingbynumber bill = AppHost.start(loadbillofladingbynumber.class, null);
		type(bill._txtcode, fa("1234567"));
		type(bill._txtserial1, fa("12345"));
		type(bill._txtserial2, fa("67"));
		click(bill, "btnebtal");
		AppHost.until(() -> bill._lbltext.getText().startsWith(fa("شماره بارنامه: 1234567\n")));
		ebtalbarname cancel = AppHost.start(ebtalbarname.class, null);
		type(cancel._txtcode, fa("2345678"));
		type(cancel._txtserial1, fa("23456"));
		type(cancel._txtserial2, fa("78"));
		click(cancel, "btnebtal");
		assertEquals("بارنامه با موفقیت ابطال شد", box("گزارش ابطال"));
		online_shenasemeli company = AppHost.start(online_shenasemeli.class, null);
		type(company._txtcode, fa("10107654321"));
		click(company, "btnebtal");
		AppHost.until(() -> company._lbltext.getText().startsWith(fa("شناسه ملی: 10107654321\nنام شرکت: شرکت باربری سپهر")));
		byfreightercardnumberintoday today = AppHost.start(byfreightercardnumberintoday.class, null);
		type(today._txtcode, fa("5012345"));
		click(today, "btnserach");
		AppHost.until(() -> today._lblcount.getText().equals("تعداد بارنامه های صادره در روز جاری :2"));
		getfreighterbysmartcardno card = AppHost.start(getfreighterbysmartcardno.class, null);
		type(card._txtcode, fa("5012345"));
		click(card, "btnserach");
		AppHost.until(() -> card._listview1.getObject().getCount() == 3);
	}

	@Test
	public void emptyOrShortFieldsPutTheirErrorOnTheField() throws Exception {
		loadbillofladingbynumber bill = AppHost.start(loadbillofladingbynumber.class, null);
		type(bill._txtcode, "1234567");
		type(bill._txtserial1, "12345");
		click(bill, "btnebtal");
		// Input errors go on the field, not in a box; an empty second serial part stops the query
		// before any post.
		assertEquals("سریال بارنامه خالی است", String.valueOf(bill._txtserial2.getObject().getError()));
		byfreightercardnumberintoday card = AppHost.start(byfreightercardnumberintoday.class, null);
		type(card._txtcode, "5012");
		click(card, "btnserach");
		assertEquals("کد هوشمند ناوگان را صحیح وارد کنید", String.valueOf(card._txtcode.getObject().getError()));
	}

	@Test
	public void offlineShowsTheOfflineBox() throws Exception {
		// false is the state main leaves when it cannot reach the service (see StartAndSetupTest);
		// in that state the screens refuse to post.
		main._offline = false;
		online_codemeli m = AppHost.start(online_codemeli.class, null);
		type(m._txtcode, "0012345679");
		click(m, "btnebtal");
		assertEquals("برنامه به صورت آفلاین اجرا شده است، لطفا برنامه را بسته و مجدادا وارد شوید", box("خطا"));
	}

	@Test
	public void noNetworkOrAFailedPostShowsItsBox() throws Exception {
		AppHost.network(false);
		online_shenasemeli m = AppHost.start(online_shenasemeli.class, null);
		type(m._txtcode, "10101234567");
		click(m, "btnebtal");
		assertEquals("لطفا به اینترنت متصل شده و مجدادا اقدام کنید", box("خطا شبکه"));
		// The second box has the same title as this one, so this one is dismissed first; otherwise
		// box would return the old message at once.
		AppHost.dialog().dismiss();
		AppHost.network(true);
		AppHost.run(100);
		// With the network back on, stopping the service makes the post itself fail, which gives
		// the server-error message.
		service.stop();
		click(m, "btnebtal");
		assertTrue(box("خطا شبکه").startsWith("خطا در اتصال به سرور"));
	}

	private static void click(Activity a, String tag) {
		// The tag is searched through all of the window's views; a missing tag gives null and the
		// click throws.
		a.getWindow().getDecorView().findViewWithTag(tag).performClick();
	}

	private static void type(EditTextWrapper field, String text) {
		field.getObject().setText(text);
	}

	/** The text with Persian digits, as the screens show it. */
	private static String fa(String s) {
		// Each ASCII digit is shifted by its distance from 0 onto the Persian digits starting at
		// ۰, so 67 becomes ۶۷; other characters are kept.
		StringBuilder sb = new StringBuilder(s);
		for (int i = 0; i < sb.length(); i++)
			if (sb.charAt(i) >= '0' && sb.charAt(i) <= '9')
				sb.setCharAt(i, (char) ('۰' + sb.charAt(i) - '0'));
		return sb.toString();
	}

	/** Waits for a box with this title to show and gives its message. */
	private static String box(String title) throws InterruptedException {
		// Requires the showing dialog to carry this title, so a box left from an earlier step with
		// another title is not taken.
		AppHost.until(() -> AppHost.dialog() != null && AppHost.dialog().isShowing() && AppHost.title(AppHost.dialog()).equals(title));
		return AppHost.message(AppHost.dialog());
	}
}
