/*
 * Loads the client for a tenant from SystemRepository and returns the pair to the view. It also
 * reads and saves the tenant and client ids through RetrofitRequestTool. getClients runs the
 * request off the main thread and shows a delayed loading view while it runs. Failures go to
 * showNetworkError2. The subscription goes into the subscriptions container inherited from
 * BasePresenter.
 */
package anda.travel.driver.module.main.mine.setting;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.system.SystemRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.network.RetrofitRequestTool;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

/**
 * 调试模式设置
 */
public class DebugSettingPresenter extends BasePresenter implements DebugSettingContract.Presenter{
  private DebugSettingContract.View view;
  private SystemRepository systemRepository;
  private UserRepository userRepository;

  @Inject
  public DebugSettingPresenter(DebugSettingContract.View mView, SystemRepository systemRepository,
                               UserRepository userRepository) {
    view = mView;
    this.systemRepository = systemRepository;
    this.userRepository = userRepository;
  }

  private void showLoading() {
    view.showLoadingViewWithDelay(true);
  }

  private void hideLoading() {
    view.hideLoadingView();
  }

  private void onClientsLoaded(String tenant, String client) {
    view.saveCredentials(tenant, client);
  }

  private void handleError(Throwable t) {
    showNetworkError2(t, R.string.network_error, view, userRepository);
  }

  /**
   * Logout runs only when the user repository reports a logged-in user, so calling this while
   * logged out does nothing.
   */
  public void logout() {
    if (userRepository.isLogin()) {
      userRepository.logout();
    }
  }

  public String getClientId() {
    return RetrofitRequestTool.getClientId();
  }

  public String getTenantId() {
    return RetrofitRequestTool.getTenantId();
  }

  @Override
  public void getClients(String tenant) {
    // Results are delivered on the main thread so the view callbacks can touch widgets.
    // doAfterTerminate hides the loading view after both success and error. The tenant passed in
    // is sent back with the client, so the view saves exactly the id that was queried.
    subscriptions.add(systemRepository.getClients(tenant)
      .compose(RxUtil.ioToMainTransformer())
      .doOnSubscribe(() -> showLoading())
      .doAfterTerminate(() -> hideLoading())
      .subscribe(
        (c) -> onClientsLoaded(tenant, c),
        t -> handleError(t))
    );
  }

  public void saveClientId(String client) {
    RetrofitRequestTool.saveClientId(client);
  }

  public void saveTenantId(String tenant) {
    RetrofitRequestTool.saveTenantId(tenant);
  }
}
