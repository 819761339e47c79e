/*
 * Builds the injector for AMapFragment from an AppComponent. The builder requires the
 * AppComponent, and inject() copies its user repository into the fragment. No presenter or view is
 * created here; the fragment receives only the repository.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.amap.AMapFragment;
import anda.travel.driver.module.amap.AMapFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAMapComponent implements AMapComponent {
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build().
   */
  private DaggerAMapComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AMapFragment fragment) {
    injectAMapFragment(fragment);
  }

  private AMapFragment injectAMapFragment(AMapFragment instance) {
    // The repository is fetched from the AppComponent again on each injection, and a null result
    // throws.
    AMapFragment_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AMapComponent build() {
      // Throws if appComponent() was never called on this builder.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAMapComponent(appComponent);
    }

    @Deprecated
    public Builder setModule(AMapModule aMapModule) {
      Preconditions.checkNotNull(aMapModule);
      return this;
    }
  }
}
