/*
 * Dagger members injector that sets SelectCarActivity's presenter field. Each injectMembers call
 * takes one presenter from the provider, and the static helper assigns it directly, so the field
 * must not be private.
 */
package anda.travel.driver.module.car;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SelectCarActivity_MembersInjector
    implements MembersInjector<SelectCarActivity> {
  /**
   * Source of every injected presenter; its binding decides whether calls share one instance.
   */
  private final Provider<SelectCarPresenter> presenterProvider;

  public SelectCarActivity_MembersInjector(
      Provider<SelectCarPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectCarActivity> create(
      Provider<SelectCarPresenter> mPresenterProvider) {
    return new SelectCarActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectCarActivity instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.car.SelectCarActivity.mPresenter")
  public static void injectMPresenter(SelectCarActivity instance, SelectCarPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
