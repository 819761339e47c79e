/*
 * Declares the driver account contract that UserRepository fulfils. It pairs synchronous getters
 * and setters for locally kept state (login, cached lists, location, flags) with rx Observable
 * methods for server requests. In UserRepository the getters and setters reach a local source,
 * while the Observables start at a remote source or API, and some of them copy results into local
 * storage. An Observable method does nothing until a caller subscribes.
 */
package anda.travel.driver.data.user;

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
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.utils.SP;

import com.zalterix.promote.vo.ExtensionConfigVO;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import rx.Observable;

/**
 * 司机数据源（本地与远端共用的接口）
 */
public interface UserSource {

    /**
     * In UserRepository this writes the stored driver alone, without the token, temp entity or
     * depend flag that a login sets.
     */
    void setUserInfo(DriverEntity driverEntity);

    void setNetworkStatus(boolean isDisconnect);

    /**
     * UserRepository uses this as the gate in saveUserInfo: fetched driver info is stored only
     * while it returns true.
     */
    boolean isLogin();

    String getUserid();

    String getLocalDriverid();

    int getMileType();

    boolean isOnSetting();

    void setIsOnSetting(boolean onSetting);

    SP getSP();

    /**
     * Each cached list has a plain getter and setter pair here. In UserRepository the matching
     * request method fills the same store, so a getter returns whatever the last successful fetch
     * or setter left.
     */
    List<NoticeEntity> getLocalNoticeList();

    void setLocalNoticeList(List<NoticeEntity> noticeList);

    List<BankEntity> getBankListFromLocal();

    void setBankListToLocal(List<BankEntity> bankList);

    /**
     * Holds a driver who logged in for the first time; in UserRepository reqLogin writes it and
     * any full login clears it to null.
     */
    void setTempDriverEntity(DriverEntity driverEntity);

    DriverEntity getTempDriverEntity();

    DriverEntity getUserInfoFromLocal();

    void setFAQList(List<ProblemEntity> problems);

    List<ProblemEntity> getFAQList();

    List<PayTypeEntity> getLocalPayTypeList();

    void setLocalPayTypeList(List<PayTypeEntity> payTypeList);

    void setCancelMsgList(List<CancelReasonEntity> datas);

    List<CancelReasonEntity> getCancelMsgList();

    void setComplainMsgList(List<ComplainEntity> datas);

    List<ComplainEntity> getComplainMsgList();

    void setToggleConfigEntity(ToggleConfigEntity data);

    ToggleConfigEntity getToggleConfigEntity();

    /**
     * Written as an int but read back as a boolean; UserRepository writes 0 when a login reply has
     * no depend value.
     */
    void setIsDependDriver(int isDependDriver);

    boolean getIsDependDriver();

    void setReportAll(boolean isEnable);

    boolean isReportAll();

    Observable<String> checkPwd(String pwd);

    Observable<VehicleFileEntity> getCarFiles();

    Observable<DriverInformationEntity> getDriverFiles();

    /**
     * In UserRepository only drivers not marked as first-time become logged in through this call;
     * first-time ones are kept as the temp entity.
     */
    Observable<DriverEntity> reqLogin(HashMap<String, String> map);

    /**
     * The location set here is what UserRepository.getLatLng falls back to when no position was
     * saved, provided both coordinates are non-zero.
     */
    void setCurrentLocation(LocationEntity location);

    void setDebugEmulator(boolean isDebugEmulator);

    boolean getDebugEmulator();

    LocationEntity getCurrentLocation();

    String getProvince();

    String getCity();

    void saveProvince(String str);

    void saveCity(String str);

    List<AddressVO> getHistoryAddr();

    Observable<Boolean> upload(String json);

    Observable<Boolean> getVerify();

    /**
     * In UserRepository local login data is cleared only when the server replies, so an error
     * leaves it in place; the overload taking a map behaves the same.
     */
    Observable<String> reqLogout();

    Observable<String> validate(String mobile, String idcard);

    Observable<String> reqVerifyCode(String mobile);

    Observable<String> sendCode(String mobile);

    Observable<UpgradeEntity> getUpgradeInfo(String version);

    Observable<String> verifyCode(String mobile, String code);

    Observable<String> resetPwd(String mobile, String code, String idcard, String password);

    Observable<String> reqLogout(HashMap<String, String> map);

    /**
     * UserRepository saves any non-null reply as a full login, with no first-time check.
     */
    Observable<DriverEntity> checkAndLogin(HashMap<String, String> map);

    Observable<String> recording(HashMap<String, String> map);

    Observable<String> resetPw(String newPsw, String oldPsw);

    Observable<HomeEntity> reqWorkInfo();

    Observable<BillEntity> reqBills(int nowPage, int dateType, String start, String end, String type);

    Observable<CheckStatusEntity> checkStatus();

    Observable<List<BankEntity>> reqBankList();

    Observable<String> testSystemPush(HashMap<String, String> map);

    Observable<List<MessageEntity>> getMsgList(final int nowPage);

    Observable<String> deleteMsg();

    Observable<DriverInformationEntity> submitDriverFiles(HashMap<String, Object> params);

    /**
     * The map-only and multipart overloads of submitDriverFiles and submitCarFilesP are separate
     * calls; UserRepository forwards each one without extra handling.
     */
    Observable<DriverInformationEntity> submitDriverFiles(HashMap<String, Object> map, MultipartBody.Part[] part);

    Observable<VehicleFileEntity> submitCarFilesP(HashMap<String, Object> map, MultipartBody.Part[] part);

    Observable<VehicleFileEntity> submitCarFilesP(HashMap<String, Object> params);

    /**
     * UserRepository keeps the emitted rules in memory only, readable through its
     * getWithdrawRuleFromLocal.
     */
    Observable<List<WithdrawRuleEntity>> withdrawRule();

    Observable<String> withdrawal(HashMap<String, String> map);

    Observable<EvaluateEntity> getEvaluates();

    Observable<AssessmentEntity> reqAssessment(String startTime, String endTime);

    Observable<List<CommentEntity>> getYesterdayEvaluates(int page);

    Observable<List<NoticeEntity>> getNoticeList();

    Observable<List<FeedBackEntity>> getFeedbacks(int page);

    Observable<String> addFeedback(final String content);

    Observable<List<ProblemEntity>> getProblems();

    Observable<List<CancelReasonEntity>> reqCancelMsg();

    Observable<List<ComplainEntity>> reqComplainMsg();

    Observable<ToggleConfigEntity> logBtn();

    Observable<String> selectCar(String vehicleNo);

    Observable<CashSettingEntity> getCashSetting();

    /**
     * UserRepository passes each emitted config to SysConfigUtils as a side effect.
     */
    Observable<SysConfigEntity> sysConfig();

    Observable<ExtensionConfigVO> getExtensionConfig();

    Observable<List<PayTypeEntity>> getPayTypeList();

    Observable<List<ProtocolRuleEntity>> getProtocol();

    Observable<SafeAdEntity> reqAd();

    /**
     * No Observable is returned, so callers cannot observe the outcome through this method.
     */
    void refreshUserInfo();

    /**
     * In UserRepository both user-info methods store the emitted driver, but only while logged in;
     * a null depend keeps the old flag.
     */
    Observable<DriverEntity> getUserInfo();

    Observable<DriverEntity> getUserInfoFromRemote();

    Observable<WithdrawalDetailsEntity> getWithdrawalInfo(String cashId);

    Observable<List<WithdrawaleRecordEntity>> widthdrawalRecord(int currentPage);

    Observable<TaskDetailEntity> getTaskDetail(String id);

    Observable<List<TaskListEntity>> getTaskList();

    Observable<List<CarInsuranceEntity>> getInsuranceData();

    /**
     * All six arguments are strings, so callers must keep this order; a swap still compiles.
     */
    Observable<CarInsuranceEntity> submitInsuranceData(String company, String policyNumber, String policyKind, String premium, String startDate, String endDate);

    Observable<List<DriverTrainingEntity>> getTrainingData();

    /**
     * The five string arguments likewise depend on order alone, and a mix-up still compiles.
     */
    Observable<DriverTrainingEntity> submitTrainingData(String courseName, String courseDate, String startTime, String endTime, String hours);
}
