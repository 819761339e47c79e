/*
 * Supplies the module's view through the static provideMineContractView, which the generated
 * component calls directly, or through get() when it is used as a Provider. Both paths throw a
 * NullPointerException with a message if the module returns null.
 */
package anda.travel.driver.module.main.mine.dagger;

import anda.travel.driver.module.main.mine.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({"ALL", "ReassignedVariable"})
public final class MineModule_ProvideMineContractViewFactory implements Factory<MineContract.View> {
    private final MineModule module;

    public MineModule_ProvideMineContractViewFactory(MineModule module) {
        this.module = module;
    }

    public static MineModule_ProvideMineContractViewFactory create(MineModule module) {
        return new MineModule_ProvideMineContractViewFactory(module);
    }

    public static MineContract.View provideMineContractView(MineModule instance) {
        return Preconditions.checkNotNull(instance.provideMineContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MineContract.View get() {
        return provideMineContractView(module);
    }
}
