/*
 * Supplies the DutyContract.View bound in DutyModule in two ways: through the static
 * provideDutyContractView, which DaggerDutyComponent calls directly, or through get on an instance
 * made by create.
 */
package anda.travel.driver.module.main.duty.dagger;

import anda.travel.driver.module.main.duty.DutyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"ALL", "ReassignedVariable"})
public final class DutyModule_ProvideDutyContractViewFactory implements Factory<DutyContract.View> {
    private final DutyModule module;

    public DutyModule_ProvideDutyContractViewFactory(DutyModule module) {
        this.module = module;
    }

    public static DutyModule_ProvideDutyContractViewFactory create(DutyModule module) {
        return new DutyModule_ProvideDutyContractViewFactory(module);
    }

    public static DutyContract.View provideDutyContractView(DutyModule instance) {
        // A module built with a null view fails here with a NullPointerException instead of
        // passing null into the presenter.
        return Preconditions.checkNotNull(instance.provideDutyContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DutyContract.View get() {
        return provideDutyContractView(module);
    }
}
