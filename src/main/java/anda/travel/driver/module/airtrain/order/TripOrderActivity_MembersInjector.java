/*
 * Sets TripOrderActivity's presenter field, either from a Provider through injectMembers or
 * directly through the static injectPresenter. DaggerTripOrderComponent calls injectPresenter with
 * a newly built presenter. Each injectMembers call asks the provider for a presenter.
 */
package anda.travel.driver.module.airtrain.order;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TripOrderActivity_MembersInjector implements MembersInjector<TripOrderActivity> {
  private final Provider<TripOrderPresenter> presenterProvider;

  public TripOrderActivity_MembersInjector(Provider<TripOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TripOrderActivity> create(
      Provider<TripOrderPresenter> presenterProvider) {
    return new TripOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TripOrderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.airtrain.order.TripOrderActivity.mPresenter")
  public static void injectPresenter(TripOrderActivity instance,
      TripOrderPresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay visible to this package.
    instance.mPresenter = mPresenter;
  }
}
