/*
 * Drives the order-begin screen. init stores the order id and the initial OrderVO, shows that
 * order and registers for EventBus events. loadOrder fetches the order detail, converts it to an
 * OrderVO off the main thread, then caches and shows it on the main thread. pickUpPassenger
 * requests the pickup with a loading indicator around it, and on success tells the dispatch
 * repository and the view. Push events for this order trigger a reload or a distribution notice,
 * and unsubscribe stops event delivery.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderBeginPresenter extends BasePresenter implements OrderBeginContract.Presenter {

  /**
   * Set by onDestroy and cleared by unsubscribe. Push event type 20203 reloads the order only
   * while this is true.
   */
  boolean resumed;
  String orderId;
  OrderVO order;
  OrderBeginContract.View view;
  UserRepository userRepository;
  OrderRepository orderRepository;
  DispatchRepository dispatchRepository;

  @Inject
  public OrderBeginPresenter(OrderBeginContract.View view,
      UserRepository userRepository, OrderRepository orderRepository,
      DispatchRepository dispatchRepository) {
    this.view = view;
    this.userRepository = userRepository;
    this.orderRepository = orderRepository;
    this.dispatchRepository = dispatchRepository;
  }

  private void showLoading() {
    view.showLoadingView(true);
  }

  private void hideLoading() {
    view.hideLoadingView();
  }

  /**
   * 接到乘客成功
   */
  private void onPickUpSucceeded(OrderVO order) {
    dispatchRepository.dispatchComplete(orderId);
    view.showPickUpComplete(orderId, order);
  }

  /**
   * 接到乘客失败
   */
  private void onPickUpFailed(Throwable e) {
    // After the error is shown, onRequestError may reload the order from remote if the server's
    // message matches its fixed text.
    view.showLoadError();
    showNetworkError(e, R.string.network_error, view, userRepository);
    onRequestError(e);
  }

  private void onOrderLoaded(OrderVO orderVO) {
    order = orderVO;
    view.showOrder(orderVO);
  }

  private void onOrderLoadFailed(Throwable e) {
    showNetworkError(e, R.string.network_error, view, userRepository);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Registers only when not already registered. A second register would be rejected by EventBus.
    if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    resumed = true;
    // active is inherited from BasePresenter. When it is set, it is cleared and no reload happens.
    // Otherwise the order is reloaded from remote.
    if (active) {
      active = false;
    } else {
      loadOrder(true);
    }
  }

  @Override
  public String getPassengerPhone() {
    // Returns an empty string while no order is cached.
    return order == null ? "" : order.getPassengerPhone();
  }

  @Override
  public void loadOrder(boolean isFromRemote) {
    // The subscription is added to subscriptions so that the base class can cancel it. The
    // isFromRemote flag is passed straight to the repository.
    subscriptions.add(orderRepository.reqOrderDetail(orderId, isFromRemote)
      .map(OrderVO::createFrom)
      .compose(RxUtil.ioToMainTransformer())
      .subscribe(this::onOrderLoaded, this::onOrderLoadFailed)
    );
  }

  @Override
  public OrderVO getOrder() {
    return order;
  }

  @Override
  public boolean checkAnonymousOrder() {
    // Needs a non-null order, so init must run first. The method returns true only once per order
    // id: the id is stored under KEY_SHOW_ANONYMOUS_ORDER. For example, order "A" returns true
    // once, then false, and a later order "B" returns true again.
    if (order.isVrPhoneNum == 1) {
      if (orderId != null && !orderId.equals(userRepository.getSP().getString("KEY_SHOW_ANONYMOUS_ORDER"))) {
        userRepository.getSP().putString("KEY_SHOW_ANONYMOUS_ORDER", orderId);
        return true;
      }
    }
    return false;
  }

  public void init(String orderid, OrderVO vo) {
    orderId = orderid;
    order = vo;
    view.showOrder(vo);
    // init must not run again while registered, because EventBus rejects a duplicate registration.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onRequestError(Throwable ex) {
    if (ex != null && ex instanceof RequestError) {
      String msg = ((RequestError) ex).getMsg();
      // Only a RequestError whose message equals this fixed text triggers a reload. Other errors
      // are left to the callers' own error display.
      if ("\u8ba2\u5355\u72b6\u6001\u9519\u8bef".equals(msg)) {
        loadOrder(true);
      }
    }
  }

  /**
   * 事件监听
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOrderEvent(OrderEvent event) {
    Object data = event.obj;
    if (data == null) {
      return;
    }
    if (data instanceof SocketPushContent) {
      // 只处理当前订单的事件
      if (!((SocketPushContent) data).data.orderId.equals(orderId)) {
        return;
      }
      switch (event.type) {
        case 20203:
          if (resumed) {// 保证页面被显示时才处理
            loadOrder(true);//更新订单状态
          }
          break;
        case 20205:
          // Reads the notice from the cached order, so order must already be set.
          view.showDistributeNotice(order.getDistributeToOtherNotice());
          break;
      }
    }
  }

  /**
   * 接到乘客
   */
  @Override
  public void pickUpPassenger() {

    subscriptions.add(orderRepository.reqPickUpPas(orderId)
      .map(OrderVO::createFrom)
      .compose(RxUtil.ioToMainTransformer())
      .doOnSubscribe(() -> showLoading())
      .doAfterTerminate(() -> hideLoading())
      .subscribe(this::onPickUpSucceeded, this::onPickUpFailed)
    );

  }

  @Override
  public void unsubscribe() {
    super.unsubscribe();
    // Clearing resumed stops type 20203 pushes from triggering reloads once the view is paused.
    resumed = false;
    EventBus.getDefault().unregister(this);
  }


}
