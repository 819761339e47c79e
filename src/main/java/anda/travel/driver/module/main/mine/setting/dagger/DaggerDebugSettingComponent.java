/*
 * Builds the Dagger component that injects DebugSettingActivity. A Builder collects a
 * DebugSettingModule and an AppComponent, build() checks that both were set, and inject()
 * constructs a DebugSettingPresenter and hands it to the activity. The presenter gets its view
 * from the module and its system and user repositories from the AppComponent, so all three must be
 * non-null when injection runs.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.setting.DebugSettingActivity;
import anda.travel.driver.module.main.mine.setting.DebugSettingActivity_MembersInjector;
import anda.travel.driver.module.main.mine.setting.DebugSettingPresenter;

import dagger.internal.Preconditions;

public final class DaggerDebugSettingComponent implements DebugSettingComponent {
    private final AppComponent appComponent;
    private final DebugSettingModule debugSettingModule;

    /**
     * Both setters reject null at once, and build() throws if either was never called, so a built
     * component always holds both dependencies.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private DebugSettingModule debugSettingModule;

        private Builder() {
        }

        public final Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public final Builder debugSettingModule(DebugSettingModule debugSettingModule) {
            this.debugSettingModule = Preconditions.checkNotNull(debugSettingModule);
            return this;
        }

        public final DebugSettingComponent build() {
            Preconditions.checkBuilderRequirement(debugSettingModule, DebugSettingModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerDebugSettingComponent(debugSettingModule, appComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Makes a new presenter on every call, so each injected activity gets its own. A null
     * repository from the AppComponent throws NullPointerException with the given message instead
     * of reaching the presenter.
     */
    private DebugSettingPresenter createPresenter() {
        return new DebugSettingPresenter(DebugSettingModule_ProvideDebugSettingContractViewFactory.provideInstance(debugSettingModule), Preconditions.checkNotNull(appComponent.getSystemRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private DebugSettingActivity injectActivity(DebugSettingActivity debugSettingActivity) {
        DebugSettingActivity_MembersInjector.injectPresenter(debugSettingActivity, createPresenter());
        return debugSettingActivity;
    }

    @Override
    public final void inject(DebugSettingActivity debugSettingActivity) {
        injectActivity(debugSettingActivity);
    }

    /**
     * Private, so instances come only through Builder.build(), which has already checked both
     * arguments.
     */
    private DaggerDebugSettingComponent(DebugSettingModule debugSettingModule, AppComponent appComponent) {
        this.debugSettingModule = debugSettingModule;
        this.appComponent = appComponent;
    }
}
