/*
 * Defines the two sides of the order payment screen. The View shows the price, the payment list
 * and the payment results, and the Presenter loads the order and starts each payment method.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.entity.WxpayInfo;

import android.content.Context;

import java.util.List;

public interface OrderPayContract {

  interface View extends IBaseView<Presenter> {

    Context getContext();

    void showPrice(double price);

    void showPayTypes(List<PayTypeEntity> payTypes);

    void showWxpayInfo(WxpayInfo wxpayInfo);

    void showAlipayTrade(String tradeNo);

    void showPaySuccess();

    void showPayFailure();
  }

  interface Presenter extends IBasePresenter {

    String getOrderId();

    boolean getIsDependDriver();

    void payByBalance();

    void payByWechat(String ip);

    void payByAlipay();

    void reset();

    void loadOrder(String orderId);
  }
}
