/*
 * Presenter for the fare-detail screen. It keeps the order id given by the view, requests the
 * order's fare items from OrderRepository, and sends the result to the view. Failures go to the
 * base class's network-error handling.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.OrderFareItemVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

/**
 * 费用详情
 */
public class PriceDetailPresenter extends BasePresenter implements PriceDetailContract.Presenter {

    OrderRepository orderRepository;
    UserRepository userRepository;
    /**
     * Stays null until setOrderId is called, and loadFareItems sends whatever is stored.
     */
    String orderId;
    PriceDetailContract.View view;

    @Inject
    public PriceDetailPresenter(PriceDetailContract.View view, OrderRepository orderRepository,
        UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    private void showFareItems(OrderFareItemVO vo) {
        view.showFareItem(vo);
    }

    /**
     * Passes the user repository along so the base handler can react to the error with user data,
     * and uses network_error as the message resource.
     */
    private void handleError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void loadFareItems() {
        // The subscription is added to the shared subscriptions so it can be dropped together with
        // the presenter's others. Success and failure both return through the RxUtil io-to-main
        // transformer.
        subscriptions.add(orderRepository.reqFareItems(orderId)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(vo -> showFareItems(vo), throwable -> handleError(throwable)));
    }

    /**
     * Both lifecycle hooks are empty here, so calling them has no effect.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
    }
}
