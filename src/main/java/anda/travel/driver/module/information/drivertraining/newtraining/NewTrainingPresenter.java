/*
 * Checks the picked time span and submits the training form. calculateDuration waits until both
 * timestamps are nonzero, formats the span and passes the text to the view, which decides validity
 * from it. submitTraining sends the five strings through the user repository, shows a loading view
 * while the request runs, and then either finishes the screen on success or shows a network error.
 */
package anda.travel.driver.module.information.drivertraining.newtraining;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverTrainingEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.DateUtil;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class NewTrainingPresenter extends BasePresenter
        implements NewTrainingContract.Presenter {

    NewTrainingContract.View view;
    UserRepository userRepository;

    @Inject
    public NewTrainingPresenter(NewTrainingContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    /**
     * The returned entity is not used; success only closes the screen.
     */
    private void onSubmitSuccess(DriverTrainingEntity driverTrainingEntity){
        view.back();
    }

    private void onSubmitError(Throwable throwable){
        showNetworkError2(throwable,R.string.network_error,view,userRepository);
    }


    @Override
    public void submitTraining(String course, String courseTime, String startTime, String endTime, String duration) {
        // Loading is shown on subscription and hidden after either outcome. The error callback
        // keeps a failed request from going unhandled.
        userRepository
                .submitTrainingData(course,courseTime,startTime,endTime,duration)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe(driverTrainingEntity -> onSubmitSuccess(driverTrainingEntity),
                        throwable -> onSubmitError(throwable));
    }

    @Override
    public void calculateDuration(long startTime, long endTime) {
        // 0 is the activity's "not picked" value, so while only one time is chosen the view hears
        // nothing and keeps its previous validity.
        if(startTime == 0||endTime ==0){
            return;
        }


        String duration = DateUtil.formatDurationHours(startTime, endTime);
        view.showTimeCheck(duration);

    }
}
