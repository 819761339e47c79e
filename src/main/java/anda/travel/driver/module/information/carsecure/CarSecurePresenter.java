/*
 * Fetches insurance records from UserRepository and passes the list to the view. Failures go to
 * the inherited showNetworkError2 with a network error message.
 */
package anda.travel.driver.module.information.carsecure;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class CarSecurePresenter extends BasePresenter
        implements CarSecureContract.Presenter {
    CarSecureContract.View view;
    UserRepository userRepository;

    @Inject
    public CarSecurePresenter(CarSecureContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    private void onDataLoaded(List list) {
        view.showData(list);
    }

    private void onError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    @Override
    public void getData() {
        // Each call starts a new request and keeps its subscription in the inherited subscriptions
        // collection, so repeated getData calls can leave several requests running at once.
        subscriptions.add(userRepository.getInsuranceData()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe((list -> onDataLoaded(list)), e -> onError(e)));
    }
}
