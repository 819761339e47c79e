/*
 * Fetches driver or vehicle files through the user repository on an IO thread and delivers results
 * on the main thread, showing a loading view during each request. On success it tells the view to
 * open the matching screen: 1 for driver files, 2 for vehicle files. A RequestError goes to
 * showError with its code, message and type; any other error goes to the shared network-error
 * handler. Each subscription is added to subscriptions from the base presenter.
 */
package anda.travel.driver.module.information;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverInformationEntity;
import anda.travel.driver.data.entity.VehicleFileEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class PerfectInformationPresenter extends BasePresenter implements PerfectInformationContract.Presenter {
    private PerfectInformationContract.View view;
    private UserRepository userRepository;

    @Inject
    public PerfectInformationPresenter(PerfectInformationContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    /**
     * 获取车辆档案
     */
    @Override
    public void getCarFiles() {
        subscriptions.add(userRepository.getCarFiles()
                .compose(RxUtil.<VehicleFileEntity> ioToMainTransformer())//线程转换
                .doOnSubscribe(this::showCarLoading)
                .doAfterTerminate(this::hideCarLoading) //停止播放加载框
                .subscribe(this::onCarFilesLoaded, this::onCarFilesError));
    }

    private void showCarLoading(){
        view.showLoadingView(true);
    }
    private void hideCarLoading(){
        view.hideLoadingView();
    }

    /**
     * 已经获得车辆档案
     */
    private void onCarFilesLoaded(VehicleFileEntity entity){
        // The entity is not read; only successful completion matters. The value 2 selects the
        // vehicle files screen in openFiles.
        view.openFiles(2);
    }


    /**
     * 获取车辆档案时出错
     */
    private void onCarFilesError(Throwable e) {
        if(e instanceof RequestError){
            // Type 2 marks the error as coming from the vehicle request, just as 1 marks the
            // driver request below.
            view.showError(((RequestError) e).getCode(),((RequestError) e).getMsg(),2);
        }else {
            showNetworkError2(e, R.string.network_error, view, userRepository);
        }
    }


    /**
     * 获取司机档案
     */
    @Override
    public void getDriverFiles() {
        subscriptions.add(userRepository.getDriverFiles()
                .compose(RxUtil.<DriverInformationEntity> ioToMainTransformer())//线程转换
                .doOnSubscribe(this::showDriverLoading)
                .doAfterTerminate(this::hideDriverLoading) //停止播放加载框
                .subscribe(this::onDriverFilesLoaded, this::onDriverFilesError));
    }

    private void showDriverLoading(){
        view.showLoadingView(true);
    }
    private void hideDriverLoading(){
        view.hideLoadingView();
    }

    /**
     * 已经获得司机档案
     */
    private void onDriverFilesLoaded(DriverInformationEntity entity){
        view.openFiles(1);
    }


    /**
     * 获取档案时出错
     */
    private void onDriverFilesError(Throwable e) {
        if(e instanceof RequestError){
            view.showError(((RequestError) e).getCode(),((RequestError) e).getMsg(),1);
        }else {
            showNetworkError2(e, R.string.network_error, view, userRepository);
        }
    }
}
