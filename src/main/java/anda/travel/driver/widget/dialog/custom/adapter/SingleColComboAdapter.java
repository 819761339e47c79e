/*
 * Backs a single-choice list of strings where each row shows a title and a check box, with a
 * position-to-checked map that onBind reads to draw each box. setAll marks the first row and makes
 * it the selected item. A click clears every mark, marks the clicked row, records its position and
 * text, then redraws all rows.
 */
package anda.travel.driver.widget.dialog.custom.adapter;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

public class SingleColComboAdapter extends SuperAdapter<String> {
    private String selectedItem;
    private int selectedPosition;
    /**
     * Static, so all instances share one map; each constructor replaces it with an empty one.
     */
    private static SparseBooleanArray checkedStates;

    public SingleColComboAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.lb_item_single_col_radio_button);
        checkedStates = new SparseBooleanArray();
        resetChecked();
    }

    @Override
    public void setAll(List<String> data) {
        super.setAll(data);

        // Only position 0 is marked here and its text becomes the selected item; an empty list
        // leaves the item null.
        checkedStates.put(0, true);
        selectedItem = mData.isEmpty() ? null : mData.get(0);
    }

    public String getSelectedItem() {
        return selectedItem;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void resetChecked() {
        for (int i = 0; i < mData.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, String item) {
        holder.setText(R.id.tv_title, item);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.check_help);
        checkBox.setChecked(checkedStates.get(position));
    }

    public void onItemClick(int position, View v, String item) {
        resetChecked();

        // resetChecked has just set every position inside the data to false, so this yields true
        // for a clicked row.
        boolean checked = !checkedStates.get(position);
        checkedStates.put(position, checked);

        selectedPosition = position;
        selectedItem = item;
        notifyDataSetChanged();
    }
}
