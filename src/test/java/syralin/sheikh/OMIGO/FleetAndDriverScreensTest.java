/*
 * Tests the fleet-card and driver-card search screens against a local SoapService loaded with
 * DATA. Each test resets the process, reports a connected network, starts the service and writes
 * the licence settings before starting a screen. search fills the view tagged txtcode and clicks
 * the one tagged btnserach. Because the answer arrives on another thread, the list is polled with
 * AppHost.until, and row and box texts are compared after fa turns Latin digits into the Persian
 * ones the app shows.
 */
package syralin.sheikh.OMIGO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import soapservice.SoapService;

/** The fleet card's bills (home's btnnavgan) and the driver's record (home's btndriver), behind the licence check. */
@RunWith(RobolectricTestRunner.class)
public class FleetAndDriverScreensTest {
	/**
	 * Two bills share fleet card 5012345, one with a fixed date and one marked today, so a listing
	 * of both shows the search is not limited to one day. The third bill belongs to another card.
	 */
	static final String DATA = "user|testuser|1234\n"
			+ "bill|1234567|12345/67|2024-01-15|5012345|0012345678|تهران|اصفهان|آریا|گندم|24000\n"
			+ "bill|2345678|23456/78|today|5012345|0087654321|مشهد|تبریز|سپهر|سیمان|18000\n"
			+ "bill|4567890|45678/90|today|5098765|0087654321|کرمان|رشت|سپهر|آهن|22000\n"
			+ "driver|1234567|علی رضایی|0012345678|98123456|1404/06/31\n"
			+ "driver|7654321|حسن محمدی|0087654321|97654321|1403/12/29\n";
	SoapService service;

	@Before
	public void behindTheLicenceCheck() throws Exception {
		AppHost.newProcess();
		AppHost.network(true);
		service = AppHost.service(DATA);
		// The user and password match DATA's user record.
		AppHost.behindLicenceCheck("testuser", "1234", "1111", "تست", "20991231");
	}

	@After
	public void stopService() {
		// Stops each test's service, so the next test starts a fresh one from DATA.
		service.stop();
	}

	@Test
	public void fleetCardListsItsBillsOfEveryDayAndARowShowsItsBill() throws Exception {
		getfreighterbysmartcardno a = AppHost.start(getfreighterbysmartcardno.class, null);
		assertEquals("بارنامه های ناوگان", a._lblpage.getText());
		assertEquals("کد هوشمند ناوگان", a._txtcode.getObject().getHint().toString());
		search(a, "5012345");
		// The progress dialog is checked before the looper runs, so it must show as soon as the
		// click is handled.
		assertTrue(AppHost.posting());
		ListView list = a._listview1.getObject();
		AppHost.until(() -> list.getCount() > 0);
		// Only card 5012345's bills appear, in DATA's order. Bill 4567890 on card 5098765 is left
		// out.
		assertEquals(List.of(fa("شماره بارنامه : 1234567"), fa("شماره بارنامه : 2345678")), firstLines(list));
		// Position 1 is the second row, bill 2345678, and the box lists that record's serial,
		// cities and company.
		list.performItemClick(null, 1, 1);
		assertEquals("مشاهده اطلاعات بارنامه", AppHost.title(AppHost.dialog()));
		assertEquals(fa("شماره بارنامه : 2345678\nسریال بارنامه :23456/78\nنام شهر مبدا :مشهد\nنام شهر مقصد : تبریز\nنام شرکت :سپهر\n"),
				AppHost.message(AppHost.dialog()));
	}

	@Test
	public void driverCardListsTheDriverAndARowShowsHisRecord() throws Exception {
		informationdriverbyintelligent a = AppHost.start(informationdriverbyintelligent.class, null);
		assertEquals("اطلاعات راننده", a._lblpage.getText());
		assertEquals("کد هوشمند راننده", a._txtcode.getObject().getHint().toString());
		search(a, "7654321");
		ListView list = a._listview1.getObject();
		AppHost.until(() -> list.getCount() > 0);
		// The name line holds no digits, so it needs no fa.
		assertEquals(List.of("نام راننده : حسن محمدی"), firstLines(list));
		list.performItemClick(null, 0, 0);
		assertEquals("مشاهده اطلاعات راننده", AppHost.title(AppHost.dialog()));
		assertEquals(fa("نام راننده : حسن محمدی\nکد ملی : 0087654321\nکارت هوشمند : 7654321\nشماره گواهینامه : 97654321\nتاریخ اعتبار : 1403/12/29\n"),
				AppHost.message(AppHost.dialog()));
	}

	@Test
	public void searchRefusesAnEmptyFieldAndAnOfflineRunAndTellsAnUnknownCode() throws Exception {
		getfreighterbysmartcardno a = AppHost.start(getfreighterbysmartcardno.class, null);
		// An empty code sets an error on the field instead of posting.
		search(a, "");
		assertEquals("کد هوشمند ناوگان را صحیح وارد کنید", String.valueOf(((EditText) a._txtcode.getObject()).getError()));
		// With _offline false, the search answers with an error box before any post is made. The
		// flag is restored before the next search.
		main._offline = false;
		search(a, "5012345");
		assertEquals("خطا", AppHost.title(AppHost.dialog()));
		assertTrue(AppHost.message(AppHost.dialog()).startsWith("برنامه به صورت آفلاین اجرا شده است"));
		main._offline = true;
		// No bill in DATA has card 9999999, so an error box appears and the list stays empty.
		search(a, "9999999");
		AppHost.answered();
		assertEquals("خطا", AppHost.title(AppHost.dialog()));
		assertEquals("بارنامه ای برای این کارت هوشمند ناوگان یافت نشد", AppHost.message(AppHost.dialog()));
		assertEquals(0, a._listview1.getObject().getCount());
	}

	@Test
	public void profileButtonShowsThePanelAndATapOnItHidesIt() throws Exception {
		informationdriverbyintelligent a = AppHost.start(informationdriverbyintelligent.class, null);
		View panel = a._panel1.getObject();
		// The panel starts hidden, and the profile button and a tap on the panel toggle it.
		assertFalse(panel.isShown());
		a.getWindow().getDecorView().findViewWithTag("btnprofile").performClick();
		assertTrue(panel.isShown());
		assertEquals("جهت خروج ضربه بزنید", a._txtexithelp.getText());
		assertTrue(a._profileimg.getObject().getDrawable() != null);
		panel.performClick();
		assertFalse(panel.isShown());
	}

	static void search(Activity a, String code) {
		((EditText) a.getWindow().getDecorView().findViewWithTag("txtcode")).setText(code);
		a.getWindow().getDecorView().findViewWithTag("btnserach").performClick();
	}

	/** Each row's line the app fills from the record (the other one is the tap hint). */
	static List<String> firstLines(ListView list) {
		List<String> lines = new ArrayList<>();
		for (int i = 0; i < list.getCount(); i++)
			lines.add(((TextView) ((ViewGroup) list.getAdapter().getView(i, null, list)).getChildAt(2)).getText().toString());
		return lines;
	}

	/** Latin digits as the app shows them, Persian. */
	static String fa(String s) {
		StringBuilder sb = new StringBuilder(s);
		for (int i = 0; i < sb.length(); i++)
			if (sb.charAt(i) >= '0' && sb.charAt(i) <= '9')
				sb.setCharAt(i, (char) (sb.charAt(i) - '0' + '۰'));
		return sb.toString();
	}
}
