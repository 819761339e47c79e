/*
 * Single entry point for order data, implementing OrderSource over a local and a remote source.
 * Detail reads try the local cache first and fall back to the network, and each remote call whose
 * result is an OrderEntity passes the emitted order to cacheOrder, so a later cache-first read
 * sees the updated state. Calls returning strings, costs or other types go straight to the remote
 * source and leave the cache untouched. The air and rail line methods are extra public methods
 * outside the interface, also delegated to the remote source.
 */
package anda.travel.driver.data.order;

import anda.travel.driver.data.entity.CancelDesEntity;
import anda.travel.driver.data.entity.ComplainResultEntity;
import anda.travel.driver.data.entity.NewOrderEntity;
import anda.travel.driver.data.entity.OrderCheckEntity;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.entity.OrderHomeStatusEntity;
import anda.travel.driver.data.entity.OrderSummaryEntity;
import anda.travel.driver.data.order.OrderSource;
import anda.travel.driver.data.order.local.OrderLocalSource;
import anda.travel.driver.data.order.remote.OrderRemoteSource;
import anda.travel.driver.module.vo.AirRailOrderListVO;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;
import anda.travel.driver.module.vo.AirRailSiteVO;
import anda.travel.driver.module.vo.ChangeDestVO;
import anda.travel.driver.module.vo.OrderFareItemVO;
import anda.travel.entity.WxpayInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 订单仓库：订单详情缓存在本地数据源，其余请求交给网络数据源；返回订单的请求会更新缓存。
 */
@Singleton
public class OrderRepository implements OrderSource {

    /**
     * Order detail cache; written only through cacheOrder.
     */
    private final OrderLocalSource mLocalSource;
    private final OrderRemoteSource mRemoteSource;

    @Inject
    public OrderRepository(OrderLocalSource localSource, OrderRemoteSource remoteSource) {
        mLocalSource = localSource;
        mRemoteSource = remoteSource;
    }

    @Override
    public Observable<List<OrderSummaryEntity>> reqOrderList(int nowPage) {
        // Order lists go to the network every time and are not cached.
        return mRemoteSource.reqOrderList(nowPage);
    }

    /**
     * 先取本地缓存，没有时从服务端获取
     */
    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderId) {
        // concat subscribes to the remote request only after the local source completes without a
        // non-null order; takeFirst then emits the first non-null order and unsubscribes. If
        // neither source yields a non-null order the result completes without emitting anything,
        // and a remote order is cached before it is emitted.
        return Observable.concat(mLocalSource.reqOrderDetail(orderId),
                mRemoteSource.reqOrderDetail(orderId).doOnNext(this::cacheOrder))
                .takeFirst(order -> order != null);
    }

    /**
     * @param loadWithNet true 直接从服务端获取
     */
    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderId, boolean loadWithNet) {
        // Forced network path skips the cache read but still refreshes the cache; the remote
        // source is always given true here.
        if (loadWithNet) {
            return mRemoteSource.reqOrderDetail(orderId, true).doOnNext(this::cacheOrder);
        }
        // Not forced, so the cache-first lookup above is used.
        return reqOrderDetail(orderId);
    }

    @Override
    public Observable<String> refuseOrder(HashMap<String, String> map) {
        // The result is a string, so the cached order is not changed.
        return mRemoteSource.refuseOrder(map);
    }

    @Override
    public void cacheOrder(OrderEntity data) {
        // Delegates to the local source only; the remote source's cacheOrder does nothing.
        mLocalSource.cacheOrder(data);
    }

    @Override
    public Observable<OrderHomeStatusEntity> reqHomeStatus() {
        return mRemoteSource.reqHomeStatus();
    }

    @Override
    public Observable<OrderEntity> reqGeton(String passMobile, String orderId) {
        // The returned order is cached so a following cache-first detail read shows the new
        // status.
        return mRemoteSource.reqGeton(passMobile, orderId).doOnNext(this::cacheOrder);
    }

    @Override
    public Observable<String> reqFinish(String orderId) {
        // Returns only a string, so the cached order keeps its previous state until a forced
        // detail read refreshes it.
        return mRemoteSource.reqFinish(orderId);
    }

    @Override
    public Observable<OrderEntity> reqPickUpPas(String orderId) {
        return mRemoteSource.reqPickUpPas(orderId).doOnNext(this::cacheOrder);
    }

    @Override
    public Observable<OrderEntity> reqDepart(String orderId) {
        return mRemoteSource.reqDepart(orderId).doOnNext(this::cacheOrder);
    }

    @Override
    public Observable<String> reqCancelOrder(String orderId, int reasonCode, String reason) {
        // Cancellation also returns a string and does not touch the cache.
        return mRemoteSource.reqCancelOrder(orderId, reasonCode, reason);
    }

    @Override
    public Observable<String> reqComplainOrder(String orderId, String complainContent, String otherContent) {
        return mRemoteSource.reqComplainOrder(orderId, complainContent, otherContent);
    }

    @Override
    public Observable<CancelDesEntity> cancelDescription(String useType) {
        return mRemoteSource.cancelDescription(useType);
    }

    @Override
    public Observable<NewOrderEntity> reqNewOrder() {
        return mRemoteSource.reqNewOrder();
    }

    @Override
    public Observable<ComplainResultEntity> isComplain(String orderId) {
        return mRemoteSource.isComplain(orderId);
    }

    @Override
    public Observable<OrderEntity> acceptOrder(HashMap<String, String> cancelOrderArgs) {
        // The map is forwarded unchanged; the accepted order is then cached.
        return mRemoteSource.acceptOrder(cancelOrderArgs).doOnNext(this::cacheOrder);
    }

    @Override
    public Observable<OrderCheckEntity> reqGrabCheck(String orderId) {
        // The check result holds an orderDetail, but it is not cached because the result is not an
        // OrderEntity.
        return mRemoteSource.reqGrabCheck(orderId);
    }

    @Override
    public Observable<OrderEntity> reqGrab(HashMap<String, String> cancelOrderArgs) {
        // A successful grab yields the order, which is cached like an accepted one.
        return mRemoteSource.reqGrab(cancelOrderArgs).doOnNext(this::cacheOrder);
    }

    @Override
    public Observable<OrderEntity> reqArrive(String orderId, double distance, int mileType) {
        // distance and mileType go to the server unchanged; the returned order is cached.
        return mRemoteSource.reqArrive(orderId, distance, mileType).doOnNext(this::cacheOrder);
    }

    @Override
    public Observable<OrderCostEntity> orderFare(String orderId) {
        // Fare lookups return OrderCostEntity and bypass the cache.
        return mRemoteSource.orderFare(orderId);
    }

    @Override
    public Observable<OrderEntity> reqUpdateFare(HashMap<String, String> map) {
        // Both fare-changing calls return the order and cache it.
        return mRemoteSource.reqUpdateFare(map).doOnNext(this::cacheOrder);
    }

    @Override
    public Observable<OrderEntity> confirmFare(HashMap<String, String> map) {
        return mRemoteSource.confirmFare(map).doOnNext(this::cacheOrder);
    }

    @Override
    public Observable<String> rushFare(String currentOrder) {
        return mRemoteSource.rushFare(currentOrder);
    }

    @Override
    public Observable<String> dispatchComplete(HashMap<String, String> cancelOrderArgs) {
        return mRemoteSource.dispatchComplete(cancelOrderArgs);
    }

    @Override
    public Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> map) {
        return mRemoteSource.acceptRedistributeOrder(map).doOnNext(this::cacheOrder);
    }

    @Override
    public Observable<OrderCostEntity> getRealtimeFare(String strId) {
        // Realtime fare is a cost result and is not cached.
        return mRemoteSource.getRealtimeFare(strId);
    }

    @Override
    public Observable<String> reqSpecialArrive(String orderId, double gpsDistance) {
        // Unlike reqArrive, this arrival call returns a string, so the cache is not updated.
        return mRemoteSource.reqSpecialArrive(orderId, gpsDistance);
    }

    @Override
    public Observable<String> dealChangeDest(int status, ChangeDestVO vo) {
        return mRemoteSource.dealChangeDest(status, vo);
    }

    @Override
    public Observable<String> uploadRecording(File saveFile, String orderId, String failureString) {
        return mRemoteSource.uploadRecording(saveFile, orderId, failureString);
    }

    @Override
    public Observable<String> payByAlipay(String order) {
        // Payment calls return strings or WxpayInfo and leave the cache untouched.
        return mRemoteSource.payByAlipay(order);
    }

    @Override
    public Observable<String> payByBalance(String order) {
        return mRemoteSource.payByBalance(order);
    }

    @Override
    public Observable<WxpayInfo> payByWechat(String order, String spbillCreateIp) {
        return mRemoteSource.payByWechat(order, spbillCreateIp);
    }

    @Override
    public Observable<OrderEntity> contToServer(String order) {
        // Both calls return the order and cache it.
        return mRemoteSource.contToServer(order).doOnNext(this::cacheOrder);
    }

    @Override
    public Observable<OrderEntity> lateBilling(String order) {
        return mRemoteSource.lateBilling(order).doOnNext(this::cacheOrder);
    }

    @Override
    public Observable<OrderFareItemVO> reqFareItems(String orderId) {
        return mRemoteSource.reqFareItems(orderId);
    }

    @Override
    public Observable<String> completeOrder(String orderId) {
        return mRemoteSource.completeOrder(orderId);
    }

    /**
     * Not part of OrderSource, so callers need the concrete OrderRepository type for these air and
     * rail line calls.
     */
    public Observable<List<AirRailSiteVO>> getSiteClassesList() {
        return mRemoteSource.getSiteClassesList();
    }

    public Observable<String> orderCommit(Map<String, String> params) {
        return mRemoteSource.orderCommit(params);
    }

    public Observable<AirRailOrderListVO> getAirRailOrderList(Map<String, Object> params) {
        return mRemoteSource.getAirRailOrderList(params);
    }

    public Observable<String> getSecretNo(Map<String, String> params) {
        return mRemoteSource.getSecretNo(params);
    }

    /**
     * Returns AirRailRouteDetailVO and is unrelated to reqOrderDetail and its cache.
     */
    public Observable<AirRailRouteDetailVO> getOrderDetail(String orderId) {
        return mRemoteSource.getOrderDetail(orderId);
    }

    public Observable<AirRailRouteDetailVO> getOrderDetailWithoutId() {
        return mRemoteSource.getOrderDetailWithoutId();
    }
}
