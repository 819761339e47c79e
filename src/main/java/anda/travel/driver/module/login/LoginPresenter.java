/*
 * Runs the driver login screen's logic between a LoginContract.View and the user, dispatch and
 * duty repositories. login checks the phone, password and agreement locally, then sends device
 * info and the hashed password through userRepository. It routes the result on the main thread to
 * first-login, normal-success or error handling. onStart loads the system configuration and opens
 * the apply web page from it, while getUpgradeInfo hands upgrade data to the view. Subscriptions
 * go into the inherited subscriptions container, and EventBus events arrive only between
 * registerEvents and logoutAndUnregister.
 */
package anda.travel.driver.module.login;

import anda.travel.driver.R;
import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.LoginStatus;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.AnalyzeDutyTime;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.event.UIEvent;
import anda.travel.driver.event.UserEvent;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.socket.utils.InfoUtils;
import anda.travel.driver.util.DeviceUtil;
import anda.travel.driver.util.MD5Utils;
import anda.travel.driver.util.SignUtils;
import anda.travel.network.RequestError;
import anda.travel.network.RequestParams;
import anda.travel.utils.RegUtil;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPresenter extends BasePresenter implements LoginContract.Presenter {
  private LoginContract.View view;

  private UserRepository userRepository;

  private DispatchRepository dispatchRepository;

  private DutyRepository dutyRepository;

  @Inject
  public LoginPresenter(LoginContract.View view, UserRepository userRepository, DispatchRepository dispatchRepository, DutyRepository dutyRepository) {
    this.view = view;
    this.userRepository = userRepository;
    this.dispatchRepository = dispatchRepository;
    this.dutyRepository = dutyRepository;
  }

  private void showUpgradeInfo(UpgradeEntity entity) {
    view.showUpgradeInfo(entity);
  }

  private void showLoading() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideLoading() {
    view.hideLoadingView();
  }

  /**
   * Runs on the main thread after a successful login. A first-time driver goes to the view's
   * first-login path with the phone. Otherwise the view is told whether substitute is exactly 2,
   * and the driver id is stored in InfoUtils. In both cases the phone is saved as the remembered
   * account.
   */
  private void onLoginSuccess(String phone, DriverEntity driver) {
    if (driver.isFirst == LoginStatus.IS_FIRST) {
      //首次登陆
      view.firstLogin(phone);
    } else {
      //非首次登陆
      view.loginSuccess(driver.substitute != null && driver.substitute == 2);
      InfoUtils.getInstance().setDriverId(driver.id);
    }
    onPhoneChanged(phone);
  }


  /**
   * A RequestError with code 20001 shows the server's own message as is. Any other code, and any
   * error that is not a RequestError, goes to the shared handler with the generic network_error
   * text.
   */
  private void handleLoginError(Throwable throwable) {
    //登录失败
    if (throwable instanceof RequestError) {
      RequestError error = (RequestError) throwable;
      if (error.getCode() == 20001) {
        String msg = error.getMsg();
        view.showError(msg);
        return;
      }
    }
    showNetworkError(throwable, R.string.network_error, view, userRepository);
  }

  /**
   * Nothing opens for a null entity; otherwise each successful config load opens the page straight
   * away.
   */
  private void showApplyPage(SysConfigEntity entity) {
    if (entity == null) {
      return;
    }
    // The nonce is the current time in milliseconds as a decimal string. The signature is computed
    // only over noncestr and deviceVersion, and appid is appended unsigned.
    String noncestr = String.valueOf(System.currentTimeMillis());
    String deviceVersion = DeviceUtil.getDeviceVersion();
    String url = entity.getDrvApply()
            + "?appid=" + AppConfig.APP_ID
            + "&noncestr=" + noncestr
            + "&deviceVersion=" + deviceVersion
            + "&sign=" + SignUtils
            .getSign(new RequestParams.Builder().putParam("noncestr", noncestr).putParam("deviceVersion", deviceVersion).build());

    WebActivity.actionStart(view.getContext(), url, "申请加入", true);
  }

  private void handleConfigError(Throwable throwable) {
    showNetworkError(throwable, R.string.network_error, view, userRepository);
  }

  @Override
  public void getUpgradeInfo(String version) {
    // Failures are only printed, so the view gets no feedback when the upgrade check fails.
    subscriptions.add(userRepository.getUpgradeInfo(version)
            .compose(RxUtil.ioToMainTransformer())
            .subscribe(entity -> showUpgradeInfo(entity),
                    Throwable::printStackTrace)
    );
  }

  @Override
  public void onStart() {
    subscriptions.add(userRepository.sysConfig()
            .compose(RxUtil.ioToMainTransformer())
            .subscribe(entity -> showApplyPage(entity), error -> handleConfigError(error)));
  }

  @Override
  public void onPhoneChanged(String account) {
    // Also called after every successful login, so getPhone returns the last phone that logged in.
    userRepository.saveAccount(account);
  }

  public void logoutAndUnregister() {
    // Pairs with registerEvents; after this call the presenter no longer receives UI or user
    // events. It also tears down navigation.
    EventBus.getDefault().unregister(this);
    dispatchRepository.destoryNavi();
    // 清空是否在线的记录
    dutyRepository.updateDutyTime(new AnalyzeDutyTime(false, System.currentTimeMillis(), 0L));
    dutyRepository.updateDutyLog(true, 0);
  }

  public void registerEvents() {
    EventBus.getDefault().register(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUIEvent(UIEvent event) {
    // Only type 1 is acted on; every other UI event is ignored.
    if (event.type == 1) {
      view.jumpModifyPwd();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserEvent(UserEvent event) {
    // Only types 4 and 5 reach the view, as token-invalid and forced-logout; other user events are
    // ignored.
    switch (event.type) {
      case 4:
        view.onTokenInvalid();
        break;
      case 5:
        view.onForcedLogout();
        break;
    }
  }

  @Override
  public void login(String phone, String pwd, boolean isAgree) {
    // Checks run in order and stop at the first failure with a single toast: empty phone, bad
    // phone format, empty password, then agreement not accepted.
    if (TextUtils.isEmpty(phone)) {
      view.toast(R.string.login_empty_phone);
      return;
    }

    if (!RegUtil.isPhoneNumber(phone)) {
      view.toast(R.string.login_error_phone);
      return;
    }

    if (TextUtils.isEmpty(pwd)) {
      view.toast(R.string.login_empty_pwd);
      return;
    }

    if (!isAgree) {
      view.toast(R.string.login_not_agree);
      return;
    }

    // Starts from the device-info parameters and adds the credentials; the password goes out as
    // its lowercase MD5 hex digest.
    RequestParams.Builder builder = DeviceUtil.getDeviceInfo(view.getContext());
    builder.putParam("username", phone);
    builder.putParam("grant_type", "password");
    builder.putParam("scop ", "all");
    builder.putParam("password", MD5Utils.MD5Encode(pwd).toLowerCase());

    // doOnSubscribe shows the loading view when the request starts, and doAfterTerminate hides it
    // once success or error has been handled. phone is captured here because the subscriber
    // receives only a DriverEntity.
    subscriptions.add(userRepository
            .reqLogin(builder.build())
            .compose(RxUtil.ioToMainTransformer())
            .doOnSubscribe(() -> showLoading())
            .doAfterTerminate(() -> hideLoading())
            .subscribe(entity -> onLoginSuccess(phone, entity),
                    error -> handleLoginError(error)));
  }

  @Override
  public String getPhone() {
    // Returns the account last stored by onPhoneChanged.
    return userRepository.getAccount();
  }

}
