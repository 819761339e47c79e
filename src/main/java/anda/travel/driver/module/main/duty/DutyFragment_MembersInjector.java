/*
 * Dagger member injector for DutyFragment. create wraps a Provider of DutyPresenter, and each
 * injectMembers call fetches one presenter from it and assigns it through injectPresenter.
 */
package anda.travel.driver.module.main.duty;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DutyFragment_MembersInjector implements MembersInjector<DutyFragment> {
  private final Provider<DutyPresenter> presenterProvider;

  public DutyFragment_MembersInjector(Provider<DutyPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DutyFragment> create(Provider<DutyPresenter> mPresenterProvider) {
    return new DutyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DutyFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.duty.DutyFragment.mPresenter")
  public static void injectPresenter(DutyFragment instance, DutyPresenter mPresenter) {
    // This is a plain field write, which works because mPresenter is package-private and this
    // class is in the same package.
    instance.mPresenter = mPresenter;
  }
}
