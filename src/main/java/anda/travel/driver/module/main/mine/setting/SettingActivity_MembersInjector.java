/*
 * Fills the mPresenter field of a SettingActivity. The injector keeps one provider, and each
 * injectMembers call takes a SettingPresenter from it and passes it to the static
 * injectMPresenter, which assigns the field directly.
 */
package anda.travel.driver.module.main.mine.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<SettingPresenter> presenterProvider;

    public SettingActivity_MembersInjector(Provider<SettingPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<SettingPresenter> presenterProvider) {
        return new SettingActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // Calls get() once per injection, so whether two activities share a presenter depends on
        // how the provider is scoped.
        injectMPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("anda.travel.driver.module.main.mine.setting.SettingActivity.mPresenter")
    public static void injectMPresenter(SettingActivity instance, SettingPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
