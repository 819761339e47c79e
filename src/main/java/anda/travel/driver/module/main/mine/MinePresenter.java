/*
 * Loads the mine screen's data from UserRepository and pushes it to the view. The two remote loads
 * map repository results into MineVO or EvaluationVO, subscribe through RxUtil.ioToMainTransformer
 * and add the subscription to the inherited subscriptions, while the local load reads
 * synchronously. Both remote error paths go to showNetworkError2 with R.string.network_error.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.driver.module.vo.MineVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter implements MineContract.Presenter {

    UserRepository userRepository;

    MineContract.View view;

    boolean detached;

    @Inject
    public MinePresenter(MineContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    /**
     * 当用户信息获取成功时回调
     * @param mineVO 用户信息
     */
    private void onUserInfoLoaded(MineVO mineVO) {
        view.showUserInfo(mineVO);
        view.setAuthenticated(mineVO.depend == 1);
    }

    private void onUserInfoError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    private void onEvaluationsLoaded(EvaluationVO vo) {
        view.showEvaluations(vo);
    }

    private void onEvaluationsError(Throwable t) {
        showNetworkError2(t, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadUserInfo() {
        // Each call adds another subscription, so repeated calls run parallel requests whose
        // results all reach the view.
        subscriptions.add(
                userRepository.getUserInfoFromRemote()
                .map(MineVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(mineVO -> onUserInfoLoaded(mineVO), t -> onUserInfoError(t))
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadUserInfo();
    }

    @Override
    public void loadEvaluates() {
        subscriptions.add(userRepository.getEvaluates()
            .map(EvaluationVO::createFrom)
            .compose(RxUtil.ioToMainTransformer())
            .subscribe(vo -> onEvaluationsLoaded(vo), t -> onEvaluationsError(t)));
    }

    @Override
    public void loadLocalUserInfo() {
        DriverEntity driverEntity = userRepository.getUserInfoFromLocal();
        if (driverEntity == null) return;
        MineVO driver = MineVO.createFrom(driverEntity);
        view.showUserInfo(driver);
    }

    @Override
    public void detach() {
        this.detached = true;
    }

    public void init() {

    }
}
