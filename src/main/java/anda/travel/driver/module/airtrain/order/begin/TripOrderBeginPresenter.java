/*
 * Drives the screen where a trip begins. bindOrder stores the order id and the passed route
 * detail, draws that detail at once and then fetches it again. confirmBegin collects the ids of
 * sub-orders with status 20100 and sends pick-up requests for them one at a time: onSitesLoaded
 * and advancePickUp take turns, with pickUpIndex as the shared cursor. After the last request the
 * detail is fetched again with the flag set to false, so handleOrderDetail lets the refreshed
 * status decide what the view does next. Every request is added to the inherited subscriptions
 * set.
 */
package anda.travel.driver.module.airtrain.order.begin;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.AirRailOrderInfoSimpleVO;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TripOrderBeginPresenter
        extends BasePresenter
        implements TripOrderBeginContract.Presenter {

    private TripOrderBeginContract.View view;

    private UserRepository userRepository;
    private OrderRepository orderRepository;

    /**
     * Latest route detail. bindOrder and every successful detail response replace it, and
     * collectPendingOrderIds reads it.
     */
    AirRailRouteDetailVO orderDetail;

    String orderId;

    /**
     * Index in the id list of the pick-up request in flight. advancePickUp moves it forward and
     * puts it back to 0 after the last id.
     */
    public int pickUpIndex;

    @Inject
    public TripOrderBeginPresenter(
            TripOrderBeginContract.View view,
            UserRepository userRepository,
            OrderRepository orderRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.orderRepository = orderRepository;
    }

    @Override
    public void confirmBegin() {
        List<String> idList = collectPendingOrderIds();
        // Nothing is sent when there is no detail, when the order list is null or empty, or when
        // no sub-order has status 20100.
        if (idList == null || idList.size() == 0) {
            return;
        }
        onSitesLoaded(idList);
    }
    /**
     * collect the ids of the orders waiting for pick-up
     */
    private List<String> collectPendingOrderIds() {
        if (orderDetail == null) {
            return null;
        }

        List<AirRailOrderInfoSimpleVO> orderList = orderDetail.getOrders();
        if (orderList == null || orderList.size() == 0) {
            return null;
        }

        List<String> pendingList = new ArrayList<>();
        for (AirRailOrderInfoSimpleVO info : orderList) {
            // Only status exactly 20100 is collected. For example, sub-orders with statuses 20100,
            // 20200 and 20100 yield the first and third ids, in list order.
            if (info.getOrderStatus() == 20100) {
                pendingList.add(info.getOrderId());
            }
        }
        return pendingList;
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    @Override
    public void onSitesLoaded(List<String> idList) {
        // Sends one request for the id at pickUpIndex, so the list must not be empty.
        // doAfterTerminate runs after success and after error, and both subscribe handlers are
        // empty, so the chain moves on even when a request fails.
        subscriptions.add(orderRepository
                .reqPickUpPas(idList.get(pickUpIndex))
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> advancePickUp(idList))
                .subscribe(entity -> {
                }, err -> {
                }));
    }

    /**
     * continue to pick up passenger by the order list
     *
     * @param list order list
     */
    private void advancePickUp(List<String> list) {
        view.hideLoadingView();
        // Example with three ids: requests go out for indexes 0, 1 and 2. After index 2 the cursor
        // returns to 0, and the detail is fetched with false instead of sending another request.
        if (pickUpIndex == list.size() - 1) {
            pickUpIndex = 0;
            showLoading(false);
        } else {
            pickUpIndex++;
            onSitesLoaded(list);
        }
    }
    @Override
    public AirRailRouteDetailVO getRouteDetail() {
        return orderDetail;
    }

    @Override
    public void onLoadError(Throwable ex) {
        // match error
        if (ex != null &&
                ex instanceof RequestError &&
                "订单状态错误".equals(((RequestError) ex).getMsg())) {
            showLoading(true);
        }
    }

    @Override
    public void showLoading(boolean show) {
        // Needs orderId from bindOrder. On success the response goes to handleOrderDetail with the
        // given flag, and on failure to handleDetailError.
        subscriptions.add(orderRepository
                .getOrderDetail(orderId)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(vo -> {
                            handleOrderDetail(show, vo);
                        },
                        err -> handleDetailError(err)));
    }

    /**
     * 处理订单详情
     */
    private void handleOrderDetail(boolean show, AirRailRouteDetailVO vo) {
        // The stored detail is replaced before branching, so a later confirmBegin works from the
        // refreshed order list.
        this.orderDetail = vo;
        // With true the view only redraws. With false, as after the pick-up chain, status 20100
        // resets the slider, 20200 passes the order to onOrderBegin, and any other status does
        // nothing.
        if (show) {
            view.showRouteDetail(vo);
            return;
        }

        if (orderDetail.getOrderStatus() == 20100) {
            view.resetSlide();
        } else if (orderDetail.getOrderStatus() == 20200) {
            view.onOrderBegin(orderId, vo);
        }
    }
    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }

    /**
     * 处理订单出错
     */
    private void handleDetailError(Throwable err) {
        showNetworkError(err, R.string.network_error, view, userRepository);
    }

    /**
     * The passed detail is drawn before the fetch starts, so it stays on screen while the request
     * runs. The response then redraws it through showLoading(true).
     */
    public void bindOrder(String orderid, AirRailRouteDetailVO vo) {
        this.orderId = orderid;
        this.orderDetail = vo;
        // 先显示传入的数据
        view.showRouteDetail(vo);
        showLoading(true);
    }
}
