/*
 * Assembles the screen's dependencies. The builder takes the module that holds the view and the
 * app-wide component, build checks that both were supplied, and inject gives the activity a
 * presenter made from the module's view and the app component's user repository. Callers must call
 * module(), appComponent() and build() before inject.
 */
package anda.travel.driver.module.information.drivertraining.newtraining.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.drivertraining.newtraining.NewTrainingActivity;
import anda.travel.driver.module.information.drivertraining.newtraining.NewTrainingActivity_MembersInjector;
import anda.travel.driver.module.information.drivertraining.newtraining.NewTrainingPresenter;

import dagger.internal.Preconditions;

public final class DaggerNewTrainingComponent implements NewTrainingComponent {
  private final AppComponent appComponent;

  private final NewTrainingModule module;

  private DaggerNewTrainingComponent(NewTrainingModule moduleParam,
      AppComponent appComponentParam) {
    module = moduleParam;
    appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NewTrainingPresenter providePresenter() {
    // A new presenter is built for each inject call; if the app component returns a null
    // repository, this line throws an exception instead of passing null to the presenter.
    return new NewTrainingPresenter(NewTrainingModule_ProvideViewFactory.provideView(module), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private NewTrainingActivity injectActivity(NewTrainingActivity instance) {
    NewTrainingActivity_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @Override
  public void inject(NewTrainingActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private NewTrainingModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public NewTrainingComponent build() {
      // If either setter was skipped, build throws an IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(module, NewTrainingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNewTrainingComponent(module, appComponent);
    }

    public Builder module(NewTrainingModule module) {
      // Null arguments are rejected here at the setter rather than later at build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
