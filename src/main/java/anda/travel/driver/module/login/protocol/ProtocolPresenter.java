/*
 * Loads the driver protocol list from UserRepository and passes it to the view, with a loading
 * view shown meanwhile. A success hands the list to showProtocols. A failure reports a network
 * error and then calls showProtocols(null), so the view falls back to its local page.
 */
package anda.travel.driver.module.login.protocol;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class ProtocolPresenter extends BasePresenter implements ProtocolContract.Presenter {

    private UserRepository userRepository;
    private ProtocolContract.View view;

    @Inject
    public ProtocolPresenter(ProtocolContract.View view, UserRepository userRepository) {
        this.view = view;
        this.userRepository = userRepository;
    }

    private void showLoading() {
        view.showLoadingViewWithDelay(true);
    }

    private void hideLoading() {
        view.hideLoadingView();
    }

    private void onProtocolsLoaded(List protocolRuleEntity) {
        view.showProtocols(protocolRuleEntity);
    }

    private void onProtocolError(Throwable throwable) {
        showNetworkError2 (throwable,R.string.network_error, view,userRepository);
        view.showProtocols(null);
    }

    @Override
    public void getProtocol() {
        // The loading view appears on subscribe and is hidden after the stream ends, whether it
        // succeeds or fails.
        userRepository.getProtocol().compose(RxUtil.ioToMainTransformer()).doOnSubscribe(
                () -> showLoading()).doAfterTerminate(() -> hideLoading()).subscribe(protocolRuleEntity -> onProtocolsLoaded(protocolRuleEntity), throwable -> onProtocolError(throwable));
    }

}
