/*
 * Binds each cash-out channel row: channel 1 is shown as Alipay and any other value as WeChat,
 * with a matching icon and label. Rows whose bindStatus is 2 hide the check mark and show a prompt
 * to bind that account first. Other rows show the account name and a check mark that is selected
 * only at selectedPosition. The activity sets the selection and then calls notifyDataSetChanged.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.wallet;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalterix.promote.common.TextUtils;
import com.zalterix.promote.vo.SysCashChannelVO;

import java.util.List;

public class CashTypeAdapter extends SuperAdapter<SysCashChannelVO> {
    /**
     * -1 means no row is selected; layout positions start at 0, so no row ever matches it.
     */
    private int selectedPosition = -1;

    public CashTypeAdapter(Context context, List<SysCashChannelVO> items) {
        super(context, items, R.layout.item_cash_type);
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBind(SuperViewHolder holder, final int viewType, final int layoutPosition, SysCashChannelVO item) {
        boolean isAliPay = false;
        int bindStatus = item.getBindStatus();
        if (item.getChannel() == 1) {
            isAliPay = true;
        }
        ImageView iv_check = (ImageView) holder.getView(R.id.iv_cash_type_check);
        TextView tv_right = (TextView) holder.getView(R.id.tv_right);
        TextView tv_channel = (TextView) holder.getView(R.id.tv_channel);
        TextUtils.setDrawable(tv_channel, ContextCompat.getDrawable(getContext(), isAliPay ? R.mipmap.ic_promote_alipay : R.mipmap.ic_promote_wechat));
        tv_channel.setText(isAliPay ? "支付宝" : "微信");
        if (bindStatus == 2) {
            iv_check.setVisibility(View.GONE);
            tv_right.setText(String.format("请先绑定%s", isAliPay ? "支付宝" : "微信"));
        } else {
            iv_check.setVisibility(View.VISIBLE);
            // The match is by layoutPosition, so after the items are replaced the same index stays
            // checked even if it now holds another channel.
            iv_check.setSelected(this.selectedPosition == layoutPosition);
            tv_right.setText(item.getAccountName());
        }
    }
}
