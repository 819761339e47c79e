/*
 * Binds each PayTypeEntity to a row that shows the label and icon for its payment method.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.adapter.SuperAdapter;
import anda.travel.adapter.internal.SuperViewHolder;
import anda.travel.driver.R;
import anda.travel.driver.data.entity.PayTypeEntity;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the payment types, starting from an empty list that showPayTypes later fills through
 * setAll.
 */
public class OrderPayAdapter extends SuperAdapter<PayTypeEntity> {
  public OrderPayAdapter(Context context) {
    // Every row uses the item_pay_type layout, whose layout_item the activity listens on for taps.
    super(context, new ArrayList(), R.layout.item_pay_type);
  }

  @Override
  public void onBind(SuperViewHolder holder, int viewType, int position, PayTypeEntity data) {

    // Balance is checked before WeChat, and anything else falls to Alipay. The activity uses the
    // same order to pick the payment call, so a row's label always matches what a tap does. A null
    // type name throws here.
    String payType = data.getPayType();
    if (payType.contains("余额")) {
      ((TextView) holder.getView(R.id.tv_item)).setText(R.string.order_pay_balance);
      holder.setImageResource(R.id.img_item, R.drawable.zhifu_icon_yuer);
    } else if (payType.contains("微信")) {
      ((TextView) holder.getView(R.id.tv_item)).setText(R.string.order_pay_wechat);
      holder.setImageResource(R.id.img_item, R.drawable.zhifu_icon_weixin);
    } else {
      ((TextView) holder.getView(R.id.tv_item)).setText(R.string.order_pay_alipay);
      holder.setImageResource(R.id.img_item, R.drawable.zhifu_icon_zhifubao);
    }
  }
}
