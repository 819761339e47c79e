/*
 * Builds the dependency graph for RulesActivity. The builder collects a RulesActivityModule and an
 * AppComponent, and build() checks that both were set. inject() then creates a RulesPresenter from
 * the app component's user repository and the module's view, and stores it in the activity's
 * presenter field. No presenter is cached, so each inject call produces a new one.
 */
package anda.travel.driver.module.main.mine.wallet.rules.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.rules.RulesActivity;
import anda.travel.driver.module.main.mine.wallet.rules.RulesActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.rules.RulesPresenter;

import dagger.internal.Preconditions;

public final class DaggerRulesActivityComponent implements RulesActivityComponent {
  private final AppComponent appComponent;

  private final RulesActivityModule rulesActivityModule;

  private DaggerRulesActivityComponent(
      RulesActivityModule rulesActivityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.rulesActivityModule = rulesActivityModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new presenter. If the app component returns a null user repository,
   * checkNotNull throws NullPointerException here rather than later inside the presenter.
   */
  private RulesPresenter createPresenter() {
    return new RulesPresenter(
        Preconditions.checkNotNull(
            appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
        RulesActivityModule_ProvideRulesActivityContractViewFactory
            .proxyProvideRulesActivityContractView(rulesActivityModule));
  }

  private RulesActivity injectActivity(RulesActivity instance) {
    RulesActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(RulesActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private RulesActivityModule rulesActivityModule;

    private Builder() {}

    public RulesActivityComponent build() {
      // Both setters must be called before build. A missing one makes checkBuilderRequirement
      // throw IllegalStateException naming the absent module or component class.
      Preconditions.checkBuilderRequirement(rulesActivityModule, RulesActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRulesActivityComponent(rulesActivityModule, appComponent);
    }

    public Builder rulesActivityModule(RulesActivityModule rulesActivityModule) {
      this.rulesActivityModule = Preconditions.checkNotNull(rulesActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
