/*
 * Sets a fragment's presenter field from a Provider. create wraps the provider, and each
 * injectMembers call asks it for a presenter and passes that to the static injectPresenter, which
 * writes the field.
 */
package anda.travel.driver.module.information.carfiles;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CarFilesFragment_MembersInjector implements MembersInjector<CarFilesFragment> {
  private final Provider<CarFilesPresenter> presenterProvider;

  public CarFilesFragment_MembersInjector(Provider<CarFilesPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarFilesFragment> create(
      Provider<CarFilesPresenter> mPresenterProvider) {
    return new CarFilesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarFilesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static, so a caller that already holds a presenter can set the field without a
   * provider. It assigns directly, so a second call replaces the earlier presenter.
   */
  @InjectedFieldSignature("anda.travel.driver.module.information.carfiles.CarFilesFragment.mPresenter")
  public static void injectPresenter(CarFilesFragment instance, CarFilesPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
