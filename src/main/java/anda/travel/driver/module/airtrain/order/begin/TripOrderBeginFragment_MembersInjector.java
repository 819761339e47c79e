/*
 * Sets the injected presenter field on TripOrderBeginFragment. injectMembers takes a presenter
 * from its provider, while DaggerTripOrderBeginComponent calls the static injectMPresenter
 * directly with a presenter it built itself.
 */
package anda.travel.driver.module.airtrain.order.begin;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TripOrderBeginFragment_MembersInjector implements MembersInjector<TripOrderBeginFragment> {
  private final Provider<TripOrderBeginPresenter> presenterProvider;

  public TripOrderBeginFragment_MembersInjector(Provider<TripOrderBeginPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TripOrderBeginFragment> create(
      Provider<TripOrderBeginPresenter> mPresenterProvider) {
    return new TripOrderBeginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TripOrderBeginFragment instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.airtrain.order.begin.TripOrderBeginFragment.mPresenter")
  public static void injectMPresenter(TripOrderBeginFragment instance,
      TripOrderBeginPresenter mPresenter) {
    // Direct write to the package-private field, which is why this class sits in the fragment's
    // package.
    instance.presenter = mPresenter;
  }
}
