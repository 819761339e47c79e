/*
 * Full-screen picker dialog with two wheels whose selections are joined into one string for the
 * caller. The constructor sizes it to the screen below the status bar, sets enter and exit
 * animations, fills each wheel from a string-array resource showing five rows, and wires three
 * click targets. A background tap or cancel just dismisses; confirm reads both wheels,
 * concatenates the two items with no separator, passes the result to the listener and then
 * dismisses.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.R;
import anda.travel.utils.DisplayUtil;
import anda.travel.view.dialog.ExSweetAlertDialog;
import anda.travel.view.wheel.adapter.ArrayWheelAdapter;
import anda.travel.view.wheel.hh.WheelView;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class SelectBelongDialog extends ExSweetAlertDialog {

    /**
     * Receives the combined text of both wheels when the user confirms.
     */
    interface SelectListener {
        void onSelected(String string);
    }

    WheelView firstWheel;
    WheelView secondWheel;
    TextView cancelView;
    TextView sureView;

    String[] firstItems;
    String[] secondItems;

    SelectListener listener;

    public SelectBelongDialog(Context context, SelectListener listener) {
        super(context, R.layout.dialog_select_belong);
        setWidth(DisplayUtil.getScreenWidth(context));
        // Subtracting the status bar height makes the dialog fill exactly the area beneath it.
        setHeight(DisplayUtil.getScreenHeight(context) - DisplayUtil.getStatusBarHeight(context));
        setAnimIn(R.anim.dialog_selecter_in);
        setAnimOut(R.anim.dialog_selecter_out);

        this.listener = listener;

        firstWheel = (WheelView) findViewById(R.id.wheel1);
        secondWheel = (WheelView) findViewById(R.id.wheel2);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        sureView = (TextView) findViewById(R.id.tv_sure);

        // Tapping the backdrop dismisses without notifying the listener, the same as cancel.
        findViewById(R.id.view_bg).setOnClickListener(this::onBackgroundClick);
        cancelView.setOnClickListener(this::onCancelClick);
        sureView.setOnClickListener(this::onSureClick);

        firstWheel.setVisibleItems(5);
        firstItems = context.getResources().getStringArray(R.array.car_belong_array1);
        ArrayWheelAdapter adapter = new ArrayWheelAdapter<>(getContext(), firstItems);
        firstWheel.setViewAdapter(adapter);

        secondWheel.setVisibleItems(5);
        secondItems = context.getResources().getStringArray(R.array.car_belong_array2);
        ArrayWheelAdapter adapter1 = new ArrayWheelAdapter<>(getContext(), secondItems);
        secondWheel.setViewAdapter(adapter1);
    }

    /**
     * Each part falls back to an empty string when its array is null or the index is past its end;
     * for example, first item "A" and second item "X" give "AX", and an out-of-range second index
     * gives just "A".
     */
    private String getSelectedText() {
        StringBuilder builder = new StringBuilder();
        int i = firstWheel.getCurrentItem();
        int j = secondWheel.getCurrentItem();
        return builder.append(firstItems != null && i < firstItems.length ? firstItems[i] : "")
                .append(secondItems != null && j < secondItems.length ? secondItems[j] : "").toString();
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * The listener is called without a null check and runs before dismiss.
     */
    private void onSureClick(View view) {
        listener.onSelected(getSelectedText());
        dismiss();
    }
}
