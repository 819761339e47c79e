/*
 * Injector that assigns IdentityActivity's presenter field from a provider, taking a new value
 * from the provider on each injectMembers call. The field is written directly, so it must stay
 * visible within the package.
 */
package anda.travel.driver.module.account.identity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IdentityActivity_MembersInjector implements MembersInjector<IdentityActivity> {
  private final Provider<IdentifyPresenter> presenterProvider;

  public IdentityActivity_MembersInjector(Provider<IdentifyPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IdentityActivity> create(
      Provider<IdentifyPresenter> mPresenterProvider) {
    return new IdentityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IdentityActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.account.identity.IdentityActivity.mPresenter")
  public static void injectPresenter(IdentityActivity instance, IdentifyPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
