/*
 * Sets OfflineDownloadFragment.mPresenter from a Provider. injectMembers fetches a presenter from
 * the provider on each call and assigns it through the static injectPresenter. injectPresenter can
 * also be called directly with a ready presenter. The field is package-private, which lets this
 * class in the same package write it.
 */
package anda.travel.driver.module.offline;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OfflineDownloadFragment_MembersInjector implements MembersInjector<OfflineDownloadFragment> {
  private final Provider<OfflineDownloadPresenter> presenterProvider;

  public OfflineDownloadFragment_MembersInjector(
      Provider<OfflineDownloadPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OfflineDownloadFragment> create(
      Provider<OfflineDownloadPresenter> mPresenterProvider) {
    return new OfflineDownloadFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OfflineDownloadFragment instance) {
    // Whether repeated injections share one presenter depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.offline.OfflineDownloadFragment.mPresenter")
  public static void injectPresenter(OfflineDownloadFragment instance,
      OfflineDownloadPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
