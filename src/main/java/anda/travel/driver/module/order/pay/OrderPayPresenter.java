/*
 * Runs the order-payment screen. loadOrder records the order id and shows the payment types. The
 * three pay methods send that id to OrderRepository and pass the answer to the view: a success,
 * WeChat pay info or an Alipay trade. Every request joins the shared subscriptions, which reset
 * clears. loadOrder has to run before any pay method, since they all read the orderId it stores.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单支付: loads the payment types and pays the order on the driver's phone.
 */
public class OrderPayPresenter extends BasePresenter implements OrderPayContract.Presenter {

    OrderPayContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    /**
     * Set only by loadOrder; until then it is null, and the pay methods send it as it is.
     */
    String orderId;

    @Inject
    public OrderPayPresenter(OrderPayContract.View view, OrderRepository orderRepository,
                             UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    public void onCreate() {
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public boolean getIsDependDriver() {
        return userRepository.getIsDependDriver();
    }

    /**
     * Shows the stored payment types at once, then the ones the server lists.
     */
    @Override
    public void loadOrder(String orderId) {
        this.orderId = orderId;
        List<PayTypeEntity> local = userRepository.getLocalPayTypeList();
        // With no stored list (null or empty), nothing is shown until the server answers; if that
        // request fails, any stored list stays on screen.
        if (local != null && !local.isEmpty()) {
            view.showPayTypes(local);
        }
        subscriptions.add(userRepository.getPayTypeList()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(payTypes -> view.showPayTypes(payTypes),
                        ex -> showNetworkError(ex, R.string.network_error, view, userRepository)));
    }

    @Override
    public void payByBalance() {
        // The loading view opens on subscribe and closes after success and error alike; a failure
        // goes through onPayError.
        subscriptions.add(orderRepository.payByBalance(orderId)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> view.showLoadingView(false))
                .doAfterTerminate(() -> view.hideLoadingView())
                .subscribe(s -> view.showPaySuccess(), ex -> onPayError(ex)));
    }

    @Override
    public void payByWechat(String ip) {
        subscriptions.add(orderRepository.payByWechat(orderId, ip)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> view.showLoadingView(false))
                .doAfterTerminate(() -> view.hideLoadingView())
                .subscribe(info -> view.showWxpayInfo(info), ex -> onPayError(ex)));
    }

    @Override
    public void payByAlipay() {
        subscriptions.add(orderRepository.payByAlipay(orderId)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> view.showLoadingView(false))
                .doAfterTerminate(() -> view.hideLoadingView())
                .subscribe(trade -> view.showAlipayTrade(trade), ex -> onPayError(ex)));
    }

    /**
     * Drops the payment requests still running, so the driver can choose again.
     */
    @Override
    public void reset() {
        // Clears every subscription added here, including the pay-type request started by
        // loadOrder.
        subscriptions.clear();
    }

    /**
     * Shows the network error message first, then puts the view into its payment-failure state.
     */
    private void onPayError(Throwable ex) {
        showNetworkError(ex, R.string.network_error, view, userRepository);
        view.showPayFailure();
    }
}
