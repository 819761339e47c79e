/*
 * Dagger component that fills an OfflineDownloadFragment with a freshly built
 * OfflineDownloadPresenter. Its Builder must receive both an OfflineDownloadModule, which supplies
 * the view, and an AppComponent, which supplies OfflineRepository and UserRepository; build throws
 * if either is missing. Every inject call constructs a new presenter, so presenters are not shared
 * between fragments or between repeated injections.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.offline.OfflineDownloadFragment;
import anda.travel.driver.module.offline.OfflineDownloadFragment_MembersInjector;
import anda.travel.driver.module.offline.OfflineDownloadPresenter;

import dagger.internal.Preconditions;

public final class DaggerOfflineDownloadComponent implements OfflineDownloadComponent {
    private final OfflineDownloadModule module;

    private final AppComponent appComponent;


    private DaggerOfflineDownloadComponent(OfflineDownloadModule module, AppComponent appComponent) {
        this.module = module;
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(OfflineDownloadFragment fragment) {
        injectOfflineDownloadFragment(fragment);
    }

    private OfflineDownloadFragment injectOfflineDownloadFragment(OfflineDownloadFragment instance) {
        // The presenter is set on the fragment through its members injector, after the fragment
        // already exists.
        OfflineDownloadFragment_MembersInjector.injectPresenter(instance, providePresenter());

        return instance;
    }

    private OfflineDownloadPresenter providePresenter() {
        // A null view from the module or a null repository from AppComponent throws here, so the
        // presenter never receives null dependencies.
        return new OfflineDownloadPresenter(
                OfflineDownloadModule_ProvideViewFactory.proxyProvideView(module)
                , Preconditions.checkNotNull(appComponent.getOfflineRepository(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.getUserRepository(),
                        "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * The setters reject null at once, so build only has to detect a setter that was never called.
     */
    public static final class Builder {
        private OfflineDownloadModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public OfflineDownloadComponent build() {
            // checkBuilderRequirement throws if offlineDownloadModule was never set; the next line
            // does the same for appComponent.
            Preconditions.checkBuilderRequirement(module, OfflineDownloadModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOfflineDownloadComponent(this.module, this.appComponent);
        }

        public Builder offlineDownloadModule(OfflineDownloadModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
