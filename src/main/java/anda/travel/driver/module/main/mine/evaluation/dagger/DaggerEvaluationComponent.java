/*
 * Puts a new EvaluationPresenter into EvaluationActivity, building it from the app-wide user
 * repository and the view held by an EvaluationModule. Callers go through Builder and must pass
 * both the module and the AppComponent before build(). inject then makes a fresh presenter on
 * every call and writes it into the activity through its members injector.
 */
package anda.travel.driver.module.main.mine.evaluation.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity_MembersInjector;
import anda.travel.driver.module.main.mine.evaluation.EvaluationPresenter;

import dagger.internal.Preconditions;

public final class DaggerEvaluationComponent implements EvaluationComponent {
  private final EvaluationModule evaluationModule;

  private final AppComponent appComponent;

  private DaggerEvaluationComponent(EvaluationModule evaluationModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.evaluationModule = evaluationModuleParam;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public void inject(EvaluationActivity activity) {
    injectActivity(activity);
  }

  private EvaluationActivity injectActivity(EvaluationActivity instance) {
    EvaluationActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  private EvaluationPresenter createPresenter() {
    // The user repository must be non-null or checkNotNull throws with this message. The view
    // comes from the module through the static factory method, which also rejects null.
    return new EvaluationPresenter(Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), EvaluationModule_ProvideEvaluationContractViewFactory.provideEvaluationContractView(evaluationModule));
  }

  public static final class Builder {
    private EvaluationModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder evaluationModule(EvaluationModule evaluationModule) {
      // Setters reject null at once, so a bad dependency fails where it is passed in rather than
      // later during injection.
      this.module = Preconditions.checkNotNull(evaluationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EvaluationComponent build() {
      // build throws, naming the missing class, if either setter was never called.
      Preconditions.checkBuilderRequirement(module, EvaluationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEvaluationComponent(module, appComponent);
    }
  }
}
