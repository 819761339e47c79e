/*
 * Builds the withdrawal screen's object graph by hand. A Builder collects a WithdrawalModule and
 * an AppComponent, and build() checks that both were set. inject() then gives a WithdrawalActivity
 * a new WithdrawalPresenter, made from the app-wide user repository and the view held by the
 * module. The component only reads the two objects it is given, and nothing is cached.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalPresenter;

import dagger.internal.Preconditions;

public final class DaggerWithdrawalComponent implements WithdrawalComponent {

    private WithdrawalModule withdrawalModule;

    private AppComponent appComponent;

    private DaggerWithdrawalComponent(WithdrawalModule withdrawalModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.withdrawalModule = withdrawalModuleParam;
    }


    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(WithdrawalActivity activity) {
        injectActivity(activity);
    }

    private WithdrawalActivity injectActivity(WithdrawalActivity instance) {
        // Each injection goes through createPresenter, so every call builds a fresh presenter
        // rather than reusing an earlier one.
        WithdrawalActivity_MembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    private WithdrawalPresenter createPresenter(){
        // Fails with NullPointerException if the app component returns no user repository or the
        // module holds no view, so a null view given to WithdrawalModule only surfaces here, not
        // when the module is built.
        return new WithdrawalPresenter(Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), WithdrawalModule_ProvideWithdrawalContractViewFactory.proxyProvideView( withdrawalModule));
    }


    public static final class Builder {
        private WithdrawalModule withdrawalModule;


        private AppComponent appComponent;


        private Builder() {
        }


        public WithdrawalComponent build() {
            // Throws IllegalStateException when either setter was never called; both dependencies
            // are required.
            Preconditions.checkBuilderRequirement(withdrawalModule, WithdrawalModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerWithdrawalComponent(withdrawalModule, appComponent);
        }


        public Builder setWithdrawalModule(WithdrawalModule withdrawalModuleParam) {
            // Null is rejected at set time with NullPointerException, so build's checks only catch
            // a setter that was skipped.
            this.withdrawalModule = Preconditions.checkNotNull(withdrawalModuleParam);
            return this;
        }


        public Builder setAppComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }


    }

}
