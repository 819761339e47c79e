/*
 * Implements UserSource as the network-backed source. Most remote methods pass their arguments
 * straight to one of the injected API interfaces and return the resulting RxJava Observable
 * without subscribing, so no request is made until a caller subscribes. A few methods do more
 * before delegating: reqVerifyCode signs the request with getClientSign, the insurance and
 * training submissions pack their arguments into maps under server field names, and getUserInfo
 * reuses one shared Observable for three seconds, which refreshUserInfo clears. Accessors for
 * values kept on the device have empty bodies or return null, false or zero, so this class holds
 * no such state.
 */
package anda.travel.driver.data.user.remote;

import anda.travel.driver.api.AreaApi;
import anda.travel.driver.api.DriverApi;
import anda.travel.driver.api.ExtensionApi;
import anda.travel.driver.api.LoginApi;
import anda.travel.driver.api.RootApi;
import anda.travel.driver.api.UserApi;
import anda.travel.driver.config.CodeType;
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
import anda.travel.driver.data.entity.DriverInformationEntity;
import anda.travel.driver.data.entity.DriverTrainingEntity;
import anda.travel.driver.data.entity.EvaluateEntity;
import anda.travel.driver.data.entity.FeedBackEntity;
import anda.travel.driver.data.entity.HomeEntity;
import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.driver.data.entity.MessageEntity;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.data.entity.ProblemEntity;
import anda.travel.driver.data.entity.ProtocolRuleEntity;
import anda.travel.driver.data.entity.SafeAdEntity;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.data.entity.TaskDetailEntity;
import anda.travel.driver.data.entity.TaskListEntity;
import anda.travel.driver.data.entity.ToggleConfigEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.entity.VehicleFileEntity;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;
import anda.travel.driver.data.entity.WithdrawaleRecordEntity;
import anda.travel.driver.data.user.UserSource;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.socket.utils.InfoUtils;
import anda.travel.utils.SP;
import anda.travel.utils.security.EncryptionUtil;

import android.content.Context;

import com.zalterix.promote.vo.ExtensionConfigVO;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * @Description 远端数据源
 */

public class UserRemoteSource implements UserSource {

    /**
     * Main API for driver, vehicle, bill, message and withdrawal calls; most pass-through methods
     * below use it.
     */
    private final DriverApi mDriverApi;
    /**
     * Called with explicit relative request paths (temperature and safe-warning endpoints) and for
     * the withdrawal rules.
     */
    private final RootApi mRootApi;
    /**
     * 用户Api
     */
    private final UserApi mUserApi;
    /**
     * 应用上下文
     */
    private final Context mContext;

    /**
     * 用户登录相关api
     */
    private final LoginApi mUserLoginApi;

    /**
     * 拉新配置api
     */
    private final ExtensionApi mExtensionApi;

    /**
     * 地区相关
     */
    private final AreaApi mAreaApi;
    /**
     * 最后一次获取个人信息的时间戳
     */
    private long mLastGetUserInfoStamp;
    /**
     * Shared Observable that getUserInfo hands back while it is younger than three seconds; null
     * means the next getUserInfo builds a new one.
     */
    private Observable<DriverEntity> mShareGetUserInfoObservable;

    /**
     * Injected through UserRemoteSource_Factory; it only stores the references and starts no
     * network call.
     */
    @Inject
    UserRemoteSource(DriverApi driverApi,
                     RootApi rootApi,
                     Context context,
                     UserApi userApi,
                     LoginApi userLoginApi,
                     ExtensionApi extensionApi,
                     AreaApi areaApi
    ) {
        mDriverApi = driverApi;
        mRootApi = rootApi;
        mUserApi = userApi;
        mContext = context;
        mUserLoginApi = userLoginApi;
        mExtensionApi = extensionApi;
        mAreaApi = areaApi;
    }

    // 客户端鉴权字段
    public static String getClientSign(String mobile, String noncestr) {
        // The field order and separators are fixed as mobile, noncestr, then key; changing any
        // character of signContent changes the resulting sign.
        String signContent =
                "mobile=" + mobile + "&noncestr=" + noncestr + "&key=" + "CLIENT_SIGN_KEY";
        // The digest string is uppercased before it is returned, so the same mobile and noncestr
        // always give the same sign.
        return EncryptionUtil.digest(signContent).toUpperCase();
    }

    @Override
    public void setUserInfo(DriverEntity driverEntity) {

    }

    @Override
    public void setNetworkStatus(boolean isDisconnect) {

    }

    @Override
    public boolean isLogin() {
        return false;
    }

    @Override
    public String getUserid() {
        return null;
    }

    @Override
    public String getLocalDriverid() {
        return null;
    }

    @Override
    public int getMileType() {
        return 0;
    }

    @Override
    public boolean isOnSetting() {
        return false;
    }

    @Override
    public void setIsOnSetting(boolean onSetting) {

    }

    @Override
    public SP getSP() {
        return null;
    }


    @Override
    public List<NoticeEntity> getLocalNoticeList() {
        return null;
    }

    @Override
    public void setLocalNoticeList(List<NoticeEntity> noticeList) {

    }

    @Override
    public List<BankEntity> getBankListFromLocal() {
        return null;
    }

    @Override
    public void setBankListToLocal(List<BankEntity> bankList) {

    }


    @Override
    public void setTempDriverEntity(DriverEntity driverEntity) {

    }

    @Override
    public DriverEntity getTempDriverEntity() {
        return null;
    }

    @Override
    public DriverEntity getUserInfoFromLocal() {
        return null;
    }

    @Override
    public void setFAQList(List<ProblemEntity> problems) {

    }

    @Override
    public List<ProblemEntity> getFAQList() {
        return null;
    }

    @Override
    public List<PayTypeEntity> getLocalPayTypeList() {
        return null;
    }

    @Override
    public void setLocalPayTypeList(List<PayTypeEntity> payTypeList) {

    }

    @Override
    public void setCancelMsgList(List<CancelReasonEntity> datas) {

    }

    @Override
    public List<CancelReasonEntity> getCancelMsgList() {
        return null;
    }

    @Override
    public void setComplainMsgList(List<ComplainEntity> datas) {

    }

    @Override
    public List<ComplainEntity> getComplainMsgList() {
        return null;
    }

    @Override
    public void setToggleConfigEntity(ToggleConfigEntity data) {

    }

    @Override
    public ToggleConfigEntity getToggleConfigEntity() {
        return null;
    }

    @Override
    public void setIsDependDriver(int isDependDriver) {

    }

    @Override
    public boolean getIsDependDriver() {
        return false;
    }

    @Override
    public void setReportAll(boolean isEnable) {

    }

    @Override
    public boolean isReportAll() {
        return false;
    }

    @Override
    public Observable<String> checkPwd(String pwd) {
        return null;
    }

    @Override
    public Observable<VehicleFileEntity> getCarFiles() {
        // The vehicle id is read from the InfoUtils singleton when getCarFiles is called, not when
        // the Observable is subscribed, so a later vehicle change does not affect an Observable
        // already built.
        return mDriverApi.getCarFiles(InfoUtils.getInstance().getVehicleId());
    }

    @Override
    public Observable<DriverInformationEntity> getDriverFiles() {
        return mUserApi.getDriverFiles();
    }

    @Override
    public Observable<DriverEntity> reqLogin(HashMap<String, String> map) {
        return null;
    }

    @Override
    public void setCurrentLocation(LocationEntity location) {

    }

    @Override
    public void setDebugEmulator(boolean isDebugEmulator) {

    }

    @Override
    public boolean getDebugEmulator() {
        return false;
    }

    @Override
    public LocationEntity getCurrentLocation() {
        return null;
    }

    @Override
    public String getProvince() {
        return null;
    }

    @Override
    public String getCity() {
        return null;
    }

    @Override
    public void saveProvince(String str) {

    }

    @Override
    public void saveCity(String str) {

    }

    @Override
    public List<AddressVO> getHistoryAddr() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Boolean> upload(String json) {
        // The two string parts join into one relative path ending in token/temperature/record; the
        // json string is sent with it unchanged.
        return mRootApi.reportTemperature("zalterix-netcar-rest-driver/netcar/driver" +
                "/api/v1/driver/token/temperature/record", json);
    }

    @Override
    public Observable<Boolean> getVerify() {
        // Uses the same path prefix as upload but ends in temperature/verify, and sends no body.
        return mRootApi.ping("zalterix-netcar-rest-driver/netcar/driver" +
                "/api/v1/driver/token/temperature/verify");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<String> reqLogout() {
        // Delegates to the map overload with an empty map, so the logout request carries no extra
        // parameters.
        return reqLogout(new HashMap<>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<String> validate(String mobile, String idcard) {
        return null;
    }

    @Override
    public Observable<String> reqVerifyCode(String mobile) {
        // The current time in milliseconds is used both as the noncestr parameter and inside the
        // sign. For example, with time t the signed content is
        // mobile=<mobile>&noncestr=<t>&key=CLIENT_SIGN_KEY, and t is sent alongside so the two
        // match.
        String time = "" + System.currentTimeMillis();
        return mDriverApi.reqVerifyCode(mobile, time, getClientSign(mobile, time));
    }

    @Override
    public Observable<String> sendCode(String mobile) {
        // The second argument is the fixed string netcar_driver, whatever the caller passes.
        return mUserApi.sendSmsCode(mobile, "netcar_driver");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<UpgradeEntity> getUpgradeInfo(String version) {
        return null;
    }

    @Override
    public Observable<String> verifyCode(String mobile, String code) {
        // Always passes the MODIFY code type, so this check is tied to that type and not to login
        // or registration codes.
        return mDriverApi.verifyCode(mobile, code, CodeType.MODIFY.getType());
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<String> resetPwd(String mobile, String code, String
            idcard, String password) {
        return null;
    }

    @Override
    public Observable<String> reqLogout(HashMap<String, String> map) {
        return mUserLoginApi.logout(map);
    }

    @Override
    public Observable<DriverEntity> checkAndLogin(HashMap<String, String> map) {
        return mUserApi.checkAndLogin(map);
    }

    @Override
    public Observable<String> recording(HashMap<String, String> map) {
        return mUserApi.recording(map);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<String> resetPw(String newPsw, String oldPsw) {
        return null;
    }

    @Override
    public Observable<HomeEntity> reqWorkInfo() {
        return mDriverApi.reqWorkInfo();
    }

    @Override
    public Observable<BillEntity> reqBills(int nowPage, int dateType, String start, String end,
                                           String type) {
        // Every filter is forwarded unchanged; paging and date handling depend on the API.
        return mDriverApi.reqBills(nowPage, dateType, start, end,
                type);
    }

    @Override
    public Observable<CheckStatusEntity> checkStatus() {
        return mDriverApi.checkStatus();
    }

    @Override
    public Observable<List<BankEntity>> reqBankList() {
        return mDriverApi.reqBankList();
    }

    @Override
    public Observable<String> testSystemPush(HashMap<String, String> map) {
        return mDriverApi.testSystemPush(map);
    }


    @Override
    public Observable<List<MessageEntity>> getMsgList(final int nowPage) {
        return mDriverApi.getMsgList(nowPage);
    }

    @Override
    public Observable<String> deleteMsg() {
        return mDriverApi.deleteMsg();
    }

    @Override
    public Observable<DriverInformationEntity> submitDriverFiles(HashMap<String, Object> params) {
        return mUserApi.addDriverInfo(params);
    }

    @Override
    public Observable<DriverInformationEntity> submitDriverFiles(HashMap<String, Object> map, MultipartBody
            .Part[] part) {
        // This overload sends the map together with multipart file parts, while the one above
        // sends the map alone.
        return mUserApi.uploadDriverInfoParts(map, part);
    }

    @Override
    public Observable<VehicleFileEntity> submitCarFilesP(HashMap<String, Object> map, MultipartBody.Part[]
            part) {
        return mDriverApi.submitCarFilesWithParts(map, part);
    }

    @Override
    public Observable<VehicleFileEntity> submitCarFilesP(HashMap<String, Object> params) {
        return mDriverApi.submitCarFiles(params);
    }

    @Override
    public Observable<List<WithdrawRuleEntity>> withdrawRule() {
        return mRootApi.withdrawRule();
    }

    @Override
    public Observable<String> withdrawal(HashMap<String, String> map) {
        return mDriverApi.withdrawal(map);
    }

    @Override
    public Observable<EvaluateEntity> getEvaluates() {
        return mDriverApi.getEvaluates();
    }

    @Override
    public Observable<AssessmentEntity> reqAssessment(String startTime, String
            endTime) {
        return mDriverApi.reqAssessment(startTime, endTime);
    }

    @Override
    public Observable<List<CommentEntity>> getYesterdayEvaluates(int page) {
        return mDriverApi.getYesterdayEvaluates(page);
    }

    @Override
    public Observable<List<NoticeEntity>> getNoticeList() {
        return mDriverApi.getNoticeList();
    }

    @Override
    public Observable<List<FeedBackEntity>> getFeedbacks(int page) {
        return mDriverApi.getFeedbacks(page);
    }

    @Override
    public Observable<String> addFeedback(final String content) {
        return mDriverApi.addFeedback(content);
    }

    @Override
    public Observable<List<ProblemEntity>> getProblems() {
        return mDriverApi.getProblems();
    }

    @Override
    public Observable<List<CancelReasonEntity>> reqCancelMsg() {
        // A fixed argument of 0 is passed; callers cannot choose another value through this
        // method.
        return mDriverApi.reqCancelMsg(0);
    }

    @Override
    public Observable<List<ComplainEntity>> reqComplainMsg() {
        // Same fixed 0 argument as reqCancelMsg.
        return mDriverApi.reqComplainMsg(0);
    }

    @Override
    public Observable<ToggleConfigEntity> logBtn() {
        return mDriverApi.logBtn();
    }

    @Override
    public Observable<String> selectCar(String vehicleNo) {
        return mDriverApi.selectCar(vehicleNo);
    }

    @Override
    public Observable<CashSettingEntity> getCashSetting() {
        return mDriverApi.getCashSetting();
    }

    @Override
    public Observable<SysConfigEntity> sysConfig() {
        return mDriverApi.sysConfig();
    }

    @Override
    public Observable<ExtensionConfigVO> getExtensionConfig() {
        // The config request always passes the fixed value 1.
        return mExtensionApi.getExtensionConfig(1);
    }

    @Override
    public Observable<List<PayTypeEntity>> getPayTypeList() {
        return mDriverApi.getPayTypeList();
    }

    @Override
    public Observable<List<ProtocolRuleEntity>> getProtocol() {
        return mDriverApi.getProtocol();
    }

    /**
     * 弹出提示弹窗接口
     */
    @Override
    public Observable<SafeAdEntity> reqAd() {
        // The request path and the value 2 are fixed, so every caller gets the same query.
        return mRootApi.getSafeAd("netcar/driver/api/v1/driver/safeWarn/query", "2");
    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshUserInfo() {
        // Clearing the cached Observable makes the next getUserInfo call build a fresh request
        // even inside the three-second window.
        mShareGetUserInfoObservable = null;
    }

    // 3 秒内的重复请求共用同一个 Observable
    @Override
    public Observable<DriverEntity> getUserInfo() {
        // A new request is built when nothing is cached or the stamp is more than 3000 ms old. For
        // example, with the stamp at 10000, a call at 12000 checks 13000 < 12000, which is false,
        // so the cached Observable is reused; a call at 13001 builds a new one.
        if (mShareGetUserInfoObservable == null ||
                mLastGetUserInfoStamp + 3 * 1000 < System.currentTimeMillis()) {
            // The stamp marks when the Observable was built, not when the response arrived, so the
            // window counts from the first call.
            mLastGetUserInfoStamp = System.currentTimeMillis();

            // share lets subscribers that overlap in time use one upstream request. A subscriber
            // that arrives after that request has finished, even within three seconds, causes a
            // new request.
            mShareGetUserInfoObservable = mDriverApi.getUserInfo().share();
        }
        return mShareGetUserInfoObservable;
    }

    @Override
    public Observable<DriverEntity> getUserInfoFromRemote() {
        // Goes through the same three-second cache as getUserInfo, so both names share one
        // in-flight request.
        return getUserInfo();
    }

    @Override
    public Observable<WithdrawalDetailsEntity> getWithdrawalInfo(String cashId) {
        return mDriverApi.getWithdrawalInfo(cashId);
    }

    @Override
    public Observable<List<WithdrawaleRecordEntity>> widthdrawalRecord(int currentPage) {
        return mDriverApi.widthdrawalRecord(currentPage);
    }

    @Override
    public Observable<TaskDetailEntity> getTaskDetail(String id) {
        return mDriverApi.getTaskDetail(id);
    }

    @Override
    public Observable<List<TaskListEntity>> getTaskList() {
        return mDriverApi.getTaskList();
    }

    @Override
    public Observable<List<CarInsuranceEntity>> getInsuranceData() {
        return mDriverApi.getInsuranceData();
    }

    @Override
    public Observable<CarInsuranceEntity> submitInsuranceData(String company, String policyNumber, String policyKind, String premium, String startDate, String endDate) {
        // Each argument is stored under the server's field name: company as insurCom, policy
        // number as insurNum, kind as insurType, premium as insurCount, and the start and end
        // dates as insurEff and insurExp.
        HashMap<String, Object> map = new HashMap<>();
        map.put("insurCom", company); //保险公司
        map.put("insurNum", policyNumber); //保险单号
        map.put("insurType", policyKind); //保单种类
        map.put("insurCount", premium); //保险金额
        map.put("insurEff", startDate); //生效时间
        map.put("insurExp", endDate); //过期时间

        return mDriverApi.submitInsuranceData(map);
    }

    @Override
    public Observable<List<DriverTrainingEntity>> getTrainingData() {
        return mDriverApi.getTrainingData();
    }

    @Override
    public Observable<DriverTrainingEntity> submitTrainingData(String courseName, String courseDate, String startTime, String endTime, String hours) {
        // The field names here differ from the parameter names: endTime is sent as stopTime and
        // hours as duration.
        HashMap<String, Object> map = new HashMap<>();
        map.put("courseName", courseName); //名称
        map.put("courseDate", courseDate); //日期
        map.put("startTime", startTime); //开始时间
        map.put("stopTime", endTime); //结束时间
        map.put("duration", hours); //课时
        return mDriverApi.submitTrainingData(map);
    }

}
