/*
 * Lists fee groups; each row shows a name and an amount and holds its own nested list of detail
 * lines, which OrderFareItemAdapter renders.
 */
package anda.travel.driver.module.order.price;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.OrderFeeItemBO;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class OrderFareAdapter extends SuperAdapter<OrderFeeItemBO> {

    public OrderFareAdapter(Context context) {
        // Starts with an empty list, so rows appear only after items are supplied.
        super(context, new ArrayList<>(), R.layout.item_valuation_fare);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition,
                  OrderFeeItemBO orderFeeItemBO) {
        holder.setText(R.id.tv_name, orderFeeItemBO.getName());
        holder.setText(R.id.tv_fare, mContext.getString(R.string.fare, orderFeeItemBO.getFare()));
        RecyclerView rv = holder.getView(R.id.rcv_fare_child);
        // A fresh layout manager and child adapter are set on every bind, because a reused row
        // would otherwise keep the previous item's details. Nested scrolling is turned off so the
        // inner list moves with the outer one.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(new OrderFareItemAdapter(mContext, orderFeeItemBO.getOrderFareItemDetails()));
    }
}
