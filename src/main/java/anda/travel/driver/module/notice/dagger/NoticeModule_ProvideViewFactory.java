/*
 * Supplies the notice view from a NoticeModule in two ways: a factory instance whose get asks the
 * module on each call, or the static proxy that the component calls directly.
 */
package anda.travel.driver.module.notice.dagger;

import anda.travel.driver.module.notice.NoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeModule_ProvideViewFactory implements Factory<NoticeContract.View> {
  private final NoticeModule module;

  public NoticeModule_ProvideViewFactory(NoticeModule module) {
    this.module = module;
  }

  @Override
  public NoticeContract.View get() {
    return proxyProvideView(module);
  }

  public static NoticeModule_ProvideViewFactory create(NoticeModule module) {
    return new NoticeModule_ProvideViewFactory(module);
  }

  /** Proxies {@link NoticeModule#provideView()}. */
  public static NoticeContract.View proxyProvideView(NoticeModule instance) {
    // A null view stored on the module surfaces here as an exception rather than inside the
    // presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
