/*
 * Sets the fragment's presenter field. injectMembers takes a presenter from the provider on each
 * call and writes it through injectMPresenter, which the component also calls directly. The field
 * is assigned directly, so it must stay non-private and in this package.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DriverTrainingFragment_MembersInjector implements MembersInjector<DriverTrainingFragment> {
  private final Provider<DriverTrainingPresenter> mPresenterProvider;

  public DriverTrainingFragment_MembersInjector(Provider<DriverTrainingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriverTrainingFragment> create(
      Provider<DriverTrainingPresenter> mPresenterProvider) {
    return new DriverTrainingFragment_MembersInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingFragment.mPresenter")
  public static void injectMPresenter(DriverTrainingFragment instance,
      DriverTrainingPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @Override
  public void injectMembers(DriverTrainingFragment instance) {
    // The provider is asked again on every call; nothing is cached here.
    injectMPresenter(instance, mPresenterProvider.get());
  }
}
