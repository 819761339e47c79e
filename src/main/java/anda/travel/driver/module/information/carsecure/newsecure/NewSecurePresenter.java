/*
 * Submits a new insurance record through UserRepository. The request runs on an IO thread and its
 * result is handled on the main thread. The view shows a loading indicator during the request,
 * finishes on success, and shows a network error message on failure.
 */
package anda.travel.driver.module.information.carsecure.newsecure;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.CarInsuranceEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class NewSecurePresenter extends BasePresenter implements NewSecureContract.Presenter {

    NewSecureContract.View view;

    UserRepository userRepository;


    @Inject
    public NewSecurePresenter(NewSecureContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onSubmitSuccess(CarInsuranceEntity entity) {
        view.back();
    }

    private void onSubmitError(Throwable e) {
        // showNetworkError2 receives the fallback string resource together with the view and the
        // repository.
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }


    @Override
    public void submitInsurance(String insurCom, String insurNum, String insurType, String insurCount, String insurEff, String insurExp) {
        // The loader is shown when the subscription starts. doAfterTerminate hides it after either
        // success or error, so onSubmitSuccess runs before the loader is hidden.
        userRepository.submitInsuranceData(insurCom, insurNum, insurType, insurCount, insurEff, insurExp).compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(
                        entity -> onSubmitSuccess(entity),
                        e -> onSubmitError(e)
                );
    }
}
