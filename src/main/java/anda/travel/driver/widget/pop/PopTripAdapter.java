/*
 * Binds strings into the rows of a single-choice list and marks the row at selectedPosition as
 * selected. Tapping an unselected row records it as selected and reports its position and text to
 * OnSelectListener. Tapping the already selected row does nothing. The list starts empty and the
 * caller fills it.
 */
package anda.travel.driver.widget.pop;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 选择列表
 **/

public class PopTripAdapter extends SuperAdapter<String> {

    /**
     * 初始选中
     */
    private int initialPosition;

    /**
     * item 选中位置点
     */
    private int selectedPosition;

    private OnSelectListener listener;


    public PopTripAdapter(Context context) {
        super(context, new ArrayList<String>(), R.layout.item_pop_trip);
    }


    /**
     * Sets both the current and the initial selection. Call it before the data is bound so the
     * first bind shows it. A position outside the list marks no row.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.initialPosition = position;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final String item) {
        TextView tv = holder.getView(R.id.tv_select);
        tv.setText(item);
        // The selected state is recomputed on every bind, because a recycled view would otherwise
        // keep an earlier row's state.
        tv.setSelected(position == selectedPosition);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == selectedPosition) {
                    return;
                }
                // Only the field is updated here. Rows redraw their selected state the next time
                // they are bound.
                selectedPosition = position;
                if (listener != null) {
                    listener.onSelect(position, item);
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelect(int pos, String text);
    }
}
