/*
 * Fills OfflineListFragment's mPresenter field for Dagger: injectMembers takes a fresh value from
 * the provider on every run, and injectMPresenter does the plain field assignment, which works
 * only because the field is not private and sits in this package.
 */
package anda.travel.driver.module.offline;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OfflineListFragment_MembersInjector implements MembersInjector<OfflineListFragment> {
  private final Provider<OfflineListPresenter> mPresenterProvider;

  public OfflineListFragment_MembersInjector(Provider<OfflineListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OfflineListFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<OfflineListFragment> create(
      Provider<OfflineListPresenter> mPresenterProvider) {
    return new OfflineListFragment_MembersInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("anda.travel.driver.module.offline.OfflineListFragment.mPresenter")
  public static void injectMPresenter(
      OfflineListFragment instance, OfflineListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
