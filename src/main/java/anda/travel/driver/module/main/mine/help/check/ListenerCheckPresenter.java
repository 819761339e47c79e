/*
 * Runs the order-listening check for the listener check screen. loadCheckInfo fetches the server's
 * listening range and shows it as three tags. startCheck resets the screen, records three phone
 * conditions as status items, then requests the duty state from DutyRepository. On success it
 * builds five result rows combining the phone conditions, the duty state and the locally stored
 * listening setting. The animation and buttons are reset when that request ends, or by stopCheck.
 */
package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.config.RemindType;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.entity.CheckResultEntity;
import anda.travel.driver.data.entity.CheckStatusEntity;
import anda.travel.driver.data.entity.OrderListenerEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.NetworkUtil;
import anda.travel.utils.RxUtil;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 听单检测：the listening range the server applies to the driver, and the conditions on the phone
 * and on the server that decide whether orders reach him.
 */
public class ListenerCheckPresenter extends BasePresenter implements ListenerCheckContract.Presenter {

    private final ListenerCheckContract.View view;
    private final UserRepository userRepository;
    private final DutyRepository dutyRepository;

    @Inject
    public ListenerCheckPresenter(ListenerCheckContract.View view, UserRepository userRepository,
                                  DutyRepository dutyRepository) {
        this.view = view;
        this.userRepository = userRepository;
        this.dutyRepository = dutyRepository;
    }

    /**
     * 听单范围：城市、推送距离、车型
     */
    @Override
    public void loadCheckInfo() {
        subscriptions.add(userRepository.checkStatus()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::showCheckInfo,
                        e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    private void showCheckInfo(CheckStatusEntity entity) {
        Context context = view.getContext();
        List<String> tags = new ArrayList<>();
        // Tag order matters: city, distance and vehicle become tags 0, 1 and 2, which
        // showTagStatus later addresses by index.
        tags.add(context.getString(R.string.check_tag_city, entity.getCityName()));
        tags.add(context.getString(R.string.check_tag_distance, entity.getPushDistanceWithFormat()));
        tags.add(context.getString(R.string.check_tag_vehicle, entity.getVehicleLevel()));
        view.showTagList(tags);
    }

    @Override
    public void loadNotice() {
        // Only hides the result area; no notice is fetched here.
        view.hideResult();
    }

    @Override
    public void startCheck() {
        // Clears what a previous check displayed before the new statuses arrive.
        view.hideNotice();
        view.hideResult();
        view.showChecking();
        view.startAnimation();
        checkStatus();
    }

    /**
     * The phone's side: network, location permission, background data.
     */
    @Override
    public void checkStatus() {
        Context context = view.getContext();
        // Each condition is read synchronously, so the three status items update before the server
        // request is sent.
        boolean network = NetworkUtil.isNetworkConnected(context);
        boolean location = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean unrestricted = !NetworkUtil.isNetworkRestricted(context);
        view.showStatusItem(0, network);
        view.showStatusItem(1, location);
        view.showStatusItem(2, unrestricted);
        loadCheckResult();
    }

    /**
     * The server's side: the duty state it records, then the listening setting.
     */
    @Override
    public void loadCheckResult() {
        subscriptions.add(dutyRepository.reqDutyStatus(true)
                .compose(RxUtil.ioToMainTransformer())
                .doAfterTerminate(() -> {
                    view.stopAnimation();
                    view.showStopped();
                })
                .subscribe(this::showResults, e -> {
                    // On failure the first range tag, the city, is marked failed, and the result
                    // rows stay hidden after startCheck.
                    view.showTagStatus(0, false);
                    showNetworkError(e, R.string.network_error, view, userRepository);
                }));
    }

    private void showResults(String dutyStatus) {
        Context context = view.getContext();
        List<CheckResultEntity> results = new ArrayList<>();
        // The phone conditions are read again here rather than reused from checkStatus, so they
        // reflect the state when the reply arrives.
        results.add(result(context, R.string.check_network, NetworkUtil.isNetworkConnected(context),
                R.string.check_network_ok, R.string.check_network_fail));
        results.add(result(context, R.string.check_location, ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED,
                R.string.check_location_ok, R.string.check_location_fail));
        results.add(result(context, R.string.check_restrict, !NetworkUtil.isNetworkRestricted(context),
                R.string.check_restrict_ok, R.string.check_restrict_fail));
        // The duty state passes only when it equals the string "1"; null or any other value fails.
        results.add(result(context, R.string.check_duty, "1".equals(dutyStatus),
                R.string.check_duty_ok, R.string.check_duty_fail));
        OrderListenerEntity setting = dutyRepository.getListenerSetting(userRepository.getLocalDriverid());
        // With no stored setting the mode falls back to RemindType.ALL. The content picks
        // duty_setting_real for REALTIME, duty_setting_book for APPOINT and check_listen_all for
        // anything else, including ALL.
        int remindType = setting == null ? RemindType.ALL.getType() : setting.getRemindType();
        CheckResultEntity listen = new CheckResultEntity();
        listen.title = context.getString(R.string.check_listen);
        listen.content = context.getString(remindType == RemindType.REALTIME.getType() ? R.string.duty_setting_real
                : remindType == RemindType.APPOINT.getType() ? R.string.duty_setting_book : R.string.check_listen_all);
        // This row only informs and never counts as a failure.
        listen.pass = true;
        results.add(listen);

        // The five results map onto the five result rows by position.
        for (int i = 0; i < results.size(); i++) {
            view.showResultStatus(i, results.get(i).pass);
        }
        // Reaching here means the server answered, so all three range tags are marked as passing.
        for (int i = 0; i < 3; i++) {
            view.showTagStatus(i, true);
        }
        view.showCheckResults(results);
    }

    /**
     * Builds one row from the title resource and the pass flag, with the ok or fail text chosen by
     * that flag.
     */
    private static CheckResultEntity result(Context context, int title, boolean pass, int ok, int fail) {
        CheckResultEntity entity = new CheckResultEntity();
        entity.title = context.getString(title);
        entity.pass = pass;
        entity.content = context.getString(pass ? ok : fail);
        return entity;
    }

    @Override
    public void stopCheck() {
        // If unsubscribe cancels the running request, doAfterTerminate in loadCheckResult never
        // fires, so the idle screen is restored here directly.
        unsubscribe();
        view.stopAnimation();
        view.showStopped();
    }
}
