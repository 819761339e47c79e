/*
 * Builds the perfect-information component. A Builder collects a PerfectInformationModule and an
 * AppComponent, and both are required. Each inject() call sets a new PerfectInformationPresenter
 * on the activity, built from the module's view and the AppComponent's user repository.
 */
package anda.travel.driver.module.information;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPerfectInformationComponent implements PerfectInformationComponent {
  private final PerfectInformationModule perfectInformationModule;

  private final AppComponent appComponent;

  private DaggerPerfectInformationComponent(
      PerfectInformationModule perfectInformationModuleParam, AppComponent appComponentParam) {
    this.perfectInformationModule = perfectInformationModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private PerfectInformationPresenter getPerfectInformationPresenter() {
    // The view and the repository are both null-checked. A null from either source throws a
    // NullPointerException with the given message before the presenter is built.
    return new PerfectInformationPresenter(PerfectInformationModule_ProvideViewFactory.proxyProvideView(perfectInformationModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private PerfectInformationActivity injectPerfectInformationActivity(
      PerfectInformationActivity instance) {
    PerfectInformationActivity_MembersInjector.injectPresenter(instance, getPerfectInformationPresenter());
    return instance;
  }

  @Override
  public void inject(PerfectInformationActivity activity) {
    injectPerfectInformationActivity(activity);
  }

  public static final class Builder {
    private PerfectInformationModule perfectInformationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public PerfectInformationComponent build() {
      // build() throws IllegalStateException if either setter was skipped. The setters themselves
      // reject null arguments.
      Preconditions.checkBuilderRequirement(perfectInformationModule, PerfectInformationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPerfectInformationComponent(perfectInformationModule, appComponent);
    }

    public Builder perfectInformationModule(PerfectInformationModule perfectInformationModule) {
      this.perfectInformationModule = Preconditions.checkNotNull(perfectInformationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
