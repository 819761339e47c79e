/*
 * Supplies the module's view through the Factory interface. get() and the static provideView both
 * read the module's provideView, and the component calls the static form directly. A null view
 * from the module makes the call throw rather than return null.
 */
package anda.travel.driver.module.information.drivertraining.newtraining.dagger;

import anda.travel.driver.module.information.drivertraining.newtraining.NewTrainingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewTrainingModule_ProvideViewFactory implements Factory<NewTrainingContract.View> {
  private final NewTrainingModule module;

  public NewTrainingModule_ProvideViewFactory(NewTrainingModule module) {
    this.module = module;
  }

  @Override
  public NewTrainingContract.View get() {
    return provideView(module);
  }

  public static NewTrainingModule_ProvideViewFactory create(NewTrainingModule module) {
    return new NewTrainingModule_ProvideViewFactory(module);
  }

  public static NewTrainingContract.View provideView(NewTrainingModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
