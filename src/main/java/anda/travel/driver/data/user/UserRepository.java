/*
 * Serves as the single access point for driver account data. It sends requests to the remote
 * source or straight to the Driver, User and Login APIs, and uses rx doOnNext side effects to copy
 * results into the local source, an SP store or in-memory fields before subscribers see them.
 * Login replies pass through onLoginResult or saveLogin, which set the request token and the
 * stored driver; logout clears them only after the server replies. Cached lists follow one
 * pattern: a request method fetches and stores, and a plain getter reads the stored copy. Nothing
 * is saved unless the returned Observable is subscribed.
 */
package anda.travel.driver.data.user;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.api.LoginApi;
import anda.travel.driver.api.UserApi;
import anda.travel.driver.config.LoginStatus;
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
import anda.travel.driver.data.entity.SysProhibitedAreaVO;
import anda.travel.driver.data.entity.TaskDetailEntity;
import anda.travel.driver.data.entity.TaskListEntity;
import anda.travel.driver.data.entity.ToggleConfigEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.entity.VehicleFileEntity;
import anda.travel.driver.data.entity.WithdrawRuleEntity;
import anda.travel.driver.data.entity.WithdrawalDetailsEntity;
import anda.travel.driver.data.entity.WithdrawaleRecordEntity;
import anda.travel.driver.data.user.local.UserLocalSource;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.driver.data.user.remote.UserRemoteSource;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.ApplyLoginVO;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SP;

import com.amap.api.maps.model.LatLng;
import com.zalterix.promote.vo.ExtensionConfigVO;
import com.zalterix.promote.vo.SysCashChannelVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * 司机数据仓库：网络请求交给远端数据源（登录、密码等直接调用接口），登录信息、缓存列表和设置
 * 保存在本地数据源，登录凭证交给 RetrofitRequestTool（所有请求都带上它）。
 */
@Singleton
public class UserRepository implements UserSource {

    /**
     * SP keys for stored values. Renaming one makes anything saved under the old name unreadable.
     * The account and the temp account use separate keys, so saving one never overwrites the
     * other.
     */
    private static final String KEY_ACCOUNT = "ACCOUNT";
    private static final String KEY_TEMP_ACCOUNT = "TEMP_ACCOUNT";
    /**
     * Volume keys: both sizes read back as 0, and the volume type as false, when nothing was
     * saved.
     */
    private static final String KEY_SYSTEM_VOLUME = "SYSTEM_VOLUME_SIZE";
    private static final String KEY_IMMOBILIZATION_VOLUME = "immobilization_volume_size";
    private static final String KEY_VOLUME_TYPE = "volume_type";

    private final UserLocalSource mLocalSource;
    private final UserRemoteSource mRemoteSource;
    /**
     * Used directly for the account and volume keys; getSP() returns the local source's SP
     * instead, not this field.
     */
    private final SP mSP;
    private final DriverApi mDriverApi;
    private final UserApi mUserApi;
    private final LoginApi mLoginApi;

    /**
     * Held only in this object's memory and never written to the local source, so each starts as
     * null and lives only as long as the instance.
     */
    private LatLng mLatLng;
    private List<SysProhibitedAreaVO> mAreaList;
    private List<WithdrawRuleEntity> mWithdrawRules;

    @Inject
    public UserRepository(UserLocalSource localSource, UserRemoteSource remoteSource, SP sp,
                          DriverApi driverApi, UserApi userApi, LoginApi loginApi) {
        mLocalSource = localSource;
        mRemoteSource = remoteSource;
        mSP = sp;
        mDriverApi = driverApi;
        mUserApi = userApi;
        mLoginApi = loginApi;
    }

    //================== 登录 & 账号 ==================

    /**
     * 密码登录。首次登录的司机只暂存（需先设置密码），其他司机保存登录凭证和司机信息。
     */
    @Override
    public Observable<DriverEntity> reqLogin(HashMap<String, String> map) {
        // The doOnNext step runs only when a subscriber is attached and the API emits; on error it
        // is skipped and stored login state stays as it was.
        return mLoginApi.login(map).doOnNext(this::onLoginResult);
    }

    /**
     * 验证码登录，成功后保存登录凭证和司机信息
     */
    @Override
    public Observable<DriverEntity> checkAndLogin(HashMap<String, String> map) {
        // No first-login check here: any non-null reply is saved as a full login, token included,
        // even one that reqLogin would only keep as the temp entity.
        return mRemoteSource.checkAndLogin(map).doOnNext(driver -> {
            if (driver != null) saveLogin(driver);
        });
    }

    /**
     * A null reply leaves all stored state untouched.
     */
    private void onLoginResult(DriverEntity driver) {
        if (driver == null) {
            return;
        }
        // A first-time driver is only parked as the temp entity: no token is saved and the stored
        // user is not replaced.
        if (driver.isFirst == LoginStatus.IS_FIRST) {
            mLocalSource.setTempDriverEntity(driver);
            return;
        }
        saveLogin(driver);
    }

    /**
     * Shared by both login paths. driver.token goes to RetrofitRequestTool first, then the driver
     * is stored; the token is passed as it comes, null included.
     */
    private void saveLogin(DriverEntity driver) {
        RetrofitRequestTool.saveToken(driver.token);
        mLocalSource.setUserInfo(driver);
        // A missing depend is stored as 0: depend=1 stores 1 and depend=null stores 0.
        // saveUserInfo differs here, keeping the old flag when depend is null.
        mLocalSource.setIsDependDriver(driver.depend == null ? 0 : driver.depend);
        // Clears any record left by an earlier first-time login, since this driver is now fully
        // logged in.
        mLocalSource.setTempDriverEntity(null);
    }

    /**
     * 清除本地登录信息
     */
    public void logout() {
        // Resets the three stores that saveLogin writes; the depend flag, the cached lists and the
        // SP values are not touched here.
        RetrofitRequestTool.saveToken(null);
        mLocalSource.setUserInfo(null);
        mLocalSource.setTempDriverEntity(null);
    }

    @Override
    public Observable<String> reqLogout() {
        // Local data is cleared only after the server emits a reply; if the request fails or is
        // never subscribed, the driver stays logged in locally.
        return mRemoteSource.reqLogout().doOnNext(s -> logout());
    }

    @Override
    public Observable<String> reqLogout(HashMap<String, String> map) {
        // Same rule as the no-argument form, with the map handed to the remote source.
        return mRemoteSource.reqLogout(map).doOnNext(s -> logout());
    }

    @Override
    public Observable<String> validate(String mobile, String idcard) {
        return mUserApi.validate(mobile, idcard);
    }

    @Override
    public Observable<String> resetPwd(String mobile, String code, String idcard, String password) {
        // The code parameter is the only one whose server field name differs from its own: it
        // travels as identifyCode.
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("identifyCode", code);
        map.put("idcard", idcard);
        map.put("password", password);
        return mUserApi.resetPassword(map);
    }

    @Override
    public Observable<String> resetPw(String newPsw, String oldPsw) {
        // Arguments arrive new first, old second; both are strings, so a caller that swaps them
        // still compiles.
        HashMap<String, String> map = new HashMap<>();
        map.put("newPassword", newPsw);
        map.put("oldPassword", oldPsw);
        return mUserApi.updatePassword(map);
    }

    @Override
    public Observable<String> checkPwd(String pwd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("password", pwd);
        return mUserApi.checkPassword(map);
    }

    @Override
    public Observable<UpgradeEntity> getUpgradeInfo(String version) {
        return mDriverApi.getUpgradeInfo(version);
    }

    public String getAccount() {
        // Reads the ACCOUNT key through mSP rather than through the local source; for an unsaved
        // account the result is whatever SP.getString returns.
        return mSP.getString(KEY_ACCOUNT);
    }

    public void saveAccount(String account) {
        mSP.putString(KEY_ACCOUNT, account);
    }

    /**
     * 入驻申请的审核信息
     */
    public Observable<ApplyLoginVO> getApplyInfo(String mobile) {
        // Direct DriverApi call; the reply is not stored.
        return mDriverApi.getApplyInfo(mobile);
    }

    public String getTempAccount() {
        return mSP.getString(KEY_TEMP_ACCOUNT);
    }

    public void saveTempAccount(String account) {
        mSP.putString(KEY_TEMP_ACCOUNT, account);
    }

    //================== 司机信息 ==================

    /**
     * 获取司机信息，并保存到本地
     */
    @Override
    public Observable<DriverEntity> getUserInfo() {
        // Every emitted driver passes through saveUserInfo, so subscribing refreshes the stored
        // copy as a side effect.
        return mRemoteSource.getUserInfo().doOnNext(this::saveUserInfo);
    }

    @Override
    public Observable<DriverEntity> getUserInfoFromRemote() {
        return mRemoteSource.getUserInfoFromRemote().doOnNext(this::saveUserInfo);
    }

    /**
     * 钱包信息（司机信息中的余额、可提现金额等）
     */
    public Observable<DriverEntity> getDriverInfo() {
        // Returns the same chain as getUserInfo, so it also refreshes the stored driver.
        return getUserInfo();
    }

    /**
     * Drops null replies, and any reply that arrives while isLogin() is false, so a fetch cannot
     * store a driver while logged out. depend is written only when present; a reply with
     * depend=null keeps whatever flag was stored before.
     */
    private void saveUserInfo(DriverEntity driver) {
        if (driver == null || !isLogin()) {
            return;
        }
        mLocalSource.setUserInfo(driver);
        if (driver.depend != null) {
            mLocalSource.setIsDependDriver(driver.depend);
        }
    }

    //================== 需要缓存的列表 ==================

    @Override
    public Observable<List<NoticeEntity>> getNoticeList() {
        // Each list fetch below follows one pattern. The emitted list is stored in the local
        // source, where the matching plain getter further down reads it. Until a fetch succeeds,
        // those getters return whatever the local source already held.
        return mRemoteSource.getNoticeList().doOnNext(mLocalSource::setLocalNoticeList);
    }

    @Override
    public Observable<List<BankEntity>> reqBankList() {
        return mRemoteSource.reqBankList().doOnNext(mLocalSource::setBankListToLocal);
    }

    @Override
    public Observable<List<ProblemEntity>> getProblems() {
        return mRemoteSource.getProblems().doOnNext(mLocalSource::setFAQList);
    }

    @Override
    public Observable<List<PayTypeEntity>> getPayTypeList() {
        return mRemoteSource.getPayTypeList().doOnNext(mLocalSource::setLocalPayTypeList);
    }

    @Override
    public Observable<List<CancelReasonEntity>> reqCancelMsg() {
        return mRemoteSource.reqCancelMsg().doOnNext(mLocalSource::setCancelMsgList);
    }

    @Override
    public Observable<List<ComplainEntity>> reqComplainMsg() {
        return mRemoteSource.reqComplainMsg().doOnNext(mLocalSource::setComplainMsgList);
    }

    @Override
    public Observable<ToggleConfigEntity> logBtn() {
        // The toggle config is stored the same way and read back with getToggleConfigEntity.
        return mRemoteSource.logBtn().doOnNext(mLocalSource::setToggleConfigEntity);
    }

    @Override
    public Observable<List<WithdrawRuleEntity>> withdrawRule() {
        // Unlike the other lists, the rules go only to a field. getWithdrawRuleFromLocal returns
        // null until this has emitted once for this instance, and each emission replaces the list
        // wholesale.
        return mRemoteSource.withdrawRule().doOnNext(rules -> mWithdrawRules = rules);
    }

    public List<WithdrawRuleEntity> getWithdrawRuleFromLocal() {
        return mWithdrawRules;
    }

    //================== 提现渠道 ==================

    public Observable<List<SysCashChannelVO>> listChannel() {
        // Channel listing and account binding go straight to DriverApi and keep no local state.
        return mDriverApi.listChannel();
    }

    public Observable<String> aliAuth() {
        return mDriverApi.aliAuth();
    }

    public Observable<String> aliBind(Map<String, String> params) {
        return mDriverApi.aliBind(params);
    }

    public Observable<String> wxBind(Map<String, String> params) {
        return mDriverApi.wxBind(params);
    }

    //================== 位置 & 禁行区域 ==================

    public void saveLatLng(LatLng latLng) {
        // Passing null brings back the fallback in getLatLng.
        mLatLng = latLng;
    }

    /**
     * The last position saved, or the one of the current location when none was saved.
     */
    public LatLng getLatLng() {
        // The fallback applies only while nothing is saved, and its result is not kept. Both
        // coordinates must be non-zero: lat 30.5 with lng 0 returns the null field, while 30.5 and
        // 114.3 return a new LatLng(30.5, 114.3).
        if (mLatLng == null) {
            LocationEntity location = mLocalSource.getCurrentLocation();
            if (location != null && location.lat != 0 && location.lng != 0) {
                return new LatLng(location.lat, location.lng);
            }
        }
        return mLatLng;
    }

    public void setAreaList(List<SysProhibitedAreaVO> areaList) {
        // Keeps the reference passed in; getAreaList hands back that same reference, or null if
        // none was set.
        mAreaList = areaList;
    }

    public List<SysProhibitedAreaVO> getAreaList() {
        return mAreaList;
    }

    //================== 音量 ==================

    public int getSystemVolumeSize() {
        // No range check: any int is stored and returned as is.
        return mSP.getInt(KEY_SYSTEM_VOLUME, 0);
    }

    public void setSystemVolumeSize(int size) {
        mSP.putInt(KEY_SYSTEM_VOLUME, size);
    }

    public int getImmobilizationVolumeSize() {
        return mSP.getInt(KEY_IMMOBILIZATION_VOLUME, 0);
    }

    public void setImmobilizationVolumeSize(int size) {
        mSP.putInt(KEY_IMMOBILIZATION_VOLUME, size);
    }

    /**
     * true：播报使用固定音量
     */
    public boolean isImmobilizationVolum() {
        // Defaults to false, so fixed-volume playback is off until setVolumeType(true) is called.
        return mSP.getBoolean(KEY_VOLUME_TYPE, false);
    }

    public void setVolumeType(boolean type) {
        mSP.putBoolean(KEY_VOLUME_TYPE, type);
    }

    @Override
    public void setUserInfo(DriverEntity driverEntity) {
        // Writes only the stored driver. Unlike saveLogin, it sets no token and leaves depend and
        // the temp entity as they are.
        mLocalSource.setUserInfo(driverEntity);
    }

    @Override
    public void setNetworkStatus(boolean isDisconnect) {
        mLocalSource.setNetworkStatus(isDisconnect);
    }

    @Override
    public boolean isLogin() {
        // Also gates saveUserInfo: fetched driver info is stored only while this returns true.
        return mLocalSource.isLogin();
    }

    @Override
    public String getUserid() {
        return mLocalSource.getUserid();
    }

    @Override
    public String getLocalDriverid() {
        return mLocalSource.getLocalDriverid();
    }

    @Override
    public int getMileType() {
        return mLocalSource.getMileType();
    }

    @Override
    public boolean isOnSetting() {
        return mLocalSource.isOnSetting();
    }

    @Override
    public void setIsOnSetting(boolean onSetting) {
        mLocalSource.setIsOnSetting(onSetting);
    }

    @Override
    public SP getSP() {
        // Comes from the local source, not from the mSP field used for the account and volume
        // keys.
        return mLocalSource.getSP();
    }

    @Override
    public List<NoticeEntity> getLocalNoticeList() {
        return mLocalSource.getLocalNoticeList();
    }

    @Override
    public void setLocalNoticeList(List<NoticeEntity> noticeList) {
        mLocalSource.setLocalNoticeList(noticeList);
    }

    @Override
    public List<BankEntity> getBankListFromLocal() {
        return mLocalSource.getBankListFromLocal();
    }

    @Override
    public void setBankListToLocal(List<BankEntity> bankList) {
        mLocalSource.setBankListToLocal(bankList);
    }

    @Override
    public void setTempDriverEntity(DriverEntity driverEntity) {
        mLocalSource.setTempDriverEntity(driverEntity);
    }

    @Override
    public DriverEntity getTempDriverEntity() {
        return mLocalSource.getTempDriverEntity();
    }

    @Override
    public DriverEntity getUserInfoFromLocal() {
        return mLocalSource.getUserInfoFromLocal();
    }

    @Override
    public void setFAQList(List<ProblemEntity> problems) {
        mLocalSource.setFAQList(problems);
    }

    @Override
    public List<ProblemEntity> getFAQList() {
        return mLocalSource.getFAQList();
    }

    @Override
    public List<PayTypeEntity> getLocalPayTypeList() {
        return mLocalSource.getLocalPayTypeList();
    }

    @Override
    public void setLocalPayTypeList(List<PayTypeEntity> payTypeList) {
        mLocalSource.setLocalPayTypeList(payTypeList);
    }

    @Override
    public void setCancelMsgList(List<CancelReasonEntity> datas) {
        mLocalSource.setCancelMsgList(datas);
    }

    @Override
    public List<CancelReasonEntity> getCancelMsgList() {
        return mLocalSource.getCancelMsgList();
    }

    @Override
    public void setComplainMsgList(List<ComplainEntity> datas) {
        mLocalSource.setComplainMsgList(datas);
    }

    @Override
    public List<ComplainEntity> getComplainMsgList() {
        return mLocalSource.getComplainMsgList();
    }

    @Override
    public void setToggleConfigEntity(ToggleConfigEntity data) {
        mLocalSource.setToggleConfigEntity(data);
    }

    @Override
    public ToggleConfigEntity getToggleConfigEntity() {
        return mLocalSource.getToggleConfigEntity();
    }

    @Override
    public void setIsDependDriver(int isDependDriver) {
        // Takes an int while getIsDependDriver returns a boolean; the mapping between them lies in
        // the local source.
        mLocalSource.setIsDependDriver(isDependDriver);
    }

    @Override
    public boolean getIsDependDriver() {
        return mLocalSource.getIsDependDriver();
    }

    @Override
    public void setReportAll(boolean isEnable) {
        mLocalSource.setReportAll(isEnable);
    }

    @Override
    public boolean isReportAll() {
        return mLocalSource.isReportAll();
    }

    @Override
    public Observable<VehicleFileEntity> getCarFiles() {
        return mRemoteSource.getCarFiles();
    }

    @Override
    public Observable<DriverInformationEntity> getDriverFiles() {
        return mRemoteSource.getDriverFiles();
    }

    @Override
    public void setCurrentLocation(LocationEntity location) {
        // The stored location is what getLatLng falls back to when no position was saved.
        mLocalSource.setCurrentLocation(location);
    }

    @Override
    public void setDebugEmulator(boolean isDebugEmulator) {
        mLocalSource.setDebugEmulator(isDebugEmulator);
    }

    @Override
    public boolean getDebugEmulator() {
        return mLocalSource.getDebugEmulator();
    }

    @Override
    public LocationEntity getCurrentLocation() {
        return mLocalSource.getCurrentLocation();
    }

    @Override
    public String getProvince() {
        return mLocalSource.getProvince();
    }

    @Override
    public String getCity() {
        return mLocalSource.getCity();
    }

    @Override
    public void saveProvince(String str) {
        mLocalSource.saveProvince(str);
    }

    @Override
    public void saveCity(String str) {
        mLocalSource.saveCity(str);
    }

    @Override
    public List<AddressVO> getHistoryAddr() {
        return mLocalSource.getHistoryAddr();
    }

    @Override
    public Observable<Boolean> upload(String json) {
        // The Observable-returning remote calls from here down return the remote source's stream
        // unchanged, except sysConfig, which adds a side effect.
        return mRemoteSource.upload(json);
    }

    @Override
    public Observable<Boolean> getVerify() {
        return mRemoteSource.getVerify();
    }

    @Override
    public Observable<String> reqVerifyCode(String mobile) {
        return mRemoteSource.reqVerifyCode(mobile);
    }

    @Override
    public Observable<String> sendCode(String mobile) {
        return mRemoteSource.sendCode(mobile);
    }

    @Override
    public Observable<String> verifyCode(String mobile, String code) {
        return mRemoteSource.verifyCode(mobile, code);
    }

    @Override
    public Observable<String> recording(HashMap<String, String> map) {
        return mRemoteSource.recording(map);
    }

    @Override
    public Observable<HomeEntity> reqWorkInfo() {
        return mRemoteSource.reqWorkInfo();
    }

    @Override
    public Observable<BillEntity> reqBills(int nowPage, int dateType, String start, String end, String type) {
        return mRemoteSource.reqBills(nowPage, dateType, start, end, type);
    }

    @Override
    public Observable<CheckStatusEntity> checkStatus() {
        return mRemoteSource.checkStatus();
    }

    @Override
    public Observable<String> testSystemPush(HashMap<String, String> map) {
        return mRemoteSource.testSystemPush(map);
    }

    @Override
    public Observable<List<MessageEntity>> getMsgList(final int nowPage) {
        return mRemoteSource.getMsgList(nowPage);
    }

    @Override
    public Observable<String> deleteMsg() {
        return mRemoteSource.deleteMsg();
    }

    @Override
    public Observable<DriverInformationEntity> submitDriverFiles(HashMap<String, Object> params) {
        return mRemoteSource.submitDriverFiles(params);
    }

    @Override
    public Observable<DriverInformationEntity> submitDriverFiles(HashMap<String, Object> map, MultipartBody.Part[] part) {
        // The overloads with parts forward the multipart parts along with the map; the map-only
        // forms send just the map.
        return mRemoteSource.submitDriverFiles(map, part);
    }

    @Override
    public Observable<VehicleFileEntity> submitCarFilesP(HashMap<String, Object> map, MultipartBody.Part[] part) {
        return mRemoteSource.submitCarFilesP(map, part);
    }

    @Override
    public Observable<VehicleFileEntity> submitCarFilesP(HashMap<String, Object> params) {
        return mRemoteSource.submitCarFilesP(params);
    }

    @Override
    public Observable<String> withdrawal(HashMap<String, String> map) {
        return mRemoteSource.withdrawal(map);
    }

    @Override
    public Observable<EvaluateEntity> getEvaluates() {
        return mRemoteSource.getEvaluates();
    }

    @Override
    public Observable<AssessmentEntity> reqAssessment(String startTime, String endTime) {
        return mRemoteSource.reqAssessment(startTime, endTime);
    }

    @Override
    public Observable<List<CommentEntity>> getYesterdayEvaluates(int page) {
        return mRemoteSource.getYesterdayEvaluates(page);
    }

    @Override
    public Observable<List<FeedBackEntity>> getFeedbacks(int page) {
        return mRemoteSource.getFeedbacks(page);
    }

    @Override
    public Observable<String> addFeedback(final String content) {
        return mRemoteSource.addFeedback(content);
    }

    @Override
    public Observable<String> selectCar(String vehicleNo) {
        return mRemoteSource.selectCar(vehicleNo);
    }

    @Override
    public Observable<CashSettingEntity> getCashSetting() {
        return mRemoteSource.getCashSetting();
    }

    @Override
    public Observable<SysConfigEntity> sysConfig() {
        // Each emitted config is passed to SysConfigUtils.get().setSysConfig before the subscriber
        // receives it. Code that reads the config there sees new values only after this chain has
        // been subscribed and has emitted.
        return mRemoteSource.sysConfig().doOnNext(config -> SysConfigUtils.get().setSysConfig(config));
    }

    @Override
    public Observable<ExtensionConfigVO> getExtensionConfig() {
        return mRemoteSource.getExtensionConfig();
    }

    @Override
    public Observable<List<ProtocolRuleEntity>> getProtocol() {
        return mRemoteSource.getProtocol();
    }

    @Override
    public Observable<SafeAdEntity> reqAd() {
        return mRemoteSource.reqAd();
    }

    @Override
    public void refreshUserInfo() {
        // Returns nothing, so callers get no completion or error signal from this call.
        mRemoteSource.refreshUserInfo();
    }

    @Override
    public Observable<WithdrawalDetailsEntity> getWithdrawalInfo(String cashId) {
        return mRemoteSource.getWithdrawalInfo(cashId);
    }

    @Override
    public Observable<List<WithdrawaleRecordEntity>> widthdrawalRecord(int currentPage) {
        return mRemoteSource.widthdrawalRecord(currentPage);
    }

    @Override
    public Observable<TaskDetailEntity> getTaskDetail(String id) {
        return mRemoteSource.getTaskDetail(id);
    }

    @Override
    public Observable<List<TaskListEntity>> getTaskList() {
        return mRemoteSource.getTaskList();
    }

    @Override
    public Observable<List<CarInsuranceEntity>> getInsuranceData() {
        return mRemoteSource.getInsuranceData();
    }

    @Override
    public Observable<CarInsuranceEntity> submitInsuranceData(String company, String policyNumber, String policyKind, String premium, String startDate, String endDate) {
        // Forwarded in the same order; all six arguments are strings, so swapping two still
        // compiles.
        return mRemoteSource.submitInsuranceData(company, policyNumber, policyKind, premium, startDate, endDate);
    }

    @Override
    public Observable<List<DriverTrainingEntity>> getTrainingData() {
        return mRemoteSource.getTrainingData();
    }

    @Override
    public Observable<DriverTrainingEntity> submitTrainingData(String courseName, String courseDate, String startTime, String endTime, String hours) {
        // Same forwarding as the insurance call; the five string arguments must stay in order.
        return mRemoteSource.submitTrainingData(courseName, courseDate, startTime, endTime, hours);
    }
}
