/*
 * Sets the presenter field of a CarSecureActivity from a Provider, taking a new value from the
 * provider on each injectMembers call.
 */
package anda.travel.driver.module.information.carsecure;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CarSecureActivity_MembersInjector implements MembersInjector<CarSecureActivity> {
  private final Provider<CarSecurePresenter> presenterProvider;

  public CarSecureActivity_MembersInjector(Provider<CarSecurePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarSecureActivity> create(
      Provider<CarSecurePresenter> mPresenterProvider) {
    return new CarSecureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarSecureActivity instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.information.carsecure.CarSecureActivity.mPresenter")
  public static void injectMPresenter(CarSecureActivity instance, CarSecurePresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
