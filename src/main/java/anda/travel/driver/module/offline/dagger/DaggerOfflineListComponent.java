/*
 * Dagger component that injects an OfflineListFragment with a new OfflineListPresenter on each
 * inject call. The presenter gets its view from OfflineListModule, and its OfflineRepository and
 * UserRepository from AppComponent. Both must be given to the Builder before build, which throws
 * otherwise, and null arguments are rejected as soon as they are set.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.offline.OfflineListFragment;
import anda.travel.driver.module.offline.OfflineListFragment_MembersInjector;
import anda.travel.driver.module.offline.OfflineListPresenter;

import dagger.internal.Preconditions;

public final class DaggerOfflineListComponent implements OfflineListComponent {
    private final OfflineListModule module;

    private final AppComponent appComponent;


    private DaggerOfflineListComponent(OfflineListModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OfflineListFragment fragment) {
        injectOfflineListFragment(fragment);
    }

    private OfflineListFragment injectOfflineListFragment(OfflineListFragment instance) {
        // Sets the presenter into the fragment's mPresenter member through the members injector
        // rather than through a constructor.
        OfflineListFragment_MembersInjector.injectMPresenter(instance, providePresenter());

        return instance;
    }

    private OfflineListPresenter providePresenter() {
        // Each dependency is null-checked before construction, so a null view or repository fails
        // here instead of inside the presenter.
        return new OfflineListPresenter(
                OfflineListModule_ProvideViewFactory.proxyProvideView(module)
                , Preconditions.checkNotNull(appComponent.getOfflineRepository(),
                        "Cannot return null from a non-@Nullable component method")
                , Preconditions.checkNotNull(appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method")
        );
    }

    public static final class Builder {
        private OfflineListModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public OfflineListComponent build() {
            // Throws if the module setter was never called; the following line checks appComponent
            // the same way.
            Preconditions.checkBuilderRequirement(module, OfflineListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOfflineListComponent(this.module, this.appComponent);
        }

        /**
         * Rejects null immediately rather than waiting for build.
         */
        public Builder offlineListModule(OfflineListModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
