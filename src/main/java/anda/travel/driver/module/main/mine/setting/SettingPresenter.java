/*
 * Backs the settings screen with UserRepository. subscribe pushes the locally stored vehicle
 * number to the view. checkUpgrade and logout run requests whose subscriptions go into the shared
 * subscriptions collection, and the report-all flag is passed straight to the repository.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

/**
 * 设置：检查更新、退出登录、播报设置
 */
public class SettingPresenter extends BasePresenter implements SettingContract.Presenter {

    private final SettingContract.View view;
    private final UserRepository userRepository;

    @Inject
    public SettingPresenter(SettingContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void subscribe() {
        // If no driver is stored locally, showCar receives null.
        DriverEntity driver = userRepository.getUserInfoFromLocal();
        view.showCar(driver == null ? null : driver.vehicleNo);
    }

    @Override
    public void checkUpgrade(String version) {
        // The request runs through RxUtil's IO-to-main transformer. Loading shows on subscribe and
        // hides after either outcome. A successful answer goes to showUpgrade, and an error goes
        // to showNetworkError with the network_error text.
        subscriptions.add(userRepository.getUpgradeInfo(version)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> view.showLoadingViewWithDelay(true))
                .doAfterTerminate(view::hideLoadingView)
                .subscribe(view::showUpgrade,
                        e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    /**
     * The server is told first; the local login is cleared whatever it answers.
     */
    @Override
    public void logout() {
        subscriptions.add(userRepository.reqLogout()
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> view.showLoadingViewWithDelay(true))
                .doAfterTerminate(view::hideLoadingView)
                .subscribe(s -> onLoggedOut(), e -> onLoggedOut()));
    }

    /**
     * The repository's local logout runs before the view navigates, so the login screen opens
     * after the stored login has been cleared.
     */
    private void onLoggedOut() {
        userRepository.logout();
        view.onLogout();
    }

    @Override
    public boolean isReportAll() {
        return userRepository.isReportAll();
    }

    @Override
    public void setReportAll(boolean reportAll) {
        userRepository.setReportAll(reportAll);
    }
}
