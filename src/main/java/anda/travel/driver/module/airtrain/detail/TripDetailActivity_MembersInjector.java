/*
 * Sets the activity's presenter field. It does this either from a Provider through injectMembers
 * or directly through the static injectPresenter, which the component calls.
 */
package anda.travel.driver.module.airtrain.detail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TripDetailActivity_MembersInjector implements MembersInjector<TripDetailActivity> {
  private final Provider<TripDetailPresenter> presenterProvider;

  public TripDetailActivity_MembersInjector(Provider<TripDetailPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TripDetailActivity> create(
      Provider<TripDetailPresenter> mPresenterProvider) {
    return new TripDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TripDetailActivity instance) {
    // The provider is asked on every call, so each injection gets whatever instance it supplies at
    // that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.airtrain.detail.TripDetailActivity.mPresenter")
  public static void injectPresenter(
      TripDetailActivity instance, TripDetailPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
