/*
 * Wires a ProblemActivity to a new ProblemPresenter built from the view held by the ProblemModule.
 * The Builder needs both a module and an AppComponent before build() succeeds. Each inject call
 * creates a fresh presenter and writes it into the activity.
 */
package anda.travel.driver.module.main.mine.help.problem.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity;
import anda.travel.driver.module.main.mine.help.problem.ProblemActivity_MembersInjector;
import anda.travel.driver.module.main.mine.help.problem.ProblemPresenter;

import dagger.internal.Preconditions;

public final class DaggerProblemComponent implements ProblemComponent {
  private final ProblemModule problemModule;

  private DaggerProblemComponent(ProblemModule problemModuleParam, AppComponent appComponent) {
    this.problemModule = problemModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProblemActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets the presenter field, then returns the same activity it was given.
   */
  private ProblemActivity injectActivity(ProblemActivity instance) {
    ProblemActivity_MembersInjector.injectPresenter(instance, newPresenter());
    return instance;
  }

  /**
   * If the module holds a null view, this throws NullPointerException before any presenter is
   * created.
   */
  private ProblemPresenter newPresenter() {
    return new ProblemPresenter(
        ProblemModule_ProvideProblemContractViewFactory.provideProblemContractView(problemModule));
  }

  public static final class Builder {
    private ProblemModule problemModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder problemModule(ProblemModule problemModule) {
      this.problemModule = Preconditions.checkNotNull(problemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called; if one is missing, build() throws IllegalStateException
     * naming its class.
     */
    public ProblemComponent build() {
      Preconditions.checkBuilderRequirement(problemModule, ProblemModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProblemComponent(problemModule, appComponent);
    }
  }
}
