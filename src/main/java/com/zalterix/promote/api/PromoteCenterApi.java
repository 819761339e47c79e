/*
 * Declares the promotion centre's backend calls as Retrofit methods that each return an RxJava 2
 * Observable. GET methods send their arguments as query parameters, and the @FormUrlEncoded POSTs
 * send theirs as form fields. Paths have no leading slash, so Retrofit resolves them under the
 * base URL's last directory, which must therefore end with a slash. Methods taking a @FieldMap
 * post whatever keys the caller puts in the map; Retrofit rejects null keys and null values there.
 */
package com.zalterix.promote.api;

import com.zalterix.promote.vo.CashConfigVO;
import com.zalterix.promote.vo.ExtensionConfigVO;
import com.zalterix.promote.vo.ExtensionRecordPageVO;
import com.zalterix.promote.vo.MemberCashPageVO;
import com.zalterix.promote.vo.MemberVO;
import com.zalterix.promote.vo.OrderPageVO;
import com.zalterix.promote.vo.RuleConfigVO;
import com.zalterix.promote.vo.SysCashChannelVO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 推广中心接口 (RxJava 2), relative to ApiConstants.URL.PROMOTE_PATH.
 */
public interface PromoteCenterApi {

    /** 获取会员信息 **/
    @GET("member/token/getMemberInfo")
    Observable<MemberVO> getMemberInfo(@Query("userId") String userId);

    /** 申请成为推广员 **/
    @FormUrlEncoded
    @POST("member/token/apply")
    Observable<String> apply(@Field("source") String source);

    /** 拉取规则配置 **/
    @GET("member/token/getRuleConfig")
    Observable<RuleConfigVO> getRuleConfig();

    /** 拉取提现渠道 **/
    @GET("member/token/getCashChannels")
    Observable<List<SysCashChannelVO>> getCashChannels();

    /**
     * Takes no parameters and hands back the response as a plain String rather than a VO, so the
     * subscriber does any parsing.
     */
    @GET("member/token/getShareInfo")
    Observable<String> getShareInfo();

    /** 获取推广配置 **/
    @GET("member/token/getExtensionConfig")
    Observable<ExtensionConfigVO> getExtensionConfig(@Query("source") int source);

    /** 获取提现配置 **/
    @GET("member/token/getCashConfig")
    Observable<CashConfigVO> getCashConfig();

    /** 提现 **/
    @FormUrlEncoded
    @POST("member/token/withdrawCash")
    Observable<String> withdrawCash(@FieldMap Map<String, Object> params);

    /**
     * The posted field names are the map's keys, so the caller's map alone decides what is sent.
     */
    @FormUrlEncoded
    @POST("member/token/submitCode")
    Observable<String> submitCode(@FieldMap Map<String, Object> params);

    /**
     * Posts a caller-built form in the same way as submitCode, with the map keys as field names.
     */
    @FormUrlEncoded
    @POST("member/token/checkCode")
    Observable<String> checkCode(@FieldMap Map<String, Object> params);

    /** 获取推广记录 **/
    @FormUrlEncoded
    @POST("member/token/getExtensionRecords")
    Observable<ExtensionRecordPageVO> getExtensionRecords(@FieldMap Map<String, Object> params);

    /** 订单分页 **/
    @FormUrlEncoded
    @POST("member/token/getOrderPage")
    Observable<OrderPageVO> getOrderPage(@FieldMap Map<String, Object> params);

    /** 用户提现记录分页 **/
    @FormUrlEncoded
    @POST("member/token/getMemberCashPage")
    Observable<MemberCashPageVO> getMemberCashPage(@FieldMap Map<String, Object> params);

    /** 支付宝授权信息 **/
    @GET("member/token/getAuthInfo")
    Observable<String> getAuthInfo();

    /** 绑定微信 **/
    @FormUrlEncoded
    @POST("member/token/bindWechat")
    Observable<String> bindWechat(@Field("code") String code);

    /** 绑定支付宝 **/
    @FormUrlEncoded
    @POST("member/token/bindAlipay")
    Observable<String> bindAlipay(@Field("code") String code);
}
