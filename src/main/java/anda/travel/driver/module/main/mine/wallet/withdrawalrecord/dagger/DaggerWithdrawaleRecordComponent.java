/*
 * Implements WithdrawaleRecordComponent. The Builder collects an AppComponent and a
 * WithdrawaleRecordModule, and build checks that both were set. Each inject call creates a new
 * WithdrawaleRecordPresenter from the app's UserRepository and the module's view, then stores it
 * in the activity through the members injector. No presenter is kept between calls.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordPresenter;

import dagger.internal.Preconditions;

public final class DaggerWithdrawaleRecordComponent implements WithdrawaleRecordComponent {
  private final AppComponent appComponent;

  private final WithdrawaleRecordModule withdrawaleRecordModule;

  private DaggerWithdrawaleRecordComponent(WithdrawaleRecordModule withdrawaleRecordModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.withdrawaleRecordModule = withdrawaleRecordModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor takes the repository first and the view second. Both are null-checked, so a
   * null from AppComponent or from the module throws a NullPointerException instead of reaching
   * the presenter.
   */
  private WithdrawaleRecordPresenter createPresenter() {
    return new WithdrawaleRecordPresenter(Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), WithdrawaleRecordModule_ProvideViewFactory.provideView(withdrawaleRecordModule));
  }

  /**
   * Returns the same instance it was given, after setting its presenter field.
   */
  private WithdrawaleRecordActivity injectActivity(WithdrawaleRecordActivity instance) {
    WithdrawaleRecordActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(WithdrawaleRecordActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private WithdrawaleRecordModule withdrawaleRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters reject null immediately, so a missing dependency fails when it is set rather
     * than when it is first used.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setWithdrawaleRecordModule(WithdrawaleRecordModule withdrawaleRecordModule) {
      this.withdrawaleRecordModule = Preconditions.checkNotNull(withdrawaleRecordModule);
      return this;
    }

    public WithdrawaleRecordComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class if either
      // setter was never called.
      Preconditions.checkBuilderRequirement(withdrawaleRecordModule, WithdrawaleRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWithdrawaleRecordComponent(withdrawaleRecordModule, appComponent);
    }
  }
}
