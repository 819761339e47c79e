package anda.travel.driver.api;

import anda.travel.driver.data.entity.CarpoolHomeEntity;
import anda.travel.driver.data.entity.CarpoolOrderEntity;
import anda.travel.driver.data.entity.CarpoolOrderSummaryEntity;
import anda.travel.driver.data.entity.CityEntity;
import anda.travel.driver.data.entity.GrabOrderEntity;
import anda.travel.driver.data.entity.RouteEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths are relative and resolve against the Retrofit base URL, which must end in "/". The field
 * names must match the server's, such as dirOrderId and pasOrderId. addAppotime sends routeId,
 * deparTime, seat and fare in that order, and addRealtime also sends fare.
 */
public interface CarpoolOrderApi {

    /**
     * 获取拼车接单首页数据
     */
    @POST("token/order/pool/home.yueyue")
    Observable<CarpoolHomeEntity> getHome();

    /**
     * 获取出发城市
     */
    @POST("token/route/findOriginCitys.yueyue")
    Observable<List<CityEntity>> findOriginCitys();

    /**
     * 获取拼车接单订单列表
     *
     * @param nowPage 页码
     */
    @FormUrlEncoded
    @POST("token/order/pool/list.yueyue")
    Observable<List<CarpoolOrderSummaryEntity>> getOrderList(@Field("nowPage") int nowPage);

    /**
     * 获取拼车订单详情
     *
     * @param orderId 订单号
     */
    @FormUrlEncoded
    @POST("token/order/pool/info.yueyue")
    Observable<CarpoolOrderEntity> getOrderInfo(@Field("orderId") String orderId);

    /**
     * 获取拼车路线
     *
     * @param originCity 出发城市
     */
    @FormUrlEncoded
    @POST("token/route/route.yueyue")
    Observable<List<RouteEntity>> getRoute(@Field("originCity") String originCity);

    /**
     * 预约出发
     *
     * @param routeId  路线ID
     * @param deparTime 预约时间
     * @param fare     预约费用
     * @Param seat 预约座位数
     */
    @FormUrlEncoded
    @POST("token/order/pool/addAppotime.yueyue")
    Observable<CarpoolOrderEntity> addAppotime(@Field("routeId") String routeId, @Field("deparTime") long deparTime, @Field("seat") int seat, @Field("fare") double fare);

    /**
     * 即时出发
     *
     * @param routeId 路线ID
     * @Param seat 预约座位数
     */
    @FormUrlEncoded
    @POST("token/order/pool/addRealtime.yueyue")
    Observable<CarpoolOrderEntity> addRealtime(@Field("routeId") String routeId, @Field("seat") int seat, @Field("fare") double fare);

    /**
     * 预约座位
     *
     * @param orderId 订单ID
     * @param resSeat 预约座位
     */
    @FormUrlEncoded
    @POST("token/order/pool/resSeat.yueyue")
    Observable<String> reserveSeat(@Field("orderId") String orderId, @Field("resSeat") Integer resSeat);

    /**
     * 司机取消拼车
     *
     * @param orderId 订单ID
     * @param reason  取消原因
     */
    @FormUrlEncoded
    @POST("token/route/upPoolDriCancel.yueyue")
    Observable<String> cancelDriverPool(@Field("dirOrderId") String orderId, @Field("reason") String reason);

    /**
     * 抢单大厅订单列表
     *
     * @param nowPage 页码
     */
    @FormUrlEncoded
    @POST("token/order/pool/grabOrderList.yueyue")
    Observable<List<GrabOrderEntity>> grabOrderList(@Field("originCity") String originCity, @Field("nowPage") int nowPage);

    /**
     * 推送到达乘客上车点
     *
     * @param orderId 订单ID
     */
    @FormUrlEncoded
    @POST("token/route/upArrivePas.yueyue")
    Observable<String> upArrivePas(@Field("pasOrderId") String orderId);

    /**
     * 获取路线详情
     *
     * @param routeId 路线ID
     */
    @FormUrlEncoded
    @POST("token/route/findRoute.yueyue")
    Observable<RouteEntity> reRoute(@Field("id") String routeId);

    /**
     * 推送已接到乘客
     *
     * @param orderId 订单ID
     */
    @FormUrlEncoded
    @POST("token/route/upReceivedPas.yueyue")
    Observable<String> upReceivedPas(@Field("pasOrderId") String orderId);

    /**
     * 推送开始行程
     *
     * @param orderId 订单ID
     */
    @FormUrlEncoded
    @POST("token/route/upTripStart.yueyue")
    Observable<String> upTripStart(@Field("dirOrderId") String orderId);

}
