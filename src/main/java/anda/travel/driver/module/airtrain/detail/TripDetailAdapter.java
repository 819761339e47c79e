/*
 * Recycler adapter that shows each passenger order of a route in one of two layouts, chosen by
 * order status. Normal rows show a status label and color and a call button; cancel rows show who
 * cancelled. Every row shows the passenger name and count, and a tap on the name reports the order
 * id to the OnDetailListener.
 */
package anda.travel.driver.module.airtrain.detail;

import anda.travel.adapter.IMulItemViewType;
import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.AirRailOrderInfoSimpleVO;
import anda.travel.utils.SpannableWrap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class TripDetailAdapter extends SuperAdapter<AirRailOrderInfoSimpleVO> {
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_CANCEL = 1;

    private OnDetailListener listener;

    public TripDetailAdapter(Context context) {
        // Starts with an empty list; the rows arrive later through setAll.
        super(context, new ArrayList<>(), null);
    }

    @Override
    protected IMulItemViewType<AirRailOrderInfoSimpleVO> createMultiItemViewType() {
        return new IMulItemViewType<AirRailOrderInfoSimpleVO>() {

            @Override
            public int getItemViewType(int position, AirRailOrderInfoSimpleVO item) {
                // Only status 90 picks the cancel layout; every other status, unknown ones
                // included, uses the normal layout.
                return item.getOrderStatus() == 90 ? TYPE_CANCEL : TYPE_NORMAL;
            }

            @Override
            public int getLayoutId(int viewType) {
                if (viewType == TYPE_NORMAL) return R.layout.item_trip_detail_normal;
                return R.layout.item_trip_detail_cancel;
            }
        };
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AirRailOrderInfoSimpleVO item) {
        if (viewType == TYPE_NORMAL) {
            holder.setText(R.id.tv_status, getStatusText(item.getOrderStatus()));
            holder.setTextColor(R.id.tv_status, getStatusColor(item.getOrderStatus()));
            holder.setOnClickListener(R.id.layout_call, v -> dialPhone(item, v));
        } else if (viewType == TYPE_CANCEL) {
            // Cancel rows get no status text and no call listener, only the line naming the
            // cancelling party.
            holder.setText(R.id.tv_cancel, String.format("%s取消订单", getCancelText(item.getCancelObject())));
        }
        TextView mTextView = holder.getView(R.id.tv_name);
        // The name and the count are joined by two spaces, so a passNum of 3 appends "  3人"; the
        // text is colored with the accent color.
        SpannableWrap.setText(item.getPassName()).append("  " + String.format("%s人", item.getPassNum()))
                .textColor(ContextCompat.getColor(getContext(), R.color.accent_color))
                .into(mTextView);
        // The name click is set in both layouts, so cancelled orders can be opened too.
        holder.setOnClickListener(R.id.tv_name, v -> notifyOrderClick(item, v));
    }

    private int getStatusColor(int status) {
        // Only 20100 uses the accent color; every other code, the default included, uses main
        // blue.
        if (status == 20100) {
            return ContextCompat.getColor(getContext(), R.color.accent_color);
        }
        return ContextCompat.getColor(getContext(), R.color.main_blue);
    }

    private String getStatusText(int status) {
        switch (status) {
            case 20100:
                return "待上车";
            case 20200:
                return "确认上车";
            case 20300:
                return "开始行程";
            case 20400:
                return "行程中";
            default:
                return "行程结束";
        }
    }

    private void dialPhone(AirRailOrderInfoSimpleVO order, View v) {
        // ACTION_DIAL only fills the dialer with the number from getSecretNo; the user still has
        // to place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getSecretNo()));
        getContext().startActivity(intent);
    }

    private void notifyOrderClick(AirRailOrderInfoSimpleVO order, View view) {
        // If no listener is set, the tap is ignored.
        if (getInternalListener() != null) {
            getInternalListener().requestOrderDetail(order.getOrderId());
        }
    }

    public void setOnDetailListener(OnDetailListener listener) {
        this.listener = listener;
    }

    /**
     * Codes 1, 2 and 3 each get their own party label; any other value, such as 0, falls to the
     * default label.
     */
    private String getCancelText(int status) {
        switch (status) {
            case 1:
                return "乘客";
            case 2:
                return "司机";
            case 3:
                return "客服";
            default:
                return "系统";
        }
    }

    public OnDetailListener getInternalListener() {
        return listener;
    }

    public interface OnDetailListener {
        void requestOrderDetail(String orderId);
    }
}
