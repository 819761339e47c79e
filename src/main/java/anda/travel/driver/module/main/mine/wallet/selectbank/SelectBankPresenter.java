/*
 * Loads banks for the picker in two steps. A locally stored list from the user repository is shown
 * at once when present, then a repository request delivers a list to the view through
 * showBankList. Failures go to the base presenter's showNetworkError2 with the network_error
 * string.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.BankEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class SelectBankPresenter extends BasePresenter implements SelectBankContract.Presenter {

    UserRepository userRepository;
    SelectBankContract.View view;

    @Inject
    public SelectBankPresenter(UserRepository userRepository, SelectBankContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    private void onError(Throwable error) {
        showNetworkError2(error, R.string.network_error, view, userRepository);
    }

    public void loadBankList() {
        List<BankEntity> bankList = userRepository.getBankListFromLocal();
        // A null local list skips the first display but still triggers the request; an empty list
        // is passed to the view as is.
        if (bankList != null) {
            view.showBankList(bankList);
        }
        reqBankList();
    }

    @Override
    public void reqBankList() {
        // The subscription is kept in the inherited subscriptions collection, and the result
        // reaches the view through the ioToMainTransformer composition.
        subscriptions.add(
                userRepository.reqBankList()
                        .compose(RxUtil.ioToMainTransformer())
                        .subscribe(
                                view::showBankList,
                                error -> onError(error)));
    }
}
