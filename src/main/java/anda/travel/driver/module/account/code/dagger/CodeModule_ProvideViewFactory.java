/*
 * Factory that yields the CodeContract.View binding by calling provideView on the held CodeModule
 * and rejecting a null result.
 */
package anda.travel.driver.module.account.code.dagger;

import anda.travel.driver.module.account.code.CodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeModule_ProvideViewFactory implements Factory<CodeContract.View> {
  private final CodeModule module;

  public CodeModule_ProvideViewFactory(CodeModule module) {
    this.module = module;
  }

  public static CodeModule_ProvideViewFactory create(CodeModule module) {
    return new CodeModule_ProvideViewFactory(module);
  }

  public static CodeContract.View proxyProvideView(CodeModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CodeContract.View get() {
    return proxyProvideView(module);
  }
}
