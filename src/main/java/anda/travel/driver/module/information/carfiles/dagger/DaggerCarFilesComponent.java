/*
 * Implements CarFilesComponent. The Builder collects a CarFilesModule and an AppComponent, and
 * build() checks that both were set. Each inject call then builds a fresh CarFilesPresenter from
 * the module's view and the app-wide UserRepository, and stores it in the fragment's presenter
 * field. No presenter is cached, so injecting twice creates two separate presenters.
 */
package anda.travel.driver.module.information.carfiles.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.carfiles.CarFilesFragment;
import anda.travel.driver.module.information.carfiles.CarFilesFragment_MembersInjector;
import anda.travel.driver.module.information.carfiles.CarFilesPresenter;

import dagger.internal.Preconditions;

public final class DaggerCarFilesComponent implements CarFilesComponent {
  private final CarFilesModule carFilesModule;

  private final AppComponent appComponent;

  /**
   * Both constructor arguments are null-checked, so a module holding a null view, or an
   * AppComponent returning a null repository, throws at injection time rather than later.
   */
  private CarFilesPresenter createPresenter() {
    return new CarFilesPresenter(CarFilesModule_ProvideViewFactory.proxyProvideView(carFilesModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CarFilesFragment injectFragment(CarFilesFragment instance) {
    CarFilesFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private DaggerCarFilesComponent(CarFilesModule carFilesModuleParam, AppComponent appComponentParam) {
    this.carFilesModule = carFilesModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CarFilesFragment carFilesFragment) {
    injectFragment(carFilesFragment);
  }

  public static final class Builder {
    private CarFilesModule carFilesModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder carFilesModule(CarFilesModule carFilesModule) {
      this.carFilesModule = Preconditions.checkNotNull(carFilesModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped. The setters themselves already
     * reject null arguments.
     */
    public CarFilesComponent build() {
      Preconditions.checkBuilderRequirement(carFilesModule, CarFilesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCarFilesComponent(carFilesModule, appComponent);
    }
  }
}
