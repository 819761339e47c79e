/*
 * Sets PerfectInformationActivity's presenter field. injectMembers takes one presenter from the
 * provider, while the static injectPresenter assigns a given presenter directly; the component in
 * this package uses the static form.
 */
package anda.travel.driver.module.information;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PerfectInformationActivity_MembersInjector implements MembersInjector<PerfectInformationActivity> {
  private final Provider<PerfectInformationPresenter> presenterProvider;

  public PerfectInformationActivity_MembersInjector(
      Provider<PerfectInformationPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PerfectInformationActivity> create(
      Provider<PerfectInformationPresenter> mPresenterProvider) {
    return new PerfectInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PerfectInformationActivity instance) {
    // Each call asks the provider again. Repeated injection therefore replaces the presenter with
    // a new instance unless the provider caches.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.information.PerfectInformationActivity.mPresenter")
  public static void injectPresenter(PerfectInformationActivity instance,
      PerfectInformationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
