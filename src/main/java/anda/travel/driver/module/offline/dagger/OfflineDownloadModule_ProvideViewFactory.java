/*
 * Factory that supplies the view held by an OfflineDownloadModule. Each get calls provideView and
 * throws if it returns null. create only wraps the module, and proxyProvideView is the static form
 * the component calls directly.
 */
package anda.travel.driver.module.offline.dagger;

import anda.travel.driver.module.offline.OfflineDownloadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * description :OfflineDownload的模块提供者
 */
public final class OfflineDownloadModule_ProvideViewFactory implements Factory<OfflineDownloadContract.View> {
    private final OfflineDownloadModule module;

    public OfflineDownloadModule_ProvideViewFactory(OfflineDownloadModule module) {
        this.module = module;
    }

    @Override
    public OfflineDownloadContract.View get() {
        return proxyProvideView(module);
    }

    public static OfflineDownloadModule_ProvideViewFactory create(OfflineDownloadModule module) {
        return new OfflineDownloadModule_ProvideViewFactory(module);
    }

    public static OfflineDownloadContract.View proxyProvideView(OfflineDownloadModule instance) {
        // Example: a module built with a null view makes this throw a NullPointerException
        // carrying the given message.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
