/*
 * Formats and parses dates and timestamps with SimpleDateFormat patterns, turns millisecond spans
 * into day, hour and minute text, and labels times relative to the current day (今天, 明天, 昨天 and so
 * on). Every method is static and builds its own formatter or Calendar on each call, so no
 * formatter or calendar state is shared between calls. All of them use the device's default time
 * zone and locale. formatDateTimeWithWeekday relies on the weekday helpers, formatRelativeDay goes
 * through formatDateSafe, and formatDurationHours takes its rounding from NumberUtil.formatPrice.
 */
package anda.travel.utils;

import android.text.TextUtils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Description:日期工具类
 *
 */
public final class DateUtil {

    public static final String DATE_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_PATTERN = "HH:mm:ss";
    /**
     * The hh field is a 12-hour clock and the pattern has no AM/PM marker, so 09:00 and 21:00
     * print the same.
     */
    public static final String CN_TIME_MONTH_DAY_YEAR_PATTERN = "hh:mm M月d日 yyyy";
    public static final String CN_DATE_TIME_PATTERN = "yyyy年M月d日 HH:mm:ss";
    public static final String CN_DATE_TIME_SHORT_PATTERN = "yyyy年M月d日 HH:mm";
    public static final String CN_DATE_PATTERN = "yyyy年M月d日";
    public static final String CN_SHORT_YEAR_DATE_PATTERN = "yy年M月d日";
    public static final String CN_MONTH_DAY_PATTERN = "M月d日";
    /**
     * Holds the same text as DATE_TIME_PATTERN; formatDateTimeWithWeekday reads this copy.
     */
    public static final String DATE_TIME_PATTERN_COPY = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_PATTERN_COPY = "HH:mm:ss";

    /**
     * 将符合{@link #DATE_PATTERN}、{@link #TIME_PATTERN}、{@link #DATE_TIME_PATTERN}的时间字符串解析为java.util.Date
     *
     * @param date    字符串时间
     * @param pattern  时间格式 {@link #DATE_PATTERN}、{@link #TIME_PATTERN}、{@link #DATE_TIME_PATTERN}
     * @return
     * @throws Exception
     */
    public static Date parseDateStrict(String date, String pattern) throws Exception {
        // An unparseable string reaches the caller as a ParseException, unlike parseDate, which
        // catches it and returns null.
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.parse(date);
    }

    /**
     * yyyy-MM-dd HH:mm:ss时间秒转化为年月日星期
     * @param millis
     * @return
     */
    public static String formatDateTimeWithWeekday(long millis){
        SimpleDateFormat formatter = new SimpleDateFormat(DateUtil.DATE_TIME_PATTERN_COPY);
        Date date = new Date(millis);
        // The weekday name from getWeekdayName(Date) follows the date-time after one space, for
        // example a Monday ends with " 星期一".
        return formatter.format(date) + " " +getWeekdayName(date);
    }

    /**
     *  获取日期中的日
     * @param date
     * @return
     */
    public static int getDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH counts from 0 for January, so adding 1 gives the usual 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 格式化为今天/明天/后天加时间，否则为月日时间
     * @param time
     * @return
     */
    public static String formatRelativeDay(long time){
        Date date = new Date(time);

        // Only the raw zone offset is applied and daylight-saving shifts are not included; in
        // UTC+8 the offset is 28,800,000 ms.
        long offset=Calendar.getInstance().getTimeZone().getRawOffset();
        // Shifting both instants by the offset and dividing by 86,400,000 gives local day numbers,
        // and their difference is 0 for today, 1 for tomorrow and 2 for the day after. Example: at
        // 20:00 local, a time 30 hours ahead is 02:00 two days later, so the difference is 2.
        long isTodayOrTomorrow=((time + offset)/86400000) - ((System.currentTimeMillis()+offset)/86400000);
        String retDate="";

        if(isTodayOrTomorrow==0){
            retDate="今天"+formatDateSafe(date,"HH:mm");
        }else if(isTodayOrTomorrow==1){
            retDate="明天"+formatDateSafe(date,"HH:mm");
        }else if(isTodayOrTomorrow==2){
            retDate="后天"+formatDateSafe(date,"HH:mm");
        }else{
            // Past days, which give a negative difference, and anything three or more days ahead
            // show the month and day with the time.
            retDate=formatDateSafe(date,"MM月dd日HH:mm");
        }
        return retDate;
    }

    /**
     * Returns null instead of throwing when SimpleDateFormat rejects the pattern or formatting
     * fails. The stack trace is printed.
     */
    public static String formatDateSafe(Date date,String type) {
        String str=null;
        try {
            SimpleDateFormat format=new SimpleDateFormat(type);
            str=format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 获取周
     * @param time
     * @return
     */
    public static String getWeekdayName(long time) {
        Date mDate = new Date(time);
        String[] chineseDayWeeks = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        int day = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDate);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes the array 0
        // to 6. The clamp keeps the index from going negative.
        day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day < 0) {
            day = 0;
        }
        return chineseDayWeeks[day];
    }

    /**
     * 获取周
     * @param date
     * @return
     */
    public static String getWeekdayName(Date date) {
        String[] chineseDayWeeks = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        int day = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day < 0) {
            day = 0;
        }
        return chineseDayWeeks[day];
    }
    /**
     * 将java.util.Date转换为符合{@link #DATE_PATTERN}、{@link #TIME_PATTERN}、{@link #DATE_TIME_PATTERN}的时间字符串
     *
     * @param date    java.util.Date
     * @param pattern 时间格式 {@link #DATE_PATTERN}、{@link #TIME_PATTERN}、{@link #DATE_TIME_PATTERN}
     * @return
     * @throws Exception
     */
    public static String formatDate(Date date, String pattern) throws Exception {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }

    /**
     * 将时间戳转换为时间
     */
    public static String formatTimestamp(long stampTime, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String date = sdf.format(new Date(stampTime));
        return date;
    }
    /**
     * 将符合{@link #DATE_PATTERN}、{@link #TIME_PATTERN}、{@link #DATE_TIME_PATTERN}的时间字符串解析为java.util.Date，只作一次格式解析
     *
     * @param date    字符串时间
     * @param pattern 时间格式 {@link #DATE_PATTERN}、{@link #TIME_PATTERN}、{@link #DATE_TIME_PATTERN}
     * @return {@link Date }
     */
    public static Date parseDate(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date tDate = null;
        try {
            // A parse failure is printed and null is returned, so callers have to check the result
            // for null.
            tDate = sdf.parse(date);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }

        return tDate;
    }

    /**
     * 将毫秒值转换为指定格式的日期。
     *
     * @param type 时间格式
     * @param millSec 毫秒值
     * @return 对应的日期时间字符串
     */
    public static String formatMillis(String type, long millSec) {
        SimpleDateFormat df = new SimpleDateFormat(type);
        Date date = new Date(millSec);
        String dStr = df.format(date);
        return dStr;
    }

    /**
     * 格式化行程与消费时长
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 时间格式 xx天xx小时xx分
     */
    public static String formatDuration(long startTime, long endTime) {
        // A negative span returns the error text 时间选择有误 instead of a duration.
        long dis = endTime - startTime;
        if(dis < 0){
            return "时间选择有误";
        }
        // Days come first, then the hours and minutes left over, each as a whole-unit count;
        // seconds are dropped. Example: 90,061,000 ms gives day 1, hour 25 - 24 = 1 and minute
        // 1501 - 1440 - 60 = 1, so the result is 1天1小时1分.
        long day = dis / (24 * 60 * 60 * 1000);
        long hour = (dis / (60 * 60 * 1000) - day * 24);
        long min = ((dis / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long h = dis / (1000 * 60);
        h = h / 60;
        // Parts equal to zero are left out, so exactly 2 hours prints as 2小时 and a span under one
        // minute returns an empty string.
        String dayStr = day == 0 ? "" : day + "天";
        String hourStr = hour == 0 ? "" : hour+"小时";
        String minStr = min == 0 ? "" : min+"分";
        return dayStr + hourStr + minStr;

    }

    /**
     * 格式化行程与消费时长
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 小时数
     */
    public static String formatDurationHours(long startTime, long endTime) {
        long dis = endTime - startTime;
        if(dis < 0){
            return "时间选择有误";
        }
        // The division runs in long arithmetic before widening, so the span is cut to whole
        // minutes. For example, 5,430,000 ms is 90 whole minutes, and h becomes 1.5.
        double h = dis / (1000 * 60);
        h = h / 60;
        // formatPrice floors the value to two decimals ("1.50"). NumberFormat then renders it
        // again in the default locale and drops the trailing zero, giving "1.5".
        String hoursStr = NumberUtil.formatPrice(h);
        return NumberFormat.getInstance().format(Double.valueOf(hoursStr));
    }

    /**
     * 格式化为今天/昨天/前天/将来某一天，否则为日期
     *
     * @param tsap
     * @return String
     */
    public static String formatFriendlyDate(Long tsap) {
        Calendar cal = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        // cal2 starts as the current time; copying today's date into it and zeroing the time
        // fields gives local midnight at the start of today.
        cal2.set(Calendar.YEAR, cal.get(Calendar.YEAR));
        cal2.set(Calendar.MONTH, cal.get(Calendar.MONTH));
        cal2.set(Calendar.DATE, cal.get(Calendar.DATE));
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);
        long todayZero = cal2.getTimeInMillis();
        long dayLong = 24 * 3600 * 1000;

        // Each label covers a half-open one-day window counted back from todayZero. For example,
        // 23:59 last night lies in [todayZero - dayLong, todayZero) and gives 昨天.
        if (tsap >= todayZero && tsap < todayZero + dayLong) {
            return "今天";
        }
        if (tsap >= todayZero - dayLong && tsap < todayZero) {
            return "昨天";
        }
        if (tsap >= todayZero - dayLong * 2 && tsap < todayZero - dayLong) {
            return "前天";
        }
        // Timestamps from the start of tomorrow onward get a generic future label.
        // Timestamps older than 前天 fall through to yyyy-MM-dd.
        if (tsap >= todayZero + dayLong) {
            return "将来某一天";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(tsap));
    }

    /**
     * 格式化时间--去掉0
     * @param timestamp 时间（秒）
     * @param curTime 当前时间（秒）
     * @return 格式化后的时间
     */
    private String formatRelativeTime(long timestamp, long curTime) {
        // Both arguments are in seconds. curTime is scaled to milliseconds to find local midnight,
        // and the result is scaled back; curTime * 1000 has no millisecond part, so clearing the
        // seconds is enough.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(curTime * 1000L);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long todayStartTime = calendar.getTimeInMillis() / 1000;
        if (timestamp >= todayStartTime) {
            long timer = curTime - timestamp;
            // Anything up to 60 s old reads 1分钟前, and so does a timestamp later than curTime,
            // because its difference is negative. Anything up to an hour reads whole minutes, for
            // example 150 s gives 2分钟前.
            if (timer <= 60) {
                return "1分钟前";
            } else if (timer <= 60 * 60) {
                timer = timer / 60;
                if (timer <= 0) {
                    timer = 1;
                }
                return timer + "分钟前";
            }
            String tempTime = new SimpleDateFormat("今天 HH:mm").format(new Date(timestamp * 1000));
            if (!TextUtils.isEmpty(tempTime)) {
                // Replacing " 0" removes the leading zero of the hour, so 今天 09:05 becomes 今天
                // 9:05, while 今天 10:05 stays as it is.
                if (tempTime.contains(" 0")) {
                    return tempTime.replace(" 0", " ");
                }
            }
            return tempTime;
        } else if (timestamp < todayStartTime && timestamp > todayStartTime - 24 * 60 * 60) {
            String tempTime = new SimpleDateFormat("昨天 HH:mm").format(new Date(timestamp * 1000));
            if (!TextUtils.isEmpty(tempTime)) {
                if (tempTime.contains(" 0")) {
                    return tempTime.replace(" 0", " ");
                }
            }
            return tempTime;
        } else if (timestamp < todayStartTime - 24 * 60 * 60 && timestamp > todayStartTime - 2 * 24 * 60 * 60) {
            String tempTime = new SimpleDateFormat("前天 HH:mm").format(new Date(timestamp * 1000));
            if (!TextUtils.isEmpty(tempTime)) {
                if (tempTime.contains(" 0")) {
                    return tempTime.replace(" 0", " ");
                }
            }
            return tempTime;
        } else {
            // Older times show the full date and time, with the same leading zero removed from the
            // hour.
            String tempTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(timestamp * 1000));
            if (!TextUtils.isEmpty(tempTime)) {
                if (tempTime.contains(" 0")) {
                    return tempTime.replace(" 0", " ");
                }
            }
            return tempTime;
        }
    }

}
