/*
 * Gives ListenerCheckActivity its presenter through Dagger's MembersInjector interface. create
 * wraps a presenter Provider. Each injectMembers call pulls one presenter from that provider and
 * passes it to the static injectMPresenter, which writes it into the activity's mPresenter field.
 */
package anda.travel.driver.module.main.mine.help.check;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ListenerCheckActivity_MembersInjector implements MembersInjector<ListenerCheckActivity> {
  private final Provider<ListenerCheckPresenter> mPresenterProvider;

  public ListenerCheckActivity_MembersInjector(Provider<ListenerCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListenerCheckActivity> create(
      Provider<ListenerCheckPresenter> mPresenterProvider) {
    return new ListenerCheckActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListenerCheckActivity instance) {
    // Each call asks the provider again, so whether repeated injections share one presenter
    // depends on the provider's scope, not on this class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity.mPresenter")
  public static void injectMPresenter(ListenerCheckActivity instance,
      ListenerCheckPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
