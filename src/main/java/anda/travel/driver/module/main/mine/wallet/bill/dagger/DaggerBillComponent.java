/*
 * Wires the bill activity. A Builder collects a BillModule and the app-wide component, and build()
 * checks that both were set. inject() then creates a BillPresenter from the app component's user
 * repository and the module's view, and assigns it to the activity. No presenter is cached, so
 * each inject call builds a new one.
 */
package anda.travel.driver.module.main.mine.wallet.bill.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.bill.BillActivity;
import anda.travel.driver.module.main.mine.wallet.bill.BillActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.bill.BillPresenter;

import dagger.internal.Preconditions;

public final class DaggerBillComponent implements BillComponent {
  private final AppComponent appComponent;

  private final BillModule billModule;

  private DaggerBillComponent(BillModule billModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.billModule = billModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The repository argument is evaluated before the view argument. A null from either throws
   * before any presenter exists.
   */
  private BillPresenter createPresenter() {
    return new BillPresenter(Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), BillModule_ProvideBillContractViewFactory.provideBillContractView(billModule));
  }

  private BillActivity injectBillActivity(BillActivity instance) {
    // The presenter is created first and then written straight into the activity's field, so the
    // activity has it as soon as inject returns.
    BillActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(BillActivity activity) {
    injectBillActivity(activity);
  }

  public static final class Builder {
    private BillModule billModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder billModule(BillModule billModule) {
      this.billModule = Preconditions.checkNotNull(billModule);
      return this;
    }

    public BillComponent build() {
      // Both setters must be called before build(). If one is missing, this throws
      // IllegalStateException naming the absent class.
      Preconditions.checkBuilderRequirement(billModule, BillModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBillComponent(billModule, appComponent);
    }
  }
}
