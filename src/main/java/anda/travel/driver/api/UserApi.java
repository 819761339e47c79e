package anda.travel.driver.api;

import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.DriverInformationEntity;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface UserApi {

    /**
     * 检验手机与身份证是否一致
     *
     * @param phone 手机号
     * @param idNum 身份证号
     * @return String
     */
    @FormUrlEncoded
    @POST("user/idcard/check")
    Observable<String> validate(@Field("mobile") String phone, @Field("idcard") String idNum);

    /**
     * 重置密码
     *
     * @param map map
     * @return String
     */
    @FormUrlEncoded
    @POST("user/pwd/reset")
    Observable<String> resetPassword(@FieldMap HashMap<String, String> map);

    /**
     * 检查输入密码
     *
     * @param map map
     * @return String
     */
    @FormUrlEncoded
    @POST("token/user/pwd/check")
    Observable<String> checkPassword(@FieldMap HashMap<String, String> map);

    /**
     * 登录
     *
     * @param map map
     * @return anda.travel.driver.data.entity.DriverEntity
     */
    @FormUrlEncoded
    @POST("login")
    Observable<DriverEntity> login(@FieldMap HashMap<String, String> map);

    /**
     * 注销
     *
     * @param map map
     * @return String
     */
    @FormUrlEncoded
    @POST("token/logout")
    Observable<String> logout(@FieldMap HashMap<String, String> map);

    /**
     * 获取验证码
     *
     * @param phone phone
     * @param type  type
     * @return String
     */
    @FormUrlEncoded
    @POST("send/msg")
    Observable<String> sendSmsCode(@Field("mobile") String phone, @Field("key") String type);

    /**
     * 检验验证码并登陆
     *
     * @param map map
     * @return anda.travel.driver.data.entity.DriverEntity
     */
    @FormUrlEncoded
    @POST("idCode/check/login")
    Observable<DriverEntity> checkAndLogin(@FieldMap HashMap<String, String> map);

    /**
     * 获取证件信息
     *
     * @return anda.travel.driver.data.entity.DriverInformationEntity
     */
    @GET("token/user/getInfo")
    Observable<DriverInformationEntity> getDriverFiles();

    /**
     * 修改密码
     *
     * @param map map
     * @return String
     */
    @FormUrlEncoded
    @POST("token/user/pwd/upd")
    Observable<String> updatePassword(@FieldMap HashMap<String, String> map);

    /**
     * 上传司机信息
     *
     * @param args  args
     * @param one   one
     * @param two   two
     * @param three three
     * @return anda.travel.driver.data.entity.DriverInformationEntity
     */
    @Multipart
    @POST("token/user/infoAdd")
    Observable<DriverInformationEntity> uploadDriverInfo(@QueryMap HashMap<String, Object> args,
                                                         @Part MultipartBody.Part one, @Part MultipartBody.Part two, @Part MultipartBody.Part three);

    /**
     * 上传司机信息（多个文件）
     *
     * @param args  args
     * @param parts parts
     * @return anda.travel.driver.data.entity.DriverInformationEntity
     */
    @Multipart
    @POST("token/user/infoAdd")
    Observable<DriverInformationEntity> uploadDriverInfoParts(@QueryMap HashMap<String, Object> args,
                                                              @Part MultipartBody.Part[] parts);

    /**
     * 新增司机信息
     *
     * @param args args
     * @return anda.travel.driver.data.entity.DriverInformationEntity
     */
    @FormUrlEncoded
    @POST("token/user/infoAdd")
    Observable<DriverInformationEntity> addDriverInfo(@FieldMap HashMap<String, Object> args);

    /**
     * 上传录音
     *
     * @param map map
     * @return String
     */
    @FormUrlEncoded
    @POST("token/recording")
    Observable<String> recording(@FieldMap HashMap<String, String> map);

}
