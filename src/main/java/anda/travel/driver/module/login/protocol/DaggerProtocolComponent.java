package anda.travel.driver.module.login.protocol;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerProtocolComponent implements ProtocolComponent {
  /**
   * The AppComponent is not kept, because no binding here draws from it.
   */
  private DaggerProtocolComponent(AppComponent appComponentParam) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ProtocolActivity protocolActivity) {
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is null-checked and then discarded.
     */
    @Deprecated
    public Builder protocolModule(ProtocolModule protocolModule) {
      Preconditions.checkNotNull(protocolModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ProtocolComponent build() {
      // Only appComponent is required. protocolModule may be left unset.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerProtocolComponent(appComponent);
    }
  }
}
