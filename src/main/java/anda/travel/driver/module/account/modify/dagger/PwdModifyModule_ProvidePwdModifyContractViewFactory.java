/*
 * Exposes PwdModifyModule's view both as a Factory for the graph and as a static helper that
 * callers such as the component use directly.
 */
package anda.travel.driver.module.account.modify.dagger;

import anda.travel.driver.module.account.modify.PwdModifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PwdModifyModule_ProvidePwdModifyContractViewFactory implements Factory<PwdModifyContract.View> {

    private final PwdModifyModule module;

    public PwdModifyModule_ProvidePwdModifyContractViewFactory(PwdModifyModule module) {
        this.module = module;
    }

    public static PwdModifyModule_ProvidePwdModifyContractViewFactory create(
            PwdModifyModule module) {
        return new PwdModifyModule_ProvidePwdModifyContractViewFactory(module);
    }

    /**
     * Rejects a null view from the module with a NullPointerException, so a module built with null
     * fails when the activity is injected, not when it is constructed.
     */
    public static PwdModifyContract.View proxyProvideView(PwdModifyModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PwdModifyContract.View get() {
        return proxyProvideView(module);
    }
}
