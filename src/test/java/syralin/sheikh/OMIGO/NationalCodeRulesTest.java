/*
 * Runs the check routines of codemeli and shenasemeli, and the split of imei, directly on a BA
 * built for the app context, with no screen started. Each check returns a code, pinned here as 1
 * for empty, 2 for one repeated digit, 3 for valid, 4 for a wrong check digit and 5 for a wrong
 * length.
 */
package syralin.sheikh.OMIGO;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules of the helper classes: national code and company ID check digits, the IMEI split. */
@RunWith(RobolectricTestRunner.class)
public class NationalCodeRulesTest {
	private static BA ba() {
		return new BA(RuntimeEnvironment.getApplication(), null, null, "syralin.sheikh.OMIGO", "syralin.sheikh.OMIGO.main");
	}

	@Test
	public void nationalCodeCheck() throws Exception {
		codemeli c = new codemeli();
		c._initialize(ba());
		// 001234567 weighs 112, remainder 2: the check digit is 11 - 2 = 9; below 2 the remainder is the digit
		int[] got = { c._check(""), c._check("2222222222"), c._check("0012345679"), c._check("0012345672"), c._check("001234567") };
		assertEquals("[1, 2, 3, 4, 5]", java.util.Arrays.toString(got));
		// The nine digits weigh 6 × 2 = 12, remainder 1; below 2 that remainder is itself the
		// check digit 1, so the code is valid (3).
		assertEquals(3, c._check("0000000061"));
	}

	@Test
	public void companyIdCheck() throws Exception {
		shenasemeli s = new shenasemeli();
		s._initialize(ba());
		int[] got = { s._check(""), s._check("77777777777"), s._check("12345678906"), s._check("12345678901"), s._check("1234567890") };
		assertEquals("[1, 2, 3, 4, 5]", java.util.Arrays.toString(got));
	}

	@Test
	public void imeiSplitAddsTheOffsetAndGroupsByThree() throws Exception {
		imei i = new imei();
		i._initialize(ba());
		// The result is grouped in threes from the left with commas, and the last group keeps what
		// is left over, two digits here.
		assertEquals("350,968,742,48", i._split("12.7"));
	}
}
