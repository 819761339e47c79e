/*
 * Component built through a builder that requires an app component.
 */
package anda.travel.driver.module.account.center.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.center.DriverCenterContract;

import dagger.internal.Preconditions;

public final class DaggerDriverCenterComponent implements DriverCenterComponent {
  private DaggerDriverCenterComponent(AppComponent appComponentParam) {

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DriverCenterContract.View view) {
  
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null app component fails right away with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DriverCenterComponent build() {
      // Throws IllegalStateException if appComponent(...) was never called, so that call must come
      // before build.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDriverCenterComponent(appComponent);
    }

    @Deprecated
    public Builder driverCenterModule(DriverCenterModule driverCenterModule) {
      // Only checks that the module is non-null; the builder does not store it.
      Preconditions.checkNotNull(driverCenterModule);
      return this;
    }
  }
}
