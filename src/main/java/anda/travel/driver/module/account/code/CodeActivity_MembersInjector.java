/*
 * Writes the presenter into CodeActivity's package-visible mPresenter field, so this class must
 * share the activity's package. Each injectMembers call takes a value from the provider, and
 * whether that value is a new instance depends on the provider.
 */
package anda.travel.driver.module.account.code;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CodeActivity_MembersInjector implements MembersInjector<CodeActivity> {
  private final Provider<CodePresenter> presenterProvider;

  public CodeActivity_MembersInjector(Provider<CodePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CodeActivity> create(
      Provider<CodePresenter> mPresenterProvider) {
    return new CodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CodeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.account.code.CodeActivity.mPresenter")
  public static void injectPresenter(CodeActivity instance, CodePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
