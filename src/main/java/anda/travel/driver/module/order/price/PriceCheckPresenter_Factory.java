/*
 * Builds PriceCheckPresenter instances for Dagger from five providers: view, order, user, analyze
 * and duty repositories. create only stores the providers. Each get call asks every provider for
 * its current value and passes the results to newInstance, which calls the presenter constructor
 * directly. Any scoping or reuse therefore comes from the providers, not from this factory.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The providers are held in the same order the presenter constructor takes its arguments, and get
 * relies on that order.
 */
public final class PriceCheckPresenter_Factory implements Factory<PriceCheckPresenter> {
  private final Provider<PriceCheckContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyzeRepository> analyzeRepositoryProvider;

  private final Provider<DutyRepository> dutyRepositoryProvider;

  public PriceCheckPresenter_Factory(
      Provider<PriceCheckContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyzeRepository> analyzeRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyzeRepositoryProvider = analyzeRepositoryProvider;
    this.dutyRepositoryProvider = dutyRepositoryProvider;
  }

  public static PriceCheckPresenter_Factory create(
      Provider<PriceCheckContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyzeRepository> analyzeRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider) {
    return new PriceCheckPresenter_Factory(
        viewProvider,
        orderRepositoryProvider,
        userRepositoryProvider,
        analyzeRepositoryProvider,
        dutyRepositoryProvider);
  }

  /**
   * Bypasses the providers, so callers that already hold the dependencies can build a presenter
   * with them directly.
   */
  public static PriceCheckPresenter newInstance(
      PriceCheckContract.View view,
      OrderRepository orderRepository,
      UserRepository userRepository,
      AnalyzeRepository analyzeRepository,
      DutyRepository dutyRepository) {
    return new PriceCheckPresenter(
        view, orderRepository, userRepository, analyzeRepository, dutyRepository);
  }

  /**
   * Returns a new presenter on every call, pulling each dependency from its provider at that
   * moment.
   */
  @Override
  public PriceCheckPresenter get() {
    return newInstance(
        viewProvider.get(),
        orderRepositoryProvider.get(),
        userRepositoryProvider.get(),
        analyzeRepositoryProvider.get(),
        dutyRepositoryProvider.get());
  }
}
