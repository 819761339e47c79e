/*
 * Injects the two protocol screens from an optional ProtocolModule and a required AppComponent.
 * Injecting ProtocolNewActivity builds a ProtocolPresenter from the module's view and the app's
 * user repository and sets it on the activity. Injecting ProtocolActivity sets nothing. Each call
 * creates a new presenter.
 */
package anda.travel.driver.module.login.protocol;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerProtocolComponent implements ProtocolComponent {
  private final ProtocolModule protocolModule;
  private final AppComponent appComponent;

  private DaggerProtocolComponent(ProtocolModule protocolModuleParam, AppComponent appComponentParam) {
    this.protocolModule = protocolModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProtocolActivity protocolActivity) {
  }

  @Override
  public void inject(ProtocolNewActivity protocolNewActivity) {
    // Needs protocolModule: if the builder was never given one, the field is null, and the view
    // lookup throws a NullPointerException when it calls provideView on it.
    ProtocolNewActivity_MembersInjector.injectMPresenter(protocolNewActivity, ProtocolPresenter_Factory.newInstance(
        ProtocolModule_ProvideLoginContractViewFactory.proxyProvideView(protocolModule), appComponent.getUserRepository()));
  }

  public static final class Builder {
    private ProtocolModule protocolModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder protocolModule(ProtocolModule protocolModule) {
      this.protocolModule = Preconditions.checkNotNull(protocolModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProtocolComponent build() {
      // Only appComponent is required. Without protocolModule, only ProtocolActivity (which takes
      // nothing) can be injected.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProtocolComponent(protocolModule, appComponent);
    }
  }
}
