/*
 * Binds each bill item to a row that shows its day, remark, time of day and signed amount. A day
 * header appears above a row only when its day differs from the previous item's day, so rows are
 * grouped by day as long as the list keeps same-day items together.
 */
package anda.travel.driver.module.main.mine.wallet.bill;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.module.vo.BillIitemVO;
import anda.travel.utils.NumberUtil;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

//流水记录适配器
public class BillRecordAdapter extends SuperAdapter<BillIitemVO> {
    /**
     * With this fixed pattern, the first 10 characters are the day part and the rest is a space
     * plus the time, which onBind splits by position.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    public BillRecordAdapter(Context context) {
        super(context, new ArrayList<>(), R.layout.item_bill_record);
    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, BillIitemVO item) {
        RelativeLayout view = (RelativeLayout) holder.getView(R.id.rl);
        // item.time is read as epoch milliseconds.
        String str_time = dateFormat.format(new Date(item.time));
        String date = str_time.substring(0, 10);
        holder.setText(R.id.tv_date, date);
        // The first row always shows its header; any other row compares its day with the day of
        // the item above it in mData.
        if (position == 0) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            BillIitemVO billIitemVO = mData.get(position - 1);
            String lastStr = dateFormat.format(new Date(billIitemVO.time));
            String lastDate = lastStr.substring(0, 10);
            if (date.equals(lastDate)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
        holder.setText(R.id.tv_project, item.getRemark());
        // Skips the day part; trim removes the separating space and leaves HH:mm:ss.
        String time = str_time.substring(10).trim();
        holder.setText(R.id.tv_time, time);
        // Positive amounts get a leading plus and the income color; zero and negative amounts show
        // the formatted value as is, in the primary text color. For money 5 the text is "+"
        // followed by the formatted 5.
        if (item.money > 0) {
            holder.setText(R.id.tv_fee, "+" + NumberUtil.formatPriceBoxed(item.money));
            holder.setTextColor(R.id.tv_fee, ContextCompat.getColor(mContext, R.color.bill_income_text_color));
        } else {
            holder.setText(R.id.tv_fee, NumberUtil.formatPriceBoxed(item.money));
            holder.setTextColor(R.id.tv_fee, ContextCompat.getColor(mContext, R.color.text_primary));
        }

    }

}
