/*
 * Runs the fare-check screen for one order. onCreate registers on EventBus and loads the fare
 * items, which load again whenever an OrderEvent of type 100 arrives. confirmFare sends the extra
 * fees; once the server accepts them, it marks the driver free in DutyRepository. setOrderId has
 * to run before onCreate, since every request reads the stored orderId, and onDestroy unregisters
 * from EventBus. The same presenter also records the trip through one RecordUtil and uploads the
 * file.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.RecordUtil;
import anda.travel.utils.RxUtil;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 价格审核: the fare the app computed is shown, the driver adds the extra fees and confirms it.
 */
public class PriceCheckPresenter extends BasePresenter implements PriceCheckContract.Presenter {

    PriceCheckContract.View view;
    OrderRepository orderRepository;
    UserRepository userRepository;
    AnalyzeRepository analyzeRepository;
    DutyRepository dutyRepository;
    String orderId;
    /**
     * There is one recorder per presenter, so stopRecording stops the recording that
     * startRecording began.
     */
    private final RecordUtil recordUtil = new RecordUtil();

    @Inject
    public PriceCheckPresenter(PriceCheckContract.View view, OrderRepository orderRepository,
                               UserRepository userRepository, AnalyzeRepository analyzeRepository,
                               DutyRepository dutyRepository) {
        this.view = view;
        this.orderRepository = orderRepository;
        this.userRepository = userRepository;
        this.analyzeRepository = analyzeRepository;
        this.dutyRepository = dutyRepository;
    }

    public void onCreate() {
        EventBus.getDefault().register(this);
        loadFareItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
        // Each answer replaces the fare items on screen; an error only shows the network message.
        subscriptions.add(orderRepository.reqFareItems(orderId)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(vo -> view.showFareItem(vo),
                        ex -> showNetworkError(ex, R.string.network_error, view, userRepository)));
    }

    /**
     * Back is allowed once the order has left the fare step: the order is reloaded and the view
     * leaves for the order page when it has.
     */
    public void goBack() {
        loadOrderDetail();
    }

    private void loadOrderDetail() {
        // The detail is mapped to an OrderVO and handed to showPriceDetail; an error only shows
        // the network message.
        subscriptions.add(orderRepository.reqOrderDetail(orderId, true)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(vo -> view.showPriceDetail(vo),
                        ex -> showNetworkError(ex, R.string.network_error, view, userRepository)));
    }

    /**
     * Confirms the computed fare with the extra fees; the order then waits for payment.
     */
    public void confirmFare(int highwayFare, int bridgeFare, int parkingFare) {
        // Every value is sent as a string: fees of 20, 0 and 5 become "20", "0" and "5", sent with
        // the orderId.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("highwayFare", String.valueOf(highwayFare));
        params.put("bridgeFare", String.valueOf(bridgeFare));
        params.put("parkingFare", String.valueOf(parkingFare));
        subscriptions.add(orderRepository.confirmFare(params)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> view.showLoadingView(false))
                .doAfterTerminate(() -> view.hideLoadingView())
                .subscribe(vo -> {
                    // The driver is marked as no longer holding an order before the view shows the
                    // result.
                    dutyRepository.setHasOrder(false);
                    view.showOrderInfo(vo);
                }, ex -> {
                    view.hideLoading();
                    showNetworkError(ex, R.string.network_error, view, userRepository);
                    // After a failure the order is reloaded, so showPriceDetail gives the view the
                    // server's current state of the order.
                    loadOrderDetail();
                }));
    }

    @Override
    public void startRecording() {
        // The recording is tied to the stored orderId, so setOrderId must already have run.
        recordUtil.startRecord(view.getContext(), orderId);
    }

    @Override
    public void stopRecording() {
        recordUtil.stopRecord();
    }

    /**
     * Sends the trip's recording; message tells why it is missing, or is empty.
     */
    @Override
    public void uploadRecording(File file, String orderId, String message) {
        // The local file is deleted only after a successful upload; a failed upload leaves the
        // file in place and shows nothing.
        subscriptions.add(orderRepository.uploadRecording(file, orderId, message)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(s -> file.delete(), ex -> { }));
    }

    @Override
    public void checkPrice(int orderId, int newPrice, int checkPrice) {
        HashMap<String, String> params = new HashMap<>();
        // Sends the order id and newPrice as fare; the view then receives the updated order.
        params.put("orderId", String.valueOf(orderId));
        params.put("fare", String.valueOf(newPrice));
        subscriptions.add(orderRepository.reqUpdateFare(params)
                .map(OrderVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(vo -> view.showOrderPrice(vo),
                        ex -> showNetworkError(ex, R.string.network_error, view, userRepository)));
    }

    /**
     * The event is delivered on the main thread, so loadFareItems starts from the same thread as
     * the other requests.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // 100: the fare changed
        if (event.type == 100) {
            loadFareItems();
        }
    }
}
