/*
 * Loads one page of withdrawal records from the user repository and converts each one to a
 * WithdrawaleRecordVO. It then passes the whole page to the view in a single showRecords call. A
 * loading view is shown while the request runs, and failures go to the base presenter's
 * network-error handling.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.WithdrawaleRecordVO;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class WithdrawaleRecordPresenter extends BasePresenter implements WithdrawaleRecordContract.Presenter {
    UserRepository userRepository;
    WithdrawaleRecordContract.View view;

    @Inject
    public WithdrawaleRecordPresenter(UserRepository userRepository, WithdrawaleRecordContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }



    private void dispatchRecords(List<WithdrawaleRecordVO> vos) {

       view.showRecords(vos);

    }

    private void handleError(Throwable throwable) {
        // Any failure, including one from converting a record, goes to the base presenter's shared
        // handler with the network error string, the view and the repository.
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }


    /**
     * doAfterTerminate runs after both success and error, so the loading view is hidden either
     * way. An empty page still reaches the view as an empty list from toList, which the activity
     * treats as no more data. A failure converting any one record ends the whole page with an
     * error rather than a partial list.
     */
    @Override
    public void loadRecords(int page) {
        // flatten the record list into single items, convert each, then collect them again
        userRepository.widthdrawalRecord(page)
                .flatMapIterable(list -> list)
                .map(WithdrawaleRecordVO::createFrom)
                .toList()
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(()->showLoading())
                .doAfterTerminate(()->hideLoading())
                .subscribe(vos->dispatchRecords(vos)
                        ,throwable->handleError(throwable));

    }
}
