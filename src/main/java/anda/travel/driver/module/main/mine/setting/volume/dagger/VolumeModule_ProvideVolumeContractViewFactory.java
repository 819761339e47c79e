/*
 * Provider for VolumeContract.View that reads the view from a VolumeModule. get and the static
 * provideViewFrom both return the module's view after a null check. The component calls
 * provideViewFrom directly.
 */
package anda.travel.driver.module.main.mine.setting.volume.dagger;

import anda.travel.driver.module.main.mine.setting.volume.VolumeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VolumeModule_ProvideVolumeContractViewFactory implements
  Factory<VolumeContract.View> {
    private final VolumeModule module;

    public VolumeModule_ProvideVolumeContractViewFactory(VolumeModule module) {
        this.module = module;
    }

    @Override
    public VolumeContract.View get() {
        return provideViewFrom(module);
    }

    public static VolumeContract.View provideViewFrom(VolumeModule instance) {
        // A module created with a null view fails here, because the provides method is not marked
        // nullable.
        return Preconditions.checkNotNull(instance.provideVolumeContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the module; the view is read when get is called.
     */
    public static VolumeModule_ProvideVolumeContractViewFactory create(VolumeModule module) {
        return new VolumeModule_ProvideVolumeContractViewFactory(module);
    }
}
