/*
 * Builds and applies the car-secure injection graph. The Builder collects a CarSecureModule and an
 * AppComponent, and build rejects either one if it is missing. inject then gives the activity a
 * CarSecurePresenter made from the module's view and the app component's UserRepository.
 */
package anda.travel.driver.module.information.carsecure.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.carsecure.CarSecureActivity;
import anda.travel.driver.module.information.carsecure.CarSecureActivity_MembersInjector;
import anda.travel.driver.module.information.carsecure.CarSecurePresenter;

import dagger.internal.Preconditions;

public final class DaggerCarSecureComponent implements CarSecureComponent {
  private final CarSecureModule carSecureModule;

  private final AppComponent appComponent;

  private DaggerCarSecureComponent(CarSecureModule carSecureModuleParam,
      AppComponent appComponentParam) {
    this.carSecureModule = carSecureModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made on every call, so each injected activity gets its own instance. A null
   * repository from the app component stops injection with a NullPointerException.
   */
  private CarSecurePresenter createPresenter() {
    return new CarSecurePresenter(CarSecureModule_ProvideViewFactory.proxyProvideView(carSecureModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CarSecureActivity injectActivity(CarSecureActivity instance) {
    CarSecureActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(CarSecureActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private CarSecureModule carSecureModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CarSecureComponent build() {
      // Throws IllegalStateException naming the class when its setter was never called.
      Preconditions.checkBuilderRequirement(carSecureModule, CarSecureModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarSecureComponent(carSecureModule, appComponent);
    }

    public Builder carSecureModule(CarSecureModule carSecureModule) {
      // The setters reject null at once, so build can only fail because a setter was skipped.
      this.carSecureModule = Preconditions.checkNotNull(carSecureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
