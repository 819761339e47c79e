/*
 * Writes the presenter into HomeFragment's mPresenter field. create wraps a Provider, and each
 * injectMembers call takes a presenter from it and assigns it through injectPresenter.
 * HomeFragment triggers this from onAttach through its Dagger component.
 */
package anda.travel.driver.module.main.home;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Each call asks the provider anew. Whether the same presenter comes back depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.home.HomeFragment.mPresenter")
  public static void injectPresenter(HomeFragment instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
