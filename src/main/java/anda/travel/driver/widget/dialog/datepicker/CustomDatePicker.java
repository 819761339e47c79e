/*
 * Shows a bottom-anchored dialog of five scrolling columns (year, month, day, hour, minute) for
 * picking a moment between a begin and end time, and reports the chosen epoch milliseconds through
 * Callback on confirm. The constructor checks its inputs, builds the dialog, then works out the
 * column ranges and fills the pickers. selectedCalendar holds the current choice and is shared by
 * every step. A column change updates it and rebuilds the columns after it in a chain (months,
 * days, hours, minutes), each step posted after a delay. Public setters do nothing until
 * construction succeeded, and nothing after dismiss.
 */
package anda.travel.driver.widget.dialog.datepicker;

import anda.travel.driver.R;
import anda.travel.driver.util.DateFormatUtils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomDatePicker implements View.OnClickListener, PickerView.OnSelectListener{

    public interface Callback {
        void onTimestampSelected(long timestamp);
    }

    /**
     * Bits of displayUnits: a set bit lets that column list its whole range, while a cleared bit
     * pins it to one value and stops it scrolling.
     */
    private static final int HOUR_FLAG = 1;
    private static final int MINUTE_FLAG = 1 << 1;
    private static final int MAX_HOUR = 23;
    /**
     * Minute columns step by 15 from 0 up to this value, giving 00, 15, 30, 45 and 60.
     */
    private static final int MAX_MINUTE = 60;

    private static final int MAX_MONTH = 12;
    /**
     * Delay between the chained column refills when a change comes from a scroll or an animated
     * selection.
     */
    private static final long SCROLL_DELAY_MS = 100;

    private Context context;
    private Dialog dialog;
    private PickerView yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;
    private TextView yearUnitView, monthUnitView, dayUnitView, hourUnitView, minuteUnitView;

    private Callback callback;
    private Calendar beginCalendar, endCalendar, selectedCalendar, nowCalendar;
    private int startYear, startMonth, startDay, startHour, startMinute;
    private int endYear, endMonth, endDay, endHour, endMinute;
    private int nowYear, nowMonth, nowDay, nowHour, nowMinute;

    /**
     * Passed to str2Long when setSelectedDate parses a full date string.
     */
    private boolean preciseTimeShown;
    /**
     * Remembered so showDate parses its string with str3Long instead of str2Long.
     */
    private boolean onlyShowHourMinute;
    private boolean initialized;

    /**
     * Label lists backing the pickers; the update methods clear and refill them as the selection
     * moves.
     */
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>();
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();
    /**
     * Pads numbers to two digits, e.g. 5 becomes 05.
     */
    private DecimalFormat twoDigitFormat = new DecimalFormat("00");

    /**
     * Starts with both bits set; changed only through toggleDisplayUnits.
     */
    private int displayUnits = HOUR_FLAG | MINUTE_FLAG;
    /**
     * Extra years before the begin year and after the end year; the constructor overwrites these
     * defaults. When one is zero, the month and day columns are also narrowed at that edge of the
     * range.
     */
    private int yearRangeBefore = 1;
    private int yearRangeAfter = 1;

    /**
     * True only after a successful constructor and before dismiss; every public setter checks it
     * first.
     */
    private boolean isReady() {
        return initialized && dialog != null;
    }

    public CustomDatePicker(Context context, Callback callback, String beginTimeStr, String endTimeStr,
                            int minYearsBefore, int maxYearsAfter) {
        // Parses both strings with DateFormatUtils.str2Long and delegates to the timestamp
        // constructor.
        this(context, callback,
                DateFormatUtils.str2Long(beginTimeStr, true),
                DateFormatUtils.str2Long(endTimeStr, true),
                minYearsBefore, maxYearsAfter);
    }

    /**
     * @param minYearsBefore how many extra years before the begin year should be shown
     * @param maxYearsAfter  how many extra years after the end year should be shown
     */
    public CustomDatePicker(Context context, Callback callback,
                            long beginTimestamp, long endTimestamp, int minYearsBefore, int maxYearsAfter) {

        // On bad input the instance stays uninitialized with no dialog, so every later public call
        // returns without effect.
        if (context == null || callback == null ||
                beginTimestamp <= 0 || beginTimestamp > endTimestamp) {
            initialized = false;
            return;
        }

        this.context = context;
        this.callback = callback;
        this.beginCalendar = Calendar.getInstance();
        beginCalendar.setTimeInMillis(beginTimestamp);
        this.endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endTimestamp);
        this.selectedCalendar = Calendar.getInstance();
        this.nowCalendar = Calendar.getInstance();
        this.yearRangeBefore = minYearsBefore;
        this.yearRangeAfter = maxYearsAfter;

        // The dialog must exist first because initDateRange fills the picker views that
        // createDialog looks up.
        createDialog();
        initDateRange();
        initialized = true;
    }

    private void initDateRange() {
        // The first choice is the current time, until showAt or showDate replaces it.
        selectedCalendar.setTimeInMillis(nowCalendar.getTimeInMillis());

        startYear = beginCalendar.get(Calendar.YEAR) - yearRangeBefore;
        // Months are kept 1-based here, since Calendar.MONTH counts from 0, matching the two-digit
        // labels.
        startMonth = beginCalendar.get(Calendar.MONTH) + 1;
        startDay = beginCalendar.get(Calendar.DAY_OF_MONTH);
        startHour = beginCalendar.get(Calendar.HOUR_OF_DAY);
        startMinute = beginCalendar.get(Calendar.MINUTE);

        endYear = endCalendar.get(Calendar.YEAR) + yearRangeAfter;
        endMonth = endCalendar.get(Calendar.MONTH) + 1;
        endDay = endCalendar.get(Calendar.DAY_OF_MONTH);
        endHour = endCalendar.get(Calendar.HOUR_OF_DAY);
        endMinute = endCalendar.get(Calendar.MINUTE);

        nowYear = nowCalendar.get(Calendar.YEAR);
        nowMonth = nowCalendar.get(Calendar.MONTH) + 1;
        nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH);
        nowHour = nowCalendar.get(Calendar.HOUR_OF_DAY);
        nowMinute = nowCalendar.get(Calendar.MINUTE);

        // Tried in order below, these find the largest unit in which the widened start and end
        // differ, and that unit decides how far each lower column's list reaches. Example with
        // both year ranges 0, begin 10 March and end 20 March of one year: years and months match,
        // days differ, so fillPickers(3, 20, 23, 60) lists month 03 and days 10 to 20. With a
        // nonzero year range the start and end years differ and the first branch applies.
        boolean isDifYear = (startYear != endYear);
        boolean isDifMonth = !isDifYear && (startMonth != endMonth);
        boolean isDifDay = !isDifMonth && (startDay != endDay);
        boolean isDifHour = !isDifDay && (startHour != endHour);
        boolean isDifMinute = !isDifHour && (startMinute != endMinute);

        // If start and end match down to the minute, no branch runs and the lists stay empty.
        if (isDifYear) {
            fillPickers(MAX_MONTH,
                    beginCalendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                    MAX_HOUR, MAX_MINUTE);
        } else if (isDifMonth) {
            fillPickers(endMonth, beginCalendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                    MAX_HOUR, MAX_MINUTE);
        } else if (isDifDay) {
            fillPickers(endMonth, endDay, MAX_HOUR, MAX_MINUTE);
        } else if (isDifHour) {
            fillPickers(endMonth, endDay, endHour, MAX_MINUTE);
        } else if (isDifMinute) {
            fillPickers(endMonth, endDay, endHour, endMinute);
        }
    }

    /**
     * Builds each list from its start value up to the given bound and selects the first entry of
     * every picker. The lists are appended to without clearing; only initDateRange calls this,
     * once per instance.
     */
    private void fillPickers(int endMonth, int endDay, int endHour, int endMinute) {
        for (int i = startYear; i <= endYear; i++) {
            yearList.add(String.valueOf(i));
        }

        for (int i = startMonth; i <= endMonth; i++) {
            monthList.add(twoDigitFormat.format(i));
        }

        for (int i = startDay; i <= endDay; i++) {
            dayList.add(twoDigitFormat.format(i));
        }

        // With the hour bit cleared the column holds only the begin hour.
        if ((displayUnits & HOUR_FLAG) != HOUR_FLAG) {
            hourList.add(twoDigitFormat.format(startHour));
        } else {
            for (int i = startHour; i <= endHour; i++) {
                hourList.add(twoDigitFormat.format(i));
            }
        }

        if ((displayUnits & MINUTE_FLAG) != MINUTE_FLAG) {
            minuteList.add(twoDigitFormat.format(startMinute));
        } else {
            // Minutes start at 0, not startMinute, in quarter-hour steps; with endMinute 60 this
            // gives five entries.
            for (int i = 0; i <= endMinute; i += 15) {
                minuteList.add(twoDigitFormat.format(i));
            }
        }

        yearPicker.setDataList(yearList);
        yearPicker.setSelected(0);
        monthPicker.setDataList(monthList);
        monthPicker.setSelected(0);
        dayPicker.setDataList(dayList);
        dayPicker.setSelected(0);
        hourPicker.setDataList(hourList);
        hourPicker.setSelected(0);
        minutePicker.setDataList(minuteList);
        minutePicker.setSelected(0);
        updateCanScroll();
    }

    /**
     * With no flags both bits are set again; otherwise each flag is XORed in, flipping it.
     * Example: from 3 (both set), toggling HOUR_FLAG and MINUTE_FLAG gives 0.
     */
    private void toggleDisplayUnits(Integer... flags) {
        if (flags == null || flags.length == 0) {
            displayUnits = HOUR_FLAG | MINUTE_FLAG;
        } else {
            for (Integer flag : flags) {
                displayUnits ^= flag;
            }
        }
    }

    /**
     * 创建对话框
     */
    private void createDialog() {
        dialog = new Dialog(context, R.style.date_picker_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_picker);

        // Anchors the window to the bottom at full width and content height.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        // This object handles both buttons and all five pickers, so onClick and onSelect route by
        // view id.
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(this);

        yearUnitView = (TextView) dialog.findViewById(R.id.tv_year_unit);
        monthUnitView = (TextView) dialog.findViewById(R.id.tv_month_unit);
        dayUnitView = (TextView) dialog.findViewById(R.id.tv_day_unit);
        hourUnitView = (TextView) dialog.findViewById(R.id.tv_hour_unit);
        minuteUnitView = (TextView) dialog.findViewById(R.id.tv_minute_unit);

        yearPicker = (PickerView) dialog.findViewById(R.id.dpv_year);
        yearPicker.setOnSelectListener(this);
        monthPicker = (PickerView) dialog.findViewById(R.id.dpv_month);
        monthPicker.setOnSelectListener(this);
        dayPicker = (PickerView) dialog.findViewById(R.id.dpv_day);
        dayPicker.setOnSelectListener(this);
        hourPicker = (PickerView) dialog.findViewById(R.id.dpv_hour);
        hourPicker.setOnSelectListener(this);
        minutePicker = (PickerView) dialog.findViewById(R.id.dpv_minute);
        minutePicker.setOnSelectListener(this);
    }

    /**
     * Rebuilds the day column for the year and month in selectedCalendar, clamps the chosen day
     * into it, then schedules updateHours. The range is startDay to endDay when the widened range
     * lies in one month; the start or end month is narrowed only when its year range is zero;
     * otherwise it runs from 1 to the month's length, e.g. 1 to 29 for February 2024.
     */
    private void updateDays(final boolean showAnim, final long delay) {

        int i = 1, j = 1, year = selectedCalendar.get(Calendar.YEAR),
                month = selectedCalendar.get(Calendar.MONTH) + 1;
        if (startYear == endYear && startMonth == endMonth) {
            i = startDay;
            j = endDay;
        } else if (year == startYear && month == startMonth && yearRangeBefore == 0) {
            i = startDay;
            j = selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else if (year == endYear && month == endMonth && yearRangeAfter == 0) {
            j = endDay;
        } else {
            j = selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        dayList.clear();
        for (int value = i; value <= j; value++) {
            dayList.add(twoDigitFormat.format(value));
        }

        dayPicker.setDataList(dayList);
        // Example: a range of 10 to 20 with a chosen day of 25 gives day 20 at picker position 10,
        // because the list starts at i.
        int day = clamp(selectedCalendar.get(Calendar.DAY_OF_MONTH), i, j);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, day);
        dayPicker.setSelected(day - i);
        if (showAnim) {
            dayPicker.performSelectAnim();
        }

        // Each refill is posted on the picker after delay, so columns update one after another;
        // setSelectedTimestamp passes 0 when not animating.
        dayPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateHours(showAnim, delay);
            }
        }, delay);
    }

    /**
     * Refills the hour column with 0 to 23 whatever the range, so the list index equals the hour
     * and the current hour is selected directly, then schedules updateMinutes. With the hour bit
     * cleared only the scheduling happens.
     */
    private void updateHours(final boolean showAnim, final long delay) {

        if ((displayUnits & HOUR_FLAG) == HOUR_FLAG) {
            int i = 0, j = MAX_HOUR;

            hourList.clear();
            for (; i <= j; i++) {
                hourList.add(twoDigitFormat.format(i));
            }
            hourPicker.setDataList(hourList);
            int hour = selectedCalendar.get(Calendar.HOUR_OF_DAY);
            selectedCalendar.set(Calendar.HOUR_OF_DAY, hour);
            hourPicker.setSelected(hour);
            if (showAnim) {
                hourPicker.performSelectAnim();
            }
        }

        hourPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateMinutes(showAnim);
            }
        }, delay);
    }

    /**
     * Refills the minute column with the quarter-hour labels and rounds the chosen minute up to
     * the next one, writing it back and selecting its index. Example: 7 becomes 15 at position 1,
     * 50 becomes 60 at position 4, and 0 stays at position 0.
     */
    private void updateMinutes(final boolean showAnim) {

        if ((displayUnits & MINUTE_FLAG) == MINUTE_FLAG) {
            int hour = selectedCalendar.get(Calendar.HOUR_OF_DAY);
            int selectedPosition = 0;
            int minute = 0;

            minuteList.clear();
            for (int i = 0; i <= MAX_MINUTE; i += 15) {
                minuteList.add(twoDigitFormat.format(i));
            }

            minutePicker.setDataList(minuteList);
            int currentMin = selectedCalendar.get(Calendar.MINUTE);
            // round the minute up to the next quarter hour
            if (currentMin != 0) {
                if (currentMin > 0 && currentMin <= 15) {
                    selectedPosition = 1;
                    minute = 15;
                } else if (currentMin > 15 && currentMin <= 30) {
                    selectedPosition = 2;
                    minute = 30;
                } else if (currentMin > 30 && currentMin <= 45) {
                    selectedPosition = 3;
                    minute = 45;
                } else if (currentMin > 45 && currentMin <= 60) {
                    selectedPosition = 4;
                    minute = 60;
                } else {
                    selectedPosition = 0;
                    minute = currentMin;
                }
            }

            // Calendar is lenient by default, so a stored minute of 60 carries into the next hour
            // when the time is computed.
            selectedCalendar.set(Calendar.MINUTE, minute);
            selectedCalendar.set(Calendar.HOUR_OF_DAY, hour);
            minutePicker.setSelected(selectedPosition);
            if (showAnim) {
                minutePicker.performSelectAnim();
            }
        }
        // Ends every refill chain, letting only columns with more than one entry scroll.
        updateCanScroll();
    }

    /**
     * Rebuilds the month column for the chosen year, clamps the month into it and schedules
     * updateDays. The column is 1 to 12 unless the year is the end year with yearRangeAfter 0 (it
     * stops at endMonth) or else the start year with yearRangeBefore 0 (it starts at startMonth).
     * Example: startMonth 4 and a chosen month 2 in that start year give month 4 at position 0.
     */
    private void updateMonths(final boolean showAnim, final long delay) {

        int i = 1, j = MAX_MONTH, year = selectedCalendar.get(Calendar.YEAR);
        if (endYear == year && yearRangeAfter == 0) {
            j = endMonth;
        } else if (startYear == year && yearRangeBefore == 0) {
            i = startMonth;
        }

        monthList.clear();
        for (int value = i; value <= j; value++) {
            monthList.add(twoDigitFormat.format(value));
        }

        monthPicker.setDataList(monthList);
        int month = clamp(selectedCalendar.get(Calendar.MONTH) + 1, i, j);
        selectedCalendar.set(Calendar.MONTH, month - 1);
        monthPicker.setSelected(month - i);

        if (showAnim) {
            monthPicker.performSelectAnim();
        }

        monthPicker.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateDays(showAnim, delay);
            }
        }, delay);
    }

    /**
     * A picker whose list has one entry, or whose time bit is cleared, cannot scroll.
     */
    private void updateCanScroll() {
        yearPicker.setCanScroll(yearList.size() > 1);
        monthPicker.setCanScroll(monthList.size() > 1);
        dayPicker.setCanScroll(dayList.size() > 1);
        hourPicker.setCanScroll(hourList.size() > 1
                && (displayUnits & HOUR_FLAG) == HOUR_FLAG);
        minutePicker.setCanScroll(minuteList.size() > 1
                && (displayUnits & MINUTE_FLAG) == MINUTE_FLAG);
    }

    @Override
    public void onSelect(View view, String selected) {

        // Empty or non-numeric labels are ignored.
        if (view == null || TextUtils.isEmpty(selected)) {
            return;
        }

        int num = 0;
        try {
            num = Integer.parseInt(selected);
        } catch (Throwable t) {
            return;
        }

        switch (view.getId()) {
            case R.id.dpv_year:

                // A year change refills months, then days, hours and minutes in turn.
                selectedCalendar.set(Calendar.YEAR, num);
                updateMonths(true, SCROLL_DELAY_MS);
                break;
            case R.id.dpv_month:

                // Moving by the month difference with add rather than set keeps the day inside the
                // new month: from 31 January, choosing 02 lands on the last day of February.
                int currentMonth = selectedCalendar.get(Calendar.MONTH) + 1;
                selectedCalendar.add(Calendar.MONTH, num - currentMonth);
                updateDays(true, SCROLL_DELAY_MS);
                break;
            case R.id.dpv_day:

                selectedCalendar.set(Calendar.DAY_OF_MONTH, num);
                updateHours(true, SCROLL_DELAY_MS);
                break;
            case R.id.dpv_hour:

                // The minute is zeroed first so updateMinutes selects 00 for the new hour.
                selectedCalendar.set(Calendar.MINUTE, 0);
                selectedCalendar.set(Calendar.HOUR_OF_DAY, num);
                updateMinutes(true);
                break;
            case R.id.dpv_minute:

                // Only the calendar changes, since no column depends on the minute.
                selectedCalendar.set(Calendar.MINUTE, num);
                break;
        }
    }

    /**
     * Closes the dialog and releases the pickers; with dialog null, isReady turns false and the
     * instance cannot be shown again.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            yearPicker.onDestroy();
            monthPicker.onDestroy();
            dayPicker.onDestroy();
            hourPicker.onDestroy();
            minutePicker.onDestroy();
        }
    }

    @Override
    public void onClick(View view) {
        // Confirm reports the current selection in epoch milliseconds; confirm and cancel both
        // close the dialog.
        if (view.getId() == R.id.tv_confirm) {
            if (callback != null) {
                callback.onTimestampSelected(selectedCalendar.getTimeInMillis());
            }
        }

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setCanShowAnim(boolean canShowAnim) {
        if (!isReady()) {
            return;
        }
        yearPicker.setCanShowAnim(canShowAnim);
        monthPicker.setCanShowAnim(canShowAnim);
        dayPicker.setCanShowAnim(canShowAnim);
        hourPicker.setCanShowAnim(canShowAnim);
        minutePicker.setCanShowAnim(canShowAnim);
    }

    /**
     * true sets both time bits again and shows the hour and minute columns; false flips both bits
     * and hides them. The flag later goes to str2Long in setSelectedDate.
     */
    public void setShowPreciseTime(boolean shouldBeShown) {

        if (!isReady()) {
            return;
        }

        if (shouldBeShown) {
            toggleDisplayUnits();
            hourPicker.setVisibility(View.VISIBLE);
            hourUnitView.setVisibility(View.VISIBLE);
            minutePicker.setVisibility(View.VISIBLE);
            minuteUnitView.setVisibility(View.VISIBLE);
        } else {
            toggleDisplayUnits(HOUR_FLAG, MINUTE_FLAG);
            hourPicker.setVisibility(View.GONE);
            hourUnitView.setVisibility(View.GONE);
            minutePicker.setVisibility(View.GONE);
            minuteUnitView.setVisibility(View.GONE);
        }

        preciseTimeShown = shouldBeShown;
    }

    public void setCancelable(boolean cancelable) {

        if (!isReady()) {
            return;
        }

        dialog.setCancelable(cancelable);
    }

    /**
     * Hides or shows the date columns; the stored flag makes showDate parse with str3Long.
     */
    public void setOnlyShowHourMinute(boolean onlyShowHourMinute) {

        if (!isReady()) {
            return;
        }

        if (onlyShowHourMinute) {
            yearPicker.setVisibility(View.GONE);
            yearUnitView.setVisibility(View.GONE);
            monthPicker.setVisibility(View.GONE);
            monthUnitView.setVisibility(View.GONE);
            dayPicker.setVisibility(View.GONE);
            dayUnitView.setVisibility(View.GONE);
        } else {
            yearPicker.setVisibility(View.VISIBLE);
            yearUnitView.setVisibility(View.VISIBLE);
            monthPicker.setVisibility(View.VISIBLE);
            monthUnitView.setVisibility(View.VISIBLE);
            dayPicker.setVisibility(View.VISIBLE);
            dayUnitView.setVisibility(View.VISIBLE);
        }

        this.onlyShowHourMinute = onlyShowHourMinute;
    }

    public void setCanScrollLoop(boolean canLoop) {

        if (!isReady()) {
            return;
        }

        yearPicker.setCanScrollLoop(canLoop);
        monthPicker.setCanScrollLoop(canLoop);
        dayPicker.setCanScrollLoop(canLoop);
        hourPicker.setCanScrollLoop(canLoop);
        minutePicker.setCanScrollLoop(canLoop);
    }

    /**
     * Clamps the timestamp to the given begin and end times, not the widened years, makes it the
     * selection, rebuilds the year column and selects its index, then starts the month-to-minute
     * chain with delay 0 when not animating. Returns false only when not ready.
     */
    public boolean setSelectedTimestamp(long timestamp, boolean showAnim) {

        if (!isReady()) {
            return false;
        }

        if (timestamp < beginCalendar.getTimeInMillis()) {
            timestamp = beginCalendar.getTimeInMillis();
        } else if (timestamp > endCalendar.getTimeInMillis()) {
            timestamp = endCalendar.getTimeInMillis();
        }

        selectedCalendar.setTimeInMillis(timestamp);

        yearList.clear();
        for (int i = startYear; i <= endYear; i++) {
            yearList.add(String.valueOf(i));
        }
        yearPicker.setDataList(yearList);
        yearPicker.setSelected(selectedCalendar.get(Calendar.YEAR) - startYear);
        updateMonths(showAnim, showAnim ? SCROLL_DELAY_MS : 0);
        return true;
    }

    /**
     * Parses dateTime with str3Long when only hour and minute are shown, otherwise with str2Long
     * and preciseTimeShown, and selects the result; short-circuiting returns false without parsing
     * when not ready or the string is empty.
     */
    public boolean setSelectedDate(String dateTime,
                                   boolean showAnim, boolean onlyShowHourMinute) {
        boolean success = true;

        if (onlyShowHourMinute) {
            success = isReady() && !TextUtils.isEmpty(dateTime)
                    && setSelectedTimestamp(DateFormatUtils.str3Long(dateTime, onlyShowHourMinute),
                    showAnim);
        } else {
            success = isReady() && !TextUtils.isEmpty(dateTime)
                    && setSelectedTimestamp(DateFormatUtils.str2Long(dateTime, preciseTimeShown),
                    showAnim);
        }

        return success;
    }

    public void showAt(long timestamp) {
        if (!isReady()) {
            return;
        }
        // The dialog is shown only once the selection has been applied.
        if (setSelectedTimestamp(timestamp, false)) {
            dialog.show();
        }
    }

    public void showDate(String dateTime) {
        if (!isReady() || TextUtils.isEmpty(dateTime)) {
            return;
        }
        // The stored onlyShowHourMinute flag picks how the string is parsed.
        if (setSelectedDate(dateTime, false, onlyShowHourMinute)) {
            dialog.show();
        }
    }

    /**
     * Limits num to the inclusive range; e.g. clamp(0, 1, 12) is 1 and clamp(13, 1, 12) is 12.
     */
    private int clamp(int num, int minValue, int maxValue) {

        if (num < minValue) {
            num = minValue;
        } else if (num > maxValue) {
            num = maxValue;
        }

        return num;
    }
}
