/*
 * Lists complaint reasons and tracks one selected row by its index into the data list. onBind
 * marks that row's layout and text as selected and shows its check icon, and getSelectedTagName
 * reads its tag name back.
 */
package anda.travel.driver.module.order.complain;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.ComplainEntity;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class OrderComplainAdapter extends SuperAdapter<ComplainEntity> {

    /**
     * A value of -1 means nothing is selected.
     */
    private int selectedPosition = -1;

    public OrderComplainAdapter(Context context, int resId) {
        super(context, new ArrayList<>(), resId);
    }

    /**
     * Returns an empty string when nothing is selected, when the entry is null, or when its
     * tagName is null.
     */
    public String getSelectedTagName() {
        if (selectedPosition < 0) {
            return "";
        }
        ComplainEntity entity = mData.get(selectedPosition);
        if (entity == null) {
            return "";
        }
        return TypeUtil.nullToEmpty(entity.tagName);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, ComplainEntity item) {
        holder.setText(R.id.tv_content, TypeUtil.nullToEmpty(item.tagName));
        boolean selected = (selectedPosition == position);
        holder.getView(R.id.layout).setSelected(selected);
        holder.getView(R.id.tv_content).setSelected(selected);
        holder.setVisibility(R.id.iv_select, selected ? View.VISIBLE : View.GONE);
    }

    /**
     * Does not refresh the list, so the change only shows on the next bind.
     */
    public void clearSelection() {
        selectedPosition = -1;
    }

    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
