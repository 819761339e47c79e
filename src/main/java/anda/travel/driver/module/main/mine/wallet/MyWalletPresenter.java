/*
 * Loads wallet data for the view through the user repository. Each load is an Rx stream composed
 * with RxUtil.ioToMainTransformer and added to subscriptions. Success goes to the matching view
 * method, failure to a shared network-error handler, and the refresh indicator is hidden
 * afterwards in both cases. initDependMode reads the dependent-driver flag synchronously and
 * passes it straight to the view.
 */
package anda.travel.driver.module.main.mine.wallet;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CashSettingEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.MyWalletVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class MyWalletPresenter extends BasePresenter implements MyWalletContract.Presenter {

    UserRepository userRepository;

    MyWalletContract.View view;

    @Inject public MyWalletPresenter(UserRepository userRepository, MyWalletContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    private void hideCashSettingRefresh() {
        view.hideRefresh();
    }

    private void showCashSetting(CashSettingEntity cashSetting) {
        view.showCashSetting(cashSetting);
    }

    private void showCashSettingError(Throwable throwable) {
        // Both error paths pass the same network_error resource and the repository to the base
        // handler.
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    private void hideBalanceRefresh() {
        view.hideRefresh();
    }

    private void showBalance(MyWalletVO myWalletVO) {
        view.showBalance(myWalletVO);
    }

    private void showBalanceError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    @Override public void loadBalance() {
        // doAfterTerminate runs after either the success or the error handler, so the spinner
        // hides even when the request fails; it does not run if the subscription is disposed
        // before the stream ends.
        subscriptions.add(userRepository.getUserInfo()
                .map(MyWalletVO::createFrom)
                .compose(RxUtil.<MyWalletVO>ioToMainTransformer())
                .doAfterTerminate(this::hideBalanceRefresh)
                .subscribe(this::showBalance, this::showBalanceError));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        loadCashSetting();
    }

    @Override public void loadCashSetting() {
        subscriptions.add(userRepository.getCashSetting()
                .compose(RxUtil.<CashSettingEntity>ioToMainTransformer())
                .doAfterTerminate(this::hideCashSettingRefresh)
                .subscribe(this::showCashSetting, this::showCashSettingError));
    }

    public void initDependMode() {
        // Read without a stream, so the layout is set before any network result arrives.
        boolean dependState = userRepository.getIsDependDriver();
        view.showDependState(dependState);
    }
}
