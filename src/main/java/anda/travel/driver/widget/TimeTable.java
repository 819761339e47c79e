/*
 * Shows one Monday-to-Sunday week as "start to end" text between two tap areas, and lets the user
 * step back a week or forward again, never past the week that holds today. Dates are kept as
 * yyyy-MM-dd strings. Each step parses one of them, shifts it with Calendar, formats it back and
 * rewrites the label. The counter add tracks the offset in weeks, and after each tap the new range
 * goes to the DateListener if one is set.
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

public class TimeTable extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout left, right;
    private TextView date;

    private String startDate;
    private String endDate;

    /**
     * Week offset from the current week: 0 is this week and -1 the week before. Backward steps
     * lower it, and it is never left above 0.
     */
    private int add;

    private DateListener dateListener;


    public TimeTable(Context context) {
        this(context, null);
    }

    public TimeTable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeTable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * 初始化
     */
    public void initView() {
        // All constructors end here, so the range starts at the Monday of today's week and ends
        // six days later, on Sunday.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_time_table, null);
        left = (RelativeLayout) contentView.findViewById(R.id.rl_left);
        right = (RelativeLayout) contentView.findViewById(R.id.rl_right);
        date = (TextView) contentView.findViewById(R.id.tv_date);
        left.setOnClickListener(this);
        right.setOnClickListener(this);
        this.addView(contentView);
        this.startDate = getWeekStart(new Date());
        this.endDate = getDateString(this.startDate, 6);
        date.setText(this.startDate + getResources().getString(R.string.to) + this.endDate);
    }

    /**
     * 起始日期加上指定天数后的日期
     */
    private String getDateString(String startDate, int addDate) {
        // Calendar.add rolls over month and year ends, so day 30 of a 30-day month plus 6 gives
        // day 6 of the next month. A negative addDate moves back the same way.
        Date d = formDate(startDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.DAY_OF_MONTH, addDate);
        return format(cal.getTime());
    }

    public interface DateListener {
        void onDateRangeChanged(String startDate, String endDate);
    }

    /**
     * 起始日期加上指定天数后的时间戳
     */
    private long getDateLong(String startDate, int addDate) {
        // Does the same shift as getDateString but returns epoch milliseconds; the string carries
        // no time, so the result is midnight of that day in the default time zone.
        Date d = formDate(startDate);
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.DAY_OF_MONTH, addDate);
        return cal.getTimeInMillis();
    }


    /**
     * 增加一个星期
     */
    private void addDate() {
        // At the current week, add goes from 0 to 1, is reset to 0 and a toast is shown, and the
        // range stays as it was.
        add++;
        if (add > 0) {
            add = 0;
            ToastUtil.getInstance().showById(R.string.no_more_new_data);
            return;
        }
        // The end is computed from the start just updated, so the order matters: the new week runs
        // from the day after the old Sunday to six days after that.
        this.startDate = getDateString(endDate, 1);
        this.endDate = getDateString(startDate, 6);
        date.setText(startDate + getResources().getString(R.string.to) + endDate);
    }

    /**
     * 获取所在星期周一的日期
     */
    private String getWeekStart(Date data) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(data);

        // Calendar counts weeks from Sunday, so each case gives the days back to Monday: Sunday
        // goes back 6 to the Monday before it, and Thursday goes back 3.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        int dayOfMonth = 0;

        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                dayOfMonth = -6;
                break;

            case Calendar.MONDAY:
                break;

            case Calendar.TUESDAY:
                dayOfMonth = -1;
                break;

            case Calendar.WEDNESDAY:
                dayOfMonth = -2;
                break;

            case Calendar.THURSDAY:
                dayOfMonth = -3;
                break;

            case Calendar.FRIDAY:
                dayOfMonth = -4;
                break;

            case Calendar.SATURDAY:
                dayOfMonth = -5;
                break;
        }
        cal.add(Calendar.DATE, dayOfMonth);

        return format(cal.getTime());
    }

    private String format(Date data) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(data);
    }

    private String format(long time) {
        return format(new Date(time));
    }


    /**
     * 格式化输入时间
     */
    private Date formDate(String sdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // On a string that does not match the pattern, the exception is printed and null is
            // returned.
            date = sdf.parse(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 减少一个星期
     */
    private void subDate() {
        add--;
        // The new end is the day before the current start, and the new start is then taken six
        // days before that new end.
        this.endDate = getDateString(startDate, -1);
        this.startDate = getDateString(endDate, -6);
        date.setText(startDate + getResources().getString(R.string.to) + endDate);
    }


    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }


    @Override
    public void onClick(View v) {
        //点击缓冲
        if (((BaseActivity) getContext()).isBtnBuffering()) {
            return;
        }

        switch (v.getId()) {
            case R.id.rl_left:
                subDate();
                break;

            case R.id.rl_right:
                addDate();
                break;
            default:
                break;
        }
        // Runs after either tap area, including a forward tap refused at the current week, so the
        // listener can receive an unchanged range.
        if (dateListener != null) {
            dateListener.onDateRangeChanged(this.startDate, this.endDate);
        }
    }

    public void setDateListener(DateListener listener) {
        this.dateListener = listener;
    }
}
