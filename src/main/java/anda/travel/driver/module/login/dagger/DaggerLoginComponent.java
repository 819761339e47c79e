/*
 * Wires a LoginFragment's presenter from a LoginModule, which supplies the view, and an
 * AppComponent, which supplies the three repositories. Builder collects both parts, rejecting null
 * when each is set and a missing part at build(). inject builds a LoginPresenter and stores it on
 * the fragment through its members injector. The component keeps no presenter, so each inject call
 * creates a new one.
 */
package anda.travel.driver.module.login.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.login.LoginFragment;
import anda.travel.driver.module.login.LoginFragment_MembersInjector;
import anda.travel.driver.module.login.LoginPresenter;

import dagger.internal.Preconditions;

public final class DaggerLoginComponent implements LoginComponent {
  private final AppComponent appComponent;

  private final LoginModule loginModule;

  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
    this.loginModule = loginModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each repository is read from AppComponent at call time, and checkNotNull throws a
   * NullPointerException with the given message if one comes back null; the view goes through the
   * same kind of check in the module factory.
   */
  private LoginPresenter createPresenter() {
    return new LoginPresenter(
        LoginModule_ProvideLoginContractViewFactory.proxyProvideView(loginModule),
        Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getDispatchRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(appComponent.getDutyRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    LoginFragment_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both parts are required: build() throws IllegalStateException if either setter was never
     * called.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }
}
