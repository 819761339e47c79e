/*
 * Wires ANavigateFragment to a presenter. The builder collects an ANavigateModule and an
 * AppComponent. inject() then builds an ANavigatePresenter from the module's view and the app's
 * user and analyze repositories, and stores it in the fragment. Both inputs must be set through
 * setModule and setAppComponent before build(), in either order.
 */
package anda.travel.driver.module.amap.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.amap.ANavigateFragment;
import anda.travel.driver.module.amap.ANavigateFragment_MembersInjector;
import anda.travel.driver.module.amap.ANavigatePresenter;

import dagger.internal.Preconditions;

public final class DaggerANavigateComponent implements ANavigateComponent {
  private final ANavigateModule module;

  private final AppComponent appComponent;

  private DaggerANavigateComponent(ANavigateModule moduleParam, AppComponent appComponentParam) {
    this.module = moduleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ANavigateFragment fragment) {
    injectANavigateFragment(fragment);
  }

  /**
   * Each call makes a new presenter, so injecting the same fragment twice gives it a fresh one. If
   * any of the three dependencies is null, the call throws before the presenter is constructed.
   */
  private ANavigatePresenter createPresenter() {
    return new ANavigatePresenter(ANavigateModule_ProvideViewFactory.proxyProvideView(module), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAnalyzeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private ANavigateFragment injectANavigateFragment(ANavigateFragment instance) {
    ANavigateFragment_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  public static final class Builder {
    private ANavigateModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public ANavigateComponent build() {
      // Throws if either setter was skipped, naming the missing type.
      Preconditions.checkBuilderRequirement(module, ANavigateModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerANavigateComponent(module, appComponent);
    }

    public Builder setModule(ANavigateModule aNavigateModule) {
      // A null module is rejected at once rather than at build().
      this.module = Preconditions.checkNotNull(aNavigateModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
