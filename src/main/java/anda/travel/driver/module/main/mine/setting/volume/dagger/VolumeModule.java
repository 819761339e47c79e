package anda.travel.driver.module.main.mine.setting.volume.dagger;

import anda.travel.driver.module.main.mine.setting.volume.VolumeContract;

import dagger.Provides;

/**
 * Module that holds the screen passed in at construction and provides it wherever
 * VolumeContract.View is needed.
 */
@dagger.Module
public class VolumeModule {


    private VolumeContract.View view;

    /**
     * The activity passes itself, which makes it the view given to the presenter.
     */
    public VolumeModule(VolumeContract.View view) {
        this.view = view;
    }

    @Provides
    VolumeContract.View provideVolumeContractView() {
        return view;
    }
}
