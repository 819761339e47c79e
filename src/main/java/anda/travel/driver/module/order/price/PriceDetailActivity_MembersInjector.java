/*
 * Assigns the presenter to PriceDetailActivity's mPresenter field for Dagger. injectMembers takes
 * one presenter from the provider and writes it straight into the field, so the field cannot be
 * private.
 */
package anda.travel.driver.module.order.price;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PriceDetailActivity_MembersInjector implements MembersInjector<PriceDetailActivity> {
  private final Provider<PriceDetailPresenter> presenterProvider;

  public PriceDetailActivity_MembersInjector(Provider<PriceDetailPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PriceDetailActivity> create(Provider<PriceDetailPresenter> mPresenterProvider) {
    return new PriceDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PriceDetailActivity instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.order.price.PriceDetailActivity.mPresenter")
  public static void injectMPresenter(PriceDetailActivity instance, PriceDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
