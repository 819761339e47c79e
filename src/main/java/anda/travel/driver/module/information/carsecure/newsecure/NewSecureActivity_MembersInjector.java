/*
 * Dagger members injector for NewSecureActivity. It sets the package-visible mPresenter field in
 * one of two ways: injectMembers pulls a presenter from the supplied provider, and the static
 * injectMPresenter takes one directly.
 */
package anda.travel.driver.module.information.carsecure.newsecure;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewSecureActivity_MembersInjector implements MembersInjector<NewSecureActivity> {
  private final Provider<NewSecurePresenter> presenterProvider;

  public NewSecureActivity_MembersInjector(Provider<NewSecurePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewSecureActivity> create(
      Provider<NewSecurePresenter> mPresenterProvider) {
    return new NewSecureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewSecureActivity instance) {
    // The provider is asked again on each call, so a provider that builds new objects gives a new
    // presenter for every injection.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.information.carsecure.newsecure.NewSecureActivity.mPresenter")
  public static void injectMPresenter(NewSecureActivity instance, NewSecurePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
