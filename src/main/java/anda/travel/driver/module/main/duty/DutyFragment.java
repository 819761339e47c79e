/*
 * Drives the driver's duty screen. Taps on the setting, on-duty and off-duty buttons go to the
 * injected DutyPresenter, which calls back through the DutyContract.View methods here. Those
 * callbacks switch the buttons and the rotating background between off-duty, listening and
 * connecting states. The onDuty and disconnected fields are shared between these callbacks, so the
 * on-duty button reflects both the work state and the connection. Going on duty first requests
 * location permission, may send a substitute driver without a vehicle to car selection, and
 * otherwise asks the presenter to verify. Injection happens in onAttach, so the presenter exists
 * before onCreateView registers it on the event bus.
 */
package anda.travel.driver.module.main.duty;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.driver.event.MessageEvent;
import anda.travel.driver.module.car.SelectCarActivity;
import anda.travel.driver.module.main.duty.dagger.DaggerDutyComponent;
import anda.travel.driver.module.main.duty.dagger.DutyModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.socket.utils.LocUtils;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.PermissionCheckUtil;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.widget.RotateImageView;
import anda.travel.driver.widget.dialog.InputTemperatureDialog;
import anda.travel.utils.Logger;
import anda.travel.utils.SP;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DutyFragment extends BaseFragment implements DutyContract.View {
    @BindView(R.id.tv_setting)
    TextView mTvSetting;

    @BindView(R.id.tv_off_duty)
    TextView mTvOffDuty;

    @BindView(R.id.iv_bg)
    RotateImageView mIvBg;

    @BindView(R.id.tv_on_duty)
    TextView mTvOnDuty;

    private Unbinder unbinder;

    @Inject
    DutyPresenter mPresenter;

    /**
     * Set only by showOnDutyState and showOffDutyState; onConnectionChanged reads it to decide
     * whether the on-duty button should reflect the connection at all.
     */
    boolean onDuty;
    /**
     * Last value passed to onConnectionChanged, kept so that showOnDutyState can show the
     * connecting state if the link dropped before the driver went on duty.
     */
    boolean disconnected;

    private InputTemperatureDialog temperatureDialog;//体温录入对话框
    /**
     * Created lazily once and then reused, so repeated on-duty callbacks never stack several
     * permission warnings.
     */
    private SweetAlertDialog locationDialog;

    public static DutyFragment newInstance() {
        return new DutyFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before any callback uses mPresenter; DutyModule receives this fragment as the
        // view that the presenter calls back into.
        DaggerDutyComponent.builder()
                           .appComponent(getAppComponent())
                           .dutyModule(new DutyModule(this))
                           .build()
                           .inject(this);
    }

    @OnClick({R.id.tv_off_duty, R.id.tv_on_duty, R.id.tv_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_setting:
                SoundUtils.getInstance().play(R.raw.speech_setting_listen);
                // 接单设置
                Navigate.openOrderSetting(getContext());
                break;
            case R.id.tv_off_duty:
                // When isBtnBuffering returns true the tap is dropped; the same check guards the
                // on-duty button below.
                if (isBtnBuffering()) {
                    return;
                }

                // 下班
                SP.getInstance(getContext()).putLong("ON_DUTY_TIME",
                        System.currentTimeMillis() + 28800000L);

                // The request is sent after ON_DUTY_TIME has been set to the current time plus the
                // same fixed offset that showOnDutyState and onWorkStateChanged use. The screen
                // changes only when the presenter later calls showOffDutyState.
                mPresenter.offDuty();
                break;
            case R.id.tv_on_duty:
                if (isBtnBuffering()) {
                    return;
                }

                // The button is selected only after showOnDutyState, so a tap while on duty pauses
                // instead of starting again.
                if (mTvOnDuty.isSelected()) {
                    // 暂停
                    mPresenter.onPause();
                } else {
                    // Both coarse and fine location are requested; the granted callback starts
                    // location updates before any duty request is made.
                    AndPermission.with(this)
                                 .runtime()
                                 .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                 .onGranted(this::onLocationPermissionGranted)
                                 .onDenied(this::onLocationPermissionDenied)
                                 .start();
                }
                break;
        }
    }

    private void onLocationPermissionGranted(List<String> permissions) {
        LocUtils.getInstance()
                .startLocation(getContext());

        // A substitute value of 2 with an empty vehicleNo opens SelectCarActivity in mode 2 and
        // skips getVerify. A null driver record, a null substitute or any other value goes
        // straight to verification.
        DriverEntity driverEntity = mPresenter.getLocalDriverInfo();
        // 2 - 顶替用户，需要选择车辆
        if (driverEntity != null && driverEntity.substitute != null &&
                driverEntity.substitute == 2 && TextUtils.isEmpty(driverEntity.vehicleNo)) {
            SelectCarActivity.start(getContext(), 2);
            return;
        }
        mPresenter.getVerify();
    }

    /**
     * On denial no duty request is made; the user only sees a prompt to grant location.
     */
    private void onLocationPermissionDenied(List<String> permissions) {
        PermissionCheckUtil.showLocationPermissionRequest(getContext());
    }

    @Override
    public void showOffDutyState() {
        // Posts a MessageEvent with code 4 and false to other EventBus subscribers before the
        // views are reset.
        EventBus.getDefault()
                .post(new MessageEvent(4, Boolean.FALSE));

        onDuty = false;
        mTvOnDuty.setSelected(false);
        mTvOnDuty.setEnabled(true);
        mTvOnDuty.setText(R.string.duty_on);
        mTvOffDuty.setVisibility(View.GONE);
        mIvBg.setVisibility(View.INVISIBLE);

        mPresenter.clearPending();
    }

    @Override
    public void showOnDutyState() {
        SP.getInstance(getContext()).putLong("ON_DUTY_TIME",
                System.currentTimeMillis() + 28800000L);

        onDuty = true;
        mTvOnDuty.setSelected(true);
        // If the connection was lost earlier, the button stays disabled with the connecting text
        // until onConnectionChanged(false) restores the listening text.
        if (disconnected) {
            mTvOnDuty.setEnabled(false);
            mTvOnDuty.setText(R.string.duty_connecting);
        } else {
            mTvOnDuty.setEnabled(true);
            mTvOnDuty.setText(R.string.duty_listening);
        }
        mTvOffDuty.setVisibility(View.VISIBLE);
        mIvBg.setVisibility(View.VISIBLE);
        mIvBg.resumeAnimation();

        // Only coarse location is checked here; when it is denied, a warning offers to open the
        // permission settings.
        int locationPermission = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (locationPermission == PackageManager.PERMISSION_DENIED) {
            // 定位权限已被禁用，提醒用户打开权限
            if (locationDialog == null) {
                locationDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("定位权限已被禁用，将导致您无法正常接单，请开启！")
                        .setCancelText("暂不开启")
                        .setConfirmText("立即开启")
                        .setCancelClickListener(SweetAlertDialog::dismiss)
                        .setConfirmClickListener(this::goToPermissionSetting);
            }
            // The isShowing check keeps a repeated on-duty callback from calling show on a dialog
            // that is already visible.
            if (locationDialog != null && !locationDialog.isShowing()) {
                locationDialog.show();
            }
        }
    }

    /**
     * Closes the warning before leaving for the system settings page.
     */
    private void goToPermissionSetting(SweetAlertDialog dialog) {
        dialog.dismiss();
        PermissionCheckUtil.skipToSetting(getContext());
    }

    @Override
    public void showOrderPopup(String orderId, OrderVO orderVO) {
        Navigate.openOrderPopup(getContext(), orderId, orderVO);
    }

    @Override
    public void onWorkStateChanged(Boolean on) {
        // Only a true value acts: it refreshes ON_DUTY_TIME like the other duty paths and asks the
        // presenter to go on duty automatically. A false value does nothing.
        if (on) {
            // 开始接单
            SP.getInstance(getContext()).putLong("ON_DUTY_TIME",
                    System.currentTimeMillis() + 28800000L);

            mPresenter.autoOnDuty();
        }
    }

    @Override
    public void showSameCarDialog(String msg) {
        // A null or empty message falls back to a built-in conflict prompt.
        if (TextUtils.isEmpty(msg)) {
            msg = "同车司机正在出车，您仍要使用同一车辆出车吗？";
        }

        new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("出车冲突")
                .setContentText(msg)
                .setCancelText("暂不出车")
                .setConfirmText("已交班")
                .showCancelButton(true)
                .setCancelClickListener(SweetAlertDialog::dismiss)
                .setConfirmClickListener(this::confirmOffDuty)
                .show();
    }

    /**
     * Confirming the conflict dialog closes it and requests on-duty again through the presenter.
     */
    private void confirmOffDuty(SweetAlertDialog dialog) {
        dialog.dismiss();
        isBtnBuffering();
        mPresenter.onDuty();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound before the presenter registers for events, so any event-driven callback
        // after this point finds the bound view fields.
        rootView = inflater.inflate(R.layout.fragment_duty, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        mPresenter.registerEventBus();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with registerEventBus in onCreateView. unbind then clears the view fields, so
        // no presenter callback may touch views after this.
        mPresenter.unregisterEventBus();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The dialog reference is only dropped here, not dismissed.
        if (temperatureDialog != null) {
            temperatureDialog = null;
        }
    }

    @Override
    public void onConnectionChanged(boolean disconnected) {
        // The flag is stored even while off duty so that a later showOnDutyState can use it; the
        // button itself changes only while onDuty is true.
        this.disconnected = disconnected;
        if (!onDuty) {
            return;
        }
        if (disconnected) {
            mTvOnDuty.setEnabled(false);
            mTvOnDuty.setText(R.string.duty_connecting);
        } else {
            mTvOnDuty.setEnabled(true);
            mTvOnDuty.setText(R.string.duty_listening);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Presenter subscriptions are dropped each time the fragment leaves the foreground.
        mPresenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();

        mPresenter.onDestroy();

        // A null setting, or a remind type matching neither REALTIME nor APPOINT, shows the
        // generic setting label.
        OrderListenerEntity setting = mPresenter.getListenerSetting();
        if (setting == null) {
            mTvSetting.setText(R.string.duty_setting);
        } else {
            int remindType = setting.getRemindType();
            if (remindType == RemindType.REALTIME.getType()) {
                mTvSetting.setText(R.string.duty_setting_real);
            } else if (remindType == RemindType.APPOINT.getType()) {
                mTvSetting.setText(R.string.duty_setting_book);
            } else {
                mTvSetting.setText(R.string.duty_setting);
            }
        }
    }

    @Override
    public void showTemperatureInput(Boolean isUpdateTemp) {
        // A false value dismisses any earlier dialog and opens a new temperature input. A true
        // value skips input and calls autoOnDuty directly.
        if (!isUpdateTemp) {
            if (temperatureDialog != null) {
                temperatureDialog.dismiss();
            }

            temperatureDialog = new InputTemperatureDialog(getContext(), new InputTemperatureDialog.ClickListener() {
                @Override
                public void onInput(String temperature) {
                    // Empty input sends nothing.
                    if (TextUtils.isEmpty(temperature)) {
                        return;
                    }

                    // The accepted range is 36 to 36.9 inclusive. For example, 36.5 is uploaded,
                    // while 37.0 or 35.8 only shows the wait-to-work toast and nothing is sent.
                    if (Double.parseDouble(temperature) < 36 || Double.parseDouble(temperature) > 36.9) {
                        //体温不正常，提示等待上班
                        toast(R.string.you_health_wait_work);
                        return;
                    } else {
                        //上传录入体温
                        mPresenter.upload(temperature);
                    }
                }
            });
            temperatureDialog.show();
        } else {
            mPresenter.autoOnDuty();
        }
    }

    @Override
    public boolean isAppInBackground() {
        // Finds this app's own process by matching the package name. It reports background unless
        // that process's importance is exactly IMPORTANCE_FOREGROUND, so a visible but not
        // foreground process counts as background.
        ActivityManager activityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(getContext().getPackageName())) {
                /*
                BACKGROUND=400 EMPTY=500 FOREGROUND=100
                GONE=1000 PERCEPTIBLE=130 SERVICE=300 VISIBLE=200
                 */
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Logger.debug("处于后台：" + appProcess.processName);
                    return true;
                } else {
                    Logger.debug("处于前台：" + appProcess.processName);
                    return false;
                }
            }
        }
        // If no running process matches the package name, the app is treated as being in the
        // background.
        return true;
    }

    @Override
    public void showOrderConflict(String msg) {
        // Same fallback rule as showSameCarDialog, with a different default text.
        if (TextUtils.isEmpty(msg)) {
            msg = "同车司机已出车，若您仍在使用本车，请联系对方后重新出车";
        }

        // The message is spoken aloud as well as shown. This dialog only has a confirm button that
        // dismisses it; unlike showSameCarDialog, it offers no way to go on duty anyway.
        SpeechUtil.speech(getContext(), msg);

        new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("出车冲突")
                .setContentText(msg)
                .setConfirmText("知道了")
                .showCancelButton(false)
                .setConfirmClickListener(SweetAlertDialog::dismiss)
                .show();
    }
}
