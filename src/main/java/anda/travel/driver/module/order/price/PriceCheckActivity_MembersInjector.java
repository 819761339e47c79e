/*
 * Sets the activity's presenter field from a Provider. injectMembers asks the provider for a
 * presenter on each call and stores it through the static injectPresenter. Callers can also use
 * injectPresenter directly with a presenter they already have.
 */
package anda.travel.driver.module.order.price;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PriceCheckActivity_MembersInjector implements MembersInjector<PriceCheckActivity> {
  private final Provider<PriceCheckPresenter> provider;

  public PriceCheckActivity_MembersInjector(Provider<PriceCheckPresenter> mPresenterProvider) {
    this.provider = mPresenterProvider;
  }

  public static MembersInjector<PriceCheckActivity> create(
      Provider<PriceCheckPresenter> mPresenterProvider) {
    return new PriceCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PriceCheckActivity instance) {
    // Each call fetches from the provider, so whether instances are shared is up to the provider.
    injectPresenter(instance, provider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.order.price.PriceCheckActivity.mPresenter")
  public static void injectPresenter(PriceCheckActivity instance, PriceCheckPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
