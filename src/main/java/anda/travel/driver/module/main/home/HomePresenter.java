/*
 * Drives the home page. subscribe loads the work info and the unread messages, and EventBus events
 * reload them on new messages, raise the fatigue tip, or close a finished dispatch. Work info
 * becomes a HomePageVO, is shown, and is then checked for a stored dispatch and for an order that
 * needs a continue or overdue dialog. Every request is added to BasePresenter's subscriptions and
 * passes through RxUtil.ioToMainTransformer before reaching the view. Events arrive only after
 * onCreate registers with EventBus; onDestroy removes that registration.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.DispatchEvent;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.driver.module.vo.HomePageVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loads the driver's day (orders, income, online time) and the current order for the home page,
 * and the unread messages shown below it.
 */
public class HomePresenter extends BasePresenter implements HomeContract.Presenter {

    /**
     * 已出发（去接乘客）到待确认费用之间的子状态，即行程进行中
     */
    private static final int SUB_STATUS_ACCEPTED = 20100;
    /**
     * Together with SUB_STATUS_ACCEPTED this marks the ongoing range: above 20100, up to and
     * including 20500.
     */
    private static final int SUB_STATUS_ONGOING_END = 20500;

    /**
     * These fields are package-visible and set only in the constructor.
     */
    HomeContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    MessageRepository messageRepository;
    DispatchRepository dispatchRepository;
    OfflineRepository offlineRepository;

    @Inject
    public HomePresenter(HomeContract.View view, OrderRepository orderRepository,
                         UserRepository userRepository, MessageRepository messageRepository,
                         DispatchRepository dispatchRepository, OfflineRepository offlineRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.messageRepository = messageRepository;
        this.dispatchRepository = dispatchRepository;
        this.offlineRepository = offlineRepository;
    }

    @Override
    public void onCreate() {
        // The isRegistered check lets onCreate run more than once without a second registration,
        // which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 未下载当前城市的离线地图时提醒
        String city = userRepository.getCity();
        // The offline dialog shows only when all three checks pass: a known city,
        // OfflineRepository's remind flag, and its syncIsDownload result for that city.
        if (!TextUtils.isEmpty(city) && offlineRepository.getIfCheckRemind()
                && offlineRepository.syncIsDownload(city)) {
            view.showOfflineDialog(city);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this presenter from EventBus so that no further events reach the view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The two loads start together, and neither waits for the other.
        reqWorkInfo();
        loadMessages();
    }

    @Override
    public void reqWorkInfo() {
        subscriptions.add(userRepository.reqWorkInfo()
                .map(HomePageVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doAfterTerminate(() -> view.stopRefreshing())
                .subscribe(this::onWorkInfoLoaded, this::onError));
    }

    private void onWorkInfoLoaded(HomePageVO homePageVO) {
        view.showHomePage(homePageVO);
        // The income tag comes from the locally stored driver flag, not from the loaded page.
        view.setIncomeTag(userRepository.getIsDependDriver());

        // The stored dispatch is replaced even when the page has none, so a null log clears an old
        // one.
        dispatchRepository.setDispatch(homePageVO.driverDispatchLog);
        if (homePageVO.driverDispatchLog != null) {
            // Only the address is known here, so the distance is left null.
            view.setDispatchText(homePageVO.driverDispatchLog.address, null);
        }

        OrderVO order = homePageVO.orderDetailBean;
        // With no order, or an order without a sub-status, no dialog is raised.
        if (order == null || order.subStatus == null) {
            return;
        }
        int subStatus = order.subStatus;
        // Example: 20300 is above 20100 and at most 20500, so it counts as ongoing and the
        // continue dialog shows unless HomeOngoingUtil already reports the order as ongoing.
        // Exactly 20100 goes to the overdue check instead, which fires when departTime in
        // milliseconds is now or earlier, such as one minute ago.
        if (subStatus > SUB_STATUS_ACCEPTED && subStatus <= SUB_STATUS_ONGOING_END) {
            // 行程进行中：提醒继续订单
            if (!HomeOngoingUtil.isOrderOngoing()) {
                view.showOngoingOrderDialog(order.id);
            }
        } else if (subStatus == SUB_STATUS_ACCEPTED && order.departTime != null
                && order.departTime <= System.currentTimeMillis()) {
            // 已过出发时间仍未出发
            view.showOverdueOrderDialog(order.id);
        }
    }

    private void loadMessages() {
        subscriptions.add(messageRepository.getUnreadMessage()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onMessagesLoaded, this::onError));
    }

    private void onMessagesLoaded(List<AndaMessageEntity> messages) {
        // A null or empty result clears the list rather than leaving old messages on screen.
        if (messages == null || messages.isEmpty()) {
            view.clearMessageList();
        } else {
            view.showMessages(messages);
        }
    }

    @Override
    public void reqOrderDetail(String orderId) {
        // The loading view appears on subscribe and hides after success or error; on success the
        // order screen opens with the mapped order.
        subscriptions.add(orderRepository.reqOrderDetail(orderId, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> view.showLoadingViewWithDelay(true))
                .doAfterTerminate(() -> view.hideLoadingView())
                .subscribe(view::openOrder, this::onError));
    }

    @Override
    public void reqDepart(String orderId) {
        // This follows the same flow as reqOrderDetail, but the order returned by the depart
        // request is the one that opens.
        subscriptions.add(orderRepository.reqDepart(orderId)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> view.showLoadingViewWithDelay(true))
                .doAfterTerminate(() -> view.hideLoadingView())
                .subscribe(view::openOrder, this::onError));
    }

    @Override
    public void reqMessageOrder(String orderId, AndaMessageEntity messageEntity) {
        // Marking the message read and loading the order are separate requests, so the order opens
        // even if marking it read fails.
        readMessage(messageEntity);
        reqOrderDetail(orderId);
    }

    @Override
    public void readMessage(AndaMessageEntity messageEntity) {
        subscriptions.add(messageRepository.readMessage(messageEntity)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(count -> view.removeMessage(messageEntity), this::onError));
    }

    @Override
    public DispatchVO getDispatchInfo() {
        return dispatchRepository.getDispatch();
    }

    @Override
    public void onOfflineSecondClick() {
        offlineRepository.setLaterRemind();
    }

    @Override
    public void onOfflineThirdClick() {
        offlineRepository.setNotRemind();
    }

    @Override
    public void getUpgradeInfo(String version) {
        // Upgrade errors are dropped, so a failed check shows nothing.
        subscriptions.add(userRepository.getUpgradeInfo(version)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onUpgradeLoaded, throwable -> {
                }));
    }

    private void onUpgradeLoaded(UpgradeEntity upgrade) {
        // Only a non-null entity is passed on to showUpgradeDialog.
        if (upgrade != null) {
            view.showUpgradeDialog(upgrade);
        }
    }

    private void onError(Throwable throwable) {
        // All request errors share this handler, which passes the view, userRepository and the
        // network_error string to BasePresenter's showNetworkError.
        showNetworkError(throwable, R.string.network_error, view, userRepository);
    }

    /**
     * 1 新消息，2 消息已清空：重新加载未读消息；4 连续出车时间已到（data1 为 Boolean）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.type) {
            case 1:
            case 2:
                loadMessages();
                break;
            case 4:
                // Anything other than Boolean.TRUE in data1, including null, passes false.
                view.showFatigueTip(Boolean.TRUE.equals(event.data1));
                break;
            // Other event types are ignored.
            default:
                break;
        }
    }

    /**
     * 2 调度完成
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDispatchEvent(DispatchEvent event) {
        if (event.type == 2) {
            // The dispatch is read before it is cleared so its remark can still be shown; when
            // none is stored, the dialog gets null.
            DispatchVO dispatch = dispatchRepository.getDispatch();
            dispatchRepository.setDispatch(null);
            view.showDispatchDoneDialog(dispatch == null ? null : dispatch.remark);
            // The work info is reloaded so the page reflects the finished dispatch.
            reqWorkInfo();
        }
    }
}
