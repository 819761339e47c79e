/*
 * Exposes FaceCheckModule.provideView to Dagger. get() and the static proxyProvideView both return
 * the module's view, and create() binds a factory to one module.
 */
package anda.travel.driver.module.face.dagger;

import anda.travel.driver.module.face.FaceCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaceCheckModule_ProvideViewFactory implements Factory<FaceCheckContract.View> {
  private final FaceCheckModule module;

  public FaceCheckModule_ProvideViewFactory(FaceCheckModule module) {
    this.module = module;
  }

  @Override
  public FaceCheckContract.View get() {
    return proxyProvideView(module);
  }

  public static FaceCheckModule_ProvideViewFactory create(FaceCheckModule module) {
    return new FaceCheckModule_ProvideViewFactory(module);
  }

  public static FaceCheckContract.View proxyProvideView(FaceCheckModule instance) {
    // A module built with a null view makes this throw a NullPointerException carrying the given
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
