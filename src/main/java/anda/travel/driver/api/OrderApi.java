/*
 * Retrofit declarations of the driver's order calls, each returning an RxJava 1 Observable of the
 * parsed reply. Every path starts with "token/". Reads use GET with @Query or @QueryMap values in
 * the URL. Actions use form-encoded POST with @Field or @FieldMap values, and one multipart POST
 * uploads a recording. Calls that only report an outcome return Observable<String>; calls that
 * change an order mostly return the updated OrderEntity.
 */
package anda.travel.driver.api;

import anda.travel.driver.data.entity.CancelDesEntity;
import anda.travel.driver.data.entity.ComplainResultEntity;
import anda.travel.driver.data.entity.NewOrderEntity;
import anda.travel.driver.data.entity.OrderCheckEntity;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.entity.OrderEntity;
import anda.travel.driver.data.entity.OrderHomeStatusEntity;
import anda.travel.driver.data.entity.OrderSummaryEntity;
import anda.travel.driver.module.vo.AirRailOrderListVO;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;
import anda.travel.driver.module.vo.AirRailSiteVO;
import anda.travel.driver.module.vo.OrderFareItemVO;
import anda.travel.entity.WxpayInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 订单相关接口，路径相对 ApiConfig.getDriverUrl()（.../driver/api/v1/driver/）。
 */
public interface OrderApi {

    /**
     * nowPage goes into the query string, so reqOrderList(2) requests token/order/list?nowPage=2.
     */
    @GET("token/order/list")
    Observable<List<OrderSummaryEntity>> reqOrderList(@Query("nowPage") int nowPage);

    @GET("token/order/info")
    Observable<OrderEntity> reqOrderDetail(@Query("orderId") String orderId);

    @GET("token/order/home/status")
    Observable<OrderHomeStatusEntity> reqHomeStatus();

    /**
     * Takes no arguments, so every call hits the same URL.
     */
    @GET("token/order/new")
    Observable<NewOrderEntity> reqNewOrder();

    //================== 抢单 & 派单 ==================

    @GET("token/order/grab/check")
    Observable<OrderCheckEntity> reqGrabCheck(@Query("orderId") String orderId);

    /**
     * Each map entry becomes one form field; Retrofit rejects a null key or value with an
     * IllegalArgumentException before any request is sent.
     */
    @FormUrlEncoded
    @POST("token/order/grab")
    Observable<OrderEntity> reqGrab(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("token/order/accept")
    Observable<OrderEntity> acceptOrder(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("token/order/redistribute/accept")
    Observable<OrderEntity> acceptRedistributeOrder(@FieldMap HashMap<String, String> params);

    /**
     * Same form-map shape as the accept calls, but the reply is read as a plain String rather than
     * an order.
     */
    @FormUrlEncoded
    @POST("token/order/refuse")
    Observable<String> refuseOrder(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("token/dispatch/complete")
    Observable<String> dispatchComplete(@FieldMap HashMap<String, String> params);

    //================== 行程 ==================

    @FormUrlEncoded
    @POST("token/order/depart")
    Observable<OrderEntity> reqDepart(@Field("orderId") String orderId);

    /**
     * Retrofit form-encodes the double and the int as text, so a distance of 12.5 and mileType 1
     * are sent as distance=12.5&mileType=1.
     */
    @FormUrlEncoded
    @POST("token/order/arrive")
    Observable<OrderEntity> reqArrive(@Field("orderId") String orderId, @Field("distance") double distance,
                                      @Field("mileType") int mileType);

    /**
     * Sends only the orderId and the distance, under the field name gpsDistance.
     */
    @FormUrlEncoded
    @POST("token/order/special/arrive")
    Observable<String> reqSpecialArrive(@Field("orderId") String orderId, @Field("gpsDistance") double gpsDistance);

    @FormUrlEncoded
    @POST("token/order/pickup")
    Observable<OrderEntity> reqPickUpPas(@Field("orderId") String orderId);

    /**
     * The passenger's mobile number is sent alongside the orderId as a separate form field.
     */
    @FormUrlEncoded
    @POST("token/order/geton")
    Observable<OrderEntity> reqGeton(@Field("passMobile") String passMobile, @Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("token/order/late/billing")
    Observable<OrderEntity> lateBilling(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("token/order/finish")
    Observable<String> reqFinish(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("token/order/complete")
    Observable<String> completeOrder(@Field("orderId") String orderId);

    /**
     * The destination change is passed whole as a field map; its keys are chosen by the caller.
     */
    @FormUrlEncoded
    @POST("token/order/dest/change")
    Observable<String> dealChangeDest(@FieldMap HashMap<String, String> params);

    //================== 取消 & 投诉 ==================

    @FormUrlEncoded
    @POST("token/order/cancel")
    Observable<String> reqCancelOrder(@Field("orderId") String orderId, @Field("reasonCode") int reasonCode,
                                      @Field("reason") String reason);

    /**
     * useType is passed as a string even where it looks numeric.
     */
    @GET("token/order/cancel/description")
    Observable<CancelDesEntity> cancelDescription(@Query("useType") String useType);

    @FormUrlEncoded
    @POST("token/order/complain")
    Observable<String> reqComplainOrder(@Field("orderId") String orderId, @Field("contents") String contents,
                                        @Field("remark") String remark);

    /**
     * Reads the complaint state of one order rather than submitting a complaint.
     */
    @GET("token/order/complain/info")
    Observable<ComplainResultEntity> isComplain(@Query("orderId") String orderId);

    //================== 费用 & 支付 ==================

    @GET("token/order/fare")
    Observable<OrderCostEntity> orderFare(@Query("orderId") String orderId);

    /**
     * Uses the same reply type as orderFare but a separate endpoint.
     */
    @GET("token/order/fare/realtime")
    Observable<OrderCostEntity> getRealtimeFare(@Query("orderId") String orderId);

    @GET("token/order/fare/items")
    Observable<OrderFareItemVO> reqFareItems(@Query("orderId") String orderId);

    /**
     * The fare change goes as a field map and the server answers with the whole order.
     */
    @FormUrlEncoded
    @POST("token/order/fare/update")
    Observable<OrderEntity> reqUpdateFare(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("token/order/fare/confirm")
    Observable<OrderEntity> confirmFare(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("token/order/fare/rush")
    Observable<String> rushFare(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("token/order/server/continue")
    Observable<OrderEntity> contToServer(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("token/order/pay/alipay")
    Observable<String> payByAlipay(@Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("token/order/pay/balance")
    Observable<String> payByBalance(@Field("orderId") String orderId);

    /**
     * The caller supplies the device IP in spbillCreateIp; the reply is parsed into WxpayInfo for
     * the client-side payment step.
     */
    @FormUrlEncoded
    @POST("token/order/pay/wechat")
    Observable<WxpayInfo> payByWechat(@Field("orderId") String orderId, @Field("spbillCreateIp") String spbillCreateIp);

    @Multipart
    @POST("token/order/recording")
    Observable<String> uploadRecording(@Part("orderId") RequestBody orderId, @Part("failure") RequestBody failure,
                                       @Part MultipartBody.Part file);

    //================== 机场/高铁专线 ==================

    @GET("token/airrail/site/classes")
    Observable<List<AirRailSiteVO>> getSiteClassesList();

    /**
     * Takes Map instead of HashMap, so any Map implementation can be passed.
     */
    @FormUrlEncoded
    @POST("token/airrail/order/commit")
    Observable<String> orderCommit(@FieldMap Map<String, String> params);

    /**
     * Map values are Objects turned into query text, so {"nowPage": 1} becomes ?nowPage=1.
     */
    @GET("token/airrail/order/list")
    Observable<AirRailOrderListVO> getAirRailOrderList(@QueryMap Map<String, Object> params);

    /**
     * Form map as for orderCommit; the reply is a bare String.
     */
    @FormUrlEncoded
    @POST("token/airrail/secret/no")
    Observable<String> getSecretNo(@FieldMap Map<String, String> params);

    @GET("token/airrail/route/info")
    Observable<AirRailRouteDetailVO> getOrderDetail(@Query("orderId") String orderId);

    /**
     * Same reply type as getOrderDetail, but with no orderId the server picks the route itself.
     */
    @GET("token/airrail/route/current")
    Observable<AirRailRouteDetailVO> getOrderDetailWithoutId();
}
