/*
 * Builds the help-center screen's dependencies in plain code. A Builder collects an app component
 * and a help-center module. Each inject call then builds a new presenter from the app component's
 * user and analyze repositories plus the module's view, and stores it on the activity. Both
 * builder inputs must be set before build.
 */
package anda.travel.driver.module.main.mine.help.dragger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity_MembersInjector;
import anda.travel.driver.module.main.mine.help.HelpCenterPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerHelpCenterComponent implements HelpCenterComponent {
  private final AppComponent appComponent;

  private final HelpCenterModule helpCenterModule;

  private DaggerHelpCenterComponent(HelpCenterModule helpCenterModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.helpCenterModule = helpCenterModuleParam;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * A fresh presenter is made on every call. A null from either repository getter, or from the
   * module's view, throws here instead of reaching the constructor.
   */
  private HelpCenterPresenter createPresenter() {
    return new HelpCenterPresenter(Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), HelpCenterModule_ProvideHelpCenterContractViewFactory.proxyProvideView(helpCenterModule), Preconditions.checkNotNull(appComponent.getAnalyzeRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private HelpCenterActivity injectActivity(HelpCenterActivity instance) {
    HelpCenterActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(HelpCenterActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private HelpCenterModule helpCenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was skipped; the setters themselves reject null arguments.
     */
    public HelpCenterComponent build() {
      Preconditions.checkBuilderRequirement(helpCenterModule, HelpCenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHelpCenterComponent(helpCenterModule, appComponent);
    }

    public Builder helpCenterModule(HelpCenterModule helpCenterModule) {
      this.helpCenterModule = Preconditions.checkNotNull(helpCenterModule);
      return this;
    }
  }
}
