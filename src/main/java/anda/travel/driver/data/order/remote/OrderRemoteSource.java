/*
 * Network implementation of OrderSource that turns each call into an OrderApi request and returns
 * its Observable unchanged, with no caching or retries here. Two calls build their arguments
 * first: dealChangeDest packs status and ids into a string map, and uploadRecording wraps text and
 * an optional file into multipart parts. The air and rail line methods sit outside the interface
 * and are reached through the repository.
 */
package anda.travel.driver.data.order.remote;

import anda.travel.driver.api.OrderApi;
import anda.travel.driver.data.entity.CancelDesEntity;
import anda.travel.driver.data.entity.ComplainResultEntity;
import anda.travel.driver.data.entity.NewOrderEntity;
import anda.travel.driver.data.entity.OrderCheckEntity;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.entity.OrderHomeStatusEntity;
import anda.travel.driver.data.entity.OrderSummaryEntity;
import anda.travel.driver.data.order.OrderSource;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.AirRailOrderListVO;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;
import anda.travel.driver.module.vo.AirRailSiteVO;
import anda.travel.driver.module.vo.ChangeDestVO;
import anda.travel.driver.module.vo.OrderFareItemVO;
import anda.travel.entity.WxpayInfo;
import anda.travel.network.RetrofitUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

/**
 * 订单网络数据源
 */
public class OrderRemoteSource implements OrderSource {

    /**
     * API interface every method delegates to; each returned Observable comes straight from it.
     */
    private final OrderApi mOrderApi;
    private final UserRepository mUserRepository;

    @Inject
    public OrderRemoteSource(OrderApi orderApi, UserRepository userRepository) {
        mOrderApi = orderApi;
        mUserRepository = userRepository;
    }

    @Override
    public Observable<List<OrderSummaryEntity>> reqOrderList(int nowPage) {
        // The page number goes to the server as given; no bounds are checked here.
        return mOrderApi.reqOrderList(nowPage);
    }

    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderId) {
        // No local fallback here; the repository adds the cache in front of this call.
        return mOrderApi.reqOrderDetail(orderId);
    }

    /**
     * 网络数据源总是从服务端获取
     */
    @Override
    public Observable<OrderEntity> reqOrderDetail(String orderId, boolean loadWithNet) {
        // Both overloads hit the same API method, so loadWithNet changes nothing in this class.
        return mOrderApi.reqOrderDetail(orderId);
    }

    @Override
    public Observable<String> refuseOrder(HashMap<String, String> map) {
        return mOrderApi.refuseOrder(map);
    }

    /**
     * No-op because this source holds no cache; the repository stores orders through its local
     * source instead.
     */
    @Override
    public void cacheOrder(OrderEntity data) {
    }

    @Override
    public Observable<OrderHomeStatusEntity> reqHomeStatus() {
        return mOrderApi.reqHomeStatus();
    }

    @Override
    public Observable<OrderEntity> reqGeton(String passMobile, String orderId) {
        // Passenger mobile and order id are forwarded in that order, matching the API signature.
        return mOrderApi.reqGeton(passMobile, orderId);
    }

    @Override
    public Observable<String> reqFinish(String orderId) {
        return mOrderApi.reqFinish(orderId);
    }

    @Override
    public Observable<OrderEntity> reqPickUpPas(String orderId) {
        return mOrderApi.reqPickUpPas(orderId);
    }

    @Override
    public Observable<OrderEntity> reqDepart(String orderId) {
        return mOrderApi.reqDepart(orderId);
    }

    @Override
    public Observable<String> reqCancelOrder(String orderId, int reasonCode, String reason) {
        // reasonCode and reason are both sent; nothing here checks that they agree.
        return mOrderApi.reqCancelOrder(orderId, reasonCode, reason);
    }

    @Override
    public Observable<String> reqComplainOrder(String orderId, String complainContent, String otherContent) {
        return mOrderApi.reqComplainOrder(orderId, complainContent, otherContent);
    }

    @Override
    public Observable<CancelDesEntity> cancelDescription(String useType) {
        return mOrderApi.cancelDescription(useType);
    }

    @Override
    public Observable<NewOrderEntity> reqNewOrder() {
        return mOrderApi.reqNewOrder();
    }

    @Override
    public Observable<ComplainResultEntity> isComplain(String orderId) {
        return mOrderApi.isComplain(orderId);
    }

    @Override
    public Observable<OrderEntity> acceptOrder(HashMap<String, String> cancelOrderArgs) {
        // The map is forwarded as is; the caller builds every request field.
        return mOrderApi.acceptOrder(cancelOrderArgs);
    }

    @Override
    public Observable<OrderCheckEntity> reqGrabCheck(String orderId) {
        return mOrderApi.reqGrabCheck(orderId);
    }

    @Override
    public Observable<OrderEntity> reqGrab(HashMap<String, String> cancelOrderArgs) {
        // Same pass-through as acceptOrder; the grab check is a separate call made by the caller.
        return mOrderApi.reqGrab(cancelOrderArgs);
    }

    @Override
    public Observable<OrderEntity> reqArrive(String orderId, double distance, int mileType) {
        // distance is forwarded as a double, with mileType alongside it.
        return mOrderApi.reqArrive(orderId, distance, mileType);
    }

    @Override
    public Observable<OrderCostEntity> orderFare(String orderId) {
        return mOrderApi.orderFare(orderId);
    }

    @Override
    public Observable<OrderEntity> reqUpdateFare(HashMap<String, String> map) {
        return mOrderApi.reqUpdateFare(map);
    }

    @Override
    public Observable<OrderEntity> confirmFare(HashMap<String, String> map) {
        return mOrderApi.confirmFare(map);
    }

    @Override
    public Observable<String> rushFare(String currentOrder) {
        // The order string is forwarded as given.
        return mOrderApi.rushFare(currentOrder);
    }

    @Override
    public Observable<String> dispatchComplete(HashMap<String, String> cancelOrderArgs) {
        return mOrderApi.dispatchComplete(cancelOrderArgs);
    }

    @Override
    public Observable<OrderEntity> acceptRedistributeOrder(HashMap<String, String> map) {
        return mOrderApi.acceptRedistributeOrder(map);
    }

    @Override
    public Observable<OrderCostEntity> getRealtimeFare(String strId) {
        // Parameter strId is forwarded as given.
        return mOrderApi.getRealtimeFare(strId);
    }

    @Override
    public Observable<String> reqSpecialArrive(String orderId, double gpsDistance) {
        // gpsDistance is forwarded alongside the order id.
        return mOrderApi.reqSpecialArrive(orderId, gpsDistance);
    }

    /**
     * @param status 1 查看 2 确认 3 拒绝
     */
    @Override
    public Observable<String> dealChangeDest(int status, ChangeDestVO vo) {
        // Builds the form map from status and vo; for example status 2 with change id c1 and order
        // o1 gives status=2, changeDestId=c1, orderId=o1. vo must not be null, and a null id from
        // vo goes into the map as a null value.
        HashMap<String, String> params = new HashMap<>();
        params.put("status", String.valueOf(status));
        params.put("changeDestId", vo.getChangeDestId());
        params.put("orderId", vo.getOrderId());
        return mOrderApi.dealChangeDest(params);
    }

    /**
     * Order id and failure text travel as request bodies, with a null failure text sent as an
     * empty string; the file part is built only when saveFile exists and is null otherwise, so
     * saveFile itself must not be null.
     */
    @Override
    public Observable<String> uploadRecording(File saveFile, String orderId, String failureString) {
        // with no recording file (no permission to record) the failure message goes alone
        return mOrderApi.uploadRecording(RetrofitUtil.getRequestBody(orderId),
                RetrofitUtil.getRequestBody(failureString == null ? "" : failureString),
                saveFile.exists() ? RetrofitUtil.getRequestPartRecord("file", saveFile) : null);
    }

    @Override
    public Observable<String> payByAlipay(String order) {
        // Payment requests take the order string and return the server's answer untouched.
        return mOrderApi.payByAlipay(order);
    }

    @Override
    public Observable<String> payByBalance(String order) {
        return mOrderApi.payByBalance(order);
    }

    @Override
    public Observable<WxpayInfo> payByWechat(String order, String spbillCreateIp) {
        // The client IP is passed with the order to build WeChat pay info.
        return mOrderApi.payByWechat(order, spbillCreateIp);
    }

    @Override
    public Observable<OrderEntity> contToServer(String order) {
        // Returns the order entity; the repository caches it after this call.
        return mOrderApi.contToServer(order);
    }

    @Override
    public Observable<OrderEntity> lateBilling(String order) {
        return mOrderApi.lateBilling(order);
    }

    @Override
    public Observable<OrderFareItemVO> reqFareItems(String orderId) {
        // Fare items come back as OrderFareItemVO with no conversion here.
        return mOrderApi.reqFareItems(orderId);
    }

    @Override
    public Observable<String> completeOrder(String orderId) {
        return mOrderApi.completeOrder(orderId);
    }

    //================== 机场/高铁专线 ==================

    public Observable<List<AirRailSiteVO>> getSiteClassesList() {
        // Site list for the air and rail lines; not part of OrderSource.
        return mOrderApi.getSiteClassesList();
    }

    public Observable<String> orderCommit(Map<String, String> params) {
        // The map is forwarded as given to commit the order.
        return mOrderApi.orderCommit(params);
    }

    public Observable<AirRailOrderListVO> getAirRailOrderList(Map<String, Object> params) {
        // This map holds Object values, unlike the String maps used elsewhere, so non-string
        // values can be included.
        return mOrderApi.getAirRailOrderList(params);
    }

    public Observable<String> getSecretNo(Map<String, String> params) {
        return mOrderApi.getSecretNo(params);
    }

    public Observable<AirRailRouteDetailVO> getOrderDetail(String orderId) {
        // Route detail for one order; separate from reqOrderDetail and never cached.
        return mOrderApi.getOrderDetail(orderId);
    }

    public Observable<AirRailRouteDetailVO> getOrderDetailWithoutId() {
        return mOrderApi.getOrderDetailWithoutId();
    }
}
