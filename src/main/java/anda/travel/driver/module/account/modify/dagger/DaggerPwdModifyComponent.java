/*
 * Builds the password-modify component from a PwdModifyModule and an AppComponent, both of which
 * the Builder requires, and uses them to put a PwdModifyPresenter into a PwdModifyActivity. Each
 * inject call constructs a new presenter from the app component's user repository and the module's
 * view, so no presenter is kept between calls.
 */
package anda.travel.driver.module.account.modify.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.modify.PwdModifyActivity;
import anda.travel.driver.module.account.modify.PwdModifyActivity_MembersInjector;
import anda.travel.driver.module.account.modify.PwdModifyPresenter;

import dagger.internal.Preconditions;

public final class DaggerPwdModifyComponent implements PwdModifyComponent {

    private final AppComponent appComponent;

    private final PwdModifyModule pwdModifyModule;

    /**
     * Private so that instances come only from Builder.build, which has already rejected missing
     * arguments.
     */
    private DaggerPwdModifyComponent(PwdModifyModule pwdModifyModuleParam, AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        this.pwdModifyModule = pwdModifyModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on every call, and a null repository from the app component fails
     * here with a NullPointerException before it can reach the presenter.
     */
    private PwdModifyPresenter newPresenter() {
        return new PwdModifyPresenter(Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), PwdModifyModule_ProvidePwdModifyContractViewFactory.proxyProvideView(pwdModifyModule));
    }

    /**
     * Assigns the presenter straight into the activity's field and returns the same instance.
     */
    private PwdModifyActivity injectActivity(PwdModifyActivity instance) {
        PwdModifyActivity_MembersInjector.injectMPresenter(instance, newPresenter());
        return instance;
    }

    @Override
    public void inject(PwdModifyActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {

        private PwdModifyModule pwdModifyModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException if either setter was never called, and the module is
         * checked before the app component.
         */
        public PwdModifyComponent build() {
            Preconditions.checkBuilderRequirement(pwdModifyModule, PwdModifyModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPwdModifyComponent(pwdModifyModule, appComponent);
        }

        public Builder pwdModifyModule(PwdModifyModule pwdModifyModule) {
            this.pwdModifyModule = Preconditions.checkNotNull(pwdModifyModule);
            return this;
        }
    }
}
