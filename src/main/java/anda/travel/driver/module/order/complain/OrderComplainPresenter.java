/*
 * Drives the complaint screen for one order id. It loads reasons from the user repository's cache
 * or the network, asks the order repository whether a complaint exists, and submits the chosen
 * reason. Each request is added to the shared subscriptions and runs through the io-to-main
 * transformer, so results and errors reach the view on the main thread. Errors go through
 * showNetworkError2 with the network-error string. setOrderId must be called before any request
 * that uses orderId.
 */
package anda.travel.driver.module.order.complain;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.ComplainEntity;
import anda.travel.driver.data.entity.ComplainResultEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

public class OrderComplainPresenter extends BasePresenter
        implements OrderComplainContract.Presenter {

    OrderComplainContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    String orderId;

    @Inject
    public OrderComplainPresenter(OrderComplainContract.View view,
                                  OrderRepository orderRepository,
                                  UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    // 投诉标签列表
    private void dispatchComplainList(List list) {
        view.showComplainList(list);
    }

    private void handleMsgError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    // 投诉内容
    private void handleComplainResult(ComplainResultEntity response) {
        if (response == null) {
            return;
        }
        // Statuses 1 and 2 are shown as still being handled and 3 as finished. Any other value,
        // including a missing one read as 0, leaves the view unchanged.
        int status = TypeUtil.toIntegerOrZero(response.status);
        if (status == 1 ||
                status == 2 ||
                status == 3) {
            view.showComplain(orderId, TypeUtil.nullToEmpty(response.contents),
                    TypeUtil.nullToEmpty(response.result), status == 3 ? false : true);
        }
    }

    private void handleComplainError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    private void showSubmitLoading() {
        view.showLoadingView(true);
    }

    private void hideSubmitLoading() {
        view.hideLoadingView();
    }

    private void handleSubmitSuccess(String content, String complainResult) {
        view.showSubmitSuccess(orderId, content);
    }

    private void handleSubmitError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    // ---------------------------------------implement--------------------------------------------
    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        checkComplainStatus();
        if (active) {
            reqComplainMsg();
        }
    }

    @Override
    public void setOrderId(String orderid) {
        orderId = orderid;
    }

    @Override
    public void submitComplain(final String content) {

        // An empty reason, which the adapter returns when nothing is selected, stops here with a
        // toast and sends no request.
        if (TextUtils.isEmpty(content)) {
            view.toast("请选择投诉原因");
            return;
        }

        // The loading view is shown on subscribe and hidden after either success or error. The
        // server's result is passed along but not used, so the view only gets the submitted text.
        subscriptions.add(orderRepository.reqComplainOrder(orderId, content, "")
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showSubmitLoading())
                .doAfterTerminate(() -> hideSubmitLoading())
                .subscribe(complainResult -> handleSubmitSuccess(content, complainResult), e -> handleSubmitError(e)));
    }

    @Override
    public void reqComplainMsg() {
        subscriptions.add(userRepository.reqComplainMsg()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(data -> dispatchComplainList(data), e -> handleMsgError(e)));
    }

    @Override
    public void checkComplainStatus() {
        subscriptions.add(orderRepository.isComplain(orderId)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(response -> handleComplainResult(response), e -> handleComplainError(e)));
    }

    //---------------------------------------other method--------------------------------------------
    public void loadLocalComplainMsgs() {
        List<ComplainEntity> complainList = userRepository.getComplainMsgList();
        if (complainList == null || complainList.isEmpty()) {
            return;
        }
        view.showComplainList(complainList);
    }
}
