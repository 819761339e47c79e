/*
 * Builds the injector for the login-transition screen. A Builder collects a LoginTransModule and
 * an AppComponent, and build() refuses to proceed if either is missing. Each inject call creates a
 * fresh LoginTransPresenter from the module's view and the app-wide user repository, then stores
 * it in the fragment, so injections never share a presenter.
 */
package anda.travel.driver.module.login.transition.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.login.transition.LoginTransPresenter;
import anda.travel.driver.module.login.transition.TransHomeFragment;
import anda.travel.driver.module.login.transition.TransHomeFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerLoginTransComponent implements LoginTransComponent {
  private final LoginTransModule loginTransModule;

  private final AppComponent appComponent;

  private DaggerLoginTransComponent(LoginTransModule loginTransModuleParam,
      AppComponent appComponentParam) {
    this.loginTransModule = loginTransModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private LoginTransPresenter getLoginTransPresenter() {
    // Throws NullPointerException before the presenter is constructed if the module's view or the
    // AppComponent's user repository is null.
    return new LoginTransPresenter(LoginTransModule_ProvideDutyContractViewFactory.proxyProvideView(loginTransModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private TransHomeFragment injectTransHomeFragment(TransHomeFragment instance) {
    TransHomeFragment_MembersInjector.injectPresenter(instance, getLoginTransPresenter());
    return instance;
  }

  @Override
  public void inject(TransHomeFragment transHomeFragment) {
    injectTransHomeFragment(transHomeFragment);
  }

  public static final class Builder {
    private LoginTransModule loginTransModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppComponent(AppComponent appComponent) {
      // Null is refused here, when the setter is called, rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginTransComponent build() {
      // checkBuilderRequirement throws IllegalStateException for a setter that was never called,
      // so both setters must run before build().
      Preconditions.checkBuilderRequirement(loginTransModule, LoginTransModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginTransComponent(loginTransModule, appComponent);
    }

    public Builder setLoginTransModule(LoginTransModule loginTransModule) {
      this.loginTransModule = Preconditions.checkNotNull(loginTransModule);
      return this;
    }
  }
}
