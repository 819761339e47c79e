package anda.travel.driver.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Text of the date pickers: "yyyy-MM-dd HH:mm" with the time, "yyyy-MM-dd" without, "HH:mm" for a
 * time of day.
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";
    private static final String DATE_FORMAT_PATTERN_HM = "HH:mm";

    /**
     * Timestamp to "yyyy-MM-dd HH:mm" (showTime) or "yyyy-MM-dd".
     */
    public static String long2Str(long timestamp, boolean showTime) {
        return format(timestamp, showTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD);
    }

    /**
     * Timestamp to its time of day "HH:mm" (onlyHourMinute), else as long2Str with the time.
     */
    public static String long3Str(long timestamp, boolean onlyHourMinute) {
        return format(timestamp, onlyHourMinute ? DATE_FORMAT_PATTERN_HM : DATE_FORMAT_PATTERN_YMD_HM);
    }

    /**
     * Text of long2Str back to its timestamp; 0 when it does not parse.
     */
    public static long str2Long(String dateStr, boolean showTime) {
        return parse(dateStr, showTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD);
    }

    /**
     * Text to a timestamp for a picker of the time of day (onlyHourMinute): a date with or without
     * time is read as such, a bare "HH:mm" is taken on today's date. 0 when nothing parses.
     */
    public static long str3Long(String dateStr, boolean onlyHourMinute) {
        Date date = parseDate(dateStr, DATE_FORMAT_PATTERN_YMD_HM);
        if (date == null) date = parseDate(dateStr, DATE_FORMAT_PATTERN_YMD);
        if (date != null) return date.getTime();
        Date time = onlyHourMinute ? parseDate(dateStr, DATE_FORMAT_PATTERN_HM) : null;
        if (time == null) return 0;
        Calendar hm = Calendar.getInstance();
        hm.setTime(time);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, hm.get(Calendar.HOUR_OF_DAY));
        today.set(Calendar.MINUTE, hm.get(Calendar.MINUTE));
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    private static String format(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timestamp));
    }

    private static long parse(String dateStr, String pattern) {
        Date date = parseDate(dateStr, pattern);
        return date == null ? 0 : date.getTime();
    }

    private static Date parseDate(String dateStr, String pattern) {
        if (TextUtils.isEmpty(dateStr)) return null;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            return format.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }
}
