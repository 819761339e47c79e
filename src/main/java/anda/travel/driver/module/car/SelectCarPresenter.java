/*
 * Presenter for the select-car screen. Driver info comes synchronously from local storage.
 * selectCar sends the car number through the user repository on an IO thread and handles the
 * result on the main thread, toasting and notifying the view on success or showing a network error
 * on failure. The subscription is added to the inherited subscriptions collection.
 */
package anda.travel.driver.module.car;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class SelectCarPresenter extends BasePresenter implements SelectCarContract.Presenter {

    SelectCarContract.View view;
    UserRepository userRepository;

    @Inject
    public SelectCarPresenter(SelectCarContract.View view,
                              UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    @Override
    public DriverEntity getDriverInfo() {
        return userRepository.getUserInfoFromLocal();
    }

    @Override
    public void selectCar(final String carNo) {
        subscriptions.add(userRepository.selectCar(carNo)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onSelectCarSuccess, this::onSelectCarError));

    }

    /**
     * The returned car number is ignored; success only toasts and tells the view the car is bound.
     */
    private void onSelectCarSuccess(String carNo) {
        view.toast("车辆绑定成功");
        view.onCarBindSuccess();
    }

    private void onSelectCarError(Throwable throwable) {
        // Failure handling goes to the base class helper with a default network error message and
        // the repository.
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

}
