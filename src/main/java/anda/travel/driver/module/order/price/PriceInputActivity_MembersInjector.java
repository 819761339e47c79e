/*
 * Puts the presenter into PriceInputActivity.mPresenter. injectMembers asks the provider for a
 * value on every call, so whether two injections share one presenter depends on the provider.
 * injectPresenter can also be called directly with a ready instance.
 */
package anda.travel.driver.module.order.price;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PriceInputActivity_MembersInjector implements MembersInjector<PriceInputActivity> {
  private final Provider<PriceInputPresenter> presenterProvider;

  public PriceInputActivity_MembersInjector(Provider<PriceInputPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PriceInputActivity> create(
      Provider<PriceInputPresenter> mPresenterProvider) {
    return new PriceInputActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PriceInputActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.order.price.PriceInputActivity.mPresenter")
  public static void injectPresenter(PriceInputActivity instance, PriceInputPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
