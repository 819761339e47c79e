/*
 * Assembles the dependencies for NewSecureActivity. The Builder collects a NewSecureModule and an
 * AppComponent, and build() refuses to go on unless both were supplied, then hands them to the
 * private constructor. Each inject call builds a new NewSecurePresenter from the module's view and
 * the app component's user repository, then stores it in the activity's presenter field. So
 * module() and appComponent() must both be called before build(), and inject only after that.
 */
package anda.travel.driver.module.information.carsecure.newsecure.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecureActivity;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecureActivity_MembersInjector;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecurePresenter;

import dagger.internal.Preconditions;

public final class DaggerNewSecureComponent implements NewSecureComponent {
  private final NewSecureModule newSecureModule;

  private final AppComponent appComponent;

  private DaggerNewSecureComponent(NewSecureModule newSecureModuleParam,
      AppComponent appComponentParam) {
    this.newSecureModule = newSecureModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NewSecurePresenter createPresenter() {
    // No presenter is kept between calls, so injecting twice yields two separate presenters. A
    // null user repository from the app component stops injection with a NullPointerException.
    return new NewSecurePresenter(NewSecureModule_ProvideViewFactory.provideView(newSecureModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private NewSecureActivity injectMembers(NewSecureActivity instance) {
    NewSecureActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(NewSecureActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private NewSecureModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected at once rather than left for build() to report.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public NewSecureComponent build() {
      // Fails here if module() or appComponent() was never called, since the setters only reject
      // null arguments.
      Preconditions.checkBuilderRequirement(module, NewSecureModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewSecureComponent(module, appComponent);
    }

    public Builder module(NewSecureModule newSecureModule) {
      this.module = Preconditions.checkNotNull(newSecureModule);
      return this;
    }
  }
}
