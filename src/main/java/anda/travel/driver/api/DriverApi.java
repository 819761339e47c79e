/*
 * Retrofit interface for the driver service. Annotations on each method pick its relative path and
 * shape the request: GET with query parameters, form-encoded POST fields, or multipart parts. Each
 * method returns an RxJava 1 Observable of the decoded response. Retrofit issues the HTTP request
 * only when the Observable is subscribed, and each new subscription sends the request again. Paged
 * lists take a nowPage parameter. Methods are grouped under banner comments by account, home and
 * duty, vehicle and documents, wallet, evaluation, messages and help, and logs.
 */
package anda.travel.driver.api;

import anda.travel.driver.data.entity.AssessmentEntity;
import anda.travel.driver.data.entity.BankEntity;
import anda.travel.driver.data.entity.BillEntity;
import anda.travel.driver.data.entity.CancelReasonEntity;
import anda.travel.driver.data.entity.CarInsuranceEntity;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.data.entity.CheckStatusEntity;
import anda.travel.driver.data.entity.CommentEntity;
import anda.travel.driver.data.entity.ComplainEntity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.DriverTrainingEntity;
import anda.travel.driver.data.entity.EvaluateEntity;
import anda.travel.driver.data.entity.FeedBackEntity;
import anda.travel.driver.data.entity.HomeEntity;
import anda.travel.driver.data.entity.MessageEntity;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.entity.ProblemEntity;
import anda.travel.driver.data.entity.ProtocolRuleEntity;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.data.entity.TaskDetailEntity;
import anda.travel.driver.data.entity.TaskListEntity;
import anda.travel.driver.data.entity.ToggleConfigEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.entity.VehicleFileEntity;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;
import anda.travel.driver.data.entity.WithdrawaleRecordEntity;
import anda.travel.driver.module.vo.ApplyLoginVO;

import com.zalterix.promote.vo.SysCashChannelVO;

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
 * 司机相关接口，路径相对 ApiConfig.getDriverUrl()（.../driver/api/v1/driver/）。
 * "token/" 开头的接口需要登录凭证。
 */
public interface DriverApi {

    //================== 账号 ==================

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("code/send")
    Observable<String> reqVerifyCode(@Field("mobile") String mobile, @Field("noncestr") String noncestr,
                                     @Field("sign") String sign);

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("code/check")
    Observable<String> verifyCode(@Field("mobile") String mobile, @Field("code") String code,
                                  @Field("type") String type);

    /**
     * 入驻申请信息
     */
    @GET("apply/info")
    Observable<ApplyLoginVO> getApplyInfo(@Query("mobile") String mobile);

    /**
     * 获取司机信息
     */
    @GET("token/user/info")
    Observable<DriverEntity> getUserInfo();

    /**
     * 检查升级
     */
    @GET("version/upgrade")
    Observable<UpgradeEntity> getUpgradeInfo(@Query("version") String version);

    /**
     * 系统配置
     */
    @GET("sys/config")
    Observable<SysConfigEntity> sysConfig();

    /**
     * 协议列表
     */
    @GET("protocol/list")
    Observable<List<ProtocolRuleEntity>> getProtocol();

    /**
     * 功能开关配置
     */
    @GET("token/toggle/config")
    Observable<ToggleConfigEntity> logBtn();

    //================== 首页 & 上下班 ==================

    /**
     * 首页工作信息
     */
    @GET("token/home/info")
    Observable<HomeEntity> reqWorkInfo();

    /**
     * 上班状态，"1" 为上班
     */
    @GET("token/duty/status")
    Observable<String> reqDutyStatus();

    /**
     * 上班（出车），返回上班记录编号
     */
    @FormUrlEncoded
    @POST("token/duty/on")
    Observable<String> reqOnDuty(@FieldMap HashMap<String, String> params);

    /**
     * 下班（收车）
     */
    @POST("token/duty/off")
    Observable<String> reqOffDuty();

    /**
     * 上报在线时长
     */
    @FormUrlEncoded
    @POST("token/duty/log")
    Observable<String> reqDutyLog(@Field("duration") long duration, @Field("appStatus") int appStatus,
                                  @Field("isLogout") boolean isLogout);

    /**
     * 上传人脸照片
     */
    @Multipart
    @POST("token/face/upload")
    Observable<String> uploadFace(@Part MultipartBody.Part file);

    /**
     * 保存听单设置
     */
    @FormUrlEncoded
    @POST("token/listen/setting")
    Observable<String> reqSaveListenerSetting(@Field("remindType") int remindType,
                                              @Field("appointTimeStart") String appointTimeStart,
                                              @Field("appointTimeEnd") String appointTimeEnd,
                                              @Field("listenBaseId") String listenBaseId);

    /**
     * 保存听单车型，返回车型编号
     */
    @FormUrlEncoded
    @POST("token/listen/vehicle")
    Observable<String> reqSaveListenVehicle(@Field("remindType") int remindType,
                                            @Field("listenBaseId") String listenBaseId);

    /**
     * 选择车辆
     */
    @FormUrlEncoded
    @POST("token/vehicle/select")
    Observable<String> selectCar(@Field("vehicleNo") String vehicleNo);

    /**
     * 听单检测推送
     */
    @FormUrlEncoded
    @POST("token/push/test")
    Observable<String> testSystemPush(@FieldMap HashMap<String, String> map);

    //================== 车辆 & 证件 ==================

    @GET("token/vehicle/info")
    Observable<VehicleFileEntity> getCarFiles(@Query("vehicleId") String vehicleId);

    /**
     * Sends every map entry as a form field; Retrofit turns each Object value into its string form
     * and rejects a null value.
     */
    @FormUrlEncoded
    @POST("token/vehicle/infoAdd")
    Observable<VehicleFileEntity> submitCarFiles(@FieldMap HashMap<String, Object> params);

    @Multipart
    @POST("token/vehicle/infoAdd")
    Observable<VehicleFileEntity> submitCarFilesWithParts(@QueryMap HashMap<String, Object> params,
                                                          @Part MultipartBody.Part[] parts);

    /**
     * Returns the logged-in driver's insurance records as a list.
     */
    @GET("token/insurance/list")
    Observable<List<CarInsuranceEntity>> getInsuranceData();

    /**
     * Posts one insurance record as form fields and returns the record as the server saved it.
     */
    @FormUrlEncoded
    @POST("token/insurance/add")
    Observable<CarInsuranceEntity> submitInsuranceData(@FieldMap HashMap<String, Object> params);

    /**
     * Returns the driver's training records.
     */
    @GET("token/training/list")
    Observable<List<DriverTrainingEntity>> getTrainingData();

    /**
     * Posts one training record as form fields and returns the saved record.
     */
    @FormUrlEncoded
    @POST("token/training/add")
    Observable<DriverTrainingEntity> submitTrainingData(@FieldMap HashMap<String, Object> params);

    //================== 钱包 ==================

    @FormUrlEncoded
    @POST("token/bill/list")
    Observable<BillEntity> reqBills(@Field("nowPage") int nowPage, @Field("dateType") int dateType,
                                    @Field("startTime") String start, @Field("endTime") String end,
                                    @Field("type") String type);

    /**
     * Banks that can be chosen for withdrawal; the request has no parameters.
     */
    @GET("token/bank/list")
    Observable<List<BankEntity>> reqBankList();

    /**
     * Withdrawal settings, read before a withdrawal is requested.
     */
    @GET("token/cash/setting")
    Observable<CashSettingEntity> getCashSetting();

    /**
     * Withdrawal channels, decoded into the promote module's SysCashChannelVO.
     */
    @GET("token/cash/channel/list")
    Observable<List<SysCashChannelVO>> listChannel();

    /**
     * 支付宝授权参数
     */
    @GET("token/cash/alipay/auth")
    Observable<String> aliAuth();

    /**
     * Binds an Alipay account; the map holds the fields of the authorization result and is sent as
     * form fields.
     */
    @FormUrlEncoded
    @POST("token/cash/alipay/bind")
    Observable<String> aliBind(@FieldMap Map<String, String> params);

    /**
     * Binds a WeChat account, with fields passed the same way as aliBind.
     */
    @FormUrlEncoded
    @POST("token/cash/wechat/bind")
    Observable<String> wxBind(@FieldMap Map<String, String> params);

    /**
     * Submits a withdrawal request; the fields in the map are sent unchanged as form fields.
     */
    @FormUrlEncoded
    @POST("token/cash/apply")
    Observable<String> withdrawal(@FieldMap HashMap<String, String> params);

    /**
     * Withdrawal history, one page per call, selected by nowPage.
     */
    @GET("token/cash/list")
    Observable<List<WithdrawaleRecordEntity>> widthdrawalRecord(@Query("nowPage") int nowPage);

    /**
     * Details of one withdrawal, selected by cashId.
     */
    @GET("token/cash/info")
    Observable<WithdrawalDetailsEntity> getWithdrawalInfo(@Query("cashId") String cashId);

    //================== 评价 & 考核 ==================

    @GET("token/evaluate/info")
    Observable<EvaluateEntity> getEvaluates();

    /**
     * Evaluations from yesterday, paged by nowPage.
     */
    @GET("token/evaluate/yesterday")
    Observable<List<CommentEntity>> getYesterdayEvaluates(@Query("nowPage") int nowPage);

    /**
     * Both bounds are passed as query strings in whatever format the caller gives; nothing here
     * checks or formats them.
     */
    @GET("token/assessment")
    Observable<AssessmentEntity> reqAssessment(@Query("startTime") String startTime,
                                               @Query("endTime") String endTime);

    /**
     * Fetches the driver's check status; the request has no parameters.
     */
    @GET("token/status/check")
    Observable<CheckStatusEntity> checkStatus();

    //================== 消息 & 帮助 ==================

    @GET("token/message/list")
    Observable<List<MessageEntity>> getMsgList(@Query("nowPage") int nowPage);

    /**
     * POST with no body and no parameters, so the request names no particular message.
     */
    @POST("token/message/delete")
    Observable<String> deleteMsg();

    /**
     * Notices come back as one unpaged list.
     */
    @GET("token/notice/list")
    Observable<List<NoticeEntity>> getNoticeList();

    /**
     * The driver's earlier feedback, paged by nowPage.
     */
    @GET("token/feedback/list")
    Observable<List<FeedBackEntity>> getFeedbacks(@Query("nowPage") int nowPage);

    /**
     * Sends the feedback text as the single form field content.
     */
    @FormUrlEncoded
    @POST("token/feedback/add")
    Observable<String> addFeedback(@Field("content") String content);

    /**
     * Help questions as one list.
     */
    @GET("token/problem/list")
    Observable<List<ProblemEntity>> getProblems();

    /**
     * Cancel reasons; type is passed as a query value that selects which set the server returns.
     */
    @GET("token/cancel/reason/list")
    Observable<List<CancelReasonEntity>> reqCancelMsg(@Query("type") int type);

    /**
     * Complaint tags, chosen by type in the same way as the cancel reasons.
     */
    @GET("token/complain/tag/list")
    Observable<List<ComplainEntity>> reqComplainMsg(@Query("type") int type);

    /**
     * Payment types as one list.
     */
    @GET("token/paytype/list")
    Observable<List<PayTypeEntity>> getPayTypeList();

    /**
     * Task list; getTaskDetail takes an id to fetch one task.
     */
    @GET("token/task/list")
    Observable<List<TaskListEntity>> getTaskList();

    @GET("token/task/info")
    Observable<TaskDetailEntity> getTaskDetail(@Query("id") String id);

    //================== 日志 ==================

    @Multipart
    @POST("token/log/upload")
    Observable<String> uploadLogFile(@Part("fileName") RequestBody fileName, @Part MultipartBody.Part logFile);

    /**
     * Sends the order id as a text part named orderId next to the navigation log file part, which
     * carries its own form-data name.
     */
    @Multipart
    @POST("token/log/navi/upload")
    Observable<String> uploadNaviLogFile(@Part("orderId") RequestBody orderId, @Part MultipartBody.Part logFile);
}
