/*
 * Loads assessment statistics for a date range from UserRepository and pushes them to the view.
 * loadAssessment maps the response into an AssessmentStatisticalVO and switches threads via
 * RxUtil. It shows a delayed loading view on subscribe and hides it once the stream ends, then
 * hands the VO to showStatistics or passes errors to showNetworkError2. refreshDependDriver reads
 * the driver-type flag synchronously, and every load subscription is kept in the inherited
 * subscriptions container.
 */
package anda.travel.driver.module.main.mine.statistical;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.AssessmentStatisticalVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class AssessmentStatisticalPresenter extends BasePresenter implements AssessmentStatisticalContract.Presenter {

    UserRepository userRepository;
    AssessmentStatisticalContract.View view;

    @Inject
    public AssessmentStatisticalPresenter(UserRepository userRepository, AssessmentStatisticalContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onStatisticsLoaded(AssessmentStatisticalVO vo) {
        view.showStatistics(vo);
    }

    private void onLoadError(Throwable e) {
        showNetworkError2(e, R.string.network_error, view, userRepository);
    }

    public void refreshDependDriver() {
        boolean isDependDriver = userRepository.getIsDependDriver();
        view.setDependDriverVisibility(isDependDriver);
    }

    @Override
    public void loadAssessment(String startTime, String endTime) {
        subscriptions.add(userRepository.reqAssessment(startTime, endTime)
                .map(AssessmentStatisticalVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(() -> showLoading())
                .doAfterTerminate(() -> hideLoading())
                .subscribe((s) -> onStatisticsLoaded(s), (e) -> onLoadError(e)));
    }

}
