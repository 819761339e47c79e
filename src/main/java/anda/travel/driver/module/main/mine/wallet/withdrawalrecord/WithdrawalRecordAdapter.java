/*
 * Binds one withdrawal record to each row of item_withdrawal_record. Each row shows an amount
 * line, a formatted date, and a status label whose text and color depend on the record's status
 * code. The adapter starts with an empty list and is filled later through the refresh adapter's
 * add and clear methods.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.WithdrawaleRecordVO;
import anda.travel.utils.NumberUtil;
import anda.travel.view.refreshview.RefreshAdapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class WithdrawalRecordAdapter extends RefreshAdapter<WithdrawaleRecordVO> {

    SimpleDateFormat dateFormat ;


    public WithdrawalRecordAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_withdrawal_record);
        // Minute precision, so seconds in the timestamp are dropped; one formatter instance is
        // reused for every row.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, WithdrawaleRecordVO item) {
        TextView tHeader = holder.getView(R.id.tv_tilte);
        // The sign of money is dropped, so an amount stored as -50 and one stored as 50 produce
        // the same text.
        String s1 = getContext().getResources().getString(R.string.withdraw_fee, NumberUtil.formatPriceBoxed(Math.abs(item.money)));
        tHeader.setText(s1);

        // 提现状态：1：待审核 2：提现成功 3：提现失败 4：打款中
        holder.setText(R.id.tv_date,dateFormat.format( new Date(item.date)));
        // Only status 3 uses the failure color; the other three share text_aid_primary. A value
        // outside 1 to 4 matches no case, so the status view keeps whatever text and color it
        // already had.
        switch (item.statue){
            case 1:
                holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(mContext, R.color.text_aid_primary));
                holder.setText(R.id.tv_statue,"\u5f85\u5ba1\u6838");
                break;
            case 2:
                holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(mContext, R.color.text_aid_primary));
                holder.setText(R.id.tv_statue,"\u63d0\u73b0\u6210\u529f");
                break;
            case 3:
                holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(mContext, R.color.withdrawal_failed_text_color));
                holder.setText(R.id.tv_statue,"\u63d0\u73b0\u5931\u8d25");
                break;
            case 4:
                holder.setTextColor(R.id.tv_statue, ContextCompat.getColor(mContext, R.color.text_aid_primary));
                holder.setText(R.id.tv_statue,"\u6253\u6b3e\u4e2d");
                break;
        }


    }

}
