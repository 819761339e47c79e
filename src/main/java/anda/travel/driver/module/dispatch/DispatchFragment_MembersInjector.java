/*
 * Sets DispatchFragment's mPresenter field from a Provider of DispatchPresenter. Each
 * injectMembers call asks the provider for a presenter, so whether the fragment gets a new or a
 * shared instance depends on the provider.
 */
package anda.travel.driver.module.dispatch;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DispatchFragment_MembersInjector implements MembersInjector<DispatchFragment> {
  private final Provider<DispatchPresenter> presenterProvider;

  public DispatchFragment_MembersInjector(Provider<DispatchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DispatchFragment> create(
      Provider<DispatchPresenter> presenterProvider) {
    return new DispatchFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("anda.travel.driver.module.dispatch.DispatchFragment.mPresenter")
  public static void injectPresenter(DispatchFragment instance, DispatchPresenter presenter) {
    instance.mPresenter = presenter;
  }

  @Override
  public void injectMembers(DispatchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
