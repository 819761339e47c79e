/*
 * Loads route and order data for the trip detail screen and passes the results to the view. Each
 * request goes through the IO-to-main transformer and shows a delayed loading view while it runs.
 * The loading view is hidden when the request ends. On failure the error goes to the shared
 * handleError with the network error text.
 */
package anda.travel.driver.module.airtrain.detail;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class TripDetailPresenter extends BasePresenter implements TripDetailContract.Presenter {

    private TripDetailContract.View view;
    private UserRepository userRepository;
    private OrderRepository orderRepository;

    @Inject
    public TripDetailPresenter(TripDetailContract.View view, UserRepository userRepository
            , OrderRepository orderRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.orderRepository = orderRepository;
    }

    @Override
    public void getOrderDetailWithoutId() {
        subscriptions.add(orderRepository.getOrderDetailWithoutId()
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showRouteLoading)
                .doAfterTerminate(this::hideRouteLoading)
                .subscribe(this::deliverRouteDetail, this::handleRouteError));
    }

    @Override
    public void reqOrderDetail(String orderid) {
        subscriptions.add(orderRepository.reqOrderDetail(orderid, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showOrderLoading)
                .doAfterTerminate(this::hideOrderLoading)
                .subscribe(order -> deliverOrder(orderid, order), this::handleOrderError));
    }

    private void handleRouteError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    private void showRouteLoading() {
        // Route and order loading share the same delayed loading view, so while either request
        // runs the screen shows one indicator.
        view.showLoadingViewWithDelay(true);
    }

    private void hideRouteLoading() {
        view.hideLoadingView();
    }

    private void deliverRouteDetail(AirRailRouteDetailVO data) {
        view.showRouteDetail(data);
    }


    private void handleOrderError(Throwable throwable) {
        handleError(throwable, R.string.network_error, view, userRepository);
    }

    private void showOrderLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideOrderLoading() {
        view.hideLoadingView();
    }

    private void deliverOrder(String orderid, OrderVO order) {
        view.showOrder(orderid, order);
    }


}
