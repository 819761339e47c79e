/*
 * Loads the training list from UserRepository and passes it to the view, showing a loading
 * indicator while the request runs and routing failures to a shared error handler. The
 * subscription is kept in the base class's subscriptions container.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverTrainingEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class DriverTrainingPresenter extends BasePresenter implements DriverTrainingContract.Presenter {

    DriverTrainingContract.View view;
    UserRepository userRepository;

    @Inject
    public DriverTrainingPresenter(DriverTrainingContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    private void showLoadingView() {
        view.showLoadingView(false);
    }

    private void hideLoadingView() {
        view.hideLoadingView();
    }

    private void onTrainingDataLoaded(List<DriverTrainingEntity> data) {
        view.showTrainingData(data);
    }

    private void onTrainingDataError(Throwable throwable) {
        // Delegates to the BasePresenter handler with network_error as the message resource,
        // passing along the view and repository for it to use.
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void getTrainingData() {
        // The loader is shown when the subscription starts. doAfterTerminate hides it after either
        // the list or the error has been delivered, so both outcomes end with the loader hidden.
        subscriptions.add(userRepository.getTrainingData()
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showLoadingView)
                .doAfterTerminate(this::hideLoadingView)
                .subscribe(this::onTrainingDataLoaded, this::onTrainingDataError));
    }
}
