/*
 * Dagger component that injects a DriverFilesFragment with a presenter built from two sources. The
 * view comes from a DriverFilesModule and the UserRepository from the parent AppComponent. The
 * Builder must be given both before build, then inject is called with the fragment.
 */
package anda.travel.driver.module.information.driverfiles.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.driverfiles.DriverFilesFragment;
import anda.travel.driver.module.information.driverfiles.DriverFilesFragment_MembersInjector;
import anda.travel.driver.module.information.driverfiles.DriverFilesPresenter;

import dagger.internal.Preconditions;

public final class DaggerDriverFilesComponent implements DriverFilesComponent {
  private final DriverFilesModule module;

  private final AppComponent appComponent;

  private DaggerDriverFilesComponent(DriverFilesModule driverFilesModuleParam,
      AppComponent appComponentParam) {
    this.module = driverFilesModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is built on every inject call. A null UserRepository from AppComponent throws
   * here with the message shown.
   */
  private DriverFilesPresenter createPresenter() {
    return new DriverFilesPresenter(
        DriverFilesModule_ProvideViewFactory.provideView(module),
        Preconditions.checkNotNull(
            appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private DriverFilesFragment injectFragment(DriverFilesFragment instance) {
    // The fragment's presenter field is set through the generated members injector; the fragment
    // is returned unchanged otherwise.
    DriverFilesFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(DriverFilesFragment filesFragment) {
    injectFragment(filesFragment);
  }

  public static final class Builder {
    private DriverFilesModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public DriverFilesComponent build() {
      // build throws if either setter was skipped, so both driverFilesModule and appComponent must
      // be called first.
      Preconditions.checkBuilderRequirement(module, DriverFilesModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDriverFilesComponent(module, appComponent);
    }

    public Builder driverFilesModule(DriverFilesModule module) {
      // A null module or component is rejected when it is passed in, rather than later during
      // injection.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
