/*
 * Supplies the DebugSettingContract.View from a DebugSettingModule in two ways: through an
 * instance made by create(), whose get() reads the stored module, or directly through the static
 * provideInstance.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.module.main.mine.setting.DebugSettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DebugSettingModule_ProvideDebugSettingContractViewFactory implements Factory<DebugSettingContract.View> {
    private final DebugSettingModule module;

    public DebugSettingModule_ProvideDebugSettingContractViewFactory(DebugSettingModule module) {
        this.module = module;
    }

    public static DebugSettingModule_ProvideDebugSettingContractViewFactory create(DebugSettingModule module) {
        return new DebugSettingModule_ProvideDebugSettingContractViewFactory(module);
    }

    /**
     * Throws NullPointerException if the module was built with a null view, so a null never
     * reaches the presenter.
     */
    public static DebugSettingContract.View provideInstance(DebugSettingModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final DebugSettingContract.View get() {
        return provideInstance(module);
    }
}
