/*
 * Period selector that steps back and forward through months or Monday-to-Sunday weeks and reports
 * each period to a DateListener. Month mode tracks currentDate as "yyyy-MM-dd" and shows its
 * "yyyy-MM" prefix. Week mode tracks startDay and endDay as "yyyy.MM.dd" and converts them to the
 * dash form for the listener. The left and right areas call previous and next, and next refuses to
 * go past today's month or the current week. setMode switches between modes and carries the
 * selected period across.
 */
package anda.travel.driver.widget;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.utils.ToastUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @title: SwitchTable
 * @projectName anda.travel.driver
 */
public class SwitchTable extends RelativeLayout implements View.OnClickListener {
    /**
     * These values match the literal 1 that the methods compare mode against; any value other than
     * 1 counts as week mode.
     */
    public final int MODE_MONTH = 1;
    public final int MODE_WEEK = 0;
    private TextView titleView;
    private TextView valueView;
    private RelativeLayout leftLayout;
    private RelativeLayout rightLayout;
    // 1 为按月显示，其他为按周显示
    private int mode = 1;
    /**
     * Despite its name this pattern includes the day; month strings are taken from its first seven
     * characters.
     */
    private String monthPattern = "yyyy-MM-dd";
    private String dayPattern = "yyyy.MM.dd";
    /**
     * A full date in monthPattern; only its year-month prefix is shown and reported, but its day
     * is kept across month shifts.
     */
    private String currentDate;
    /**
     * Fixed when the view is built; next compares months against it.
     */
    private String today;
    /**
     * Monday of the week the view was built in; next stops at this week.
     */
    private String latestStartDay;
    private String latestEndDay;
    /**
     * startDay and endDay always hold a Monday and the following Sunday in dayPattern.
     */
    private String startDay;
    private String endDay;
    private DateListener dateListener;

    /**
     * Both callbacks receive titleView so the listener can write a figure into it; week bounds
     * arrive as "yyyy-MM-dd".
     */
    public interface DateListener{
        void onMonthChanged(TextView textView, String month);
        void onWeekChanged(TextView textView, String startDay, String endDay);
    }

    public SwitchTable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public String getEndDay(){
        return endDay;
    }

    /**
     * Characters 0–6 of "yyyy-MM-dd" give "yyyy-MM".
     */
    public String getMonth(){
        return currentDate.substring(0, 7);
    }

    public String getStartDay(){
        return startDay;
    }

    public TextView getTitleView(){
        return titleView;
    }

    public SwitchTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public SwitchTable(Context context) {
        this(context, null);
    }

    private void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_switch_table, null);
        leftLayout = (RelativeLayout)view.findViewById(R.id.rl_left);
        rightLayout = (RelativeLayout)view.findViewById(R.id.rl_right);
        titleView = (TextView)view.findViewById(R.id.tv_text1);
        valueView = (TextView)view.findViewById(R.id.tv_text2);
        leftLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        addView(view);
        // Both the selection and the forward limit start at today, so the view opens on the
        // current month.
        this.currentDate = this.today = format(new Date(), this.monthPattern);
        titleView.setText("0.0");
        valueView.setText(currentDate.substring(0, 7));
        // The current week is prepared up front, so switching to week mode has a range ready.
        latestStartDay = startDay = getWeekStart(parse(currentDate, monthPattern));
        endDay = latestEndDay = shiftDay(startDay, 6);
    }

    /**
     * Converts "yyyy.MM.dd" to "yyyy-MM-dd" by parsing and reformatting.
     */
    public String toMonthString(String day){
        return format(parse(day, dayPattern), monthPattern);
    }
    // 返回所在周的周一
    private String getWeekStart(Date day){
        // Calendar's current default settings are used; only the day of week from the given date
        // matters.
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        String date = format(day, dayPattern);
        int i = c.get(Calendar.DAY_OF_WEEK);
        int startDay = 0;
        // Monday takes the default shift of 0, and Sunday goes back 6 days, so weeks run Monday to
        // Sunday; for example a Wednesday shifts back 2 days.
        switch (i){
            case Calendar.SUNDAY:
                startDay = -6;
                break;
            case Calendar.TUESDAY:
                startDay = -1;
                break;
            case Calendar.WEDNESDAY:
                startDay = -2;
                break;
            case Calendar.THURSDAY:
                startDay = -3;
                break;
            case Calendar.FRIDAY:
                startDay = -4;
                break;
            case Calendar.SATURDAY:
                startDay = -5;
                break;
            default:
                break;

        }
        c.add(Calendar.DATE, startDay);
        return format(c.getTime(), dayPattern);
    }

    /**
     * Accepts a "yyyy-MM-dd" day and returns the last day of that month in the same format; a day
     * in a 30-day month gives that month's 30th.
     */
    public String getMonthEnd(String month){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(month, monthPattern));
        // The day is pinned to 1 first so the calendar stays in the given month before its last
        // day is taken.
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        return format.format(calendar.getTime());
    }

    /**
     * Each branch compares against the old mode, which is replaced only at the end; calling with
     * the current mode just re-sends the current period to the listener.
     */
    public void setMode(int mode){
        if(mode == 1){
            if(this.mode == 1){
                valueView.setText(currentDate.substring(0, 7));
            } else{
                // From week to month: the month containing the week's Monday becomes current.
                currentDate = format(parse(startDay, dayPattern), monthPattern);
                valueView.setText(currentDate.substring(0, 7));
            }
            if(dateListener != null){
                dateListener.onMonthChanged(titleView, currentDate.substring(0, 7));
            }
        } else{
            if(this.mode == 1){
                // From month to week: the week containing currentDate is selected, including the
                // day-of-month that currentDate carried.
                startDay = getWeekStart(parse(currentDate, monthPattern));
                endDay = shiftDay(startDay, 6);
                valueView.setText("(" + startDay + " - " + endDay + ")");
            } else{
                valueView.setText("(" + startDay + " - " + endDay + ")");
            }
            if(dateListener != null){
                dateListener.onWeekChanged(titleView, toMonthString(startDay), toMonthString(endDay));
            }
        }
        this.mode = mode;
    }

    /**
     * Steps back one period; there is no lower limit.
     */
    private void previous(){
        if(mode == 1){
            // Calendar.add keeps the day where possible and clamps it otherwise, so the 31st
            // becomes the last day of a shorter previous month.
            currentDate = shiftMonth(parse(currentDate, monthPattern), -1);
            valueView.setText(currentDate.substring(0, 7));
            if(dateListener != null) {
                dateListener.onMonthChanged(titleView, currentDate.substring(0, 7));
            }
        } else {
            // The new Sunday is the day before the old Monday, and the new Monday is six days
            // before that.
            endDay = shiftDay(startDay, -1);
            startDay = shiftDay(endDay, -6);
            valueView.setText("(" + startDay + " - " + endDay + ")");
            if(dateListener != null) {
                dateListener.onWeekChanged(titleView, toMonthString(startDay), toMonthString(endDay));
            }
        }
    }
    /**
     * Returns null when the text does not match the pattern; the stack trace is printed and
     * nothing is thrown.
     */
    private Date parse(String dateString, String pattern){
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    /**
     * A new formatter is made on each call, with the default locale and time zone.
     */
    private String format(Date date, String pattern){
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    private String shiftDay(String date, int step){
        Date d = parse(date, dayPattern);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Calendar.add carries into the year, so stepping past year end or start works.
        c.add(Calendar.DAY_OF_YEAR, step);
        return format(c.getTime(), dayPattern);
    }

    private String shiftMonth(Date date, int step){
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.MONTH, step);
        return format(c.getTime(), monthPattern);

    }

    /**
     * Steps forward one period unless the selection already reaches the limit, in which case a
     * no-more-data toast is shown and nothing changes.
     */
    private void next(){
        if(mode == 1){
                // Only the year-month is compared, so any day in today's month counts as the
                // limit.
                if(currentDate.substring(0, 7).equals(today.substring(0, 7))) {
                ToastUtil.getInstance().showById(R.string.no_more_new_data);
                } else{
                currentDate = shiftMonth(parse(currentDate, monthPattern), 1);
                valueView.setText(currentDate.substring(0, 7));
                if(dateListener != null) {
                    dateListener.onMonthChanged(titleView, currentDate.substring(0, 7));
                }
            }
        } else{

                // Because weeks are always stepped by exactly seven days from the same Monday,
                // reaching the current week makes startDay equal latestStartDay exactly.
                if(startDay.equals(latestStartDay)){
                ToastUtil.getInstance().showById(R.string.no_more_new_data);
                } else{
                    // The new Monday is the day after the old Sunday, and the range runs six more
                    // days.
                    startDay = shiftDay(endDay, 1);
                    endDay = shiftDay(startDay, 6);
                    valueView.setText("(" + startDay + " - " + endDay + ")");

                    if(dateListener != null) {
                        dateListener.onWeekChanged(titleView, toMonthString(startDay), toMonthString(endDay));
                    }
            }
        }
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = (BaseActivity)getContext();
        // The context must be a BaseActivity; while it reports isBtnBuffering, clicks are ignored.
        if(activity.isBtnBuffering()) return;
        switch (v.getId()){
        case R.id.rl_left:
            previous();
            break;
        case R.id.rl_right:
            next();
            break;
        default:
            break;
        }
    }

    public void setDateListener(DateListener dateListener){
        this.dateListener = dateListener;
    }
}
