/*
 * Breaks an epoch-millisecond timestamp into local year, month, day and hour, and keeps that
 * timestamp cut back to the start of its hour. getStrTime renders the day and hour as a
 * zero-padded label.
 */
package anda.travel.driver.module.vo;

import java.io.Serializable;
import java.util.Calendar;

public class TimeVO implements Serializable {

    public int year;

    public int month;

    public int day;

    public int hour;

    /**
     * Holds the whole-hour value set by createFrom, not the raw input.
     */
    public long timeStmap;

    public String getStrTime() {
        StringBuilder sb = new StringBuilder();
        // Pads single digits, so day 5 at hour 9 gives "05日09时".
        if (day < 10) {
            sb.append(0);
        }
        sb.append(day).append("日");
        if (hour < 10) {
            sb.append(0);
        }
        sb.append(hour).append("时");
        return sb.toString();
    }

    public static TimeVO createFrom(Long timeStamp) {
        if (timeStamp == null) {
            return null;
        }

        TimeVO bean = new TimeVO();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        bean.year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, so January is stored as 1.
        bean.month = calendar.get(Calendar.MONTH) + 1;
        bean.day = calendar.get(Calendar.DATE);
        bean.hour = calendar.get(Calendar.HOUR_OF_DAY);
        //默认为整点
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // With minutes, seconds and milliseconds cleared, 14:37:12 becomes 14:00:00 on the same
        // day in the default time zone.
        bean.timeStmap = calendar.getTimeInMillis();
        return bean;
    }

}
