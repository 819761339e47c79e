/*
 * Dagger component that injects WithdrawWalletActivity. The builder must receive a
 * WithdrawWalletModule, which supplies the contract view, and the app-wide AppComponent, which
 * supplies the UserRepository. inject then builds a presenter from those two and writes it into
 * the activity's mPresenter field.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.wallet;

import anda.travel.driver.common.dagger.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWithdrawWalletComponent implements WithdrawWalletComponent {
  private final AppComponent appComponent;

  private final WithdrawWalletModule withdrawWalletModule;

  private DaggerWithdrawWalletComponent(WithdrawWalletModule withdrawWalletModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.withdrawWalletModule = withdrawWalletModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private WithdrawWalletPresenter getWithdrawWalletPresenter() {
    // A new presenter is built on every call with no caching, so each inject gives the activity
    // its own instance; a null UserRepository from AppComponent throws here.
    return new WithdrawWalletPresenter(Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), WithdrawWalletModule_ProvideWithdrawWalletContractViewFactory.provideWithdrawWalletContractView(withdrawWalletModule));
  }

  private WithdrawWalletActivity injectWithdrawWalletActivity(WithdrawWalletActivity instance) {
    WithdrawWalletActivity_MembersInjector.injectMPresenter(instance, getWithdrawWalletPresenter());
    return instance;
  }

  @Override
  public void inject(WithdrawWalletActivity activity) {
    injectWithdrawWalletActivity(activity);
  }

  public static final class Builder {
    private WithdrawWalletModule withdrawWalletModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder withdrawWalletModule(WithdrawWalletModule withdrawWalletModule) {
      // Both setters reject null at once, and the order of the two calls does not matter.
      this.withdrawWalletModule = Preconditions.checkNotNull(withdrawWalletModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WithdrawWalletComponent build() {
      // build throws IllegalStateException naming the class if either dependency was never set.
      Preconditions.checkBuilderRequirement(withdrawWalletModule, WithdrawWalletModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithdrawWalletComponent(withdrawWalletModule, appComponent);
    }
  }
}
