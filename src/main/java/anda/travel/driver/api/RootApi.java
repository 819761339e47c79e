package anda.travel.driver.api;

import anda.travel.driver.data.entity.SafeAdEntity;
import anda.travel.driver.data.entity.WithdrawRuleEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface RootApi {
    /**
     * 上报温度
     *
     * @param url         url
     * @param temperature 温度
     * @return Boolean
     */
    @POST
    Observable<Boolean> reportTemperature(@Url String url, @Query("temperature") String temperature);

    /**
     * ping
     *
     * @param url url
     * @return Boolean
     */
    @POST
    Observable<Boolean> ping(@Url String url);

    /**
     * 获取安全提醒
     *
     * @param url      url
     * @param warnType warnType
     * @return anda.travel.driver.data.entity.SafeAdEntity
     */
    @GET
    Observable<SafeAdEntity> getSafeAd(@Url String url, @Query("warnType") String warnType);


    /**
     * 获取提现规则
     *
     * @return Observable
     */
    @GET("zalterix-netcar-rest-driver/netcar/driver/api/v1/driver/token/h5/WithdrawRule")
    Observable<List<WithdrawRuleEntity>> withdrawRule();
}
