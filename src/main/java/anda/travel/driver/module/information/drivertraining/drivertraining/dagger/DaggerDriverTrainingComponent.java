/*
 * Wires the training fragment's presenter from two inputs: a DriverTrainingModule that supplies
 * the view and an AppComponent that supplies UserRepository. The Builder rejects null in each
 * setter and requires both inputs before build. inject then constructs a new presenter on every
 * call and stores it in the fragment. Nothing is cached, so each injection gets its own presenter.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingFragment;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingFragment_MembersInjector;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingPresenter;

import dagger.internal.Preconditions;

public final class DaggerDriverTrainingComponent implements DriverTrainingComponent {
  private final DriverTrainingModule driverTrainingModule;

  private final AppComponent appComponent;

  private DaggerDriverTrainingComponent(
      DriverTrainingModule driverTrainingModuleParam, AppComponent appComponentParam) {
    this.driverTrainingModule = driverTrainingModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DriverTrainingFragment driverTrainingFragment) {
    injectDriverTrainingFragment(driverTrainingFragment);
  }

  private DriverTrainingFragment injectDriverTrainingFragment(
      DriverTrainingFragment instance) {
    // Writes the fragment field through the injector's static helper rather than through an
    // injector instance.
    DriverTrainingFragment_MembersInjector.injectMPresenter(instance, DaggerDriverTrainingComponent.this.createPresenter());
    return instance;
  }

  /**
   * The view comes from the module through a null check, and the repository is checked as well. A
   * null from either source throws NullPointerException with the given message before any
   * presenter is built.
   */
  private DriverTrainingPresenter createPresenter() {
    return new DriverTrainingPresenter(
        DriverTrainingModule_ProvideViewFactory.proxyProvideView(driverTrainingModule), 
        Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private DriverTrainingModule driverTrainingModule;

    private AppComponent appComponent;

    private Builder() {
      
    }

    public Builder driverTrainingModule(DriverTrainingModule driverTrainingModule) {
      // Null is rejected at once; calling the setter again keeps the last value.
      this.driverTrainingModule = Preconditions.checkNotNull(driverTrainingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first; otherwise checkBuilderRequirement throws
     * IllegalStateException naming the missing class.
     */
    public DriverTrainingComponent build() {
      Preconditions.checkBuilderRequirement(driverTrainingModule, DriverTrainingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDriverTrainingComponent(driverTrainingModule, appComponent);
    }
  }
}
