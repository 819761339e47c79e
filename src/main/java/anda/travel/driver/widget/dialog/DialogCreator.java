/*
 * Static factories for three dialogs: a confirm/cancel prompt and two bottom wheel pickers, one
 * for seat count and one for departure date and time. Each builds a Dialog with the
 * select_image_dialog style, inflates a layout and wires clicks to an optional listener, checking
 * it for null before each call. The pickers dismiss themselves on confirm, but cancel clicks only
 * notify, so closing on cancel is the caller's job. The date and time lists live in static fields
 * shared by every time dialog, and the last assignment wins.
 */
package anda.travel.driver.widget.dialog;

import anda.travel.driver.R;
import anda.travel.driver.util.TimeUtils;
import anda.travel.view.wheel.adapter.ArrayWheelAdapter;
import anda.travel.view.wheel.hh.OnWheelChangedListener;
import anda.travel.view.wheel.hh.WheelView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * @Description: 构造常用对话框
 */
public class DialogCreator {

    /**
     * Rewritten by each createTimeDialog call, and times also by its date wheel; the confirm
     * handler reads them at click time, not at build time.
     */
    private static String[] dates;
    private static String[] times;

    /**
     * 创建通用的Dialog
     * @param ctx 上下文
     * @param title 标题
     * @param showConfuse 是否显示 取消按钮
     * @param onDefaultListener 监听器
     *
     * @return Dialog
     */
    public static Dialog createDefaultDialog(Context ctx,
                                             String title,
                                             boolean showConfuse,
                                             final OnDefaultListener onDefaultListener) {

        final Dialog dialog = new Dialog(ctx, R.style.select_image_dialog);
        View dialogView = LayoutInflater.from(ctx).inflate(R.layout.dialog_default, null);
        ((TextView)dialogView.findViewById(R.id.tv_title)).setText(title);

        TextView confirmTv = (TextView) dialogView.findViewById(R.id.tv_confirm);
        TextView confuseTv = (TextView) dialogView.findViewById(R.id.tv_cancel);

        // With the cancel button hidden, confirm takes the sel_dialog_btn background so a single
        // button fills the row.
        if (showConfuse) {
            confuseTv.setVisibility(View.VISIBLE);
        } else {
            confuseTv.setVisibility(View.GONE);
            confirmTv.setBackgroundResource(R.drawable.sel_dialog_btn);
        }

        // Neither button dismisses this dialog; the listener has to do it.
        confuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onDefaultListener) onDefaultListener.onCancel();
            }
        });

        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onDefaultListener) onDefaultListener.onConfirm();

            }
        });

        // Back key and outside taps are both blocked, so the only way out is through the listener.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);

        return dialog;
    }


    /**
     * 创建座位数Dialog
     * @param ctx 上下文
     * @param onNumberListener 座位数选择监听器
     *
     * @return Dialog
     */
    public static Dialog createSeatNumberDialog(Context ctx,
                                             final OnNumberListener onNumberListener) {
        final Dialog dialog = new Dialog(ctx, R.style.select_image_dialog);
        View dialogView = LayoutInflater.from(ctx).inflate(R.layout.dialog_select_seat_number, null);

        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Full width and anchored to the bottom, so the picker sits like a sheet.
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);

        final TextView cancelView = (TextView) dialogView.findViewById(R.id.cancel);
        final TextView confirmView = (TextView) dialogView.findViewById(R.id.confirm);


        // The wheel position is an index into this array, so the selectable values are 1 to 6.
        final Integer[] seatNumArr = new Integer[]{1,2,3,4,5,6};
        final WheelView wv = (WheelView) dialogView.findViewById(R.id.wv);
        wv.setVisibleItems(3);
        wv.setCyclic(false);
        ArrayWheelAdapter<Integer> wheelAdapter =
                new ArrayWheelAdapter<>(ctx, seatNumArr);
        wv.setViewAdapter(wheelAdapter);
        // Index 3 preselects four seats.
        wv.setCurrentItem(3);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onNumberListener) onNumberListener.onCancel();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onNumberListener)
                    onNumberListener.onNumberSelected(seatNumArr[wv.getCurrentItem()]);

                dialog.dismiss();
            }
        });

        // The back key may close this picker, but outside taps do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);

        return dialog;
    }


    /**
     * 创建出发时间Dialog
     * @param ctx 上下文
     * @param onTimeListener 时间选择监听器
     *
     * @return Dialog
     */
    public static Dialog createTimeDialog(Context ctx,
                                             final OnTimeListener onTimeListener) {
        final Dialog dialog = new Dialog(ctx, R.style.select_image_dialog);
        View dialogView = LayoutInflater.from(ctx).inflate(R.layout.dialog_select_time, null);

        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);

        final TextView cancelView = (TextView) dialogView.findViewById(R.id.cancel);
        final TextView confirmView = (TextView) dialogView.findViewById(R.id.confirm);


        final WheelView datesWV = (WheelView) dialogView.findViewById(R.id.wv_date);
        datesWV.setVisibleItems(3);
        datesWV.setCyclic(false);
        // Labels for the date wheel. It has 15 slots, so the date list must have no more than 15
        // entries, and any unused slots stay null.
        final String[] dayArr = new String[15];
        // Times are compared as strings, so this matches clock order only when getCurTime returns
        // the same zero-padded form as "23:00". Between 23:00 and midnight the getDates2 list is
        // used instead.
        if((TimeUtils.getCurTime().compareTo("23:00") > 0)  && (TimeUtils.getCurTime().compareTo("24:00") < 0)) {
            dates = TimeUtils.getDates2();
        } else {
            dates = TimeUtils.getDates();
        }
        // Today, tomorrow and the day after get words; other dates show characters 5 through 9 of
        // their date string.
        for (int i = 0; i < dates.length; i++) {
            if (dates[i].equals(TimeUtils.getTodayWithYear())) {
                dayArr[i] = "今天";
            }
            else if (dates[i].equals(TimeUtils.getTomorrowWithYear())) {
                dayArr[i] = "明天";
            }
            else if (dates[i].equals(TimeUtils.getBermorgenWithYear())) {
                dayArr[i] = "后天";
            }
            else {
                dayArr[i]= dates[i].substring(5, 10);
            }
        }
        ArrayWheelAdapter<String> dateWheelAdapter =
                new ArrayWheelAdapter<>(ctx, dayArr);
        datesWV.setViewAdapter(dateWheelAdapter);
        // Starts on the first date, which the initial time list below assumes.
        datesWV.setCurrentItem(0);

        final WheelView timeWV = (WheelView) dialogView.findViewById(R.id.wv_time);
        timeWV.setVisibleItems(3);
        timeWV.setCyclic(false);
        timeWV.setCurrentItem(0);
        // After 23:30 today's time list comes from getAllTimes2 rather than getTimes.
        if((TimeUtils.getCurTime().compareTo("23:30") > 0)  && (TimeUtils.getCurTime().compareTo("24:00") < 0)) {
            times = TimeUtils.getAllTimes2();
        } else {
            times = TimeUtils.getTimes();
        }
        ArrayWheelAdapter<String> timeWheelAdapter =
                new ArrayWheelAdapter<>(ctx, times);
        timeWV.setViewAdapter(timeWheelAdapter);

        // Keeps the time wheel in step with the date. The first date gets the same
        // time-of-day-dependent list chosen above, and any later date gets the full getAllTimes
        // list. The adapter is replaced but the selected index is kept.
        datesWV.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (wheel.getCurrentItem() == 0) {
                    if((TimeUtils.getCurTime().compareTo("23:30") > 0)  && (TimeUtils.getCurTime().compareTo("24:00") < 0)) {
                        times = TimeUtils.getAllTimes2();
                    } else {
                        times = TimeUtils.getTimes();
                    }
                    ArrayWheelAdapter<String> tmpAdapter =
                            new ArrayWheelAdapter<>(ctx, times);
                    timeWV.setViewAdapter(tmpAdapter);
                } else {
                    times = TimeUtils.getAllTimes();
                    ArrayWheelAdapter<String> tmpAdapter =
                            new ArrayWheelAdapter<>(ctx, times);
                    timeWV.setViewAdapter(tmpAdapter);
                }

            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onTimeListener) onTimeListener.onCancel();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the first four characters of the chosen date string, that date's wheel
                // label and the chosen time, indexing the static arrays as they were last
                // assigned.
                if (null != onTimeListener)
                    onTimeListener.onTimeSelected(dates[datesWV.getCurrentItem()].substring(0, 4),
                            dayArr[datesWV.getCurrentItem()],
                            times[timeWV.getCurrentItem()]);

                dialog.dismiss();
            }
        });

        // Same closing rules as the seat picker.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogView);

        return dialog;
    }

}
