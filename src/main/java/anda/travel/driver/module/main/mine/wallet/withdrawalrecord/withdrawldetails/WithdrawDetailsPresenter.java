/*
 * Loads one withdrawal's details from UserRepository for WithdrawDetailsActivity. Its subscription
 * is added to the shared subscriptions collection, which the activity releases in onDestroy.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class WithdrawDetailsPresenter extends BasePresenter implements WithdrawDetailsContract.Presenter {

    private final UserRepository userRepository;
    private final WithdrawDetailsContract.View view;

    @Inject
    public WithdrawDetailsPresenter(UserRepository userRepository, WithdrawDetailsContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void reqDetails(String cashId) {
        // The request runs through RxUtil's IO-to-main transformer. Loading shows on subscribe and
        // hides after either outcome. The result goes to showDetails, and an error goes to
        // showNetworkError with the network_error text.
        subscriptions.add(userRepository.getWithdrawalInfo(cashId)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> view.showLoadingViewWithDelay(true))
                .doAfterTerminate(view::hideLoadingView)
                .subscribe(view::showDetails,
                        e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }
}
