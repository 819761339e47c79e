/*
 * Builds the Dagger component that injects SettingActivity. The Builder takes a SettingModule and
 * an AppComponent. Each inject() call builds a SettingPresenter from the module's view and the
 * AppComponent's user repository, then stores it in the activity's mPresenter field.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.setting.SettingActivity;
import anda.travel.driver.module.main.mine.setting.SettingActivity_MembersInjector;
import anda.travel.driver.module.main.mine.setting.SettingPresenter;

import dagger.internal.Preconditions;

public final class DaggerSettingComponent implements SettingComponent {
    private final AppComponent appComponent;
    private final SettingModule settingModule;

    public static final class Builder {
        private AppComponent appComponent;
        private SettingModule settingModule;

        private Builder() {
        }

        public final Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public final Builder settingModule(SettingModule settingModule) {
            this.settingModule = Preconditions.checkNotNull(settingModule);
            return this;
        }

        /**
         * Throws if settingModule or appComponent was never supplied. The setters already refuse
         * null, so a built component has both.
         */
        public final SettingComponent build() {
            Preconditions.checkBuilderRequirement(settingModule, SettingModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSettingComponent(settingModule, appComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a fresh presenter on each call. A null user repository from the AppComponent fails
     * here with NullPointerException instead of being passed on.
     */
    private SettingPresenter createPresenter() {
        return new SettingPresenter(SettingModule_ProvideSettingContractViewFactory.provideInstance(settingModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private SettingActivity injectActivity(SettingActivity settingActivity) {
        SettingActivity_MembersInjector.injectMPresenter(settingActivity, createPresenter());
        return settingActivity;
    }

    @Override
    public final void inject(SettingActivity settingActivity) {
        injectActivity(settingActivity);
    }

    /**
     * Reached only from build(), after both requirements have been checked.
     */
    private DaggerSettingComponent(SettingModule settingModule, AppComponent appComponent) {
        this.settingModule = settingModule;
        this.appComponent = appComponent;
    }
}
