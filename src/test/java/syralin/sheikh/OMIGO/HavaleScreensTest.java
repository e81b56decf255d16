/*
 * Tests the remittance screens and the postcode lookup against DATA's remittance and postcode
 * records. ask starts a module with an explicit intent. send clears the answer label, fills
 * _txtcode, clicks _btnebtal and polls until the label holds text. Fields are read through public
 * reflection, since the modules are different classes that share these field names.
 */
package syralin.sheikh.OMIGO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import soapservice.SoapService;

@RunWith(RobolectricTestRunner.class)
public class HavaleScreensTest {
	static final String DATA = "user|office7|pw77\n"
			+ "remittance|5501|جو|12000|قم|کاشان|صادر شده\n"
			+ "remittance|5502|شکر|9000|اراک|همدان|در راه\n"
			+ "postcode|3131313131|کرج، میدان آزادگان\n"
			+ "postcode|4141414141|قزوین، خیابان پیروزی\n";
	SoapService service;

	@Before
	public void behindTheLicenceCheck() throws Exception {
		AppHost.newProcess();
		AppHost.network(true);
		service = AppHost.service(DATA);
		AppHost.behindLicenceCheck("office7", "pw77", "1111", "دفتر", "20991231");
	}

	@After
	public void stopService() {
		service.stop();
	}

	/** Starts the module with the intent home's button sends, types the code, presses the button and waits for the answer. */
	static String ask(Class<? extends Activity> module, String code) throws Exception {
		Activity a = AppHost.start(module, new Intent(RuntimeEnvironment.getApplication(), module));
		return send(a, code);
	}

	static String send(Activity a, String code) throws Exception {
		// The label is cleared first so until waits for the new answer. A second send on the same
		// screen would otherwise return the old text at once.
		TextView answer = (TextView) ((LabelWrapper) field(a, "_lbltext")).getObject();
		answer.setText("");
		((EditTextWrapper) field(a, "_txtcode")).setText(code);
		((ButtonWrapper) field(a, "_btnebtal")).getObject().performClick();
		AppHost.until(() -> answer.length() > 0);
		return answer.getText().toString();
	}

	static Object field(Activity a, String name) throws Exception {
		// getField finds only public fields, and a missing one fails the test.
		return a.getClass().getField(name).get(a);
	}

	@Test
	public void havaleebtalCancelsOnceThenSaysAlreadyCancelled() throws Exception {
		// The service's records change within a test. The first cancellation marks 5501, so the
		// second request on the same screen is refused.
		assertEquals("حواله با موفقیت ابطال شد", ask(havaleebtal.class, "5501"));
		assertEquals("این حواله قبلا ابطال شده است", send(havaleebtal.mostCurrent, "5501"));
	}

	@Test
	public void havalebijakShowsTheWaybill() throws Exception {
		assertEquals("شماره حواله: ۵۵۰۲\nکالا: شکر\nوزن: ۹۰۰۰ کیلوگرم\nمبدا: اراک\nمقصد: همدان", ask(havalebijak.class, "5502"));
	}

	@Test
	public void havalevaziatShowsTheStatus() throws Exception {
		assertEquals("شماره حواله: ۵۵۰۲\nوضعیت: در راه", ask(havalevaziat.class, "5502"));
	}

	@Test
	public void onlineCodepostShowsTheAddressOfAtMostTenDigits() throws Exception {
		assertEquals("کد پستی: ۴۱۴۱۴۱۴۱۴۱\nنشانی: قزوین، خیابان پیروزی", ask(online_codepost.class, "4141414141"));
		// The field keeps at most ten characters, so an eleven-digit entry loses its last digit.
		online_codepost.mostCurrent._txtcode.setText("41414141411");
		assertEquals("4141414141", online_codepost.mostCurrent._txtcode.getText());
	}

	@Test
	public void emptyFieldOfflineAndUnknownCode() throws Exception {
		assertEquals("حواله ای با این شماره یافت نشد", ask(havalebijak.class, "5599"));
		havalebijak a = havalebijak.mostCurrent;
		// An empty field is not sent with send, because no answer text would appear and until
		// would time out.
		a._txtcode.setText("");
		a._btnebtal.getObject().performClick();
		assertEquals("شماره حواله خالی است", String.valueOf(((EditText) a._txtcode.getObject()).getError()));
		main._offline = false;
		a._txtcode.setText("5502");
		a._btnebtal.getObject().performClick();
		// The offline refusal shows a box without posting, so 100 ms of looper time is enough.
		AppHost.run(100);
		assertEquals("خطا", AppHost.title(AppHost.dialog()));
		assertTrue(AppHost.message(AppHost.dialog()).contains("آفلاین"));
	}
}
