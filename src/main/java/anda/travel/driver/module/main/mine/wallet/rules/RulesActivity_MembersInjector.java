/*
 * Sets the activity's presenter field. injectMembers takes one presenter from a provider per call,
 * while the static injectPresenter lets a component assign a presenter it built itself.
 */
package anda.travel.driver.module.main.mine.wallet.rules;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RulesActivity_MembersInjector implements MembersInjector<RulesActivity> {
  private final Provider<RulesPresenter> presenterProvider;

  public RulesActivity_MembersInjector(Provider<RulesPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RulesActivity> create(Provider<RulesPresenter> mPresenterProvider) {
    return new RulesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RulesActivity instance) {
    // Each call takes a new value from the provider, so whether the presenter is shared between
    // calls depends on that provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.wallet.rules.RulesActivity.mPresenter")
  public static void injectPresenter(RulesActivity instance, RulesPresenter mPresenter) {
    // A plain field write, which works because mPresenter is not private and this class is in the
    // same package.
    instance.mPresenter = mPresenter;
  }
}
