package anda.travel.driver.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Times shown to the driver: durations, and the days and half-hour slots of the reservation
 * picker ("yyyy-MM-dd" days, "HH:mm" slots).
 */
public class TimeUtils {

    private static final long MILLIS_PER_MINUTE = 60 * 1000L;
    private static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    /**
     * A reservation is taken for today and the two days after.
     */
    private static final int RESERVATION_DAYS = 3;
    private static final int SLOT_MINUTES = 30;

    /**
     * A duration in milliseconds as "mm:ss", or "H:mm:ss" from one hour on; the sign is dropped.
     */
    public static String getTime(long millis) {
        long seconds = Math.abs(millis) / 1000;
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * Whole hours of a duration in milliseconds.
     */
    public static long getHour(long millis) {
        return millis / MILLIS_PER_HOUR;
    }

    /**
     * Minutes beyond the whole hours of a duration in milliseconds.
     */
    public static long getMinute(long millis) {
        return (millis % MILLIS_PER_HOUR) / MILLIS_PER_MINUTE;
    }

    /**
     * A timestamp in the pattern given; "" for null.
     */
    public static String formatTime(Long millis, String pattern) {
        if (millis == null) return "";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * The time of day now, "HH:mm".
     */
    public static String getCurTime() {
        return formatTime(System.currentTimeMillis(), "HH:mm");
    }

    public static String getTodayWithYear() {
        return dayFromToday(0);
    }

    public static String getTomorrowWithYear() {
        return dayFromToday(1);
    }

    public static String getBermorgenWithYear() {
        return dayFromToday(2);
    }

    /**
     * The reservation days from today.
     */
    public static String[] getDates() {
        return days(0);
    }

    /**
     * The reservation days from tomorrow, for late in the evening when today has no slot left.
     */
    public static String[] getDates2() {
        return days(1);
    }

    /**
     * Today's slots still ahead of now.
     */
    public static String[] getTimes() {
        Calendar now = Calendar.getInstance();
        int nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        List<String> list = new ArrayList<>();
        for (int m = 0; m < 24 * 60; m += SLOT_MINUTES) {
            if (m > nowMinutes) list.add(slot(m));
        }
        return list.toArray(new String[0]);
    }

    /**
     * Every slot of a day.
     */
    public static String[] getAllTimes() {
        List<String> list = new ArrayList<>();
        for (int m = 0; m < 24 * 60; m += SLOT_MINUTES) {
            list.add(slot(m));
        }
        return list.toArray(new String[0]);
    }

    /**
     * Every slot of a day, for the first day shown when today has no slot left.
     */
    public static String[] getAllTimes2() {
        return getAllTimes();
    }

    private static String slot(int minutes) {
        return String.format(Locale.CHINA, "%02d:%02d", minutes / 60, minutes % 60);
    }

    private static String[] days(int firstOffset) {
        String[] days = new String[RESERVATION_DAYS];
        for (int i = 0; i < RESERVATION_DAYS; i++) {
            days[i] = dayFromToday(firstOffset + i);
        }
        return days;
    }

    private static String dayFromToday(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return formatTime(c.getTimeInMillis(), "yyyy-MM-dd");
    }
}
