/*
 * Binds each cash-out channel row. The icon and label are chosen from the channel code, and the
 * right-hand text and the check mark depend on whether the account is bound. The adapter only
 * stores which position is selected; WithdrawActivity sets it on tap and then calls
 * notifyDataSetChanged, so every row works out its check state again.
 */
package com.zalterix.promote.module.commission.withdraw;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalterix.promote.R;
import com.zalterix.promote.common.TextUtils;
import com.zalterix.promote.vo.SysCashChannelVO;

import java.util.List;

public class CashTypeAdapter extends SuperAdapter<SysCashChannelVO> {

    /**
     * -1 means no row is selected. No layout position equals it, so every check mark starts
     * cleared.
     */
    private int selectedPosition = -1;

    public CashTypeAdapter(Context context, List<SysCashChannelVO> items) {
        super(context, items, R.layout.item_cash_type);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, SysCashChannelVO item) {
        int bindStatus = item.getBindStatus();
        // channel 1 is Alipay, anything else WeChat
        boolean isAlipay = item.getChannel() == 1;
        ImageView ivCheck = holder.getView(R.id.iv_cash_type_check);
        TextView tvRight = holder.getView(R.id.tv_right);
        TextView tvChannel = holder.getView(R.id.tv_channel);
        TextUtils.setDrawable(tvChannel, ContextCompat.getDrawable(getContext(), isAlipay ? R.mipmap.ic_promote_alipay : R.mipmap.ic_promote_wechat));
        tvChannel.setText(isAlipay ? "支付宝" : "微信");
        // bind status 2: the account is not bound yet
        if (bindStatus == 2) {
            ivCheck.setVisibility(View.GONE);
            tvRight.setText(String.format("请先绑定%s", isAlipay ? "支付宝" : "微信"));
        } else {
            ivCheck.setVisibility(View.VISIBLE);
            // Example: with selectedPosition 1, row 1 is drawn selected and rows 0 and 2 are not.
            // Unbound rows skip this line because their check mark is hidden.
            ivCheck.setSelected(selectedPosition == layoutPosition);
            tvRight.setText(item.getAccountName());
        }
    }

    /**
     * This does not redraw anything; the caller must notify the adapter afterwards.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
