package anda.travel.driver.module.airtrain.order.ongoing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Copies the presenter into TripOrderOngoingFragment.presenter. Each injectMembers call asks the
 * provider again, so a new or shared instance depends only on how that provider is scoped.
 */
public final class TripOrderOngoingFragment_MembersInjector implements MembersInjector<TripOrderOngoingFragment> {
  private final Provider<TripOrderOngoingPresenter> presenterProvider;

  public TripOrderOngoingFragment_MembersInjector(
      Provider<TripOrderOngoingPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TripOrderOngoingFragment> create(
      Provider<TripOrderOngoingPresenter> mPresenterProvider) {
    return new TripOrderOngoingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TripOrderOngoingFragment instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is set directly, so presenter must stay non-private and the fragment must stay in
   * this package.
   */
  @InjectedFieldSignature("anda.travel.driver.module.airtrain.order.ongoing.TripOrderOngoingFragment.mPresenter")
  public static void injectMPresenter(TripOrderOngoingFragment instance,
      TripOrderOngoingPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
