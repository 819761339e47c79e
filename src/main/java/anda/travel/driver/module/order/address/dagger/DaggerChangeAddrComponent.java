/*
 * Dagger component that injects ChangeAddrActivity with a new ChangeAddrPresenter, built from the
 * module's view and the user repository exposed by AppComponent. The Builder must receive both the
 * module and the AppComponent before build, or build fails. Each inject call creates a fresh
 * presenter, and nothing is cached between calls.
 */
package anda.travel.driver.module.order.address.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.address.ChangeAddrActivity;
import anda.travel.driver.module.order.address.ChangeAddrActivity_MembersInjector;
import anda.travel.driver.module.order.address.ChangeAddrPresenter;

import dagger.internal.Preconditions;

public final class DaggerChangeAddrComponent implements ChangeAddrComponent {
  private final ChangeAddrModule changeAddrModule;

  private final AppComponent appComponent;

  private DaggerChangeAddrComponent(Builder builder) {
    this.changeAddrModule = builder.changeAddrModule;
    this.appComponent = builder.appComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChangeAddrActivity addrActivity) {
    injectActivity(addrActivity);
  }

  private ChangeAddrActivity injectActivity(ChangeAddrActivity instance) {
    ChangeAddrActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  /**
   * Both arguments are null-checked, the view through the factory's static method and the
   * repository here, so a null from either source fails injection.
   */
  private ChangeAddrPresenter createPresenter() {
    return new ChangeAddrPresenter(
        ChangeAddrModule_ProvideViewFactory.proxyProvideView(changeAddrModule),
        Preconditions.checkNotNull(
            appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private ChangeAddrModule changeAddrModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws when either dependency was never set; the setters below
     * already reject null values.
     */
    public ChangeAddrComponent build() {
      Preconditions.checkBuilderRequirement(changeAddrModule, ChangeAddrModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangeAddrComponent(this);
    }

    public Builder changeAddrModule(ChangeAddrModule changeAddrModule) {
      this.changeAddrModule = Preconditions.checkNotNull(changeAddrModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
