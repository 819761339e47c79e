/*
 * Turns each CarInsuranceEntity into an item_secure row. It starts from an empty list, which the
 * activity fills once data loads.
 */
package anda.travel.driver.module.information.carsecure.adapter;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.CarInsuranceEntity;
import anda.travel.utils.DateUtil;

import android.content.Context;

import java.util.ArrayList;

public class CarSecureAdapter extends SuperAdapter<CarInsuranceEntity> {
    public CarSecureAdapter(Context context) {
        super(context, new ArrayList(), R.layout.item_secure);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, CarInsuranceEntity item) {
        holder.setText(R.id.tv_secure_title, item.getInsurType());
        // Appends the yuan suffix to the amount as plain text, with no number formatting.
        holder.setText(R.id.tv_secure_money, item.getInsurCount() + "元");
        // Shows the coverage period as the effective date followed by the expiry date, both
        // formatted by DateUtil with the yyyy-MM-dd pattern.
        holder.setText(R.id.tv_secure_date, DateUtil.formatTimestamp(item.getInsurEff(), "yyyy-MM-dd") + " 至 " + DateUtil.formatTimestamp(item.getInsurExp(), "yyyy-MM-dd"));
        holder.setText(R.id.tv_secure_company, item.getInsurCom());
        holder.setText(R.id.tv_secure_no, "保险单：" + item.getInsurNum());
    }
}
