/*
 * Shows one air-rail order per row and forwards phone and pick-up taps, with that row's order id,
 * to an OnTripListener. TripOrderActivity sets itself as that listener. onBind fills each row from
 * an AirRailOrderVO: nickname, price, class time, both addresses, and an avatar loaded with Glide,
 * cropped to a circle, with a placeholder while it loads.
 */
package anda.travel.driver.module.airtrain.order;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.AirRailOrderVO;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import lombok.Getter;

/**
 * 行程
 */
public class TripOrderAdapter extends SuperAdapter<AirRailOrderVO> {
    /**
     * Null until setTripListener is called, and taps are ignored while it is null.
     */
    @Getter
    private OnTripListener tripListener;


    public TripOrderAdapter(Context context) {
        // Starts empty. Rows arrive through the setAll and addAll calls made by the activity.
        super(context, new ArrayList<>(), R.layout.item_air_train_trip_order);

    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, final AirRailOrderVO item) {
        holder.setText(R.id.tv_name, item.getNickname());
        // Shows the unit price, an asterisk and the count: a unit price of 25 with 2 seats gives
        // "￥25*2".
        holder.setText(R.id.tv_price, String.format("￥%s*%d", item.getUnitPrice(), item.getNumber()));
        holder.setText(R.id.tv_time, item.getClassesTime());
        holder.setText(R.id.tv_origin, item.getOriginAddress());
        holder.setText(R.id.tv_dest, item.getDestAddress());
        // 头像
        Glide.with(getContext())
                .load(item.getAvator())
                .placeholder(R.drawable.my_siji_zhanwei)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) holder.getView(R.id.iv_header));
        // Listeners are set again on each bind and capture this item, so a reused holder reports
        // the order id of the row it now shows.
        holder.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tripListener != null) {
                    tripListener.onPhoneClick(item.getOrderId());
                }
            }
        });
        holder.setOnClickListener(R.id.iv_pick_up, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tripListener != null) {
                    tripListener.onPickUpClick(item.getOrderId());
                }
            }
        });
    }


    public void setTripListener(OnTripListener tripListener) {
        this.tripListener = tripListener;
    }

    /**
     * TripOrderActivity sends pick-up to the presenter and opens the dial dialog for a phone tap.
     */
    public interface OnTripListener {
        void onPickUpClick(String orderId);

        void onPhoneClick(String orderId);
    }
}
