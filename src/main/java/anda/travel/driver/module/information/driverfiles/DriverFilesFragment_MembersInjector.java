/*
 * Sets DriverFilesFragment's mPresenter from a Provider for Dagger member injection; a component
 * calls injectMembers on an existing fragment instance.
 */
package anda.travel.driver.module.information.driverfiles;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DriverFilesFragment_MembersInjector implements MembersInjector<DriverFilesFragment> {
  /**
   * Asked once per injectMembers call; the instance it returns is not cached here.
   */
  private final Provider<DriverFilesPresenter> presenterProvider;

  public DriverFilesFragment_MembersInjector(Provider<DriverFilesPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriverFilesFragment> create(
      Provider<DriverFilesPresenter> mPresenterProvider) {
    return new DriverFilesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriverFilesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which requires this class to share the fragment's
   * package.
   */
  @InjectedFieldSignature("anda.travel.driver.module.information.driverfiles.DriverFilesFragment.mPresenter")
  public static void injectPresenter(DriverFilesFragment instance,
      DriverFilesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
