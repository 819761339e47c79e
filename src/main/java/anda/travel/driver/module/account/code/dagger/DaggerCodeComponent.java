/*
 * Component that builds a CodePresenter from the module's view and the app component's user
 * repository, then injects it into a CodeActivity. The Builder must receive both a CodeModule and
 * an AppComponent before build. Each inject call creates a new presenter, so activities never
 * share one.
 */
package anda.travel.driver.module.account.code.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.code.CodeActivity;
import anda.travel.driver.module.account.code.CodeActivity_MembersInjector;
import anda.travel.driver.module.account.code.CodePresenter;

import dagger.internal.Preconditions;

public final class DaggerCodeComponent implements CodeComponent {
  private final CodeModule codeModule;
  private final AppComponent appComponent;

  private DaggerCodeComponent(CodeModule codeModuleParam, AppComponent appComponentParam) {
    codeModule = codeModuleParam;
    appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both dependencies are null-checked here; a null repository from the app component fails with a
   * NullPointerException carrying this message.
   */
  private CodePresenter createPresenter() {
    return new CodePresenter(CodeModule_ProvideViewFactory.proxyProvideView(codeModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private CodeActivity injectCodeActivity(CodeActivity instance) {
    CodeActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(CodeActivity codeActivity) {
    injectCodeActivity(codeActivity);
  }

  public static final class Builder {
    private CodeModule codeModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder codeModule(CodeModule codeModule) {
      this.codeModule = Preconditions.checkNotNull(codeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called.
     */
    public CodeComponent build() {
      Preconditions.checkBuilderRequirement(codeModule, CodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCodeComponent(codeModule, appComponent);
    }
  }
}
