/*
 * Wraps DriverApi calls for duty status, going on and off duty, listening settings, face upload
 * and online-time logging. Most methods pass their arguments straight through. reqOnDuty builds a
 * parameter map, and reqDutyLog first checks login state through UserRepository.
 */
package anda.travel.driver.data.duty.remote;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RetrofitUtil;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import rx.Observable;

/**
 * 上下班、听单设置和在线时长的接口
 */
public class DutyRemoteSource {

    private final DriverApi mDriverApi;
    /**
     * Used only to gate reqDutyLog on login state.
     */
    private final UserRepository mUserRepository;

    @Inject
    public DutyRemoteSource(DriverApi driverApi, UserRepository userRepository) {
        mDriverApi = driverApi;
        mUserRepository = userRepository;
    }

    public Observable<String> reqDutyStatus() {
        return mDriverApi.reqDutyStatus();
    }

    /**
     * @param forceCheck 是否为司机手动上班（需校验）
     * @param faceImage  人脸照片（Base64），可为空
     */
    public Observable<String> reqOnDuty(boolean forceCheck, String faceImage) {
        HashMap<String, String> params = new HashMap<>();
        // The boolean is sent as the string "1" or "0".
        params.put("forceCheck", forceCheck ? "1" : "0");
        // A null image omits the key entirely, while an empty string is still sent.
        if (faceImage != null) {
            params.put("faceImage", faceImage);
        }
        return mDriverApi.reqOnDuty(params);
    }

    public Observable<String> reqOffDuty() {
        return mDriverApi.reqOffDuty();
    }

    public Observable<String> reqSaveListenerSetting(int remindType, String appointTimeStart, String appointTimeEnd,
                                                     String listenBaseId) {
        return mDriverApi.reqSaveListenerSetting(remindType, appointTimeStart, appointTimeEnd, listenBaseId);
    }

    public Observable<String> reqSaveListenVehicle(int remindType, String listenBaseId) {
        return mDriverApi.reqSaveListenVehicle(remindType, listenBaseId);
    }

    public Observable<String> upLoad(File file) {
        // The file is wrapped by RetrofitUtil under the part name "file".
        return mDriverApi.uploadFace(RetrofitUtil.getRequestPart("file", file));
    }

    /**
     * 上报在线时长；未登录时不上报
     */
    public Observable<String> reqDutyLog(long duration, int appStatus, boolean isLogout) {
        if (!mUserRepository.isLogin()) {
            // An empty Observable completes without emitting, so subscribers' success callbacks
            // never run and DutyRepository keeps its stored duration.
            return Observable.empty();
        }
        return mDriverApi.reqDutyLog(duration, appStatus, isLogout);
    }
}
