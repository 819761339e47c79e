/*
 * Fetches bill pages from UserRepository and hands the results back to BillContract.View. Each
 * loadBills call runs one request: it shows a loading view on subscribe, converts the response
 * with BillVO.createFrom, and passes the result to showBills or to the network error handler.
 * Afterwards it hides the loading view and reports the load kind.
 */
package anda.travel.driver.module.main.mine.wallet.bill;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.BillVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

/**
 * 流水记录页P层
 */

public class BillPresenter extends BasePresenter implements BillContract.Presenter {
    UserRepository userRepository;
    BillContract.View view;

    @Inject
    public BillPresenter(UserRepository userRepository, BillContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    private void showLoading() {
        view.showLoadingView(true);
    }

    private void onRequestFinished(int loadType) {
        view.hideLoadingView();
        view.onLoadFinished(loadType);
    }

    private void onBillsLoaded(BillVO billVO) {
        view.showBills(billVO);
    }

    private void onRequestError(Throwable e) {
        // Errors are reported with the network_error message through the base class helper, which
        // also receives the view and the repository.
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadBills(int nowPage, int dateType, String startDate, String endDate, String billType, int loadType) {
        // doAfterTerminate runs on success and on error alike, so the view learns that the request
        // ended and can stop its indicator either way.
        userRepository.reqBills(nowPage, dateType, startDate, endDate, billType)
                .map(BillVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> onRequestFinished(loadType))
                .subscribe(this::onBillsLoaded, this::onRequestError);

    }

}
