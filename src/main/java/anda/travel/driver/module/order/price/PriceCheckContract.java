/*
 * Defines the contract between a price-check screen and its presenter. The view receives passenger
 * and order data, order status, price, fare items and price details, and can hide its loading
 * state. The presenter keeps an order id, loads fare items, starts and stops audio recording,
 * uploads a recorded file, and submits a price check.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.OrderFareItemVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;

import java.io.File;

public interface PriceCheckContract {

  interface View extends IBaseView<PriceCheckContract.Presenter> {


    /**
     * 展示乘客及订单信息
     *
     * @param passengerBean
     * @param orderBean
     */
    void showPassengerOrder(PassengerVO passengerBean, OrderVO orderBean);


    /**
     * 展示订单状态
     *
     * @param step
     */
    void showOrderStatus(OrderVO step);

    /**
     * 展示订单价格
     *
     * @param orderVO
     */
    void showOrderPrice(OrderVO orderVO);

    void showOrderInfo(OrderVO orderVO);

    void showFareItem(OrderFareItemVO entity);

    void showPriceDetail(OrderVO detailEntity);

    /**
     * 隐藏loading
     */
    void hideLoading();
  }


  interface Presenter extends IBasePresenter {

    String getOrderId();

    void setOrderId(String orderId);

    /**
     * 加载费用数据
     */
    void loadFareItems();

    /**
     * 开始录音
     */
    void startRecording();

    /**
     * 停止录音
     */
    void stopRecording();

    /**
     * 上传录音
     */
    void uploadRecording(File file, String duration, String orderId);

    /**
     * Takes the order id as an int, while getOrderId and setOrderId use a String.
     */
    void checkPrice(int orderId, int newPrice, int checkPrice);
  }
}
