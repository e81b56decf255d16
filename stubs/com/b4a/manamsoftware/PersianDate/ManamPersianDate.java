// Stand-in for the Persian date library the app uses: dates of the Persian (solar hijri) calendar
// through android.icu.util, written yyyy/MM/dd.
package com.b4a.manamsoftware.PersianDate;

import android.icu.util.Calendar;
import android.icu.util.GregorianCalendar;
import android.icu.util.PersianCalendar;

import java.util.Date;
import java.util.Locale;

public class ManamPersianDate {
	/** The Persian date of the Gregorian date year/month/day (month 1 to 12). */
	public String GregorianToPersian(int year, int month, int day) {
		return persian(new GregorianCalendar(year, month - 1, day, 12, 0).getTime());
	}

	/** Today's Persian date. */
	public String getPersianShortDate() {
		return persian(new Date());
	}

	private static String persian(Date date) {
		PersianCalendar c = new PersianCalendar();
		c.setTime(date);
		return String.format(Locale.US, "%04d/%02d/%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
	}
}
