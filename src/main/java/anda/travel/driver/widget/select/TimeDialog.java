/*
 * A dialog with a day wheel and an hour wheel. builder() computes the three midnights, sets the
 * first values and builds the views. onConfirm, which reads those midnights, turns the two wheel
 * values back into a time raised to the earliest allowed one and hands it to the listener.
 */
package anda.travel.driver.widget.select;

import anda.travel.driver.R;
import anda.travel.driver.module.vo.TimeVO;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Picks a whole hour of the next three days (today and the two after), not before the start time
 * given nor before the current hour.
 */
public class TimeDialog extends Dialog {

    private static final int DAYS = 3;

    public interface OnTimeSelectListener {
        void onTimeSelected(TimeDialog dialog, TimeVO vo);
    }

    private final OnTimeSelectListener listener;
    private TimeVO startTime;
    private TimeVO selectTime;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    /**
     * Local midnights of today and the next two days, filled by builder() and used to turn the day
     * wheel's index into a time.
     */
    private long[] dayStarts;

    public TimeDialog(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * The earliest hour that may be picked; null for none.
     */
    public TimeDialog setStartTime(TimeVO startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * The hour shown first; null for the earliest one.
     */
    public TimeDialog setSelectTime(TimeVO selectTime) {
        this.selectTime = selectTime;
        return this;
    }

    public TimeDialog builder() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        dayStarts = new long[DAYS];
        String[] dayNames = context.getResources().getStringArray(R.array.time_dialog_days);
        Calendar c = Calendar.getInstance();
        // Clearing the time fields moves the calendar to today's midnight, so each entry is the
        // start of a day and adding a DATE keeps it at midnight across month ends.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < DAYS; i++) {
            dayStarts[i] = c.getTimeInMillis();
            c.add(Calendar.DATE, 1);
        }
        dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(DAYS - 1);
        dayPicker.setDisplayedValues(dayNames);
        hourPicker = new NumberPicker(context);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        TimeVO first = selectTime != null ? selectTime : earliest();
        if (first != null) {
            for (int i = 0; i < DAYS; i++) {
                // Leaves the wheel on the last day whose midnight is not after the time: tomorrow
                // at 15:00 passes indexes 0 and 1 and stops at 1, and a time beyond the third day
                // still lands on 2.
                if (first.timeStmap >= dayStarts[i]) dayPicker.setValue(i);
            }
            hourPicker.setValue(first.hour);
        }

        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER);
        pickers.addView(dayPicker);
        pickers.addView(hourPicker);
        Button confirm = new Button(context);
        confirm.setText(R.string.time_dialog_confirm);
        confirm.setOnClickListener(v -> onConfirm());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pickers);
        root.addView(confirm);
        setContentView(root);
        return this;
    }

    private TimeVO earliest() {
        long now = System.currentTimeMillis();
        // The later of now and the start time; a start time two hours ahead wins over now.
        long min = startTime == null ? now : Math.max(now, startTime.timeStmap);
        return TimeVO.createFrom(min);
    }

    /**
     * An hour before the earliest allowed one is moved up to it.
     */
    private void onConfirm() {
        // Day index 1 and hour 9 give tomorrow's midnight plus 9 × 3600 × 1000 ms.
        long picked = dayStarts[dayPicker.getValue()] + hourPicker.getValue() * 3600 * 1000L;
        TimeVO min = earliest();
        // A picked time earlier than earliest() is replaced by earliest's timestamp; picking today
        // 09:00 at 10:17 gives 10:17.
        TimeVO vo = TimeVO.createFrom(Math.max(picked, min.timeStmap));
        if (listener != null) listener.onTimeSelected(this, vo);
    }
}
