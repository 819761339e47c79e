/*
 * Sets HelpCenterActivity's presenter field from a Provider. injectMembers takes a fresh presenter
 * from the provider on each call. A component can instead call the static injectPresenter directly
 * with a presenter it has already built.
 */
package anda.travel.driver.module.main.mine.help;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
  private final Provider<HelpCenterPresenter> mPresenterProvider;

  public HelpCenterActivity_MembersInjector(Provider<HelpCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpCenterActivity> create(Provider<HelpCenterPresenter> mPresenterProvider) {
    return new HelpCenterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpCenterActivity instance) {
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.help.HelpCenterActivity.mPresenter")
  public static void injectPresenter(HelpCenterActivity instance, HelpCenterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
