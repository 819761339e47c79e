/*
 * Presenter for the driver-center screen. It is built through its @Inject constructor and keeps
 * the view and a user repository it receives there.
 */
package anda.travel.driver.module.account.center;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;

import javax.inject.Inject;

public class DriverCenterPresenter extends BasePresenter implements DriverCenterContract.Presenter {

    DriverCenterContract.View view;

    UserRepository userRepository;

    @Inject
    public DriverCenterPresenter(DriverCenterContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public void loadUserInfo() {

    }

    @Override
    public void logout() {

    }
}
