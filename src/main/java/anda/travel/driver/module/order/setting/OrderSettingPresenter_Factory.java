/*
 * Builds OrderSettingPresenter instances for injection from three providers, one for each
 * constructor argument.
 */
package anda.travel.driver.module.order.setting;

import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderSettingPresenter_Factory implements Factory<OrderSettingPresenter> {
  // Each provider is resolved only when get runs, not when the factory is created.
  private final Provider<DutyRepository> dutyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderSettingContract.View> viewProvider;

  public OrderSettingPresenter_Factory(Provider<DutyRepository> dutyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderSettingContract.View> viewProvider) {
    this.dutyRepositoryProvider = dutyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderSettingPresenter get() {
    // Pulls a fresh value from every provider on each call and constructs a new presenter, so two
    // calls never return the same presenter object.
    return newInstance(
        dutyRepositoryProvider.get(), userRepositoryProvider.get(), viewProvider.get());
  }

  public static OrderSettingPresenter_Factory create(Provider<DutyRepository> dutyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderSettingContract.View> viewProvider) {
    // Only stores the providers; nothing is resolved until get is called.
    return new OrderSettingPresenter_Factory(
        dutyRepositoryProvider, userRepositoryProvider, viewProvider);
  }

  /** Proxies {@link OrderSettingPresenter#OrderSettingPresenter} */
  public static OrderSettingPresenter newInstance(DutyRepository dutyRepository,
      UserRepository userRepository, OrderSettingContract.View settingView) {
    // Lets callers that already hold the three dependencies build a presenter directly, without
    // providers.
    return new OrderSettingPresenter(dutyRepository, userRepository, settingView);
  }
}
