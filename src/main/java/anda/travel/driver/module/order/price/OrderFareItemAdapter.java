/*
 * Renders the detail lines of one fee group, showing each line's name and hiding the amount when
 * it is empty or parses to zero.
 */
package anda.travel.driver.module.order.price;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.OrderFeeItemDetailBO;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class OrderFareItemAdapter extends SuperAdapter<OrderFeeItemDetailBO> {

    public OrderFareItemAdapter(Context context,
                                List<OrderFeeItemDetailBO> list) {
        super(context, list, R.layout.item_valuation_fare_child);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition,
                  OrderFeeItemDetailBO detailBO) {
        holder.setText(R.id.tv_name_child, detailBO.getName());
        TextView tvItemFare = holder.getView(R.id.tv_fare_child);
        // For example, a fare of "0.00" parses to 0 and hides the amount, while "3.5" shows it.
        // Visibility is set on both branches because row views are reused. A fare that is not a
        // number makes parseDouble throw.
        if (TextUtils.isEmpty(detailBO.getFare()) || Double.parseDouble(detailBO.getFare()) == 0) {
            tvItemFare.setVisibility(View.GONE);
        } else {
            tvItemFare.setVisibility(View.VISIBLE);
            tvItemFare.setText(mContext.getString(R.string.fare, detailBO.getFare()));
        }
    }
}
