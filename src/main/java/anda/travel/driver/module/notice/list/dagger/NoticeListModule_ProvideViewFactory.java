/*
 * Reads the list view out of a NoticeListModule. The list component uses the static proxy, while
 * get delegates to it for callers that need a Factory.
 */
package anda.travel.driver.module.notice.list.dagger;

import anda.travel.driver.module.notice.list.NoticeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeListModule_ProvideViewFactory
    implements Factory<NoticeListContract.View> {
  private final NoticeListModule module;

  public NoticeListModule_ProvideViewFactory(NoticeListModule module) {
    this.module = module;
  }

  @Override
  public NoticeListContract.View get() {
    return proxyProvideView(module);
  }

  public static NoticeListModule_ProvideViewFactory create(NoticeListModule module) {
    return new NoticeListModule_ProvideViewFactory(module);
  }

  /** Proxies {@link NoticeListModule#provideView()}. */
  public static NoticeListContract.View proxyProvideView(NoticeListModule instance) {
    // Turns a null view stored on the module into an exception with a message at the point the
    // view is requested.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
