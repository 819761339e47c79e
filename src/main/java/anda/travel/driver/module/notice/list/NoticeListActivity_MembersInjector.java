/*
 * Assigns a NoticeListPresenter to a NoticeListActivity's mPresenter field. As an instance it
 * pulls the presenter from a Provider; the static injectMPresenter instead takes one directly, and
 * the list component calls that.
 */
package anda.travel.driver.module.notice.list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<NoticeListPresenter> mPresenterProvider;

  public NoticeListActivity_MembersInjector(Provider<NoticeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    // The provider is asked once per injectMembers call, so whether activities share a presenter
    // depends on that provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static MembersInjector<NoticeListActivity> create(
      Provider<NoticeListPresenter> mPresenterProvider) {
    return new NoticeListActivity_MembersInjector(mPresenterProvider);
  }

  /** Injects the mPresenter@Inject field. */
  @InjectedFieldSignature("anda.travel.driver.module.notice.list.NoticeListActivity.mPresenter")
  public static void injectMPresenter(NoticeListActivity instance, NoticeListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
