/*
 * Wires SelectBankActivity. The builder must receive a SelectBankModule carrying the view and the
 * app-wide AppComponent, and build() verifies both. inject() builds a new SelectBankPresenter from
 * the app component's user repository and the module's view, then writes it into the activity.
 * SelectBankActivity.onCreate runs this chain right after binding its views.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankPresenter;

import dagger.internal.Preconditions;

public final class DaggerSelectBankComponent implements SelectBankComponent {
  private final AppComponent appComponent;

  private final SelectBankModule selectBankModule;

  private DaggerSelectBankComponent(
      SelectBankModule selectBankModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.selectBankModule = selectBankModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A null repository from AppComponent, or a null view in the module, throws NullPointerException
   * here during inject, not at build time.
   */
  private SelectBankPresenter createPresenter() {
    return new SelectBankPresenter(
        Preconditions.checkNotNull(
            appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"),
        SelectBankModule_ProvideViewFactory.proxyProvideView(selectBankModule));
  }

  private SelectBankActivity injectActivity(SelectBankActivity instance) {
    SelectBankActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(SelectBankActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private SelectBankModule selectBankModule;

    private AppComponent appComponent;

    private Builder() {}

    public SelectBankComponent build() {
      // Omitting either setter makes build throw IllegalStateException; each setter also rejects
      // null immediately through checkNotNull.
      Preconditions.checkBuilderRequirement(selectBankModule, SelectBankModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectBankComponent(selectBankModule, appComponent);
    }

    public Builder selectBankModule(SelectBankModule selectBankModule) {
      this.selectBankModule = Preconditions.checkNotNull(selectBankModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
