/*
 * Wires the wallet activity. The Builder collects a MyWalletModule and the app-wide component, and
 * build() checks that both are present. inject() creates a MyWalletPresenter from the app
 * component's user repository and the module's view, then assigns it to the activity's presenter
 * field. Every inject call builds a new presenter.
 */
package anda.travel.driver.module.main.mine.wallet.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.MyWalletActivity;
import anda.travel.driver.module.main.mine.wallet.MyWalletActivity_MembersInjector;
import anda.travel.driver.module.main.mine.wallet.MyWalletPresenter;

import dagger.internal.Preconditions;

public final class DaggerMyWalletComponent implements MyWalletComponent {
  private final AppComponent appComponent;

  private final MyWalletModule myWalletModule;

  private DaggerMyWalletComponent(MyWalletModule myWalletModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.myWalletModule = myWalletModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyWalletPresenter createPresenter() {
    // A null repository from the app component, or a null view from the module, throws a
    // NullPointerException before the presenter is built.
    return new MyWalletPresenter(Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), MyWalletModule_ProvideMyWalletContractViewFactory.provideMyWalletContractView(myWalletModule));
  }

  private MyWalletActivity injectMyWalletActivity(MyWalletActivity instance) {
    MyWalletActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(MyWalletActivity activity) {
    injectMyWalletActivity(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MyWalletModule myWalletModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyWalletComponent build() {
      // The module is checked first. If either the module or the app component was never set, this
      // throws IllegalStateException naming it.
      Preconditions.checkBuilderRequirement(myWalletModule, MyWalletModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyWalletComponent(myWalletModule, appComponent);
    }

    /**
     * Passing null throws right away, so build() can only fail because this setter was never
     * called.
     */
    public Builder myWalletModule(MyWalletModule module) {
      this.myWalletModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
