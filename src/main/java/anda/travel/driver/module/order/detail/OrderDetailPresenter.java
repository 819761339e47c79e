/*
 * Holds the order being viewed, turns the view's requests into OrderRepository calls and reports
 * back through OrderDetailContract.View. setOrderId must come before setOrder or refreshOrder,
 * since every request uses the stored orderId. Each loaded order goes through setOrder, which
 * shows it and, for mainStatus 30 or 40, fetches the fare. Requests are added to BasePresenter's
 * subscriptions and composed with RxUtil.ioToMainTransformer. Between onCreate and onDestroy the
 * presenter is registered with EventBus, and a pushed event for this order id reloads the order.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

/**
 * 订单详情: loads the order and its fare, and sends the driver's actions on it.
 */
public class OrderDetailPresenter extends BasePresenter implements OrderDetailContract.Presenter {

    OrderDetailContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    String orderId;
    OrderVO order;
    /**
     * Set only when the fare request succeeds; until then getOrderCost builds one from the order.
     */
    OrderCostEntity orderCost;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.View view, OrderRepository orderRepository,
                                UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    public void onCreate() {
        // EventBus throws if the same subscriber registers twice, so each onCreate needs an
        // onDestroy before the next.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getPhone() {
        if (order == null) return "";
        // Prefers the passenger's own mobile, then falls back to passengerPhone through
        // nullToEmpty; with no order it returns an empty string.
        if (order.passenger != null && order.passenger.mobile != null) return order.passenger.mobile;
        return TypeUtil.nullToEmpty(order.passengerPhone);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            view.showLoadingView(false);
        } else {
            view.hideLoadingView();
        }
    }

    /**
     * 提醒乘客支付
     */
    @Override
    public void remindPassenger() {
        // The loading view shows on subscribe and hides after success or failure. A failure goes
        // to onError with no status, so the order reloads only for a RequestError.
        subscriptions.add(orderRepository.rushFare(orderId)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> setLoading(true))
                .doAfterTerminate(() -> setLoading(false))
                .subscribe(s -> view.toast("已提醒乘客支付"), ex -> onError(ex, null)));
    }

    /**
     * 出发去接乘客
     */
    @Override
    public void confirmPickUp() {
        subscriptions.add(orderRepository.reqPickUpPas(orderId)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> setLoading(true))
                .doAfterTerminate(() -> setLoading(false))
                .subscribe(vo -> {
                    // The returned order replaces the held one before the view moves on, so
                    // getOrder reflects the started order.
                    order = vo;
                    view.onOrderStarted(orderId, vo);
                }, ex -> onError(ex, null)));
    }

    /**
     * 现金收款: the driver took the fare, the order is paid.
     */
    @Override
    public void pay(int type) {
        subscriptions.add(orderRepository.payByBalance(orderId)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> setLoading(true))
                .doAfterTerminate(() -> setLoading(false))
                .subscribe(s -> {
                    view.toast("收款成功");
                    // Reloading after payment moves the title and action off the unpaid state.
                    refreshOrder();
                }, ex -> onError(ex, null)));
    }

    /**
     * An error that changed the order's status reloads the order; any error is shown.
     */
    @Override
    public void onError(Throwable e, Integer errorStatus) {
        showNetworkError(e, R.string.network_error, view, userRepository);
        // For example, a plain network exception with a null status only shows the message, while
        // a non-null errorStatus or any RequestError also reloads the order.
        if (errorStatus != null || e instanceof RequestError) {
            refreshOrder();
        }
    }

    @Override
    public PassengerVO getPassenger() {
        return order == null ? null : order.passenger;
    }

    @Override
    public OrderCostEntity getOrderCost() {
        // Before the fare arrives, a cost is built from the order's own items and drvTotalFare.
        // The result is null only when no order is held.
        if (orderCost == null && order != null) {
            return new OrderCostEntity(order.orderCostItemBean, order.drvTotalFare);
        }
        return orderCost;
    }

    @Override
    public String getFareNote() {
        return order == null ? "" : TypeUtil.nullToEmpty(order.remark);
    }

    @Override
    public OrderVO getOrder() {
        return order;
    }

    @Override
    public void refreshOrder() {
        // Errors are shown directly rather than through onError, which would call refreshOrder
        // again for a RequestError.
        subscriptions.add(orderRepository.reqOrderDetail(orderId, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(vo -> setOrder(vo),
                        ex -> showNetworkError(ex, R.string.network_error, view, userRepository)));
    }

    /**
     * Keeps and shows the order; a finished order also loads its fare.
     */
    @Override
    public void setOrder(OrderVO order) {
        // A null order is ignored and the previous one is kept.
        if (order == null) return;
        this.order = order;
        view.showOrder(order);
        if (order.mainStatus != null && (order.mainStatus == 30 || order.mainStatus == 40)) {
            subscriptions.add(orderRepository.orderFare(orderId)
                    .compose(RxUtil.ioToMainTransformer())
                    .subscribe(cost -> {
                        orderCost = cost;
                        view.showFareInfo(orderId, TypeUtil.toDoubleOrZero(cost.totalFare));
                    }, ex -> { }));
        }
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    /**
     * A change of this order's status reloads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Other payload types, other order ids, and a null orderId all leave the order alone.
        if (event.obj instanceof SocketPushContent) {
            SocketPushContent content = (SocketPushContent) event.obj;
            if (orderId != null && orderId.equals(content.orderId)) {
                refreshOrder();
            }
        }
    }
}
