/*
 * Builds one equal-width tap target per entry of a string array and keeps the selected index. Only
 * that child is marked selected, so its selector background and text colours show it. Taps report
 * the new position and setPosition does not.
 */
package anda.travel.driver.widget.slide;

import anda.travel.driver.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A row of choices (the string array slide_switch_items) of which one is selected; a tap on
 * another selects it and reports its position.
 */
public class SlideSwitch extends LinearLayout {

    public interface OnChangeListener {
        void onChange(int position);
    }

    private OnChangeListener listener;
    /**
     * -1 means nothing is selected yet, so the first select of any index, 0 included, goes
     * through.
     */
    private int position = -1;

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] items = context.getResources().getStringArray(R.array.slide_switch_items);
        for (int i = 0; i < items.length; i++) {
            final int index = i;
            TextView item = new TextView(context);
            item.setText(items[i]);
            item.setGravity(Gravity.CENTER);
            item.setBackgroundResource(R.drawable.sel_choice_bg);
            item.setTextColor(ContextCompat.getColorStateList(context, R.color.sel_choice_text));
            item.setOnClickListener(v -> select(index, true));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Selects a position without reporting it.
     */
    public void setPosition(int position) {
        select(position, false);
    }

    public int getPosition() {
        return position;
    }

    private void select(int index, boolean report) {
        // Selecting the current position again does nothing and reports nothing, so a tap on the
        // selected choice is silent.
        if (index == position) return;
        position = index;
        for (int i = 0; i < getChildCount(); i++) {
            // An index outside the children's range still becomes the position but leaves every
            // child unselected.
            getChildAt(i).setSelected(i == index);
        }
        if (report && listener != null) listener.onChange(index);
    }
}
