/*
 * Static helpers that shift a Date by calendar fields and pick the hour pattern from stored
 * preferences.
 */
package rentalin.lf.com.utils;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic on the device's calendar, and the hour pattern the user chose (12 or 24 hours).
 */
public class DateUtils {

    public static final String FORMAT_HOUR_24 = "HH:mm";
    public static final String FORMAT_HOUR_12 = "hh:mm a";

    private static Date add(Date date, int field, int amount) {
        // A new Calendar in the default time zone is used, so the passed Date is not changed.
        // Overflow rolls into larger fields: adding 90 minutes to 10:45 gives 12:15.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    public static Date addMinutes(Date date, int minutes) {
        return add(date, Calendar.MINUTE, minutes);
    }

    public static Date addDays(Date date, int days) {
        // Adds calendar days, so across a daylight-saving change the wall-clock time is kept
        // rather than exactly 24 hours.
        return add(date, Calendar.DAY_OF_MONTH, days);
    }

    public static Date addMonths(Date date, int months) {
        // The day is clamped to the target month: January 31 plus one month gives the last day of
        // February.
        return add(date, Calendar.MONTH, months);
    }

    public static Date addHours(Date date, int hours, int minutes) {
        return addMinutes(add(date, Calendar.HOUR_OF_DAY, hours), minutes);
    }

    public static Date substractHours(Date date, int hours, int minutes) {
        // Both parts are negated, so subtracting 1 hour 30 minutes from 10:00 gives 8:30.
        return addHours(date, -hours, -minutes);
    }

    /**
     * The pattern stored under Constants.KEY_FORMAT_HOUR by the time configuration screen; 24 hours until then.
     */
    public static String getFormatHourSelected(Context context) {
        String format = Utils.obtenerPreferenciaString(context, Constants.KEY_FORMAT_HOUR, FORMAT_HOUR_24);
        // Any stored value other than the 12-hour pattern falls back to 24 hours, so callers only
        // ever see one of the two constants.
        return FORMAT_HOUR_12.equals(format) ? FORMAT_HOUR_12 : FORMAT_HOUR_24;
    }
}
