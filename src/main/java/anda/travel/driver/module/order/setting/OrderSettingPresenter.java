/*
 * Drives the order-listening settings screen. It loads the driver's stored listener setting and
 * lets the driver pick a reminder type and an appointment window through TimeDialog. It then saves
 * either that setting or a listened vehicle base to the duty repository, reporting back through
 * the contract view. The listener entity and the start and end TimeVO fields are state shared
 * between the dialog callbacks and the save calls. listenerEntity is assigned only in
 * loadListenerSetting, so that method has to run before any method that reads or writes the
 * entity.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.TimeVO;
import anda.travel.driver.widget.select.TimeDialog;
import anda.travel.utils.RxUtil;

import java.util.Calendar;

import javax.inject.Inject;

public class OrderSettingPresenter extends BasePresenter
        implements OrderSettingContract.Presenter {

    DutyRepository dutyRepository;
    UserRepository userRepository;

    OrderSettingContract.View view;

    /**
     * Read from the duty repository in loadListenerSetting, and written back to local storage only
     * after a listener save succeeds.
     */
    OrderListenerEntity listenerEntity;
    /**
     * Chosen appointment window; null means unset, and a save sends an empty string in its place.
     */
    TimeVO startTime;
    TimeVO endTime;

    @Inject
    public OrderSettingPresenter(DutyRepository dutyRepository,
                                 UserRepository userRepository,
                                 OrderSettingContract.View settingView) {
        this.dutyRepository = dutyRepository;
        this.userRepository = userRepository;
        this.view = settingView;

    }

    /**
     * Maps a remind type to the view's selector position: the real-time type gives 0, the
     * appointment type gives 1, and any other value falls through to 2.
     */
    private int toRemindIndex(int remindType) {
        if (remindType == RemindType.REALTIME.getType()) {
            return 0;
        } else if (remindType == RemindType.APPOINT.getType()) {
            return 1;
        }
        return 2;
    }

    /**
     * 起始时间是否在最大限制之内
     */
    private boolean isWithinLimit(TimeVO startVO, TimeVO maxVO) {
        // Compares year, then month, then day, and treats an unset start as allowed; on the limit
        // day itself only hours 0 to 22 pass. With a limit on the 12th, a start on the 11th or at
        // 22:00 on the 12th passes, while 23:00 on the 12th or any time on the 13th fails.
        if (startVO == null) {
            return true;
        }
        if (startVO.year < maxVO.year) {
            return true;
        }
        if (startVO.year == maxVO.year) {
            if (startVO.month < maxVO.month) {
                return true;
            }
            if (startVO.month == maxVO.month) {
                if (startVO.day < maxVO.day) {
                    return true;
                }
                if (startVO.day == maxVO.day && startVO.hour < 23) {
                    return true;
                }
            }

        }
        return false;

    }


    private void showDriverInfo(DriverEntity driverEntity) {
        view.showDefaultVehicleModel(driverEntity);
    }

    private void onUserInfoError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    private void showVehicleSaveLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideVehicleSaveLoading() {
        view.hideLoadingView();
    }

    private void onVehicleSaveSuccess(String baseId) {
        view.onSettingComplete();
    }

    private void onVehicleSaveError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }


    private void showListenerSaveLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideListenerSaveLoading() {
        view.hideLoadingView();
    }

    private void onListenerSaveSuccess(String msg) {

        // Local storage is updated only here, after the server accepts the setting, so a failed
        // request leaves the stored copy as it was.
        dutyRepository.saveListenerSetting(userRepository.getLocalDriverid(), listenerEntity);
        view.onSettingComplete();
    }

    private void onListenerSaveError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }


    /**
     * Only the start-time picker clears a conflicting end time; picking an end time just stores
     * it.
     */
    private void onEndTimeSelected(TimeDialog dialog, TimeVO timeVO) {
        dialog.dismiss();
        endTime = timeVO;
        view.showEndAddress(timeVO.getStrTime());
    }

    private void onStartTimeSelected(TimeDialog dialog, TimeVO timeVO) {
        dialog.dismiss();
        startTime = timeVO;
        view.showStartAddress(timeVO.getStrTime());
        // An end time not strictly after the new start is dropped. An end of 10:00 with a new
        // start of 10:00 is cleared, and its label is emptied.
        if (endTime != null && endTime.timeStmap <= startTime.timeStmap) {
            endTime = null;
            view.showEndAddress("");
        }
    }

    @Override
    public void setRemindType(RemindType remindType) {
        // Changes only the in-memory entity and the view; nothing is persisted until
        // saveVehicleIds succeeds.
        listenerEntity.remindType = remindType.getType();
        view.showRemindType(listenerEntity.remindType);
    }

    public void detach() {
    }


    @Override
    public void setStartAddress(String listenBaseId) {
        // Sends the current remind type with the chosen vehicle base. Loading shows on subscribe
        // and hides after both success and error, since doAfterTerminate runs on either ending.
        subscriptions.add(dutyRepository.reqSaveListenVehicle(listenerEntity.getRemindType(), listenBaseId)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showVehicleSaveLoading)
                .doAfterTerminate(this::hideVehicleSaveLoading)
                .subscribe(this::onVehicleSaveSuccess, this::onVehicleSaveError)
        );
    }

    @Override
    public void onEndAddressClick() {
        // Clears the end in both the presenter and the entity, so the next save sends it as an
        // empty string.
        endTime = null;
        listenerEntity.appointTimeEnd = null;
    }

    @Override
    public void onStartAddressClick() {
        startTime = null;
        listenerEntity.appointTimeStart = null;
    }

    @Override
    public void onStartAddressClear() {
        // Opens the start-time picker preselected with the current start; the pick is applied
        // through onStartTimeSelected.
        new TimeDialog(view.getContext(), (dialog, vo) -> {
            onStartTimeSelected(dialog, vo);
        }).setSelectTime(startTime).builder().show();

    }

    @Override
    public void reset() {
        // Fetches driver info from the remote source for the view's default vehicle model, with no
        // loading indicator.
        subscriptions.add(userRepository.getUserInfoFromRemote()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(driverEntity -> showDriverInfo(driverEntity),
                        e -> onUserInfoError(e))
        );
    }

    @Override
    public void clearEndAddress() {

        // The limit is two calendar days from now. The end-time picker is refused when the start
        // already lies beyond that limit by isWithinLimit's rules.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 2);
        TimeVO maxVO = TimeVO.createFrom(calendar.getTimeInMillis());
        if (!isWithinLimit(startTime, maxVO)) {
            view.toast("预约设置时间只能在3天内");
            return;
        }
        // The picker is bounded below by the start time and preselected with the current end.
        new TimeDialog(view.getContext(), (dialog, vo) -> {
            onEndTimeSelected(dialog, vo);
        }).setStartTime(startTime)
                .setSelectTime(endTime).builder().show();
    }


    @Override
    public void setIsOnSetting(boolean isOnSetting) {
        userRepository.setIsOnSetting(isOnSetting);
    }

    @Override
    public void saveVehicleIds(String listenBaseId) {
        int remindType = listenerEntity.getRemindType();
        // Each unset time becomes an empty string. Both values are written into the entity before
        // the request, so the success handler persists exactly what was sent.
        String startT = startTime == null ? "" : String.valueOf(startTime.timeStmap);
        String endT = endTime == null ? "" : String.valueOf(endTime.timeStmap);

        listenerEntity.appointTimeStart = startT;
        listenerEntity.appointTimeEnd = endT;
        subscriptions.add(dutyRepository.reqSaveListenerSetting(remindType, startT,
                endT, listenBaseId)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showListenerSaveLoading)
                .doAfterTerminate(this::hideListenerSaveLoading)
                .subscribe(s -> onListenerSaveSuccess(s),
                        error -> onListenerSaveError(error))
        );
    }

    public void loadListenerSetting() {
        // Starts the asynchronous driver-info fetch, then synchronously restores the stored
        // setting for the local driver id.
        reset();

        listenerEntity = dutyRepository
                .getListenerSetting(userRepository.getLocalDriverid());
        int remindType = listenerEntity.getRemindType();

        view.setRemindPosition(toRemindIndex(remindType));
        view.showRemindType(remindType);

        // Both results are null-checked below, and a time already in the past is dropped, so an
        // expired window is never shown.
        startTime = TimeVO.createFrom(listenerEntity.getStartTime());
        endTime = TimeVO.createFrom(listenerEntity.getEndTime());

        long currentTime = System.currentTimeMillis();
        if (startTime != null && currentTime > startTime.timeStmap) {
            startTime = null;
        }
        if (endTime != null && currentTime > endTime.timeStmap) {
            endTime = null;
        }

        view.showStartAddress(startTime == null ? "" : startTime.getStrTime());
        view.showEndAddress(endTime == null ? "" : endTime.getStrTime());

    }

}
