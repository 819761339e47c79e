/*
 * Dependency component for the volume screen. The builder gathers the app-wide component, which
 * supplies the user repository, and the screen's module, which supplies the view. build fails
 * unless both are given. Each inject call creates a presenter from these two sources and sets it
 * on the activity.
 */
package anda.travel.driver.module.main.mine.setting.volume.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity;
import anda.travel.driver.module.main.mine.setting.volume.VolumeActivity_MembersInjector;
import anda.travel.driver.module.main.mine.setting.volume.VolumePresenter;

import dagger.internal.Preconditions;

public final class DaggerVolumeComponent implements VolumeComponent {
    private final AppComponent appComponent;
    
    private final VolumeModule volumeModule;
    
    private DaggerVolumeComponent(VolumeModule volumeModuleParam, AppComponent appComponentParam) {
        appComponent = appComponentParam;
        volumeModule = volumeModuleParam;
    }
    
    public static Builder builder() {
        return new Builder();
    }
    
    private VolumePresenter createVolumePresenter() {
        // The app component's repository is null-checked here, so a null repository fails with
        // this message instead of reaching the presenter.
        return new VolumePresenter(Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
                VolumeModule_ProvideVolumeContractViewFactory.provideViewFrom(volumeModule));
    }

    private VolumeActivity injectVolumeActivity(VolumeActivity instance) {
        // A new presenter is created for every inject call, since nothing here caches it.
        VolumeActivity_MembersInjector.injectMPresenter(instance, createVolumePresenter());
        return instance;
    }
  
    @Override
    public void inject(VolumeActivity activity) {
        injectVolumeActivity(activity);
    }
  
    public static final class Builder {
        private VolumeModule volumeModule;
        
        private AppComponent appComponent;
        
        private Builder() {}
        
        public VolumeComponent build() {
            // Throws if volumeModule was never set, so both builder setters must be called before
            // build.
            Preconditions.checkBuilderRequirement(volumeModule, VolumeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

            return new DaggerVolumeComponent(volumeModule, appComponent);
        }

        public Builder volumeModule(VolumeModule volumeModule) {
            // Rejects null at once, so a null module fails here rather than later at build.
            this.volumeModule = Preconditions.checkNotNull(volumeModule);
            return this;
        }
        
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
  }
}
