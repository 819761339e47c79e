/*
 * Drives the air/rail trip order list screen. Each public call builds a parameter map, subscribes
 * to an OrderRepository request and adds it to the inherited subscriptions collection. Success
 * goes to a view method, and failure goes to the inherited handleError with the network error
 * string. Paging state is shared across calls: loadOrderList sends currentPage and copies it into
 * requestedPage. currentPage advances only after a non-empty page arrives, so callers reset paging
 * through setPage before a fresh load.
 */
package anda.travel.driver.module.airtrain.order;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.AirRailOrderListVO;
import anda.travel.driver.module.vo.AirRailOrderVO;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TripOrderPresenter extends BasePresenter implements TripOrderContract.Presenter {

  private TripOrderContract.View view;
  /**
   * Next page to request, starting at 1; onOrderListLoaded reads it to choose between replacing
   * and appending the list.
   */
  private int currentPage = 1;
  /**
   * Page number of the latest request, kept apart from currentPage because a successful load
   * increments currentPage before doAfterTerminate runs. Example: page 1 returns 10 orders, so
   * currentPage becomes 2, but requestedPage stays 1 and onOrderListFinished still ends the
   * refresh, not load-more.
   */
  private int requestedPage = 1;
  private UserRepository userRepository;
  private OrderRepository orderRepository;

  @Inject
  public TripOrderPresenter(TripOrderContract.View view,
      UserRepository userRepository, OrderRepository orderRepository) {
    this.view = view;
    this.userRepository = userRepository;
    this.orderRepository = orderRepository;
  }

  public int getPage() {
    return this.currentPage;
  }

  public void setPage(int page) {
    this.currentPage = page;
  }

  @Override
  public DriverEntity getDriver() {
    return userRepository.getUserInfoFromLocal();
  }

  @Override
  public void getSiteClassesList() {
    subscriptions.add(orderRepository.getSiteClassesList()
        .compose(RxUtil.ioToMainTransformer())
        .subscribe(
            list -> onSiteClassesLoaded(list),
            throwable -> handleSiteClassesError(throwable)
        )
    );
  }

  private void onSiteClassesLoaded(List list) {
    view.showSites(list);
  }

  private void handleSiteClassesError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  @Override
  public void pickUpOrder(String orderid) {
    Map<String, String> params = new HashMap<>();
    params.put("orderId", orderid);
    // The loading view shows on subscribe and hides after either success or error; the emitted
    // string is handed to onOrderCommitted.
    subscriptions.add(orderRepository.orderCommit(params)
        .compose(RxUtil.ioToMainTransformer())
        .doOnSubscribe(this::showOrderCommitLoading)
        .doAfterTerminate(this::hideOrderCommitLoading)
        .subscribe(
            secretNo -> onOrderCommitted(secretNo),
            throwable -> handleOrderCommitError(throwable)
        )
    );
  }

  private void showOrderCommitLoading() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideOrderCommitLoading() {
    view.hideLoadingView();
  }

  private void onOrderCommitted(String orderid) {
    view.toast("\u63d0\u4ea4\u6210\u529f");
    view.onOrderSubmitted(orderid);
  }

  private void handleOrderCommitError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  @Override
  public void loadOrderList(String sendingSiteId, String siteId,
      String level,
      String datetime) {

    // Values are Object because nowPage is an Integer; each filter is sent only when non-empty, so
    // a null or "" filter is left out of the request.
    Map<String, Object> params = new HashMap<>();
    if (!TextUtils.isEmpty(sendingSiteId)) {
      params.put("sendingSiteIdEq", sendingSiteId);
    }
    if (!TextUtils.isEmpty(siteId)) {
      params.put("siteIdEq", siteId);
    }
    if (!TextUtils.isEmpty(level)) {
      params.put("classIdEq", level);
    }

    if (!TextUtils.isEmpty(datetime)) {
      params.put("classesDateEq", datetime);
    }

    // Example: with currentPage 3, the request carries nowPage 3 and requestedPage becomes 3.
    params.put("nowPage", currentPage);
    requestedPage = currentPage;

    subscriptions.add(
        orderRepository.getAirRailOrderList(params)
            .compose(RxUtil.ioToMainTransformer())
            .doAfterTerminate(this::onOrderListFinished)
            .subscribe(
                data -> onOrderListLoaded(data),
                throwable -> handleOrderListError(throwable)
            )
    );
  }

  private void onOrderListFinished() {
    // Runs after success or error alike: a first-page request ends pull-to-refresh, and any later
    // page ends load-more.
    if (requestedPage <= 1) {
      view.finishRefresh();
    } else {
      view.onLoadComplete();
    }
  }

  private void onOrderListLoaded(AirRailOrderListVO vo) {

    view.showOrderStatus(vo);

    // A null response passes a null list on to the view.
    List<AirRailOrderVO> orders = vo == null ? null : vo.getOrders();

    if (currentPage <= 1) {
      view.showOrders(orders);
      view.finishRefresh();
    } else {
      view.appendOrders(orders);
    }

    // An empty or null page leaves currentPage unchanged, so the next load asks for the same page
    // again; for example, page 2 returning 0 orders keeps currentPage at 2.
    if (orders != null && orders.size() != 0) {
      currentPage++;
    }
  }

  private void handleOrderListError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view, userRepository);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void assignDriver(String driverMobile, String orderId) {
    // Sends the driver's mobile and the order id; the returned number goes to view.callPhone.
    Map<String, String> params = new HashMap<>();
    params.put("driverMobile", driverMobile);
    params.put("orderId", orderId);
    subscriptions.add(
        orderRepository.getSecretNo(params)
            .compose(RxUtil.ioToMainTransformer())
            .doOnSubscribe(this::showSecretNoLoading)
            .doAfterTerminate(this::hideSecretNoLoading)
            .subscribe(secretNo -> showSecretNo(secretNo), throwable -> handleSecretNoError(throwable))
    );
  }

  private void showSecretNoLoading() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideSecretNoLoading() {
    view.hideLoadingView();
  }

  private void showSecretNo(String secretNo) {
    view.callPhone(secretNo);
  }

  private void handleSecretNoError(Throwable throwable) {
    handleError(throwable, R.string.network_error, view, userRepository);
  }


}
