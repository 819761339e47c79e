/*
 * Sets an ANavigateFragment's package-visible presenter field to whatever the presenter provider
 * returns at each injection. injectMembers is the usual path, and the static injectPresenter lets
 * a component assign the field directly. The field must stay non-private for the assignment to
 * compile.
 */
package anda.travel.driver.module.amap;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ANavigateFragment_MembersInjector implements MembersInjector<ANavigateFragment> {
  private final Provider<ANavigatePresenter> presenterProvider;

  public ANavigateFragment_MembersInjector(Provider<ANavigatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ANavigateFragment> create(Provider<ANavigatePresenter> presenterProvider) {
    return new ANavigateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ANavigateFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.amap.ANavigateFragment.presenter")
  public static void injectPresenter(ANavigateFragment instance, ANavigatePresenter presenter) {
    instance.presenter = presenter;
  }
}
