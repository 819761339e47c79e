/*
 * Sets NoticeFragment's mPresenter field. injectMembers asks the provider for a value on every
 * call and writes it straight into the field, which is why the field cannot be private.
 */
package anda.travel.driver.module.notice;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NoticeFragment_MembersInjector implements MembersInjector<NoticeFragment> {
  private final Provider<NoticePresenter> presenterProvider;

  public NoticeFragment_MembersInjector(Provider<NoticePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoticeFragment> create(
          Provider<NoticePresenter> mPresenterProvider) {
    return new NoticeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoticeFragment instance) {
    // A new value from the provider is fetched each time, so injecting twice may replace the
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.notice.NoticeFragment.mPresenter")
  public static void injectPresenter(NoticeFragment instance, NoticePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
