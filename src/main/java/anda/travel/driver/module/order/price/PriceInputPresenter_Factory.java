/*
 * Builds PriceInputPresenter from three providers: the view, OrderRepository and UserRepository.
 * get() asks every provider again and constructs a new presenter on each call. create wraps the
 * providers, and newInstance builds a presenter from ready values. Dagger uses these when
 * injecting PriceInputActivity.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceInputPresenter_Factory implements Factory<PriceInputPresenter> {
  private final Provider<PriceInputContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PriceInputPresenter_Factory(Provider<PriceInputContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PriceInputPresenter get() {
    // A new presenter is built on each call; any sharing has to come from scoping around this
    // factory.
    return newInstance(viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PriceInputPresenter_Factory create(Provider<PriceInputContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PriceInputPresenter_Factory(viewProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Takes plain instances, so a presenter can be built without providers, for example in a test.
   */
  public static PriceInputPresenter newInstance(PriceInputContract.View view,
      OrderRepository orderRepository, UserRepository userRepository) {
    return new PriceInputPresenter(view, orderRepository, userRepository);
  }
}
