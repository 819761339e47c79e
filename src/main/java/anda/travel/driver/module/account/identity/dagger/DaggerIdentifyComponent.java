/*
 * Wires an IdentityActivity to a new IdentifyPresenter. The Builder collects an AppComponent and
 * an IdentifyModule, and build refuses to finish if either is missing. inject then builds a
 * presenter from the app component's user repository and the module's view, and stores it on the
 * activity. No presenter is cached, so each inject call creates a new one.
 */
package anda.travel.driver.module.account.identity.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.account.identity.IdentifyPresenter;
import anda.travel.driver.module.account.identity.IdentityActivity;
import anda.travel.driver.module.account.identity.IdentityActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerIdentifyComponent implements IdentifyComponent {
  private final AppComponent appComponent;

  private final IdentifyModule identifyModule;

  private DaggerIdentifyComponent(IdentifyModule identifyModuleParam,
      AppComponent appComponentParam) {
    appComponent = appComponentParam;
    identifyModule = identifyModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private IdentifyPresenter createPresenter() {
    // Both arguments are null-checked, so a null repository from the app component or a null view
    // from the module throws here rather than later inside the presenter.
    return new IdentifyPresenter(Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), IdentifyModule_ProvideViewFactory.proxyProvideView(identifyModule));
  }

  private IdentityActivity injectActivity(IdentityActivity instance) {
    IdentityActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(IdentityActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private IdentifyModule identifyModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public IdentifyComponent build() {
      // Both setters must be called before build, or checkBuilderRequirement throws; each setter
      // also rejects null on its own.
      Preconditions.checkBuilderRequirement(identifyModule, IdentifyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIdentifyComponent(identifyModule, appComponent);
    }

    public Builder identifyModule(IdentifyModule identifyModule) {
      this.identifyModule = Preconditions.checkNotNull(identifyModule);
      return this;
    }
  }
}
