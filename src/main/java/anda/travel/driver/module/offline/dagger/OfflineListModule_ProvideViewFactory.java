/*
 * Supplies the view held by an OfflineListModule: each get goes through proxyProvideView, which
 * reads provideView and throws if the result is null. create only wraps the module.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.module.offline.OfflineListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * description :OfflineList的模块提供者
 */
public final class OfflineListModule_ProvideViewFactory implements Factory<OfflineListContract.View> {
    private final OfflineListModule module;

    public OfflineListModule_ProvideViewFactory(OfflineListModule module) {
        this.module = module;
    }

    @Override
    public OfflineListContract.View get() {
        return proxyProvideView(module);
    }

    public static OfflineListModule_ProvideViewFactory create(OfflineListModule module) {
        return new OfflineListModule_ProvideViewFactory(module);
    }

    public static OfflineListContract.View proxyProvideView(OfflineListModule instance) {
        // DaggerOfflineListComponent calls this static form directly, so its null check guards the
        // presenter as well.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
