/*
 * Renders each order summary as a list row showing departure date and time, origin, destination
 * and a status label. onBind shows a date header only on the first row of each run of rows sharing
 * the same month and day. updateStatus picks the label text and a selected flag from mainStatus,
 * subStatus and payStatus.
 */
package anda.travel.driver.module.order.list;

import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.OrderSummaryVO;
import anda.travel.utils.DateUtil;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.Date;

public class OrderListAdapter extends RefreshAdapter<OrderSummaryVO> {

    /**
     * Starts empty. Rows arrive later through setAll and addAll, which the list fragment calls.
     */
    public OrderListAdapter(Context context, @LayoutRes int layoutId) {
        super(context, new ArrayList<OrderSummaryVO>(), layoutId);
    }

    private void updateStatus(SuperViewHolder holder, OrderSummaryVO item) {
        Integer mainStatus = item.mainStatus;
        String status = "";
        // Stays true only for the "未开始", "进行中" and unpaid labels. Every other outcome, including
        // an empty label, leaves the row unselected.
        boolean selected = false;
        // If either status is missing, tv_status is cleared and left unselected.
        if (mainStatus == null || item.subStatus == null) {
            TextView tvEmpty = holder.getView(R.id.tv_status);
            tvEmpty.setText(status);
            tvEmpty.setSelected(selected);
            return;
        }
        switch (mainStatus) {
            // Any mainStatus other than 30, 40 or 90 is decided by subStatus alone. For example,
            // mainStatus 10 with subStatus 20300 shows "进行中" selected, while a subStatus outside
            // the listed codes leaves the label empty.
            default:
                switch (item.subStatus) {
                    case 20100:
                        status = "未开始";
                        selected = true;
                        break;
                    case 20200:
                    case 20300:
                    case 20400:
                    case 20500:
                        status = "进行中";
                        selected = true;
                        break;
                }
                break;
            case 30:
                status = item.getStrFare() + "  未支付";
                selected = true;
                break;
            case 40:
                status = item.getStrFare() + "  已支付";
                break;
            case 90:
                // With mainStatus 90, a payStatus of 200 still shows the fare as unpaid and
                // selected. Otherwise subStatus 90301 shows "已关闭" and any other subStatus shows
                // "已取消".
                if (item.payStatus != null && item.payStatus == 200) {
                    status = item.getStrFare() + "  未支付";
                    selected = true;
                } else {
                    if (item.subStatus == 90301) {
                        status = "已关闭";
                    } else {
                        status = "已取消";
                    }
                }
                break;
        }
        TextView tvStatus = holder.getView(R.id.tv_status);
        tvStatus.setText(status);
        tvStatus.setSelected(selected);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, OrderSummaryVO item) {
        // Date and time come from the same departure timestamp. Only the date string is compared
        // with the previous row below.
        String date = DateUtil.formatDateSafe(new Date(item.getDepartTime()), "MM月dd日");
        String time = DateUtil.formatDateSafe(new Date(item.getDepartTime()), "HH:mm");
        if (position == 0) {
            holder.setVisibility(R.id.tv_date, View.VISIBLE);
        } else {
            // The header is hidden when this row's month-day string equals the row above. Rows at
            // 08:00 and 21:00 on 03月05日 therefore share one header. Only month and day are
            // compared, so the same date a year apart also counts as equal.
            OrderSummaryVO prevItem = mData.get(position - 1);
            String prevTime = DateUtil.formatDateSafe(new Date(prevItem.getDepartTime()), "MM月dd日");
            if (date.equals(prevTime)) {
                holder.setVisibility(R.id.tv_date, View.GONE);
            } else {
                holder.setVisibility(R.id.tv_date, View.VISIBLE);
            }
        }

        holder.setText(R.id.tv_date, date)
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_start, item.getOriginAddress())
                .setText(R.id.tv_end, item.getDestAddress());

        TextView tvType = holder.getView(R.id.tv_type);
        // tv_type is hidden on every row, whatever the order's data.
        tvType.setVisibility(View.GONE);

        updateStatus(holder, item);
    }

}
