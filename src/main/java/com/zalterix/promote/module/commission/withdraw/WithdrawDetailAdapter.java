/*
 * Binds one withdrawal record to each list row: a status code is turned into a label and a color,
 * then the creation time, the amount with a coin suffix, the payout channel and the account name
 * are filled in. The row layout is fixed by the constructor, and the base adapter calls convert
 * once for each item it shows.
 */
package com.zalterix.promote.module.commission.withdraw;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalterix.promote.R;
import com.zalterix.promote.vo.MemberCashVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * @describe: 提现详情
 */
public class WithdrawDetailAdapter extends BaseQuickAdapter<MemberCashVO, BaseViewHolder> {

    public WithdrawDetailAdapter() {
        super(R.layout.item_withdraw_detail);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, MemberCashVO memberCashVO) {
        //状态
        TextView tvStatus = baseViewHolder.getView(R.id.tv_status);
        // Status codes 1 to 6 each pick a label and a color resource: 2, 3 and 6 use bg_blue, 4
        // and 5 use text_gray_light, and 1 uses text_primary. Any other code sets neither text nor
        // color on the row.
        int statue;
        if (((statue = memberCashVO.getStatus()) == 1)) {
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.text_primary));
            tvStatus.setText("待审核");
        } else if (statue == 2) {
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.bg_blue));
            tvStatus.setText("审核通过");
        } else if (statue == 3) {
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.bg_blue));
            tvStatus.setText("打款成功");
        } else if (statue == 4) {
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray_light));
            tvStatus.setText("打款失败");
        } else if (statue == 5) {
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray_light));
            tvStatus.setText("审核不通过");
        } else if (statue == 6) {
            tvStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.bg_blue));
            tvStatus.setText("打款中");
        }
        baseViewHolder.setText(R.id.tv_time, memberCashVO.getCreateTime());       //时间

        // The cash value is put in through %s with no rounding or number formatting here, so a
        // cash of 100 shows as 100金币.
        baseViewHolder.setText(R.id.tv_amount, String.format("%s金币", memberCashVO.getCash()));

        // Only channel 1 shows as Alipay; every other channel value, including 0, shows as WeChat.
        String cashType = memberCashVO.getChannel() == 1 ? "支付宝" : "微信";
        baseViewHolder.setText(R.id.tv_cash_type, String.format("提现至%s", cashType)); //类型
        baseViewHolder.setText(R.id.tv_name, memberCashVO.getAccountName());           //名称

    }
}
