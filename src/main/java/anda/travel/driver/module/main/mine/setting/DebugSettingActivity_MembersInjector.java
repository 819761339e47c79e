/*
 * Sets DebugSettingActivity's mPresenter field. As a MembersInjector, it pulls the value from a
 * Provider; the static injectPresenter sets it directly. The direct assignment relies on the field
 * being package-visible, since this class shares the activity's package. injectMembers calls
 * presenterProvider.get() once per call.
 */
package anda.travel.driver.module.main.mine.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DebugSettingActivity_MembersInjector implements MembersInjector<DebugSettingActivity> {
  private final Provider<DebugSettingPresenter> presenterProvider;

  public DebugSettingActivity_MembersInjector(
      Provider<DebugSettingPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(DebugSettingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<DebugSettingActivity> create(
      Provider<DebugSettingPresenter> mPresenterProvider) {
    return new DebugSettingActivity_MembersInjector(mPresenterProvider);
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.setting.DebugSettingActivity.mPresenter")
  public static void injectPresenter(DebugSettingActivity instance, DebugSettingPresenter mPresenter) {
    // Plain field assignment, with no null check on the presenter.
    instance.mPresenter = mPresenter;
  }
}
