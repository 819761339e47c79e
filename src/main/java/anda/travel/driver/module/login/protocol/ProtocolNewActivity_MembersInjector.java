/*
 * Fills ProtocolNewActivity's injected presenter field. The component's inject call runs
 * injectMembers, which takes one presenter from the provider and hands it to injectMPresenter.
 */
package anda.travel.driver.module.login.protocol;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProtocolNewActivity_MembersInjector implements MembersInjector<ProtocolNewActivity> {
  private final Provider<ProtocolPresenter> presenterProvider;

  public ProtocolNewActivity_MembersInjector(Provider<ProtocolPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProtocolNewActivity> create(
      Provider<ProtocolPresenter> mPresenterProvider) {
    return new ProtocolNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProtocolNewActivity instance) {
    // The provider is asked on every call, so its scope decides whether a new presenter is made.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.login.protocol.ProtocolNewActivity.mPresenter")
  public static void injectMPresenter(ProtocolNewActivity instance, ProtocolPresenter mPresenter) {
    // A direct field write, so mPresenter must stay non-private.
    instance.mPresenter = mPresenter;
  }
}
