/*
 * Assigns the presenter field of a PwdModifyActivity, either from a stored Provider through
 * injectMembers or directly with the static injectMPresenter.
 */
package anda.travel.driver.module.account.modify;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PwdModifyActivity_MembersInjector implements MembersInjector<PwdModifyActivity> {
  private final Provider<PwdModifyPresenter> mPresenterProvider;

  public PwdModifyActivity_MembersInjector(Provider<PwdModifyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PwdModifyActivity> create(
      Provider<PwdModifyPresenter> mPresenterProvider) {
    return new PwdModifyActivity_MembersInjector(mPresenterProvider);
  }

  @InjectedFieldSignature(
      "anda.travel.driver.module.account.modify.PwdModifyActivity.mPresenter")
  public static void injectMPresenter(PwdModifyActivity instance, PwdModifyPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  @Override
  public void injectMembers(PwdModifyActivity instance) {
    // Pulls one presenter from the provider on each call; if the provider makes new instances,
    // injecting twice replaces the earlier presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }
}
