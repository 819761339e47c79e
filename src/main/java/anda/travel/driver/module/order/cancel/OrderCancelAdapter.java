/*
 * Holds the cancel reasons and tracks one selected row: the row is highlighted, and its tag name
 * is offered for submission.
 */
package anda.travel.driver.module.order.cancel;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.CancelReasonEntity;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class OrderCancelAdapter extends SuperAdapter<CancelReasonEntity> {
    /**
     * -1 means nothing is selected; any value below 0 makes getSelectedTag return an empty string.
     */
    private int selectedPosition = -1;

    public OrderCancelAdapter(Context context, int layoutResId) {
        super(context, new ArrayList<>(), layoutResId);
    }

    public String getSelectedTag() {
        if (selectedPosition < 0) {
            return "";
        }
        // A null entry at the selected index also yields an empty string, as does a null tagName
        // through nullToEmpty.
        CancelReasonEntity item = mData.get(selectedPosition);
        if (item == null) {
            return "";
        }
        return TypeUtil.nullToEmpty(item.tagName);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, CancelReasonEntity item) {
        holder.setText(R.id.tv_content, TypeUtil.nullToEmpty(item.tagName));
        // A row counts as selected when its layout position equals the stored one. For example, a
        // stored 2 highlights the row at position 2 and hides the check icon on every other row.
        boolean selected = selectedPosition == layoutPosition;
        holder.getView(R.id.layout).setSelected(selected);
        holder.getView(R.id.tv_content).setSelected(selected);
        holder.setVisibility(R.id.iv_select, selected ? View.VISIBLE : View.GONE);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws every row, so the old highlight clears as the new one appears.
        notifyDataSetChanged();
    }
}
