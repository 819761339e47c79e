/*
 * Tracks the driver's on-duty state and decides which pushed orders are shown as a popup. Order
 * pushes arrive through EventBus in onOrderEvent and pass through handleOrderPush. From there they
 * go either to dispatchOrder, which checks duty status and fetches the order detail, or straight
 * to notifyOrderEntity. Both paths pass through isOrderAcceptable, which applies canBroadcastNow
 * and the driver's listener setting. The shared broadcasting flag blocks further popups until a
 * DutyEvent of type 221 clears it, and orders refused by dispatchOrder meanwhile are queued in
 * pendingOrders, which grabCheckRunnable drains from the head every 3 seconds. A second runnable
 * re-reads duty status every 30 seconds while dutyPolling is true; both loops start in onDestroy
 * and are removed in unsubscribe.
 */
package anda.travel.driver.module.main.duty;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.DutyEvent;
import anda.travel.driver.event.NetworkEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.face.FaceCheckActivity;
import anda.travel.driver.module.main.OrderDispatch;
import anda.travel.driver.module.main.home.HomeOngoingUtil;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.SocketData;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.driver.socket.SocketPushContent;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.network.RequestError;
import anda.travel.utils.DateUtil;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import android.os.Handler;
import android.text.TextUtils;

import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.functions.Action1;

public class DutyPresenter extends BasePresenter implements DutyContract.Presenter {

    //状态查询间隔时间
    private static final int RETRY_INTERVAL_MS = 30 * 1000;

    /**
     * Set once by the injected constructor and not reassigned in the shown code.
     */
    DutyContract.View view;
    DutyRepository dutyRepository;
    OrderRepository orderRepository;
    UserRepository userRepository;
    DispatchRepository dispatchRepository;

    /**
     * Both loops post to this handler, so they run on the looper of the thread that created the
     * presenter; the no-argument Handler constructor needs that thread to have a Looper.
     */
    Handler handler = new Handler();

    Runnable dutyStatusRunnable = new Runnable() {
        @Override
        public void run() {
            KLog.h("－－－－ 执行 －－－－");
            // Removing queued copies before reposting collapses repeated starts (for example two
            // onDestroy calls) into one loop once this runs.
            handler.removeCallbacks(dutyStatusRunnable);
            //轮询已停止时不再继续
            if (!dutyPolling) {
                return;
            }
            // Passing true asks the repository for the remote status only; the result drives
            // showOnDutyState or showOffDutyState.
            reqDutyStatus(true);
            handler.postDelayed(dutyStatusRunnable, RETRY_INTERVAL_MS);
        }
    };

    private Runnable grabCheckRunnable = new Runnable() {
        @Override
        public void run() {
            KLog.h("－－－－ 定时检测是否有可抢订单 －－－－");
            handler.removeCallbacks(grabCheckRunnable);
            // This loop has no flag of its own; it keeps rescheduling every 3 seconds until
            // unsubscribe removes it.
            grabNextPendingOrder();
            handler.postDelayed(grabCheckRunnable, 3 * 1000);
        }
    };
    /**
     * Set true in onDestroy and false in unsubscribe; read only by dutyStatusRunnable.
     */
    boolean dutyPolling; // 是否继续轮询上班状态
    /**
     * Set true when dispatchOrder or the pending-queue path shows a popup, and cleared by
     * DutyEvent 221 and by onDestroy; while true, canBroadcastNow refuses every order.
     */
    private boolean broadcasting; //是否有订单正在播报
    /**
     * addPendingOrder inserts new ids at index 0 and skips ids already present;
     * grabNextPendingOrder always takes index 0, so the newest entry is tried first.
     */
    private ArrayList<OrderVO> pendingOrders = new ArrayList<>();
    /**
     * Ids of orders shown through onBroadcastSuccess or the pending-queue path; cleared together
     * with the queue in clearPending.
     */
    private ArrayList<String> broadcastOrderIds = new ArrayList<>();

    @Inject
    public DutyPresenter(DutyContract.View view, DutyRepository dutyRepository,
                         OrderRepository orderRepository,
                         UserRepository userRepository,
                         DispatchRepository dispatchRepository) {
        this.view = view;
        this.dutyRepository = dutyRepository;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.dispatchRepository = dispatchRepository;
    }

    private static void onTestSystemPushSuccess(String s) {
        KLog.e("testSystemPush 执行成功");
    }

    private static void onTestSystemPushError(Throwable throwable) {
        KLog.h("testSystemPush 出现异常");
    }

    private void showVerifyLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideVerifyLoading() {
        view.hideLoadingView();
    }

    private void handleDutyStatus(String status) {
        // Only the exact string "1" counts as on duty; any other value, including null, shows the
        // off-duty state.
        if ("1".equals(status)) {
            view.showOnDutyState();
        } else {
            view.showOffDutyState();
        }
    }

    private void handleDutyStatusError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * Returns silently when the event has no payload or the payload has no data. obj is cast to
     * SocketPushContent, so a different payload type would throw here.
     */
    private void handleOrderPush(OrderEvent orderEvent, boolean isDistribute, boolean isRedistribute, boolean isChangeOrder) {
        if (orderEvent.obj == null) {
            return;
        }
        //包装后的内容
        SocketPushContent pushContent = (SocketPushContent) orderEvent.obj;
        final SocketData data = pushContent.data;
        if (data == null) {
            return;
        }
        // loops and loopCnt travel unchanged into the popup OrderVO and into every SocketEvent
        // report for this order.
        final Integer loops = data.loops;
        final Integer loopCnt = data.loopCnt;
        OrderEntity orderDetail = data.orderDetailBean; //订单详情
        // Without an embedded detail, dispatchOrder re-checks duty status and fetches the detail.
        // With one, notifyOrderEntity uses it directly, which skips the duty check and does not
        // set broadcasting.
        if (orderDetail == null) {
            //使用接口请求详情，通知页面
            dispatchOrder(pushContent.orderId, isDistribute, isRedistribute, loops, loopCnt);
        } else {
            //直接用推送构建的orderEntity，通知页面
            notifyOrderEntity(orderDetail, isDistribute, isRedistribute, loops, loopCnt);
        }
    }

    private void notifyOrderEntity(OrderEntity orderEntity, Boolean isDistribute, Boolean isRedistribute, Integer loops, Integer loopCnt) {
        // The only shown caller passes an autoboxed boolean, so this check matters only for a null
        // Boolean.
        if (isDistribute == null) {
            return;
        }
        // A rejection here has already posted its reason, and an acceptance has already removed
        // the order from the pending queue.
        if (!isOrderAcceptable(orderEntity, loops, loopCnt)) {
            return;
        }
        final OrderVO order = OrderVO.createFrom(orderEntity);
        order.setDistribute(isDistribute);
        order.setRedistribute(isRedistribute);
        order.setLoops(loops);
        order.setLoopCnt(loopCnt);
        // The popup is keyed by the order id, with distribution flags and loop counters copied
        // from the push.
        view.showOrderPopup(order.id, order);
    }

    private void showDutyLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideDutyLoading() {
        view.hideLoadingView();
    }

    private void onOffDutySuccess(String s) {
        // The response string is ignored; success only plays the off-duty sound and switches the
        // view.
        SoundUtils.getInstance().play(R.raw.speech_order_duty_off);
        view.showOffDutyState();
    }

    private void onOffDutyError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    //======================================自动上班===============================

    private void showOnDutyLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideOnDutyLoading() {
        view.hideLoadingView();
    }

    private void onAutoOnDutySuccess(String s) {
        SoundUtils.getInstance().play(R.raw.speech_order_duty_on);
        view.showOnDutyState();
    }

    private void onAutoOnDutyError(Throwable throwable) {
        // Code 20002 shows the same-car dialog and 20003 toasts the server message and then also
        // falls through to showNetworkError. 20004 and 20005 open face check with flag pairs
        // (false, false) and (false, true); any other error goes to showNetworkError.
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            if (error.getCode() == 20002) {
                view.showSameCarDialog(error.getMsg());
                return;
            } else if (error.getCode() == 20003) {
                view.toast(error.getMsg());
            } else if (error.getCode() == 20004) {
                FaceCheckActivity.launch(view.getContext(), false, false);
                return;
            } else if (error.getCode() == 20005) {
                FaceCheckActivity.launch(view.getContext(), false, true);
                return;
            }
        }
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    //=====================================手动上班=============================
    private void showManualOnDutyLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideManualOnDutyLoading() {
        view.hideLoadingView();
    }

    private void onOnDutySuccess(String s) {
        SoundUtils.getInstance().play(R.raw.speech_order_duty_on);
        view.showOnDutyState();
    }

    private void onOnDutyError(Throwable throwable) {
        // Differs from onAutoOnDutyError in two ways: code 20003 goes straight to showNetworkError
        // without a toast, and 20004 opens face check with its first flag set to true.
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            if (error.getCode() == 20002) {
                view.showSameCarDialog(error.getMsg());
                return;
            } else if (error.getCode() == 20003) {
                showNetworkError(throwable, R.string.network_error, view, userRepository);
                return;
            } else if (error.getCode() == 20004) {
                FaceCheckActivity.launch(view.getContext(), true, false);
                return;
            } else if (error.getCode() == 20005) {
                FaceCheckActivity.launch(view.getContext(), false, true);
                return;
            }
        }
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    //=========================强制下班==============
    @Override
    public void forceOffDuty(String notice) {
        // Updates only the local duty flag and the view; no request is sent. The notice text comes
        // from the obj of DutyEvent type 11.
        dutyRepository.setIsOnDuty(false);
        view.showOffDutyState();
        view.showOrderConflict(notice);
    }

    /**
     * 处理调度推送的订单，当前不能播报时放入待抢队列
     */
    @Override
    public void dispatchOrder(String orderId, final boolean isDistribute, boolean isRedistribute, final Integer loops, final Integer loopCnt) {
        // canBroadcastNow posts the refusal reason before the order is queued; a repeated id is
        // not queued twice.
        if (!canBroadcastNow(orderId, loops, loopCnt)) {
            addPendingOrder(orderId, isDistribute, isRedistribute, loops, loopCnt);
            return;
        }
        // Duty status is read with onlyFromRemote false, so a non-remote value may be used. If the
        // driver is not on duty, the empty observable completes with no popup. Errors are
        // swallowed without any view change.
        subscriptions.add(
                dutyRepository
                        .reqDutyStatus(false)
                        .compose(RxUtil.ioToMainTransformer())
                        .flatMap(dutyStatus -> reqDetailOrReport(orderId, loops, loopCnt, dutyStatus))
                        .subscribe((OrderEntity order) ->
                                onBroadcastSuccess(loops, loopCnt, isDistribute, isRedistribute, orderId, order), throwable -> {
                        })
        );
    }

    private void onBroadcastSuccess(Integer loops, Integer loopCnt, boolean isDistribute, boolean isRedistribute, String orderId, OrderEntity orderEntity) {
        // Re-runs the broadcast gate because broadcasting or an ongoing order may have changed
        // while the requests were in flight.
        if (!isOrderAcceptable(orderEntity, loops, loopCnt)) {
            return;
        }
        final OrderVO order = OrderVO.createFrom(orderEntity);
        order.setDistribute(isDistribute);
        order.setRedistribute(isRedistribute);
        order.setLoops(loops);
        order.setLoopCnt(loopCnt);
        broadcastOrderIds.add(orderId);

        // From here until DutyEvent 221 arrives, canBroadcastNow rejects every other order and
        // dispatchOrder queues them.
        broadcasting = true; //播报中...

        //上报
        postSocketEvent(orderId, "播报成功", loops, loopCnt);
        view.showOrderPopup(orderEntity.id, order);
    }

    //订单已分配
    private void onDispatchCompleted(String orderId) {
        // Informs dispatchRepository first, then loads the detail as an OrderVO. On success the
        // order is spoken and may be opened; on failure a network error is shown.
        dispatchRepository.dispatchComplete(orderId);
        subscriptions.add(
                orderRepository
                        .reqOrderDetail(orderId, true)
                        .compose(RxUtil.ioToMainTransformer())
                        .map(OrderVO::createFrom)
                        .subscribe((OrderVO order) -> {
                                    onDispatchDetailLoaded(orderId, order);
                                },
                                throwable -> {
                                    onDispatchDetailError(throwable);
                                })
        );
    }

    private boolean isOrderAcceptable(OrderEntity order, Integer loops, Integer loopCnt) {
        // A null entity is rejected without posting any report.
        if (order == null) return false;
        if (!canBroadcastNow(order.id, loops, loopCnt)) {
            return false;
        }
        // The order leaves the pending queue here, before the setting checks, so an order rejected
        // by the settings below is not retried by the grab loop.
        removePendingOrder(order.id);

        //判断订单类型:实时单、预约单
        OrderListenerEntity listenerEntity = dutyRepository.getListenerSetting(userRepository.getLocalDriverid());

        int remindType = listenerEntity.getRemindType();
        if (remindType == RemindType.REALTIME.getType()) {
            if (order.typeTime != 1) {
                postSocketEvent(order.id, "接单设置不符", loops, loopCnt);
                return false;
            }
        } else if (remindType == RemindType.APPOINT.getType()) {
            if (order.typeTime != 2) {
                postSocketEvent(order.id, "接单设置不符", loops, loopCnt);
                return false;
            } else {
                if (!isDepartTimeAllowed(listenerEntity, order.departTime)) {
                    postSocketEvent(order.id, "接单设置不符", loops, loopCnt);
                    return false;
                }
            }
        } else {
            if (order.typeTime == 2) {
                if (!isDepartTimeAllowed(listenerEntity, order.departTime)) {
                    postSocketEvent(order.id, "接单设置不符", loops, loopCnt);
                    return false;
                }
            }
        }
        return true;
    }

    private boolean isDepartTimeAllowed(OrderListenerEntity listenerEntity, Long departTime) {
        // An order with no depart time is never allowed here.
        if (departTime == null) {
            return false;
        }
        // The bounds apply only while now is before them. Example with start 1000, end 5000 and
        // now 500: depart 800 is blocked (before start) and depart 6000 is blocked (after end).
        // With now 6000 both checks are skipped and any depart time passes.
        long now = System.currentTimeMillis();
        Long startTime = listenerEntity.getStartTime();
        if (startTime != null) {
            // 当前时间小于允许接单时间，而且对方的时间又要小于允许时间，则拦截
            if (now < startTime && departTime < startTime) {
                return false;
            }
        }
        Long endTime = listenerEntity.getEndTime();
        if (endTime != null) {
            // 当前时间早于结束时间，而且对方的时间晚于结束时间，则拦截
            if (now < endTime && departTime > endTime) {
                return false;
            }
        }
        return true;
    }

    private boolean canBroadcastNow(String orderId, Integer loops, Integer loopCnt) {
        // broadcasting is checked first, so when both conditions hold only "有订单播报" is reported.
        if (broadcasting) {
            postSocketEvent(orderId, "有订单播报", loops, loopCnt);
            Logger.error("当前正在播报订单...");
            return false;
        }

        // Any order already in progress, according to HomeOngoingUtil, blocks new broadcasts.
        if (HomeOngoingUtil.isOrderOngoing()) {
            postSocketEvent(orderId, "有订单进行", loops, loopCnt);
            return false;
        }
        return true;
    }

    private void addPendingOrder(String orderId, boolean isDistribute, boolean isRedistribute, Integer loops, Integer loopCnt) {
        // Linear scan by id; if the id is already queued, the existing entry and its original
        // addTime are kept.
        boolean containsInPending = false;
        for (OrderVO order :
                pendingOrders) {
            if (orderId.equals(order.id)) {
                containsInPending = true;
                break;
            }
        }
        if (containsInPending) {
            return;
        }
        // addTime is stamped now; grabNextPendingOrder expires entries older than five minutes.
        OrderVO orderVO = new OrderVO(orderId, System.currentTimeMillis(), isDistribute, isRedistribute, loops, loopCnt);
        pendingOrders.add(0, orderVO);
    }

    private void appendPendingOrder(OrderVO orderVO) {
        // Distributed orders are never re-queued by this method. The copy goes to the end and
        // keeps its original addTime.
        if (!orderVO.isDistribute) {
            pendingOrders.add(new OrderVO(orderVO.id, orderVO.addTime, orderVO.isDistribute, orderVO.isRedistribute, orderVO.loops, orderVO.loopCnt));
        }
    }

    private void insertPendingOrder(String orderId, boolean isDistribute, boolean isRedistribute, Integer loops, Integer loopCnt) {
        // Unlike addPendingOrder, this puts a non-distributed order at the front with a fresh
        // timestamp and does not check for duplicates.
        if (!isDistribute) {
            pendingOrders.add(0, new OrderVO(orderId, System.currentTimeMillis(), isDistribute, isRedistribute, loops, loopCnt));
        }
    }

    private void removePendingOrder(String orderId) {
        Logger.error("----移除订单 " + orderId);
        if (pendingOrders.size() > 0) {
            int index = -1;
            // The scan keeps the last matching index, so if an id appears twice only its last
            // occurrence is removed.
            for (int position = 0; position < pendingOrders.size(); position++) {
                if (orderId.equals(pendingOrders.get(position).id)) {
                    index = position;
                }
            }
            if (index != -1) {
                pendingOrders.remove(index);
            }
        }
    }

    @Override
    public void unsubscribe() {
        // After the base cleanup, clearing the flag stops a dequeued duty run from reposting, and
        // removeCallbacks drops queued runs of both loops.
        super.unsubscribe();
        dutyPolling = false;
        handler.removeCallbacks(dutyStatusRunnable);
        handler.removeCallbacks(grabCheckRunnable);
    }

    public void registerEventBus() {
        // The @Subscribe handlers below receive events only between this call and
        // unregisterEventBus.
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {

    }

    /**
     * 上班状态时请求订单详情，否则上报收车状态
     */
    private Observable<OrderEntity> reqDetailOrReport(String orderId, Integer loops, Integer loopCnt, String dutyStatus) {
        // Returning Observable.empty() when off duty means the subscriber in dispatchOrder gets no
        // item; only the "收车状态" report is sent.
        if ("1".equals(dutyStatus)) {
            return orderRepository
                    .reqOrderDetail(orderId, true)
                    .compose(RxUtil.ioToMainTransformer());
        } else {
            postSocketEvent(orderId, "收车状态", loops, loopCnt);
            return Observable.empty();
        }
    }

    private void showDelayedLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideDelayedLoading() {
        view.hideLoadingView();
    }

    @Override
    public OrderListenerEntity getListenerSetting() {
        // Unlike isOrderAcceptable, this reads the setting keyed by getUserid.
        return dutyRepository.getListenerSetting(userRepository.getUserid());
    }

    @Override
    public void onDestroy() {
        // After the base call, this resets broadcasting and the repository's order flags and
        // fetches status immediately. It then schedules the duty loop after 30 s and the grab loop
        // after 1 s.
        super.onDestroy();

        //重置状态并开始轮询
        dutyPolling = true;
        broadcasting = false;
        dutyRepository.homeResume();
        dutyRepository.setHasOrder(false);

        reqDutyStatus(true);
        handler.postDelayed(dutyStatusRunnable, RETRY_INTERVAL_MS);
        handler.postDelayed(grabCheckRunnable, 1 * 1000);
    }

    public void clearPending() {
        // broadcasting is left unchanged, so a popup already showing still blocks new orders until
        // DutyEvent 221.
        pendingOrders.clear();
        broadcastOrderIds.clear();
    }

    @Override
    public void reqDutyStatus(boolean onlyFromRemote) {
        // onlyFromRemote is forwarded unchanged; errors go through showNetworkError.
        subscriptions.add(dutyRepository
                .reqDutyStatus(onlyFromRemote)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe((String status) -> {
                                    handleDutyStatus(status);
                                },
                        (Throwable throwable) -> {
                            handleDutyStatusError(throwable);
                        }));
    }

    @Override
    public void autoOnDuty() {
        // The first argument is false here and true in onDuty; the loading view is shown on
        // subscribe and hidden after success or error. Triggered by DutyEvent type 1.
        subscriptions.add(dutyRepository
                .reqOnDuty(false, null)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showOnDutyLoading())
                .doAfterTerminate(() -> hideOnDutyLoading())
                .subscribe(s -> onAutoOnDutySuccess(s), throwable -> onAutoOnDutyError(throwable)));

    }

    @Override
    public void onDuty() {
        subscriptions.add(dutyRepository.reqOnDuty(true, null)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showManualOnDutyLoading())
                .doAfterTerminate(() -> hideManualOnDutyLoading())
                .subscribe(s -> onOnDutySuccess(s), throwable -> onOnDutyError(throwable))
        );
    }

    @Override
    public void offDuty() {
        subscriptions.add(dutyRepository
                .reqOffDuty()
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showDutyLoading())
                .doAfterTerminate(() -> hideDutyLoading())
                .subscribe((String s) -> onOffDutySuccess(s), throwable -> onOffDutyError(throwable))
        );
    }

    @Override
    public void refuseOrder(HashMap<String, String> params) {
        // The outcome is only logged; the view is not told whether refusing succeeded.
        subscriptions.add(orderRepository.refuseOrder(params)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(s -> {
                    Logger.debug("refuseOrder调用成功");
                }, throwable -> {
                    Logger.error("refuseOrder调用失败");
                })
        );
    }

    @Override
    public DriverEntity getLocalDriverInfo() {
        return userRepository.getUserInfoFromLocal();
    }

    private void showUploadLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideUploadLoading() {
        view.hideLoadingView();
    }

    @Override
    public void getVerify() {
        // The Boolean result decides whether the temperature input is shown; errors hide the
        // loading view and change nothing else.
        userRepository.getVerify()
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showVerifyLoading())
                .doAfterTerminate(() -> hideVerifyLoading())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isVerified) {
                        view.showTemperatureInput(isVerified);
                    }
                }, throwable -> {
                });

    }

    @Override
    public void upload(String temp) {
        // The Boolean result is passed to onWorkStateChanged; errors leave the work state
        // untouched.
        userRepository.upload(temp)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showUploadLoading())
                .doAfterTerminate(() -> hideUploadLoading())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean complete) {
                        view.onWorkStateChanged(complete);
                    }
                }, throwable -> {
                });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDutyEvent(DutyEvent event) {
        // Runs on the main thread, like the other handlers, so broadcasting is changed here on the
        // same thread that reads it when event delivery is the writer.
        switch (event.type) {
            case 1:
                autoOnDuty();
                break;
            case 221: //播报结束
                broadcasting = false;
                break;
            case 11:
                forceOffDuty((String) event.obj);
                break;
            case 12:
                reqDutyStatus(true);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent event) {
        // Type 1 reports the connection as lost and type 2 as restored; other types are ignored.
        switch (event.type) {
            case 1:
                view.onConnectionChanged(false);
                break;
            case 2:
                view.onConnectionChanged(true);
                break;
            default:
                break;
        }
    }

    /**
     * 处理订单推送事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent orderEvent) {
        // For 20202, a push arriving while OrderDispatch is marked refused is dropped, and a
        // 5-second timer clears that mark even on error; each dropped push starts its own timer.
        // 20201 is handled as non-distributed and 20206 as distributed and redistributed.
        switch (orderEvent.type) {
            case 20202:
                if (!OrderDispatch.getInstance().isRefused()) {
                    handleOrderPush(orderEvent, true, false, false);
                } else {
                    //拒单后5秒内的推送不处理，之后重置拒单标识
                    rx.Observable.timer(5 * 1000, TimeUnit.MILLISECONDS)
                            .compose(RxUtil.ioToMainTransformer())
                            .subscribe(
                                    aLong -> {
                                        OrderDispatch.getInstance().setRefused(false);
                                    }, throwable -> {
                                        OrderDispatch.getInstance().setRefused(false);
                                        throwable.printStackTrace();
                                    });
                }
                break;
            case 11:
                if (orderEvent.obj == null) return;
                refuseOrder((HashMap<String, String>) orderEvent.obj);
                break;
            case 20201:
                handleOrderPush(orderEvent, false, false, true);
                break;
            case 20206:
                handleOrderPush(orderEvent, true, true, true);
                break;
            case 12:
            case 20208: //订单已分配
                if (orderEvent.obj == null) return;
                onDispatchCompleted((String) orderEvent.obj);
                break;
            case 6:
                if (orderEvent.obj == null) return;
                // obj must be a Boolean; the value is stored in ordersListening.
                ordersListening = (Boolean) orderEvent.obj;
                break;
            default:
                break;
        }
    }

    private void onDispatchDetailLoaded(String orderId, OrderVO order) {
        // The order is always spoken; the order page opens only if no broadcast or ongoing order
        // blocks it, and 1, 1 are used as loop values in any refusal report.
        speakDispatchOrder(order);
        if (canBroadcastNow(orderId, 1, 1)) {
            Navigate.openOrderByStatus(view.getContext(), order);
        }
    }

    private void onDispatchDetailError(Throwable throwable) {
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    //处理待抢队列中的第一个订单
    private void grabNextPendingOrder() {
        // A request is issued on every 3-second tick while the queue is non-empty. The head stays
        // queued until a callback removes it, so it can be requested again on the next tick.
        KLog.h("－－－－ 本地队列个数---" + pendingOrders.size());
        if (pendingOrders.size() > 0) {
            final OrderVO order = pendingOrders.get(0);
            // Example: an entry added at time T is fetched at T+299 999 ms, but at T+300 000 ms
            // the whole queue is cleared, not just the head.
            if (System.currentTimeMillis() - order.addTime < 5 * 60 * 1000) { //五分钟内的订单，请求详情判断是否可抢，否则清空队列
                subscriptions.add(
                        orderRepository
                                .reqOrderDetail(order.id, true)
                                .compose(RxUtil.ioToMainTransformer())
                                .subscribe(
                                        (OrderEntity orderEntity) -> {
                                            onGrabDetailLoaded(order, orderEntity);
                                        },
                                        throwable -> {
                                            onGrabDetailError(order, throwable);
                                        }
                                )
                );
            } else {
                pendingOrders.clear();
            }
        }
    }

    private void onGrabDetailLoaded(OrderVO orderVO, OrderEntity orderEntity) {
        // Only subStatus 10100 proceeds to the acceptance check; any other status drops the entry
        // and immediately tries the next head.
        if (orderEntity.subStatus == 10100) {
            KLog.h("－－－－ 订单状态可抢 - " + orderEntity.subStatus + "－－－－");
            if (!isOrderAcceptable(orderEntity, orderVO.loops, orderVO.loopCnt)) {
                return;
            }
            OrderVO order = OrderVO.createFrom(orderEntity);
            order.setDistribute(orderVO.isDistribute);
            order.setRedistribute(orderVO.isRedistribute);
            order.setLoops(orderVO.loops);
            order.setLoopCnt(orderVO.loopCnt);

            KLog.h("－－－－ 本地队列播报---");
            // Mirrors onBroadcastSuccess: the id is recorded, the gate is closed, "播报成功" is
            // reported and the popup is shown.
            broadcastOrderIds.add(orderEntity.id);
            broadcasting = true; //播报中...
            postSocketEvent(orderEntity.id, "播报成功", orderVO.loops, orderVO.loopCnt);
            view.showOrderPopup(orderEntity.id, order);
        } else {
            KLog.h("－－－－ 订单状态不可抢 - " + orderEntity.subStatus + " －－－－");
            pendingOrders.remove(orderVO);
            grabNextPendingOrder();
        }
    }

    private void onGrabDetailError(OrderVO orderVO, Throwable throwable) {
        KLog.h("－－－－ 请求错误移除队列---");
        // A failed detail request drops the entry and tries the next head right away, so one tick
        // can chain through several entries.
        pendingOrders.remove(orderVO);
        grabNextPendingOrder();
    }

    private void postSocketEvent(String orderId, String info, Integer loops, Integer loopCnt) {
        // Every report from this presenter is a SocketEvent of type 800 carrying the order id, a
        // reason text and the loop counters.
        EventBus.getDefault().post(new SocketEvent(800, orderId, info, loops, loopCnt));
    }

    private void speakDispatchOrder(OrderVO orderVO) {
        // Example: typeTime 1, origin A, destination B, tip "5" and no remark build
        // "指派订单，实时，从A到B，调度费5元". Any typeTime other than 1 is announced as an appointment with a
        // relative day.
        StringBuilder builder = new StringBuilder();
        builder.append("指派订单");
        if (orderVO.typeTime == 1) {
            builder.append("，实时");
        } else {
            builder.append("，预约" +
                    "，" + DateUtil.formatRelativeDay(orderVO.departTime)
            );
        }
        builder.append("，从" + orderVO.getOriginAddress() + "到" + orderVO.getDestAddress());
        String strTip = orderVO.getStrTip();
        if (!TextUtils.isEmpty(strTip)) {
            builder.append("，调度费" + strTip + "元");
        }
        if (!TextUtils.isEmpty(orderVO.remark)) {
            builder.append("，" + orderVO.remark);
        }
        SpeechUtil.speech(view.getContext(), builder.toString());
    }

    /**
     * Written only by OrderEvent type 6; it is package-private and not read in the code shown.
     */
    boolean ordersListening;
}
