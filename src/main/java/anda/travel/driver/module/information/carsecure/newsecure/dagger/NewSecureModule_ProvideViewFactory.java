/*
 * Supplies the module's view in two ways: through the static provideView, which the component
 * calls directly, or through get(), which calls the same method on the module held since creation.
 */
package anda.travel.driver.module.information.carsecure.newsecure.dagger;

import anda.travel.driver.module.information.carsecure.newsecure.NewSecureContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewSecureModule_ProvideViewFactory implements Factory<NewSecureContract.View> {
  private final NewSecureModule module;

  public NewSecureModule_ProvideViewFactory(NewSecureModule module) {
    this.module = module;
  }

  public static NewSecureModule_ProvideViewFactory create(NewSecureModule module) {
    return new NewSecureModule_ProvideViewFactory(module);
  }

  public static NewSecureContract.View provideView(NewSecureModule instance) {
    // A view passed as null to the module's constructor surfaces here as a NullPointerException,
    // not later inside the presenter.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NewSecureContract.View get() {
    return provideView(module);
  }
}
