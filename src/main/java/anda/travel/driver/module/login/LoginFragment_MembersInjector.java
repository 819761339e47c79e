/*
 * Supplies a LoginFragment's mPresenter field from a LoginPresenter provider, so a container can
 * fill the field after the fragment already exists instead of through its constructor.
 */
package anda.travel.driver.module.login;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginPresenter> presenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Each call asks the provider for a presenter; whether that is a fresh instance or a shared
    // one depends on how the provider is bound.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.login.LoginFragment.mPresenter")
  public static void injectMPresenter(LoginFragment instance, LoginPresenter mPresenter) {
    // The field is written directly, so mPresenter must stay non-private and visible within this
    // package.
    instance.mPresenter = mPresenter;
  }
}
