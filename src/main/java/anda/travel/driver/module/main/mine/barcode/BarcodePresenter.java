/*
 * Fetches the promotion config and the driver profile for the barcode view and hands each result
 * to the matching view callback. Remote requests go through RxUtil's IO-to-main transformer. Each
 * subscription is added to the inherited subscriptions collection so the base class can release
 * it. Failures go to the shared network-error handler with the generic network error string. The
 * local path reads the cached driver entity synchronously.
 */
package anda.travel.driver.module.main.mine.barcode;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.MineVO;
import anda.travel.utils.RxUtil;

import com.zalterix.promote.vo.ExtensionConfigVO;

import javax.inject.Inject;

public class BarcodePresenter extends BasePresenter implements BarcodeContract.Presenter {

    BarcodeContract.View view;
    UserRepository userRepository;

    boolean viewDetached;

    @Inject
    public BarcodePresenter(BarcodeContract.View view,
                            UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    private void onExtensionConfigLoaded(ExtensionConfigVO configVO) {
        view.showExtensionConfig(configVO);
    }

    private void onExtensionConfigError(Throwable err) {
        showNetworkError2(err, R.string.network_error, view, userRepository);
    }

    private void onMineInfoLoaded(MineVO mine) {
        view.showMineInfo(mine);
    }

    private void onUserInfoError(Throwable err) {
        showNetworkError2(err, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadUserInfo() {
        // The remote entity is mapped to a MineVO before the thread switch, so showMineInfo
        // receives a ready view object.
        subscriptions.add(userRepository.getUserInfoFromRemote()
                .map(MineVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onMineInfoLoaded, this::onUserInfoError));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, this starts a fresh remote user-info load, which the activity
        // triggers from onResume.
        loadUserInfo();
    }

    @Override
    public void getExtensionConfig() {
        subscriptions.add(userRepository.getExtensionConfig()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onExtensionConfigLoaded, this::onExtensionConfigError));
    }

    @Override
    public void loadLocalUserInfo() {
        DriverEntity driverEntity = userRepository.getUserInfoFromLocal();
        // With no cached driver, the method returns without calling the view.
        if (driverEntity == null) {
            return;
        }

        MineVO mine = MineVO.createFrom(driverEntity);
        view.showMineInfo(mine);
    }

    @Override
    public void markViewDetached() {
        viewDetached = true;
    }
}
