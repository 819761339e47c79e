/*
 * Runs the fare screen's network work through OrderRepository. Each request is added to
 * subscriptions, and its result or error is passed back through the View, with errors shown by
 * showNetworkError2. Fare items feed onFareLoaded, and order detail feeds onOrderStatusChanged. A
 * submit sends the typed fare and the three fees and shows a loading view while it runs. It
 * reports success to the view with the locally parsed fare; on failure it resets the slide and
 * reloads the detail. EventBus events reach onOrderEvent between registerEventBus and
 * unregisterEventBus.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderFareItemVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads fare items and order detail, listens for order events and submits the fare. resumed is
 * true between resume and stop, and status pushes are acted on only while it is set.
 */
public class PriceInputPresenter extends BasePresenter implements PriceInputContract.Presenter {

    PriceInputContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    String orderId;
    boolean resumed;

    @Inject
    public PriceInputPresenter(PriceInputContract.View view, OrderRepository orderRepository, UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

        /**** onResume ****/
    @Override
    public void onDestroy() {
        super.onDestroy();
        resumed = true;
        loadFareItems();
        loadOrderDetail();
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    /**
     * 加载运费项
     */
    @Override
    public void loadFareItems() {
        // The result goes to onFareLoaded, which replaces the view's extra fare and redraws the
        // total.
        subscriptions.add(orderRepository.reqFareItems(orderId)
                .compose(RxUtil.<OrderFareItemVO>ioToMainTransformer())
                .subscribe(this::onFareItems, this::onFareError)
        );
    }

    private void onFareItems(OrderFareItemVO fareItem) {
        view.onFareLoaded(fareItem);
    }

    private void onFareError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }


    /**
     * 加载订单详情
     */
    @Override
    public void loadOrderDetail() {
        // The result goes to onOrderStatusChanged, which may close the screen when the order's
        // sub-status has changed.
        subscriptions.add(orderRepository.reqOrderDetail(orderId, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.<OrderVO>ioToMainTransformer())
                .subscribe(this::onOrderDetail, this::onDetailError)
        );
    }

    private void onOrderDetail(OrderVO orderVO) {
        view.onOrderStatusChanged(orderVO);
    }

    private void onDetailError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Type 100 reloads fare items whether or not the screen is active. Type 20203 is handled
        // only for this orderId and only while resumed is set.
        switch (event.type) {
            // Reloads the fare items even while the screen is stopped, because registration lasts
            // from onCreate to onDestroy.
            case 100:
                loadFareItems();
                break;
            case 20203:
                if (event.obj == null) {
                    return;
                }
                // Pushes for other orders are dropped, so several open screens only react to their
                // own order.
                SocketPushContent pushContent = (SocketPushContent) event.obj;
                if (!pushContent.data.orderId.equals(orderId)) {
                    return;
                }
                if (resumed){
                    loadOrderDetail();
                }
                break;
        }
    }


    /**
     * 验证并提交订单
     */
    @Override
    public void submitUpdatedFare(String priceStr, int highwayFare, int bridgeFare, int parkingFare) {
        // Each failed check shows a toast and resets the slide, so the driver can slide again.
        if (TextUtils.isEmpty(priceStr)) {
            view.toast("请输入应收车费");
            view.resetSlideView();
            return;
        }

        // Example: "30.5" gives 30.5; "0", "0.0" and unparsable text all give a value of 0 or less
        // and are rejected.
        double fare = parsePrice(priceStr);
        if (fare <= 0) {
            view.toast("应收车费需大于0");
            view.resetSlideView();
            return;
        }

        // 提交订单到服务器
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("fare", String.valueOf(fare));
        params.put("highwayFare", String.valueOf(highwayFare));
        params.put("bridgeFare", String.valueOf(bridgeFare));
        params.put("parkingFare", String.valueOf(parkingFare));

        // The loading view appears when the request is subscribed and hides when it completes or
        // fails. On success the view receives the local fare, not a value from the response.
        subscriptions.add(orderRepository.reqUpdateFare(params)
                .map(OrderVO::createFrom)
                .compose(RxUtil.<OrderVO>ioToMainTransformer())
                .doOnSubscribe(this::showSubmitLoading)
                .doAfterTerminate(this::hideSubmitLoading)
                .subscribe(orderVO -> onUpdateSuccess(fare, orderVO), this::onUpdateError)
        );
    }


    private void showSubmitLoading() {
        view.showLoadingView(true);
    }

    private void hideSubmitLoading() {
        view.hideLoadingView();
    }


    private double parsePrice(String priceStr) {
        try {
            return Double.valueOf(priceStr);
        } catch (Exception e) {
        }
        return 0d;
    }

    private void onUpdateSuccess(double price, OrderVO orderVO) {
        view.onPriceSubmitted(orderVO, price);
    }

    private void onUpdateError(Throwable throwable) {
        // The detail is reloaded so that onOrderStatusChanged can close the screen if the order is
        // no longer in the fare-entry sub-status.
        view.resetSlideView();
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
        // 应收车费提交失败，重新加载订单详情，如果订单处于异常状态关闭界面
        loadOrderDetail();
    }


    /**
     * 继续服务订单
     */
    @Override
    public void continueToServer() {
        // Same loading pattern as the submit, but with showLoadingView(false); on success the view
        // opens the ongoing-order screen.
        subscriptions.add(orderRepository.contToServer(orderId)
                .map(OrderVO::createFrom)
                .compose(RxUtil.<OrderVO>ioToMainTransformer())
                .doOnSubscribe(this::showContinueLoading)
                .doAfterTerminate(this::hideLoadingIndicator)
                .subscribe(this::onContinueSuccess, this::onContinueError)
        );
    }

    private void showContinueLoading() {
        view.showLoadingView(false);
    }

    private void hideLoadingIndicator() {
        view.hideLoadingView();
    }

    private void onContinueSuccess(OrderVO orderVO) {
        view.openOngoingOrder(orderVO);
    }

    private void onContinueError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Clearing resumed makes 20203 pushes ignored until the next resume.
        resumed = false;
    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

}
