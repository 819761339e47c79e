/*
 * Builds the dependencies for the withdrawal-details screen. A Builder collects a
 * WithdrawDetailsModule and an AppComponent, and build() checks that both were set. inject() then
 * makes a new WithdrawDetailsPresenter from the app's user repository and the module's view, and
 * writes it into the activity. Every inject call constructs a fresh presenter; nothing is cached
 * between calls.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsPresenter;

import dagger.internal.Preconditions;

public final class DaggerWithdrawDetailsComponent implements WithdrawDetailsComponent {
  private final AppComponent appComponent;

  private final WithdrawDetailsModule withdrawDetailsModule;

  public static Builder createBuilder() {
    return new Builder();
  }

  private WithdrawDetailsPresenter createPresenter() {
    // The repository comes from the parent AppComponent and the view from the module. A null
    // repository stops here with a NullPointerException carrying this message instead of reaching
    // the presenter.
    return new WithdrawDetailsPresenter(Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), WithdrawDetailsModule_ProvideWithdrawDetailsContractViewFactory.provideView(withdrawDetailsModule));
  }

  private WithdrawDetailsActivity injectActivity(WithdrawDetailsActivity instance) {
    WithdrawDetailsActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(WithdrawDetailsActivity activity) {
    injectActivity(activity);
  }

  private DaggerWithdrawDetailsComponent(WithdrawDetailsModule withdrawDetailsModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.withdrawDetailsModule = withdrawDetailsModuleParam;
  }

  public static final class Builder {
    private WithdrawDetailsModule withdrawDetailsModule;

    private AppComponent appComponent;

    public Builder setAppComponent(AppComponent appComponent) {
      // A null AppComponent is rejected at once, not later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WithdrawDetailsComponent build() {
      // Throws IllegalStateException naming the class if its setter was never called, so both
      // setters must run before build(), in either order.
      Preconditions.checkBuilderRequirement(withdrawDetailsModule, WithdrawDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithdrawDetailsComponent(withdrawDetailsModule, appComponent);
    }

    public Builder setWithdrawDetailsModule(WithdrawDetailsModule withdrawDetailsModule) {
      this.withdrawDetailsModule = Preconditions.checkNotNull(withdrawDetailsModule);
      return this;
    }

    /**
     * Private, so builders come only from createBuilder().
     */
    private Builder() {
    }
  }
}
