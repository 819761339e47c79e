/*
 * Wires the home screen: a Builder collects a HomeModule and an AppComponent, build() checks that
 * both were supplied, and inject() then builds a HomePresenter from the module's view plus five
 * repositories read off the AppComponent and stores it in the fragment. Each inject call
 * constructs a new presenter, so no presenter is shared between injected fragments.
 */
package anda.travel.driver.module.main.home.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.home.HomeFragment;
import anda.travel.driver.module.main.home.HomeFragment_MembersInjector;
import anda.travel.driver.module.main.home.HomePresenter;

import dagger.internal.Preconditions;

@SuppressWarnings({"ALL", "ReassignedVariable"})
public final class DaggerHomeComponent implements HomeComponent {
    // Source of the order, user, message, dispatch and offline repositories; each getter's result
    // is null-checked every time a presenter is created.
    private final AppComponent appComponent;
    private final HomeModule homeModule;

    private DaggerHomeComponent(HomeModule homeModuleParam, AppComponent appComponentParam) {
        this.homeModule = homeModuleParam;
        this.appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    // Argument order must match the HomePresenter constructor: the view first, then the order,
    // user, message, dispatch and offline repositories. A null from any getter throws
    // NullPointerException with the given message.
    private HomePresenter createPresenter() {
        return new HomePresenter(HomeModule_ProvideHomeContractViewFactory.provideHomeContractView(homeModule), Preconditions.checkNotNull(appComponent.getOrderRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getMessageRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getDispatchRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getOfflineRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    private HomeFragment injectFragment(HomeFragment fragment) {
        HomeFragment_MembersInjector.injectPresenter(fragment, createPresenter());
        return fragment;
    }

    @Override
    public void inject(HomeFragment fragment) {
        injectFragment(fragment);
    }

    public static final class Builder {
        private HomeModule homeModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have run first: checkBuilderRequirement throws IllegalStateException
         * naming the missing class, so calling only appComponent(...) fails on HomeModule.
         */
        public HomeComponent build() {
            Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerHomeComponent(homeModule, appComponent);
        }

        public Builder homeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }
    }
}
