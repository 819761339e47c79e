/*
 * Static helpers that open the popups behind CustomLabelCombo taps and write the choice back into
 * a combo. The three picker methods build a CustomDatePicker with the current time as both the
 * begin and end timestamps and the caller's year spans. They differ in which fields the picker
 * shows and how the picked timestamp is formatted. showComboPopup shows a full-screen list whose
 * confirm button stores the selected position and label in the combo. Every helper accepts a null
 * combo and then simply does not write the result.
 */
package anda.travel.driver.widget.dialog.custom;

import anda.travel.adapter.OnClickListener;
import anda.travel.driver.R;
import anda.travel.driver.util.DateFormatUtils;
import anda.travel.driver.widget.dialog.custom.adapter.SingleColComboAdapter;
import anda.travel.driver.widget.dialog.datepicker.CustomDatePicker;
import anda.travel.utils.DisplayUtil;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class UIToolkit {

    /**
     * The picked timestamp is formatted with long2Str(…, true), the same flag that turns on the
     * hour and minute columns, and the result becomes the combo's shown text.
     */
    public static void showDateTimePicker(Context context, final CustomLabelCombo customLabelCombo, int yearBeforeNow, int yearAfterNow) {
        // 通过类创建器创建可选日期选择器
        long beginTimestamp = System.currentTimeMillis();
        long endTimestamp = System.currentTimeMillis();
        CustomDatePicker picker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimestampSelected(long timestamp) {
                if (customLabelCombo != null) {
                    customLabelCombo.setMianText(DateFormatUtils.long2Str(timestamp, true));
                }
            }
        }, beginTimestamp, endTimestamp, yearBeforeNow, yearAfterNow);
        // 不允许点击屏幕或物理返回键关闭
        picker.setCancelable(false);
        // 显示时和分
        picker.setShowPreciseTime(true);
        // 不允许循环滚动
        picker.setCanScrollLoop(false);
        picker.setCanShowAnim(true);
        // Opens the picker positioned on the current time, formatted the same way the result will
        // be.
        picker.showDate(DateFormatUtils.long2Str(beginTimestamp, true));
    }

    /**
     * Same setup as the date-time picker, but with the precise-time columns off and the flag false
     * in every long2Str call.
     */
    public static void showDatePicker(Context context, final CustomLabelCombo customLabelCombo, int yearBeforeNow, int yearAfterNow) {
        // 通过类创建器创建可选日期选择器
        long beginTimestamp = System.currentTimeMillis();
        long endTimestamp = System.currentTimeMillis();
        CustomDatePicker picker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimestampSelected(long timestamp) {
                if (customLabelCombo != null) {
                    customLabelCombo.setMianText(DateFormatUtils.long2Str(timestamp, false));
                }
            }
        }, beginTimestamp, endTimestamp, yearBeforeNow, yearAfterNow);
        // 不允许点击屏幕或物理返回键关闭
        picker.setCancelable(false);
        // 不显示时和分
        picker.setShowPreciseTime(false);
        // 不允许循环滚动
        picker.setCanScrollLoop(false);
        picker.setCanShowAnim(true);
        picker.showDate(DateFormatUtils.long2Str(beginTimestamp, false));
    }

    /**
     * Builds a full-screen popup holding a titled single-column list; the combo's value and text
     * change only when the confirm button is tapped.
     */
    public static void showComboPopup(Context _context, View source, String title, List<String> comboDatas, final CustomLabelCombo customLabelCombo) {
//利用layoutInflater获得View
        final View contentView = LayoutInflater.from(_context).inflate(R.layout.lb_custom_single_col_combo_box, null);

        // The usable height is the screen height minus the status bar, and it is used only to cap
        // the list below.
        int height = DisplayUtil.getScreenHeight(_context) - DisplayUtil.getStatusBarHeight(_context);

//设置悬浮窗口长宽
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        final SingleColComboAdapter comboAdapter = new SingleColComboAdapter(_context);
        RecyclerView rec_list = (RecyclerView) contentView.findViewById(R.id.rec_list);
        rec_list.setLayoutManager(new LinearLayoutManager(_context));
        // More than 8 items caps the list at three fifths of the usable height, divided first:
        // with 1920 px usable, 1920 / 5 = 384 and 384 × 3 = 1152 px. Eight or fewer items keep the
        // layout's own height.
        if (comboDatas.size() > 8) {
            rec_list.getLayoutParams().height = (height / 5) * 3;
        }

        rec_list.setAdapter(comboAdapter);
        comboAdapter.setAll(comboDatas);

        //设置监听
        comboAdapter.setOnItemClickListener(new OnClickListener<String>() {
            @Override
            public void onClick(int position, View v, String o) {
                comboAdapter.onItemClick(position, v, o);

            }
        });
        ((TextView) contentView.findViewById(R.id.tv_combo_title)).setText(title);
        RelativeLayout rl_confirm = (RelativeLayout) contentView.findViewById(R.id.rl_confirm);
        // The value is set by position first, then the text from the selected item. The popup is
        // dismissed even when no combo was given.
        rl_confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (customLabelCombo != null) {
                    customLabelCombo.setValueByPosition(comboAdapter.getSelectedPosition());
                    customLabelCombo.setMianText(comboAdapter.getSelectedItem());
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(source, Gravity.CENTER, 0, 0);
    }

    /**
     * Unlike the other pickers, a non-null callBack takes the raw timestamp instead of the combo;
     * the combo text is set with long3Str only when callBack is null.
     */
    public static void showTimePicker(Context context, final CustomLabelCombo customLabelCombo, final CustomLabelCombo.clickCallBack callBack, int yearBeforeNow, int yearAfterNow) {
        // 通过类创建器创建可选日期选择器
        long beginTimestamp = System.currentTimeMillis();
        long endTimestamp = System.currentTimeMillis();
        CustomDatePicker picker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimestampSelected(long timestamp) {
                if (callBack != null) {
                    callBack.onTimeSelected(timestamp);
                } else if (customLabelCombo != null) {
                    customLabelCombo.setMianText(DateFormatUtils.long3Str(timestamp, true));
                }
            }
        }, beginTimestamp, endTimestamp, yearBeforeNow, yearAfterNow);
        // 不允许点击屏幕或物理返回键关闭
        picker.setCancelable(false);
        // 只显示时和分
        picker.setOnlyShowHourMinute(true);
        // 不允许循环滚动
        picker.setCanScrollLoop(false);
        picker.setCanShowAnim(true);
        // The initial position uses long2Str with false, while a picked time is shown through
        // long3Str.
        picker.showDate(DateFormatUtils.long2Str(beginTimestamp, false));
    }
}
