/*
 * Supplies the module's SettingContract.View to Dagger. Both get() and the static provideInstance
 * used by DaggerSettingComponent go through the same null check.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.module.main.mine.setting.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingContractViewFactory implements Factory<SettingContract.View> {
    private final SettingModule module;

    public SettingModule_ProvideSettingContractViewFactory(SettingModule module) {
        this.module = module;
    }

    public static SettingModule_ProvideSettingContractViewFactory create(SettingModule module) {
        return new SettingModule_ProvideSettingContractViewFactory(module);
    }

    /**
     * A module built with a null view throws NullPointerException here, during injection, rather
     * than later in the presenter.
     */
    public static SettingContract.View provideInstance(SettingModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final SettingContract.View get() {
        return provideInstance(module);
    }
}
