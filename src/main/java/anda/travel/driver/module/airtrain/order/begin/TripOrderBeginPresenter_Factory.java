/*
 * Builds TripOrderBeginPresenter for Dagger from three providers. create only stores the
 * providers. Each get call asks all three providers again for a view, a user repository and an
 * order repository, then passes them to newInstance, which calls the injected constructor. Whether
 * instances are shared between presenters therefore depends entirely on those providers.
 */
package anda.travel.driver.module.airtrain.order.begin;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripOrderBeginPresenter_Factory implements Factory<TripOrderBeginPresenter> {
  private final Provider<TripOrderBeginContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public TripOrderBeginPresenter_Factory(
      Provider<TripOrderBeginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public TripOrderBeginPresenter get() {
    return newInstance(
        viewProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static TripOrderBeginPresenter_Factory create(
      Provider<TripOrderBeginContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new TripOrderBeginPresenter_Factory(
        viewProvider, userRepositoryProvider, orderRepositoryProvider);
  }

  /**
   * Serves both get and callers that already hold the dependencies. No scoping or caching happens
   * here.
   */
  public static TripOrderBeginPresenter newInstance(
      TripOrderBeginContract.View view,
      UserRepository userRepository,
      OrderRepository orderRepository) {
    return new TripOrderBeginPresenter(view, userRepository, orderRepository);
  }
}
