/*
 * Dagger members injector that fills ChangeAddrActivity's presenter field. injectMembers asks the
 * provider for a presenter and passes it to the static injectMPresenter, which only assigns the
 * field. The field therefore stays unset until injection runs, as onCreate does before it reads
 * the presenter.
 */
package anda.travel.driver.module.order.address;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangeAddrActivity_MembersInjector
    implements MembersInjector<ChangeAddrActivity> {
  private final Provider<ChangeAddrPresenter> presenterProvider;

  public ChangeAddrActivity_MembersInjector(Provider<ChangeAddrPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangeAddrActivity> create(
      Provider<ChangeAddrPresenter> mPresenterProvider) {
    return new ChangeAddrActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeAddrActivity instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.order.address.ChangeAddrActivity.mPresenter")
  public static void injectMPresenter(ChangeAddrActivity instance,
      ChangeAddrPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
