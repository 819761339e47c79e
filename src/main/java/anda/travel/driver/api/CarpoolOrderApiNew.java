package anda.travel.driver.api;

import anda.travel.driver.data.entity.CarpoolEndEntity;
import anda.travel.driver.data.entity.CarpoolStartEntity;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 拼车起终点查询（新接口），路径相对 ApiConfig.getDriverVcUrl()（/api/vc/driver/）。
 */
public interface CarpoolOrderApiNew {

    /**
     * 出发城市及商圈
     */
    @POST("token/route/findOriginInfo")
    Observable<List<CarpoolStartEntity>> findOriginInfo();

    /**
     * 目的城市及商圈
     *
     * @param originCity      出发城市
     * @param originBuscircle 出发商圈
     */
    @FormUrlEncoded
    @POST("token/route/findDestInfo")
    Observable<List<CarpoolEndEntity>> findDestInfo(@Field("originCity") String originCity,
                                                    @Field("originBuscircle") String originBuscircle);
}
