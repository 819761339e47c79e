/*
 * Keeps orders in an in-memory HashMap keyed by order id and serves them back as single-item rx
 * Observables. cacheOrder is the only method that writes to the map, and the reqOrderDetail
 * overloads are the only methods that read it. A detail lookup therefore finds an order only if it
 * was cached earlier on this same instance. Nothing here saves the map anywhere else, so its
 * contents last only as long as the object. The two-argument lookup returns an empty Observable
 * when network loading is asked for, so a caller that combines sources gets nothing from this one
 * in that case.
 */
package anda.travel.driver.data.order.local;

import anda.travel.driver.data.entity.CancelDesEntity;
import anda.travel.driver.data.entity.ComplainResultEntity;
import anda.travel.driver.data.entity.NewOrderEntity;
import anda.travel.driver.data.entity.OrderCheckEntity;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.entity.OrderHomeStatusEntity;
import anda.travel.driver.data.entity.OrderSummaryEntity;
import anda.travel.driver.data.order.OrderSource;
import anda.travel.driver.module.vo.ChangeDestVO;
import anda.travel.driver.module.vo.OrderFareItemVO;
import anda.travel.entity.WxpayInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 订单本地存储数据源
 */
public class OrderLocalSource implements OrderSource {

    /**
     * Orders by their id field. A later cacheOrder call with the same id replaces the earlier
     * entry, so each id maps to at most one order.
     */
    private Map<String, OrderEntity> mOrders = new HashMap<>();

    /**
     * Takes no arguments, so it can be built with no other dependencies. Each new instance starts
     * with an empty map.
     */
    @Inject
    public OrderLocalSource() {
    }

    @Override
    public Observable<List<OrderSummaryEntity>> reqOrderList(int nowPage) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderId) {
        // Observable.just takes the map value when this method runs, not when someone subscribes.
        // An order cached after the call is not seen by that Observable. If the id was never
        // cached, the map returns null, and that null is emitted as the single item.
        return Observable.just(mOrders.get(orderId));
    }

    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderId, boolean loadWithNet) {
        // An empty Observable completes without emitting any item, so a cached entry is ignored
        // whenever loadWithNet is true. Example: after caching order "a", reqOrderDetail("a",
        // true) completes at once with no item. reqOrderDetail("a", false) emits the cached order
        // for "a".
        if (loadWithNet) return Observable.empty();
        return Observable.just(mOrders.get(orderId));
    }

    @Override
    public Observable<String> refuseOrder(HashMap<String, String> map) {
        return null;
    }

    @Override
    public void cacheOrder(OrderEntity data) {
        // A null entity or an entity with a null id is dropped without error, so nothing is stored
        // under a null key. Any other entity overwrites the entry for its id, leaving only the
        // latest version of each order.
        if (data != null && data.id != null) mOrders.put(data.id, data);
    }

    @Override
    public Observable<OrderHomeStatusEntity> reqHomeStatus() {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqGeton(String passMobile, String orderId) {
        return null;
    }

    @Override
    public Observable<String> reqFinish(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqPickUpPas(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqDepart(String orderId) {
        return null;
    }

    @Override
    public Observable<String> reqCancelOrder(String orderId, int reasonCode , String reason) {
        return null;
    }

    @Override
    public Observable<String> reqComplainOrder(String orderId, String complainContent, String otherContent) {
        return null;
    }

    @Override
    public Observable<CancelDesEntity> cancelDescription(String useType) {
        return null;
    }

    @Override
    public Observable<NewOrderEntity> reqNewOrder() {
        return null;
    }

    @Override
    public Observable<ComplainResultEntity> isComplain(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderEntity> acceptOrder(HashMap<String, String> cancelOrderArgs) {
        return null;
    }

    @Override
    public Observable<OrderCheckEntity> reqGrabCheck(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqGrab(HashMap<String, String> cancelOrderArgs) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqArrive(String orderId, double distance, int mileType) {
        return null;
    }

    @Override
    public Observable<OrderCostEntity> orderFare(String orderId) {
        return null;
    }

    @Override
    public Observable<OrderEntity> reqUpdateFare(HashMap<String, String> map) {
        return null;
    }

    @Override
    public Observable<OrderEntity> confirmFare(HashMap<String, String> map) {
        return null;
    }

    @Override
    public Observable<String> rushFare(String currentOrder) {
        return null;
    }

    @Override
    public Observable<String> dispatchComplete(HashMap<String, String> cancelOrderArgs) {
        return null;
    }

    @Override
    public Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> map) {
        return null;
    }

    @Override
    public Observable<OrderCostEntity> getRealtimeFare(String strId) {
        return null;
    }

    @Override
    public Observable<String> reqSpecialArrive(String orderId, double gpsDistance) {
        return null;
    }

    @Override
    public Observable<String> dealChangeDest(int status, ChangeDestVO vo) {
        return null;
    }

    @Override
    public Observable<String> uploadRecording(File saveFile, String orderId, String failureString) {
        return null;
    }

    @Override
    public Observable<String> payByAlipay(String order) {
        return null;
    }

    @Override
    public Observable<String> payByBalance(String order) {
        return null;
    }

    @Override
    public Observable<WxpayInfo> payByWechat(String order, String spbillCreateIp) {
        return null;
    }

    @Override
    public Observable<OrderEntity> contToServer(String order) {
        return null;
    }

    @Override
    public Observable<OrderEntity> lateBilling(String order) {
        return null;
    }

    @Override
    public Observable<OrderFareItemVO> reqFareItems(String orderId) {
        return null;
    }

    @Override
    public Observable<String> completeOrder(String orderId) {
        return null;
    }
}
