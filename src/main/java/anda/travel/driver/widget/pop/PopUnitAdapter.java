/*
 * Binds each string to a text row and tracks a single selected index. The row whose position
 * equals selectedPosition is drawn as selected. Tapping a different row records its index and
 * notifies the listener, while tapping the row that is already selected does nothing.
 */
package anda.travel.driver.widget.pop;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public class PopUnitAdapter extends SuperAdapter<String> {
    /**
     * Defaults to 0 until setSelectedPosition is called, so the first row starts selected.
     */
    private int selectedPosition;
    private OnSelectListener listener;

    public PopUnitAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_pop_unit);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int position, final String item) {
        TextView menuView = (TextView) holder.getView(R.id.tv_select);
        menuView.setText(item);
        menuView.setSelected(position == selectedPosition);
        menuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == selectedPosition)
                    return;
                // Only the stored index changes here, and the other rows are not redrawn. Their
                // selected look reflects the new index the next time they are bound.
                selectedPosition = position;
                if (listener != null) {
                    listener.onItemSelected(position, item);
                }
            }
        });
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onItemSelected(int position, String menu);
    }
}
