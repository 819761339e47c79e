/*
 * List adapter for order cost items, starting from an empty list supplied to the SuperAdapter
 * base. Each row shows the item's label, with null shown as empty text, and its cost formatted by
 * NumberUtil.
 */
package anda.travel.driver.module.order.price;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.OrderCostItemEntity;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;

import java.util.ArrayList;

/**
 * 车费列表
 */
public class PriceDetailAdapter extends SuperAdapter<OrderCostItemEntity> {

    public PriceDetailAdapter(Context context, int layoutResId) {
        super(context, new ArrayList<OrderCostItemEntity>(), layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, OrderCostItemEntity item) {
        // The label passes through nullToEmpty so a null item name never reaches setText. Calls
        // chain because setText returns the holder.
        holder.setText(R.id.tv_tag, TypeUtil.nullToEmpty(item.item))
            .setText(R.id.tv_value, NumberUtil.formatString(item.cost, true));
    }
}
