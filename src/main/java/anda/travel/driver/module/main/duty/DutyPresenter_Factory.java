/*
 * Dagger factory that creates DutyPresenter instances from five injected providers. get() pulls
 * the view and the four repositories from their providers and passes them to the constructor. The
 * static create and newDutyPresenter helpers offer the same two steps without needing an existing
 * factory instance.
 */
package anda.travel.driver.module.main.duty;

import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider for each constructor parameter, in the constructor's order.
 */
public final class DutyPresenter_Factory implements Factory<DutyPresenter> {
  private final Provider<DutyContract.View> viewProvider;

  private final Provider<DutyRepository> dutyRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public DutyPresenter_Factory(
      Provider<DutyContract.View> viewProvider,
      Provider<DutyRepository> dutyRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.dutyRepositoryProvider = dutyRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchRepositoryProvider = dispatchRepositoryProvider;
  }

  /**
   * A new presenter is built on every call, with a fresh value taken from each provider; nothing
   * is cached here.
   */
  @Override
  public DutyPresenter get() {
    return newDutyPresenter(
        viewProvider.get(),
        dutyRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        userRepositoryProvider.get(),
        dispatchRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the providers are stored, not resolved, until get()
   * runs.
   */
  public static DutyPresenter_Factory create(
      Provider<DutyContract.View> viewProvider,
      Provider<DutyRepository> dutyRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DispatchRepository> dispatchRepositoryProvider) {
    return new DutyPresenter_Factory(
        viewProvider,
        dutyRepositoryProvider,
        orderRepositoryProvider,
        userRepositoryProvider,
        dispatchRepositoryProvider);
  }

  /** Proxies {@link DutyPresenter#DutyPresenter(DutyContract.View,anda.travel.driver.data.duty.DutyRepository,anda.travel.driver.data.order.OrderRepository,anda.travel.driver.data.user.UserRepository,anda.travel.driver.data.dispatch.DispatchRepository)}. */
  public static DutyPresenter newDutyPresenter(
      DutyContract.View view,
      DutyRepository dutyRepository,
      OrderRepository orderRepository,
      UserRepository userRepository,
      DispatchRepository dispatchRepository) {
    // Lets callers that already hold the five dependencies build a presenter directly, without any
    // providers.
    return new DutyPresenter(
        view, dutyRepository, orderRepository, userRepository, dispatchRepository);
  }
}
