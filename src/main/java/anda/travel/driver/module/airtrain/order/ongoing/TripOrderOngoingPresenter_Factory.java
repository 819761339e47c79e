/*
 * Dagger factory that builds a TripOrderOngoingPresenter from five providers: the contract view
 * and the order, user, analyze and duty repositories. get resolves every provider and passes the
 * results to newInstance, which calls the presenter constructor. No instance is cached, so each
 * get yields a new presenter, while whether the repositories are shared depends only on how their
 * own providers are scoped.
 */
package anda.travel.driver.module.airtrain.order.ongoing;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripOrderOngoingPresenter_Factory implements Factory<TripOrderOngoingPresenter> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until get runs.
   */
  private final Provider<TripOrderOngoingContract.View> viewProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyzeRepository> analyzeRepositoryProvider;

  private final Provider<DutyRepository> dutyRepositoryProvider;

  public TripOrderOngoingPresenter_Factory(Provider<TripOrderOngoingContract.View> viewProvider,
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

  public static TripOrderOngoingPresenter_Factory create(
      Provider<TripOrderOngoingContract.View> viewProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyzeRepository> analyzeRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider) {
    return new TripOrderOngoingPresenter_Factory(viewProvider, orderRepositoryProvider, userRepositoryProvider, analyzeRepositoryProvider, dutyRepositoryProvider);
  }

  /**
   * Static entry that takes ready instances, for callers that resolve the dependencies themselves;
   * the argument order must match the presenter constructor.
   */
  public static TripOrderOngoingPresenter newInstance(TripOrderOngoingContract.View view,
      OrderRepository orderRepository, UserRepository userRepository,
      AnalyzeRepository analyzeRepository, DutyRepository dutyRepository) {
    return new TripOrderOngoingPresenter(view, orderRepository, userRepository, analyzeRepository, dutyRepository);
  }

  @Override
  public TripOrderOngoingPresenter get() {
    // Providers are called left to right in constructor order, and if any of them throws, no
    // presenter is built.
    return newInstance(viewProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get(), analyzeRepositoryProvider.get(), dutyRepositoryProvider.get());
  }
}
