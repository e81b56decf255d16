/*
 * Checks login, about and the cancellation list after the licence check has passed with app
 * password 1234, with no service running. login is driven by typed, which sets the password field
 * and presses next.
 */
package syralin.sheikh.OMIGO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Before
	public void newProcess() throws Exception {
		AppHost.newProcess();
		AppHost.behindLicenceCheck("user", "pass", "1234", "Name", "20991231");
	}

	private static login typed(String text) {
		login l = AppHost.start(login.class, null);
		l._txtpass.setText(text);
		l._btnnext.getObject().performClick();
		return l;
	}

	@Test
	public void loginWithTheAppPasswordStartsHome() throws Exception {
		// Persian digits and a trailing space still match the password 1234.
		login l = typed("۱۲۳۴ ");
		assertTrue(l.isFinishing());
		assertEquals(home.class, AppHost.follow().getClass());
	}

	@Test
	public void loginRefusesAWrongOrEmptyPassword() throws Exception {
		login l = typed("4321");
		// A wrong password gives a box, while an empty one only puts an error on the field; in
		// neither case does login finish or start a screen.
		assertEquals("رمز عبور اشتباه است", AppHost.message(AppHost.dialog()));
		l._txtpass.setText("");
		l._btnnext.getObject().performClick();
		assertEquals("این فیلد نمیتواند خالی باشد", String.valueOf(((EditText) l._txtpass.getObject()).getError()));
		assertFalse(l.isFinishing());
		assertNull(AppHost.follow());
	}

	@Test
	public void aboutOpensAndCloses() {
		about a = AppHost.start(about.class, null);
		assertEquals("درباره ما", a._lblpage.getText());
		a._img1.getObject().performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void ebtalListShowsTheRowsNewestFirst() throws Exception {
		try (SQLiteDatabase db = AppHost.settings()) {
			// The second row is later by date though earlier by clock, and the list must show it
			// first.
			db.execSQL("INSERT INTO Ebtal(UserID,Serial,Result,DateTime) VALUES (?,?,?,?)", new Object[] { "u", "11-1", "old", "10:00:00 - 1403/01/01" });
			db.execSQL("INSERT INTO Ebtal(UserID,Serial,Result,DateTime) VALUES (?,?,?,?)", new Object[] { "u", "22-2", "new", "09:00:00 - 1403/01/02" });
		}
		ebtalbarnamelist e = AppHost.start(ebtalbarnamelist.class, null);
		ListView lv = e._listview1.getObject();
		assertEquals(2, lv.getAdapter().getCount());
		// In a row, child 1 shows the serial and child 2 the time, while the adapter's item is the
		// stored answer, which a click shows in a box.
		ViewGroup row = (ViewGroup) lv.getAdapter().getView(0, null, lv);
		assertEquals("22-2", ((TextView) row.getChildAt(1)).getText().toString());
		assertEquals("09:00:00 - 1403/01/02", ((TextView) row.getChildAt(2)).getText().toString());
		assertEquals("old", lv.getAdapter().getItem(1));
		lv.performItemClick(null, 0, 0);
		assertEquals("new", AppHost.message(AppHost.dialog()));
	}
}
