/*
 * Loads the driver's order history page by page, and single order details, through
 * OrderRepository. Raw records are mapped to view objects through RxUtil.ioToMainTransformer
 * before the results reach the view. currentPage holds the last page that loaded, so loadNextPage
 * asks for the next one and refreshList restarts at 1. Every subscription goes into the inherited
 * subscriptions collection. Errors from either request go to showNetworkError2 with the user
 * repository.
 */
package anda.travel.driver.module.order.list;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.OrderSummaryVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class OrderListPresenter extends BasePresenter implements OrderListContract.Presenter {

    OrderListContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    /**
     * Set only in onOrdersLoaded, so it tracks the last page that succeeded, not the last one
     * requested. After page 2 loads it is 2 and loadNextPage asks for 3; if page 3 fails, the next
     * attempt asks for 3 again.
     */
    int currentPage = 1;

    @Inject
    public OrderListPresenter(OrderListContract.View view,
                              OrderRepository orderRepository,
                              UserRepository userRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown this reloads page 1. The list fragment calls it on every resume.
        refreshList();

    }

    /**
     * 拉取下一页订单
     */
    public void loadNextPage() {
        reqOrderList(currentPage + 1);
    }

    /**
     * 刷新订单
     */
    public void refreshList() {
        reqOrderList(1);
    }

    @Override
    public void reqOrderDetail(String orderId) {
        // The loading view appears on subscribe and is hidden after either success or error, so it
        // never stays up once the request ends.
        subscriptions.add(orderRepository.reqOrderDetail(orderId, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(orderVO -> showOrder(orderVO),
                        throwable -> onDetailError(throwable)));
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void showOrder(OrderVO orderVO) {
        view.openOrder(orderVO);
    }

    private void onDetailError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void reqOrderList(int page) {
        // flatMapIterable and toList convert each raw item separately and regroup them into one
        // list, so an empty page still delivers an empty list. finishPage runs after success or
        // error, which always ends the active indicator.
        subscriptions.add(orderRepository.reqOrderList(page)
                .flatMapIterable(list -> list)
                .map(OrderSummaryVO::createFrom)
                .toList()
                .compose(RxUtil.ioToMainTransformer())
                .doAfterTerminate(() -> finishPage(page))
                .subscribe(orderList -> onOrdersLoaded(page, orderList),
                        throwable -> onListError(throwable)));
    }

    /**
     * Any page of 1 or lower counts as a refresh and stops the refresh indicator. Higher pages end
     * load-more instead.
     */
    private void finishPage(int page) {
        if (page <= 1) {
            view.stopRefreshing();
        } else {
            view.onLoadComplete();
        }
    }

    /**
     * Page 1 replaces the shown list, so an empty first page clears it. Later pages are appended
     * to what is already shown.
     */
    private void onOrdersLoaded(int page, List<OrderSummaryVO> orderList) {
        this.currentPage = page;
        if (page <= 1) {
            view.showOrders(orderList);
        } else {
            view.appendOrders(orderList);
        }
    }

    private void onListError(Throwable t) {
        showNetworkError2(t, R.string.network_error, view, userRepository);
    }

}
