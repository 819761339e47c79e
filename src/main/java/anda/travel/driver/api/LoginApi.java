package anda.travel.driver.api;

import anda.travel.driver.data.entity.DriverEntity;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 登录&退出
 */
public interface LoginApi {

    /**
     * 登录
     *
     * @return 用户信息
     */
    @FormUrlEncoded
    @POST("token")
    Observable<DriverEntity> login(@FieldMap HashMap<String, String> fields);

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("logout")
    Observable<String> logout(@FieldMap HashMap<String, String> fields);
}
