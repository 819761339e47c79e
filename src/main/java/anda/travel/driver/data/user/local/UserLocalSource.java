/*
 * Keeps the signed-in driver's data on the device so it can be read without a network call. Single
 * entities and lists are turned into JSON strings with fastjson and saved under the fixed keys
 * below in the injected SP store. The getters parse those strings back into new objects. isLogin,
 * getLocalDriverid and getMileType all build on getUserInfoFromLocal, so they report nothing until
 * setUserInfo has stored a driver. The current location is kept both in a field and in SP, while
 * the address history is read from the LitePal database rather than from SP.
 */
package anda.travel.driver.data.user.local;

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
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.SP;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zalterix.promote.vo.ExtensionConfigVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import org.litepal.crud.DataSupport;

import rx.Observable;

/**
 * 本地数据源：登录司机、各类缓存列表和设置保存在 SP 中（重启后仍在），首次登录的司机、
 * 网络状态和听单设置页状态只在内存中。网络请求由远端数据源负责，这里返回 null。
 */
public class UserLocalSource implements UserSource {

    /**
     * Each key names one value in SP. Renaming a key leaves data saved under the old name unread,
     * so after an upgrade the getters would behave as if nothing had been stored.
     */
    private static final String KEY_USER_INFO = "USER_INFO";
    private static final String KEY_USER_ID = "USER_ID";
    private static final String KEY_NOTICE_LIST = "NOTICE_LIST";
    private static final String KEY_BANK_LIST = "BANK_LIST";
    private static final String KEY_FAQ_LIST = "FAQ_LIST";
    private static final String KEY_PAY_TYPE_LIST = "PAY_TYPE_LIST";
    private static final String KEY_CANCEL_MSG_LIST = "CANCEL_MSG_LIST";
    private static final String KEY_COMPLAIN_MSG_LIST = "COMPLAIN_MSG_LIST";
    private static final String KEY_TOGGLE_CONFIG = "TOGGLE_CONFIG";
    private static final String KEY_IS_DEPEND_DRIVER = "IS_DEPEND_DRIVER";
    private static final String KEY_REPORT_ALL = "REPORT_ALL";
    private static final String KEY_DEBUG_EMULATOR = "DEBUG_EMULATOR";
    private static final String KEY_CURRENT_LOCATION = "CURRENT_LOCATION";
    private static final String KEY_PROVINCE = "PROVINCE";
    private static final String KEY_CITY = "CITY";

    /**
     * The one SP instance behind every persisted value here; getSP hands out this same object, so
     * writes through it land in the same store.
     */
    private final SP mSP;

    private DriverEntity mTempDriver;
    /**
     * Filled lazily by getCurrentLocation from SP, or directly by setCurrentLocation; once set, it
     * is returned without reading SP again.
     */
    private LocationEntity mCurrentLocation;
    /**
     * Written only by setNetworkStatus and starts as false in each new instance, since it is never
     * saved to SP.
     */
    private boolean mIsDisconnect;
    private boolean mIsOnSetting;

    /**
     * Built by Dagger through UserLocalSource_Factory; SP is the only dependency, so no other
     * setup is needed before the getters work.
     */
    @Inject
    public UserLocalSource(SP sp) {
        mSP = sp;
    }

    @Override
    public void setUserInfo(DriverEntity driverEntity) {
        // A null driver clears both the JSON and the separate id key, so getUserid,
        // getUserInfoFromLocal and isLogin all report no driver afterwards.
        if (driverEntity == null) {
            mSP.remove(KEY_USER_INFO);
            mSP.remove(KEY_USER_ID);
            return;
        }
        // The id is also saved on its own so getUserid can answer without parsing the whole
        // entity; both keys are written in the same call so they stay in step.
        mSP.putString(KEY_USER_INFO, JSON.toJSONString(driverEntity));
        mSP.putString(KEY_USER_ID, driverEntity.id);
    }

    @Override
    public void setNetworkStatus(boolean isDisconnect) {
        mIsDisconnect = isDisconnect;
    }

    /**
     * 有登录凭证且有司机信息即为已登录
     */
    @Override
    public boolean isLogin() {
        // Both parts are required: a token with the driver info cleared still gives false, and a
        // saved driver without a token also gives false.
        return !TextUtils.isEmpty(RetrofitRequestTool.getToken()) && getUserInfoFromLocal() != null;
    }

    @Override
    public String getUserid() {
        // Reads the plain id string written alongside the entity; it matches getLocalDriverid only
        // as long as both keys were set through setUserInfo.
        return mSP.getString(KEY_USER_ID);
    }

    @Override
    public String getLocalDriverid() {
        // Each call parses the stored JSON into a fresh DriverEntity, so changing the returned
        // object does not change what is saved until setUserInfo is called again.
        DriverEntity driver = getUserInfoFromLocal();
        return driver == null ? null : driver.id;
    }

    @Override
    public int getMileType() {
        DriverEntity driver = getUserInfoFromLocal();
        // mileType is a nullable wrapper, so both a missing driver and a driver without the field
        // give 0; a stored value of 2 is unboxed and returned as 2.
        return driver == null || driver.mileType == null ? 0 : driver.mileType;
    }

    @Override
    public boolean isOnSetting() {
        return mIsOnSetting;
    }

    @Override
    public void setIsOnSetting(boolean onSetting) {
        mIsOnSetting = onSetting;
    }

    @Override
    public SP getSP() {
        // Callers that write through this SP with the keys above change what this class reads
        // back, because the store is shared and not copied.
        return mSP;
    }

    @Override
    public List<NoticeEntity> getLocalNoticeList() {
        // Nothing stored gives an empty new list instead of null; see getList.
        return getList(KEY_NOTICE_LIST, NoticeEntity.class);
    }

    @Override
    public void setLocalNoticeList(List<NoticeEntity> noticeList) {
        // Replaces the whole cached notice list with the new one in a single JSON string.
        putList(KEY_NOTICE_LIST, noticeList);
    }

    @Override
    public List<BankEntity> getBankListFromLocal() {
        return getList(KEY_BANK_LIST, BankEntity.class);
    }

    @Override
    public void setBankListToLocal(List<BankEntity> bankList) {
        putList(KEY_BANK_LIST, bankList);
    }

    /**
     * 首次登录的司机只保存在内存中，直到设置完密码
     */
    @Override
    public void setTempDriverEntity(DriverEntity driverEntity) {
        mTempDriver = driverEntity;
    }

    @Override
    public DriverEntity getTempDriverEntity() {
        return mTempDriver;
    }

    @Override
    public DriverEntity getUserInfoFromLocal() {
        String json = mSP.getString(KEY_USER_INFO);
        // TextUtils.isEmpty covers both a missing value and an empty string, so neither reaches
        // the parser.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Every call parses again; repeated reads cost a full deserialisation each time.
        return JSON.parseObject(json, DriverEntity.class);
    }

    @Override
    public void setFAQList(List<ProblemEntity> problems) {
        putList(KEY_FAQ_LIST, problems);
    }

    @Override
    public List<ProblemEntity> getFAQList() {
        return getList(KEY_FAQ_LIST, ProblemEntity.class);
    }

    @Override
    public List<PayTypeEntity> getLocalPayTypeList() {
        return getList(KEY_PAY_TYPE_LIST, PayTypeEntity.class);
    }

    @Override
    public void setLocalPayTypeList(List<PayTypeEntity> payTypeList) {
        putList(KEY_PAY_TYPE_LIST, payTypeList);
    }

    @Override
    public void setCancelMsgList(List<CancelReasonEntity> datas) {
        putList(KEY_CANCEL_MSG_LIST, datas);
    }

    @Override
    public List<CancelReasonEntity> getCancelMsgList() {
        return getList(KEY_CANCEL_MSG_LIST, CancelReasonEntity.class);
    }

    @Override
    public void setComplainMsgList(List<ComplainEntity> datas) {
        putList(KEY_COMPLAIN_MSG_LIST, datas);
    }

    @Override
    public List<ComplainEntity> getComplainMsgList() {
        return getList(KEY_COMPLAIN_MSG_LIST, ComplainEntity.class);
    }

    @Override
    public void setToggleConfigEntity(ToggleConfigEntity data) {
        // Follows the same pattern as the list setters: a null config passes null to SP instead of
        // serialising it.
        mSP.putString(KEY_TOGGLE_CONFIG, data == null ? null : JSON.toJSONString(data));
    }

    @Override
    public ToggleConfigEntity getToggleConfigEntity() {
        String json = mSP.getString(KEY_TOGGLE_CONFIG);
        // Nothing saved returns null here, unlike the list getters, which return an empty list.
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, ToggleConfigEntity.class);
    }

    @Override
    public void setIsDependDriver(int isDependDriver) {
        // Saved as the raw int; only the getter interprets it.
        mSP.putInt(KEY_IS_DEPEND_DRIVER, isDependDriver);
    }

    /**
     * 1 为自营（签约）司机
     */
    @Override
    public boolean getIsDependDriver() {
        // Only exactly 1 counts, so a stored 2 and a never-set value (default 0) both give false.
        return mSP.getInt(KEY_IS_DEPEND_DRIVER, 0) == 1;
    }

    @Override
    public void setReportAll(boolean isEnable) {
        mSP.putBoolean(KEY_REPORT_ALL, isEnable);
    }

    @Override
    public boolean isReportAll() {
        // Defaults to false when nothing has been saved.
        return mSP.getBoolean(KEY_REPORT_ALL, false);
    }

    @Override
    public void setCurrentLocation(LocationEntity location) {
        // The field and SP are updated together, so the next read sees the new location at once
        // without parsing, and it also survives a restart.
        mCurrentLocation = location;
        mSP.putString(KEY_CURRENT_LOCATION, location == null ? null : JSON.toJSONString(location));
    }

    @Override
    public void setDebugEmulator(boolean isDebugEmulator) {
        mSP.putBoolean(KEY_DEBUG_EMULATOR, isDebugEmulator);
    }

    @Override
    public boolean getDebugEmulator() {
        return mSP.getBoolean(KEY_DEBUG_EMULATOR, false);
    }

    /**
     * The last location set, also after a restart; null before the first fix.
     */
    @Override
    public LocationEntity getCurrentLocation() {
        // SP is read only while the field is still null, so after the first successful load later
        // changes made directly in SP are not seen by this method.
        if (mCurrentLocation == null) {
            String json = mSP.getString(KEY_CURRENT_LOCATION);
            if (!TextUtils.isEmpty(json)) {
                mCurrentLocation = JSON.parseObject(json, LocationEntity.class);
            }
        }
        return mCurrentLocation;
    }

    @Override
    public String getProvince() {
        // Province and city are kept as plain strings with no JSON step.
        return mSP.getString(KEY_PROVINCE);
    }

    @Override
    public String getCity() {
        return mSP.getString(KEY_CITY);
    }

    @Override
    public void saveProvince(String str) {
        mSP.putString(KEY_PROVINCE, str);
    }

    @Override
    public void saveCity(String str) {
        mSP.putString(KEY_CITY, str);
    }

    /**
     * 历史地址，最近保存的在前
     */
    @Override
    public List<AddressVO> getHistoryAddr() {
        // LitePal returns every saved AddressVO row in its stored order.
        List<AddressVO> list = DataSupport.findAll(AddressVO.class);
        List<AddressVO> result = new ArrayList<>();
        if (list != null) {
            // Walks backwards so the order is reversed: rows saved as A, B, C come out as C, B, A.
            // A null result from LitePal leaves the result empty.
            for (int i = list.size() - 1; i >= 0; i--) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    @Override
    public void refreshUserInfo() {
    }

    /**
     * Shared by every list getter. An empty or missing string gives a new ArrayList each time, so
     * callers can add to it safely; otherwise fastjson builds a list whose elements are of the
     * given class.
     */
    private <T> List<T> getList(String key, Class<T> clazz) {
        String json = mSP.getString(key);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return JSON.parseArray(json, clazz);
    }

    /**
     * The whole list becomes one JSON array string, so each call overwrites the previous list
     * under that key rather than appending to it. A null list passes null to SP.
     */
    private void putList(String key, List<?> list) {
        mSP.putString(key, list == null ? null : JSON.toJSONString(list));
    }

    @Override
    public Observable<String> checkPwd(String pwd) {
        return null;
    }

    @Override
    public Observable<VehicleFileEntity> getCarFiles() {
        return null;
    }

    @Override
    public Observable<DriverInformationEntity> getDriverFiles() {
        return null;
    }

    @Override
    public Observable<DriverEntity> reqLogin(HashMap<String, String> map) {
        return null;
    }

    @Override
    public Observable<Boolean> upload(String json) {
        return null;
    }

    @Override
    public Observable<Boolean> getVerify() {
        return null;
    }

    @Override
    public Observable<String> reqLogout() {
        return null;
    }

    @Override
    public Observable<String> validate(String mobile, String idcard) {
        return null;
    }

    @Override
    public Observable<String> reqVerifyCode(String mobile) {
        return null;
    }

    @Override
    public Observable<String> sendCode(String mobile) {
        return null;
    }

    @Override
    public Observable<UpgradeEntity> getUpgradeInfo(String version) {
        return null;
    }

    @Override
    public Observable<String> verifyCode(String mobile, String code) {
        return null;
    }

    @Override
    public Observable<String> resetPwd(String mobile, String code, String idcard, String password) {
        return null;
    }

    @Override
    public Observable<String> reqLogout(HashMap<String, String> map) {
        return null;
    }

    @Override
    public Observable<DriverEntity> checkAndLogin(HashMap<String, String> map) {
        return null;
    }

    @Override
    public Observable<String> recording(HashMap<String, String> map) {
        return null;
    }

    @Override
    public Observable<String> resetPw(String newPsw, String oldPsw) {
        return null;
    }

    @Override
    public Observable<HomeEntity> reqWorkInfo() {
        return null;
    }

    @Override
    public Observable<BillEntity> reqBills(int nowPage, int dateType, String start, String end, String type) {
        return null;
    }

    @Override
    public Observable<CheckStatusEntity> checkStatus() {
        return null;
    }

    @Override
    public Observable<List<BankEntity>> reqBankList() {
        return null;
    }

    @Override
    public Observable<String> testSystemPush(HashMap<String, String> map) {
        return null;
    }

    @Override
    public Observable<List<MessageEntity>> getMsgList(final int nowPage) {
        return null;
    }

    @Override
    public Observable<String> deleteMsg() {
        return null;
    }

    @Override
    public Observable<DriverInformationEntity> submitDriverFiles(HashMap<String, Object> params) {
        return null;
    }

    @Override
    public Observable<DriverInformationEntity> submitDriverFiles(HashMap<String, Object> map, MultipartBody.Part[] part) {
        return null;
    }

    @Override
    public Observable<VehicleFileEntity> submitCarFilesP(HashMap<String, Object> map, MultipartBody.Part[] part) {
        return null;
    }

    @Override
    public Observable<VehicleFileEntity> submitCarFilesP(HashMap<String, Object> params) {
        return null;
    }

    @Override
    public Observable<List<WithdrawRuleEntity>> withdrawRule() {
        return null;
    }

    @Override
    public Observable<String> withdrawal(HashMap<String, String> map) {
        return null;
    }

    @Override
    public Observable<EvaluateEntity> getEvaluates() {
        return null;
    }

    @Override
    public Observable<AssessmentEntity> reqAssessment(String startTime, String endTime) {
        return null;
    }

    @Override
    public Observable<List<CommentEntity>> getYesterdayEvaluates(int page) {
        return null;
    }

    @Override
    public Observable<List<NoticeEntity>> getNoticeList() {
        return null;
    }

    @Override
    public Observable<List<FeedBackEntity>> getFeedbacks(int page) {
        return null;
    }

    @Override
    public Observable<String> addFeedback(final String content) {
        return null;
    }

    @Override
    public Observable<List<ProblemEntity>> getProblems() {
        return null;
    }

    @Override
    public Observable<List<CancelReasonEntity>> reqCancelMsg() {
        return null;
    }

    @Override
    public Observable<List<ComplainEntity>> reqComplainMsg() {
        return null;
    }

    @Override
    public Observable<ToggleConfigEntity> logBtn() {
        return null;
    }

    @Override
    public Observable<String> selectCar(String vehicleNo) {
        return null;
    }

    @Override
    public Observable<CashSettingEntity> getCashSetting() {
        return null;
    }

    @Override
    public Observable<SysConfigEntity> sysConfig() {
        return null;
    }

    @Override
    public Observable<ExtensionConfigVO> getExtensionConfig() {
        return null;
    }

    @Override
    public Observable<List<PayTypeEntity>> getPayTypeList() {
        return null;
    }

    @Override
    public Observable<List<ProtocolRuleEntity>> getProtocol() {
        return null;
    }

    @Override
    public Observable<SafeAdEntity> reqAd() {
        return null;
    }

    @Override
    public Observable<DriverEntity> getUserInfo() {
        return null;
    }

    @Override
    public Observable<DriverEntity> getUserInfoFromRemote() {
        return null;
    }

    @Override
    public Observable<WithdrawalDetailsEntity> getWithdrawalInfo(String cashId) {
        return null;
    }

    @Override
    public Observable<List<WithdrawaleRecordEntity>> widthdrawalRecord(int currentPage) {
        return null;
    }

    @Override
    public Observable<TaskDetailEntity> getTaskDetail(String id) {
        return null;
    }

    @Override
    public Observable<List<TaskListEntity>> getTaskList() {
        return null;
    }

    @Override
    public Observable<List<CarInsuranceEntity>> getInsuranceData() {
        return null;
    }

    @Override
    public Observable<CarInsuranceEntity> submitInsuranceData(String company, String policyNumber, String policyKind, String premium, String startDate, String endDate) {
        return null;
    }

    @Override
    public Observable<List<DriverTrainingEntity>> getTrainingData() {
        return null;
    }

    @Override
    public Observable<DriverTrainingEntity> submitTrainingData(String courseName, String courseDate, String startTime, String endTime, String hours) {
        return null;
    }
}
