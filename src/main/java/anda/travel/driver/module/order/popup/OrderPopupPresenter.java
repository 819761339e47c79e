/*
 * Drives the order popup: a countdown plus the accept or grab requests that decide the order.
 * startDispatch registers for order events and starts a one-second Handler tick that moves state
 * from STATE_NONE to STATE_DISTRIBUTE. On a dispatched order the expiring tick accepts
 * automatically. Otherwise the user grabs through refreshOrder, grabOrder counts down, and
 * startNavigation asks the server for the result. Outcomes come from request callbacks or socket
 * events matching orderId, and each one ends in view.showNewOrder or in submitReason. release must
 * follow startDispatch to stop the tick, the grab countdown and the event subscription.
 */
package anda.travel.driver.module.order.popup;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.OrderCheckEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.network.RequestError;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;
import anda.travel.utils.TypeUtil;

import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class OrderPopupPresenter extends BasePresenter implements OrderPopupContract.Presenter {

  /**
   * Values of state, read through getOrderState; STATE_FAILED is set only by submitReason and
   * makes the next expired tick show the dialog and stop.
   */
  public static final int STATE_DISTRIBUTE = 1;
  public static final int STATE_NONE = 0;

  private static final int STATE_FAILED = 2;
  /**
   * Tick lengths in seconds: a plain notification waits 3 idle ticks then 15 distribute ticks, a
   * dispatched order starts at 15, and a failure message stays for 3.
   */
  private static final int IDLE_COUNTDOWN_SECONDS = 3;
  private static final int DISTRIBUTE_COUNTDOWN_SECONDS = 15;
  /**
   * Length of the grab countdown in grabOrder; the result check is sent when it reaches 0.
   */
  private static final int GRAB_TIMEOUT_SECONDS = 16;

  OrderPopupContract.View view;

  OrderRepository orderRepository;
  UserRepository userRepository;
  DispatchRepository dispatchRepository;

  public final DutyRepository dutyRepository;

  Integer loops;
  boolean redistribute; //是改派订单
  Integer loopCount;
  int countdown = IDLE_COUNTDOWN_SECONDS;
  int state; //订单状态
  /**
   * Starts empty so the equals call in onOrderEvent never runs on null; set through cancelOrder.
   */
  String orderId = "";
  private Handler handler = new Handler();

  @Inject
  public OrderPopupPresenter(OrderPopupContract.View view, OrderRepository orderRepository,
      UserRepository userRepository, DispatchRepository dispatchRepository,
      DutyRepository dutyRepository) {
    this.view = view;
    this.orderRepository = orderRepository;
    this.userRepository = userRepository;
    this.dispatchRepository = dispatchRepository;
    this.dutyRepository = dutyRepository;
  }

  /**
   * Common success ending: clears requesting, notifies the dispatch repository when typeTime is 1,
   * and shows the order; a null orderVO is still passed to the view.
   */
  private void showOrderResult(OrderVO orderVO) {
    requesting = false;
    if (orderVO != null) {
      if (orderVO.typeTime != null && orderVO.typeTime == 1) {
        dispatchRepository.dispatchComplete(orderId);
      }
    }

    view.showNewOrder(orderId, orderVO, distribute);
  }

  private void fetchOrderDetail(final String orderId) {
    subscriptions.add(orderRepository.reqOrderDetail(orderId)
        .compose(RxUtil.ioToMainTransformer())//
        .map(OrderVO::createFrom).subscribe((orderVO) -> {
          onDetailLoaded(orderVO);
        }, throwable -> {
          requesting = false;
          view.showDialog();
          showNetworkError2(throwable, R.string.network_error, view, userRepository);
        }));
  }

  /**
   * Errors with one of these codes carry a message for the driver and go to submitReason; any
   * other error, including a non-RequestError, opens the dialog and the generic network error.
   */
  private boolean isHandledRequestError(Throwable error) {
    if (error instanceof RequestError) {
      RequestError requestError = (RequestError) error;
      int code = requestError.getCode();
      return code == 1000 || code == 1001 || code == 1002 || code == 1003 || code == 1004
          || code == 1100;
    }

    return false;
  }

  private void showAcceptLoading() {
    view.showLoadingView(true);
  }

  private void hideAcceptLoading() {
    view.hideLoadingView();
  }

  private void onAcceptSuccess(OrderVO orderVO) {
    requesting = false;
    if (orderVO != null) {
      if (orderVO.typeTime != null && orderVO.typeTime == 1) {
        dispatchRepository.dispatchComplete(orderId);
      }
    }

    view.showNewOrder(orderId, orderVO, distribute);
  }

  private void onAcceptError(Throwable error) {
    requesting = false;
    if (isHandledRequestError(error)) {
      submitReason(TypeUtil.nullToEmpty(((RequestError) error).getMsg()));
    } else {
      view.showDialog();
      showNetworkError2(error, R.string.network_error, view, userRepository);
    }
  }

  private void showGrabLoading() {
    view.showLoadingView(true);
  }

  /**
   * A successful grab request does not show the order yet; it starts the grab countdown, and the
   * outcome comes from startNavigation or a socket event.
   */
  private void onGrabSuccess(OrderVO orderVO) {
    grabOrder();
  }

  /**
   * Hides the loading view itself because refreshOrder's doAfterTerminate step is empty.
   */
  private void onGrabError(Throwable error) {
    requesting = false;
    view.hideLoadingView();
    if (isHandledRequestError(error)) {
      submitReason(TypeUtil.nullToEmpty(((RequestError) error).getMsg()));
    } else {
      view.showDialog();
      showNetworkError2(error, R.string.network_error, view, userRepository);
    }
  }

  private void onGrabCheckError(Throwable error) {
    Logger.error("未获取到抢单结果，直接关闭界面！");
    view.showDialog();
  }

  /**
   * A null entity or result throws before the switch. Result 1 shows the order, 2 fails with the
   * server message or the default text, and anything else opens the dialog; all three paths clear
   * requesting.
   */
  private void onGrabCheckResult(OrderCheckEntity orderCheckEntity) {
    if (orderCheckEntity == null || orderCheckEntity.result == null) {
      throw new Error("数据错误");
    }

    requesting = false;
    view.hideLoadingView();
    switch (orderCheckEntity.result) {
      case 1:
        final OrderVO orderVO = OrderVO.createFrom(orderCheckEntity.orderDetail);

        if (orderVO != null) {
          if (orderVO.typeTime != null && orderVO.typeTime == 1) {
            dispatchRepository.dispatchComplete(orderId);
          }
        }

        view.showNewOrder(orderId, orderVO, distribute);
        break;
      case 2:
        String message = TextUtils.isEmpty(orderCheckEntity.failMsg) ? "抢单失败"
            : orderCheckEntity.failMsg;
        submitReason(message);
        break;
      default:
        view.showDialog();
        break;
    }
  }

  /**
   * For dispatched orders the flag chooses operateCode through setTimerRunning; for plain
   * notifications it is ignored and a grab request is sent.
   */
  @Override
  public void setAutoHide(boolean hide) {
    if (distribute) {// 系统派单
      setTimerRunning(hide);
    } else { // 普通抢单
      refreshOrder();
    }
  }

  private void onDetailLoaded(OrderVO orderVO) {
    showOrderResult(orderVO);
  }

  /**
   * Registers on EventBus, so it needs a matching release and must not run twice before it, since
   * registering the same subscriber again throws. Non-dispatched orders keep state at its current
   * value, normally STATE_NONE.
   */
  public void startDispatch(boolean distribute, boolean redistribute, Integer loops,
      Integer loopCount) {
    EventBus.getDefault().register(this);

    Logger.error("是派单：" + distribute + "\n是改派订单：" + redistribute + "\n阶段数：" + loops + "\n阶段轮数："
        + loopCount);

    this.distribute = distribute;
    this.redistribute = redistribute;
    this.loops = loops;
    this.loopCount = loopCount;

    if (distribute) {
      countdown = DISTRIBUTE_COUNTDOWN_SECONDS;
      state = STATE_DISTRIBUTE;
      view.updateOrderState(countdown, true, distribute);
    } else {
      countdown = IDLE_COUNTDOWN_SECONDS;
      view.updateOrderState(countdown, false, distribute);
    }

    handler.postDelayed(countdownRunnable, 1000);
  }

  boolean requesting;
  boolean distribute;

  /**
   * 该订单是否被接受
   */
  @Override
  public boolean isOrderAccepted() {
    //接单 或 改派订单
    return distribute || redistribute;
  }

  /**
   * One tick per second. For a plain notification, countdown 3 goes 2, 1, then at 0 switches to
   * STATE_DISTRIBUTE with 15. Fifteen more ticks reach 0, the buttons are disabled and ticking
   * stops, about 18 seconds in all. For a dispatched order the first 0 starts automatic acceptance
   * once, and ticks then continue at 0.
   */
  Runnable countdownRunnable = new Runnable() {
    @Override public void run() {
      handler.removeCallbacks(countdownRunnable);
      countdown--;

      if (countdown <= 0) {
        switch (state) {
          case STATE_NONE:
            countdown = DISTRIBUTE_COUNTDOWN_SECONDS;
            state = STATE_DISTRIBUTE;
            break;
          case STATE_DISTRIBUTE:
            countdown = 0;
            // While a request is in flight the expiry waits: the tick keeps reposting at 0 and
            // rechecks until requesting clears.
            if (!requesting) {
              view.updateOrderState(countdown, false, distribute);
              if (!distribute) {
                view.setButtonsEnabled(false);// 普通通知, 禁用操作按钮
                return;
              } else {
                if (!autoGrabTriggered) { // 派单,触发自动抢单
                  autoGrabTriggered = true;
                  setAutoHide(true);
                }
              }
            }
            break;
          // Reached in STATE_FAILED, three ticks after submitReason.
          default:
            countdown = 0;
            view.updateOrderState(countdown, false, distribute);
            view.showDialog();
            return;
        }
      }

      boolean uiState = state == STATE_DISTRIBUTE;
      view.updateOrderState(countdown, uiState, distribute);
      // released ends the loop here even when release ran while this tick was already executing.
      if (released) {
        return;
      }
      handler.postDelayed(countdownRunnable, 1000);
    }
  };
  boolean spoken;

  /**
   * Speaks at most once per presenter. An empty report uses the generic new-order phrase. When
   * typeTime is 1 the text is prefixed and the distance inserted: distance "3 km" and report R
   * give "实时，3 km，R". An empty distance is skipped together with its separator.
   */
  public void speakOrderReport(OrderVO orderVO, String strDistance) {
    if (spoken) {
      return;
    }

    spoken = true;

    if (TextUtils.isEmpty(orderVO.report)) {
      SpeechUtil.speech(view.getContext(), R.string.speech_order_new);
      return;
    }

    String report = orderVO.report;

    if (orderVO.typeTime != null && orderVO.typeTime == 1) {// 实时单加入距离
      StringBuilder reportText = new StringBuilder();
      reportText.append("实时，");
      if (!TextUtils.isEmpty(strDistance)) {
        reportText.append(strDistance);
        reportText.append("，");
      }
      reportText.append(orderVO.report);

      report = reportText.toString();
    }

    SpeechUtil.speech(view.getContext(), report);
  }

  @Override public int getOrderState() {
    return state;
  }

  @Override public LatLng getLocation() {
    return userRepository.getLatLng();
  }

  /**
   * released is set before removing callbacks so a tick in progress also stops; the grab countdown
   * is cancelled separately because it is not in subscriptions.
   */
  public void release() {
    released = true;
    handler.removeCallbacks(countdownRunnable);
    EventBus.getDefault().unregister(this);
    if (countdownSubscription != null) {
      countdownSubscription.unsubscribe();
    }
    countdownSubscription = null;
  }

  /**
   * interval emits 0, 1, 2 … once a second, and takeUntil still passes the item 16. The view
   * therefore shows 16 at once, then 16, 15 … 0. At 0 startNavigation requests the result, about
   * 17 seconds after this call.
   */
  @Override public void grabOrder() {
    view.showCountdown(GRAB_TIMEOUT_SECONDS);
    countdownSubscription = Observable.interval(1, TimeUnit.SECONDS)
        .takeUntil(aLong -> GRAB_TIMEOUT_SECONDS - aLong <= 0)
        .compose(RxUtil.ioToMainTransformer())
        .subscribe(new Observer<Long>() {
          @Override public void onCompleted() {
          }

          @Override public void onError(Throwable e) {
          }

          @Override public void onNext(Long aLong) {
            int countdown = ((int) (GRAB_TIMEOUT_SECONDS - aLong));
            view.showCountdown(countdown);
            if (countdown == 0) {
              startNavigation();
            }
          }
        });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  boolean autoGrabTriggered;//自动抢单触发的标志

  Subscription countdownSubscription;

  /**
   * Only records the id used by request parameters, the grab check and event filtering; nothing is
   * sent.
   */
  @Override public void cancelOrder(String orderId) {
    this.orderId = orderId;
    KLog.f("Logger", "新订单 orderId = " + orderId);
  }

  @Override public String getOrderId() {
    return orderId;
  }

  /**
   * requesting is set before the request so the tick does not expire the popup while it runs.
   */
  @Override public void refreshOrder() {
    requesting = true;
    subscriptions.add(orderRepository.reqGrab(buildRequestParams())
        .map(OrderVO::createFrom)
        .compose(RxUtil.ioToMainTransformer())//
        .doOnSubscribe(() -> showGrabLoading())//
        .doAfterTerminate(() -> {
        })//
        .subscribe((orderVO) -> onGrabSuccess(orderVO), (error) -> onGrabError(error)));
  }

  @Override public void startNavigation() {// 系统派单,判断抢单结果
    subscriptions.add(orderRepository.reqGrabCheck(orderId)
        .compose(RxUtil.ioToMainTransformer())//
        .subscribe((orderCheckEntity -> onGrabCheckResult(orderCheckEntity)),
            (throwable -> onGrabCheckError(throwable))));
  }

  /**
   * running true sends operateCode 2 and false sends 1. redistribute picks the accepting endpoint,
   * and doAfterTerminate hides the loading view after either outcome.
   */
  @Override
  public void setTimerRunning(boolean running) {
    requesting = true;
    HashMap<String, String> params = buildRequestParams();
    params.put("operateCode", running ? "2" : "1");// 1: 手动, 2: 自动

    Observable<OrderEntity> observable =
        !redistribute ? orderRepository.acceptOrder(params) :
            orderRepository.acceptRedistributeOrder(params);

    subscriptions.add(observable
        .map(OrderVO::createFrom)
        .compose(RxUtil.ioToMainTransformer())//
        .doOnSubscribe(() -> showAcceptLoading())//
        .doAfterTerminate(() -> {
          hideAcceptLoading();
        })//
        .subscribe((orderVO) -> {
          onAcceptSuccess(orderVO);
        }, (error) -> onAcceptError(error)));
  }

  boolean released;

  /**
   * Turns any failure into STATE_FAILED and restarts the tick at 3, so the message stays for three
   * seconds before the tick shows the dialog.
   */
  @Override public void submitReason(String message) {
    handler.removeCallbacks(countdownRunnable);
    countdown = IDLE_COUNTDOWN_SECONDS;
    state = STATE_FAILED;
    view.showStatusMessage(countdown, message, distribute);
    handler.postDelayed(countdownRunnable, 1000);
  }

  /**
   * Runs on the main thread and ignores events for other orders. For a matching order the loading
   * view is hidden even when data is missing. Type 30203 fails with the pushed message or the
   * default text. Type 30202 shows the pushed detail, or fetches it when the push has none.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onOrderEvent(OrderEvent event) {
    if (event.obj == null) {
      return;
    }

    if (!(event.obj instanceof SocketPushContent)) {
      return;
    }

    SocketPushContent content = (SocketPushContent) event.obj;
    if (!orderId.equals(content.orderId)) {
      return;
    }

    view.hideLoadingView();

    if (content.data == null) {
      return;
    }

    switch (event.type) {
      case 30203:
        requesting = false;
        String message = TextUtils.isEmpty(content.data.msg)
            ? "抢单失败"
            : content.data.msg;
        submitReason(message);
        break;
      case 30202:
        if (content.data.orderDetailBean != null) {
          final OrderVO orderVO = OrderVO.createFrom(content.data.orderDetailBean);
          showOrderResult(orderVO);
        } else {
          fetchOrderDetail(content.orderId);
        }
        break;
    }
  }

  @Override public void setHasOrder(boolean hasOrder) {
    dutyRepository.setHasOrder(hasOrder);
  }

  /**
   * region 工具方法
   */

  public HashMap<String, String> buildRequestParams() {
    HashMap<String, String> params = new HashMap<>();
    params.put("orderId", orderId);
    if (loops != null) {
      params.put("loops", String.valueOf(loops));
    }
    if (loopCount != null) {
      params.put("loopCnt", String.valueOf(loopCount));
    }
    return params;
  }

  /**
   * True from sending a grab or accept request until a result handler clears it.
   */
  @Override public boolean hasPendingOrder() {
    return requesting;
  }

  /** endregion */
}
