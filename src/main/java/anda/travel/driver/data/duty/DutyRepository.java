/*
 * Keeps the driver's on/off-duty flag, the ongoing-order flags, per-driver listening settings and
 * an accumulated online-time counter. These are read and written through DutyLocalSource, and
 * server requests go through DutyRemoteSource. Remote duty results are written back locally in
 * doOnNext, so the stored flag only changes once the returned Observable is subscribed and emits.
 * setIsOnDuty folds elapsed time into the online-time record before flipping the flag.
 * updateDutyLog later reports that total and subtracts what was sent once the request succeeds.
 */
package anda.travel.driver.data.duty;

import anda.travel.driver.config.DutyStatus;
import anda.travel.driver.data.duty.local.DutyLocalSource;
import anda.travel.driver.data.duty.remote.DutyRemoteSource;
import anda.travel.driver.data.entity.AnalyzeDutyTime;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 上下班状态仓库。上班状态以服务端为准，每次请求后保存在本地（重启后仍在）。
 */
@Singleton
public class DutyRepository {

    /**
     * 服务端的上班状态值
     */
    private static final String STATUS_ON_DUTY = "1";
    private static final String STATUS_OFF_DUTY = "0";

    /**
     * 两次记录之间超过这个间隔（应用被挂起等）不计入在线时长
     */
    private static final long MAX_TICK_GAP = 10 * 60 * 1000;

    private final DutyLocalSource mLocalSource;
    private final DutyRemoteSource mRemoteSource;

    /**
     * 是否有订单正在播报或处理
     */
    private boolean mHasOrder;

    @Inject
    public DutyRepository(DutyLocalSource localSource, DutyRemoteSource remoteSource) {
        mLocalSource = localSource;
        mRemoteSource = remoteSource;
    }

    //================== 上下班 ==================

    /**
     * @param onlyFromRemote true 向服务端查询；false 返回本地保存的状态
     * @return "1" 上班，"0" 下班
     */
    public Observable<String> reqDutyStatus(boolean onlyFromRemote) {
        if (!onlyFromRemote) {
            // This path never touches the network; it maps the stored boolean back to the server's
            // string form.
            return Observable.just(mLocalSource.isOnDuty() ? STATUS_ON_DUTY : STATUS_OFF_DUTY);
        }
        // Any emitted value other than "1", including null, is stored as off duty.
        return mRemoteSource.reqDutyStatus()
                .doOnNext(status -> setIsOnDuty(STATUS_ON_DUTY.equals(status)));
    }

    public Observable<String> reqOnDuty(boolean forceCheck, String faceImage) {
        // Any emitted value marks the driver on duty locally; an error emission leaves the stored
        // flag unchanged.
        return mRemoteSource.reqOnDuty(forceCheck, faceImage)
                .doOnNext(s -> setIsOnDuty(true));
    }

    public Observable<String> reqOffDuty() {
        return mRemoteSource.reqOffDuty()
                .doOnNext(s -> setIsOnDuty(false));
    }

    /**
     * 上传人脸照片
     */
    public Observable<String> upLoad(File file) {
        return mRemoteSource.upLoad(file);
    }

    public void setIsOnDuty(boolean isOnDuty) {
        // Only a real change triggers accumulation; setting the same value again just rewrites the
        // flag.
        if (mLocalSource.isOnDuty() != isOnDuty) {
            // 状态改变前先把之前的在线时长记下来
            updateDutyTime(null);
        }
        mLocalSource.setIsOnDuty(isOnDuty);
    }

    /**
     * @return DutyStatus.ON_DUTY_INT 或 DutyStatus.OFF_DUTY_INT
     */
    public int getIsOnDuty() {
        return mLocalSource.isOnDuty() ? DutyStatus.ON_DUTY_INT : DutyStatus.OFF_DUTY_INT;
    }

    //================== 订单状态 ==================

    public void setHasOrder(boolean hasOrder) {
        mHasOrder = hasOrder;
    }

    /**
     * 是否有进行中的订单（行程页打开或有订单在处理）
     */
    public boolean getIsOrderOngoing() {
        // The in-memory flag is lost with this instance while the stored flag persists; either one
        // being true counts as ongoing.
        return mHasOrder || mLocalSource.isOrderOngoing();
    }

    public void orderOngoingCreate() {
        mLocalSource.setIsOrderOngoing(true);
    }

    public void orderOngoingDestory() {
        mLocalSource.setIsOrderOngoing(false);
    }

    /**
     * 回到首页：不再有进行中的行程
     */
    public void homeResume() {
        // Same effect as orderOngoingDestory; the in-memory mHasOrder flag is left as it was.
        mLocalSource.setIsOrderOngoing(false);
    }

    //================== 听单设置 ==================

    public OrderListenerEntity getListenerSetting(String driverId) {
        return mLocalSource.getListenerSetting(driverId);
    }

    public void saveListenerSetting(String driverId, OrderListenerEntity entity) {
        mLocalSource.saveListenerSetting(driverId, entity);
    }

    public Observable<String> reqSaveListenerSetting(int remindType, String appointTimeStart, String appointTimeEnd,
                                                     String listenBaseId) {
        return mRemoteSource.reqSaveListenerSetting(remindType, appointTimeStart, appointTimeEnd, listenBaseId);
    }

    public Observable<String> reqSaveListenVehicle(int remindType, String listenBaseId) {
        return mRemoteSource.reqSaveListenVehicle(remindType, listenBaseId);
    }

    //================== 在线时长 ==================

    /**
     * 记录在线时长。传入值时直接保存它；传 null 时把上次记录以来的在线时间累加进去。
     */
    public void updateDutyTime(AnalyzeDutyTime dutyTime) {
        long now = System.currentTimeMillis();
        if (dutyTime != null) {
            mLocalSource.saveDutyTime(dutyTime);
            return;
        }
        AnalyzeDutyTime saved = mLocalSource.getDutyTime();
        if (saved == null) {
            // With nothing stored, the record starts at now with zero duration, so the gap below
            // is 0 and nothing is added on this first call.
            saved = new AnalyzeDutyTime(mLocalSource.isOnDuty(), now, 0L);
        }
        long duration = saved.duration == null ? 0 : saved.duration;
        long gap = now - saved.time;
        // Time is added only if the previous record was on duty and the gap is positive and at
        // most 600000 ms. Example: stored time T, now T+240000, so 240000 is added. At T+900000
        // the gap exceeds the limit and is dropped, though the timestamp still moves to now.
        if (saved.isOnDuty && gap > 0 && gap <= MAX_TICK_GAP) {
            duration += gap;
        }
        // The flag saved is whatever local storage holds at this moment; when called from
        // setIsOnDuty that is still the value before the change.
        mLocalSource.saveDutyTime(new AnalyzeDutyTime(mLocalSource.isOnDuty(), now, duration));
    }

    /**
     * 上报尚未上报的在线时长，成功后从记录中减去
     */
    public void updateDutyLog(boolean isLogout, int appStatus) {
        AnalyzeDutyTime saved = mLocalSource.getDutyTime();
        // A missing record or null duration counts as zero, and zero or less skips the request.
        final long duration = saved == null || saved.duration == null ? 0 : saved.duration;
        if (duration <= 0) {
            return;
        }
        // The subscription is not kept, so it cannot be cancelled from here. If the remote source
        // returns an empty Observable, the success callback never runs and the stored duration
        // stays.
        mRemoteSource.reqDutyLog(duration, appStatus, isLogout)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(s -> {
                    // The record is re-read instead of reusing saved, because updateDutyTime may
                    // have added time while the request was in flight. Only the reported amount is
                    // subtracted: reported 300000, record grown to 360000, leaves 60000.
                    AnalyzeDutyTime current = mLocalSource.getDutyTime();
                    if (current != null && current.duration != null) {
                        // Math.max keeps the stored duration at zero or above if it fell below the
                        // reported amount meanwhile.
                        current.duration = Math.max(0, current.duration - duration);
                        mLocalSource.saveDutyTime(current);
                    }
                }, e -> Logger.error("(#DutyRepository #updateDutyLog) " + e.getMessage()));
    }
}
