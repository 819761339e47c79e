/*
 * Fills one item_promote_order row from each OrderVO with the order id, creation time, order
 * amount and commission.
 */
package com.zalterix.promote.module.order;

import anda.travel.utils.DateUtil;

import com.zalterix.promote.R;
import com.zalterix.promote.vo.OrderVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class PromoteOrderAdapter extends BaseQuickAdapter<OrderVO, BaseViewHolder> {

    public PromoteOrderAdapter() {
        super(R.layout.item_promote_order);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, OrderVO item) {
        holder.setText(R.id.tv_order_no, item.getOrderId());
        // DateUtil renders the creation timestamp down to the second.
        holder.setText(R.id.tv_time, DateUtil.formatTimestamp(item.getCreateOrderTime(), "yyyy-MM-dd HH:mm:ss"));
        // Both amounts get the 金币 (gold coin) suffix; for example, a fare of 12 is shown as
        // "12金币".
        holder.setText(R.id.tv_amount, String.format("%s金币", item.getTotalFare()));
        holder.setText(R.id.tv_commission, String.format("%s金币", item.getCommission()));
    }
}
