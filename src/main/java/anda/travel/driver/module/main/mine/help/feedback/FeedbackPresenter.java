/*
 * Sends new feedback and loads pages of past feedback through the user repository, reporting
 * results to the view. Both requests pass through RxUtil's io-to-main transformer before
 * subscribing. Sending also shows a loading view while it runs and hides it when the request ends.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.FeedbackVO;
import anda.travel.network.RequestError;
import anda.travel.utils.RxUtil;

import android.text.TextUtils;

import java.util.List;

import javax.inject.Inject;

public class FeedbackPresenter extends BasePresenter implements FeedbackContract.Presenter {
    UserRepository userRepository;
    FeedbackContract.View view;

    @Inject
    public FeedbackPresenter(UserRepository userRepository, FeedbackContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void addFeedback(String message) {
        // Empty or null text is rejected with a toast before any request is made.
        if (TextUtils.isEmpty(message)) {
            view.toast("请输入您宝贵的建议或意见");
            return;
        }
        userRepository.addFeedback(message)
                .compose(RxUtil.ioToMainTransformer())
                .doOnSubscribe(this::showLoading)
                .doAfterTerminate(this::hideLoading)
                .subscribe(this::onAddSuccess, this::onAddError);
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onAddSuccess(String s) {
        view.onPushSuccess();
    }

    /**
     * A RequestError passes its own code and message to the view. Any other failure goes to the
     * base presenter's network-error handling with a default string.
     */
    private void onAddError(Throwable throwable) {
        if (throwable instanceof RequestError) {
            RequestError error = (RequestError) throwable;
            view.showError(error.getCode(), error.getMessage());
        } else
            showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }

    @Override
    public void loadFeedbacks(int nowPage) {
        // Each page's list is flattened, each raw entry is mapped to a FeedbackVO, and the results
        // are collected back into one list. No loading view is shown for this request.
        userRepository.getFeedbacks(nowPage)
                .flatMapIterable(list -> list)//内部转换
                .map(FeedbackVO::createFrom)
                .toList()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onFeedbacksLoaded, this::onLoadError);
    }

    private void onFeedbacksLoaded(List<FeedbackVO> data) {
        view.showFeedbacks(data);
    }

    private void onLoadError(Throwable throwable) {
        showNetworkError2(throwable, R.string.network_error, view, userRepository);
    }
}
