/*
 * Builds TripOrderPresenter instances for injection. Each get() pulls a view, a UserRepository and
 * an OrderRepository from the three providers and passes them to newInstance, so every call makes
 * a new presenter from whatever the providers return at that moment.
 */
package anda.travel.driver.module.airtrain.order;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripOrderPresenter_Factory implements Factory<TripOrderPresenter> {
  private final Provider<TripOrderContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public TripOrderPresenter_Factory(Provider<TripOrderContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public TripOrderPresenter get() {
    return newInstance(viewProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static TripOrderPresenter_Factory create(Provider<TripOrderContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new TripOrderPresenter_Factory(viewProvider, userRepositoryProvider, orderRepositoryProvider);
  }

  /**
   * Plain constructor call shared by get(); it adds no null checks of its own.
   */
  public static TripOrderPresenter newInstance(TripOrderContract.View view,
      UserRepository userRepository, OrderRepository orderRepository) {
    return new TripOrderPresenter(view, userRepository, orderRepository);
  }
}
