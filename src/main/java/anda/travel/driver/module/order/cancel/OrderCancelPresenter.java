/*
 * Loads cancel reasons and submits an order cancellation. The activity first calls setOrderInfo;
 * loadCancelReasons then shows any cached list, and subscribe requests a fresh list from the user
 * repository when active. cancelOrder sends the order id, status and chosen reason tag to the
 * order repository and, on success, tells the view the order is cancelled. Both requests are
 * composed with RxUtil.ioToMainTransformer, show a loading view while pending, and report failures
 * through showNetworkError2 with the network error string.
 */
package anda.travel.driver.module.order.cancel;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CancelReasonEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderCancelPresenter extends BasePresenter implements OrderCancelContract.Presenter {

    UserRepository userRepository;
    OrderCancelContract.View view;
    OrderRepository orderRepository;

    String orderId;
    /**
     * This default applies only if setOrderInfo is never called; the activity always calls it and
     * passes 0 when the extra is missing.
     */
    int orderStatus = 20300;

    @Inject
    public OrderCancelPresenter(UserRepository userRepository, OrderCancelContract.View view, OrderRepository orderRepository) {
        this.userRepository = userRepository;
        this.view = view;
        this.orderRepository = orderRepository;
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void displayReasons(List list) {
        view.showCancelReasons(list);
    }

    private void handleReasonsError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    private void showSubmitLoading() {
        view.showLoadingView(true);
    }

    private void hideSubmitLoading() {
        view.hideLoadingView();
    }

    /**
     * The returned message is not shown; the view gets the stored orderId instead.
     */
    private void onCancelSuccess(String message) {
        view.onOrderCancelled(orderId);
    }

    private void handleCancelError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setOrderInfo(String orderId, int orderStatus) {
        this.orderId = orderId;
        this.orderStatus = orderStatus;
    }

    @Override
    public void cancelOrder(String reason) {
        // TextUtils.isEmpty catches both null and the empty string the adapter returns when no row
        // is selected.
        if (TextUtils.isEmpty(reason)){
            view.toast("请选择取消原因");
            return;
        }
        // Held in subscriptions. The loading view appears on subscribe and hides after success or
        // error alike.
        subscriptions.add(orderRepository.reqCancelOrder(orderId, orderStatus, reason)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showSubmitLoading())
                .doAfterTerminate(() -> hideSubmitLoading())
                .subscribe(this::onCancelSuccess, this::handleCancelError));
    }

    @Override
    public String getOrderId() {
        return this.orderId;
    }

    @Override
    public void reqCancelMsg() {
        // The result reaches the same showCancelReasons call as the cached list from
        // loadCancelReasons.
        subscriptions.add(userRepository.reqCancelMsg().compose(RxUtil.ioToMainTransformer()).doOnSubscribe(this::showLoading).doAfterTerminate(this::hideLoading).subscribe(this::displayReasons, this::handleReasonsError));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // active comes from BasePresenter; when it is false, nothing is requested.
        if (active) {
            reqCancelMsg();
            loadData();
        }
    }

    // Shows the cached reasons, if any
    public void loadCancelReasons() {
        List<CancelReasonEntity> cancelTag = userRepository.getCancelMsgList();
        // A null or empty cache leaves the list untouched until the network result arrives.
        if (cancelTag != null && !cancelTag.isEmpty()) {
            view.showCancelReasons(cancelTag);
        }
    }
}
