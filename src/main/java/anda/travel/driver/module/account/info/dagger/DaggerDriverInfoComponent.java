/*
 * Builds a DriverInfoComponent whose builder requires an AppComponent. The constructor does not
 * keep that AppComponent, and inject has an empty body, so calling it leaves the given view
 * unchanged.
 */
package anda.travel.driver.module.account.info.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.info.DriverInfoContract;

import dagger.internal.Preconditions;

public final class DaggerDriverInfoComponent implements DriverInfoComponent {
  private DaggerDriverInfoComponent(AppComponent appComponentParam) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(DriverInfoContract.View view) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DriverInfoComponent build() {
      // Throws if appComponent was never set. driverInfoModule is not a requirement; its argument
      // is null-checked and then dropped.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDriverInfoComponent(appComponent);
    }

    @Deprecated
    public Builder driverInfoModule(DriverInfoMoudle driverInfoModule) {
      Preconditions.checkNotNull(driverInfoModule);
      return this;
    }
  }
}
