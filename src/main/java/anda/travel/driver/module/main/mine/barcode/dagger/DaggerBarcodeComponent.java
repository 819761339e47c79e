/*
 * Dagger component implementation that injects BarcodeActivity. The builder collects the barcode
 * module and the app component, and both are required. Each inject call builds a new presenter
 * from the module's view and the app component's user repository, then writes it into the
 * activity.
 */
package anda.travel.driver.module.main.mine.barcode.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.barcode.BarcodeActivity;
import anda.travel.driver.module.main.mine.barcode.BarcodeActivity_MembersInjector;
import anda.travel.driver.module.main.mine.barcode.BarcodePresenter;

import dagger.internal.Preconditions;

public final class DaggerBarcodeComponent implements BarcodeComponent {
  private final BarcodeModule barcodeModule;

  private final AppComponent appComponent;

  private DaggerBarcodeComponent(BarcodeModule barcodeModuleParam,
      AppComponent appComponentParam) {
    this.barcodeModule = barcodeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BarcodePresenter providePresenter() {
    // Nothing is cached here: every call constructs a new presenter, and a null repository from
    // the app component throws.
    return new BarcodePresenter(BarcodeModule_ProvideMineContractViewFactory.provideView(barcodeModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BarcodeActivity injectActivity(BarcodeActivity instance) {
    BarcodeActivity_MembersInjector.injectPresenter(instance, providePresenter());
    return instance;
  }

  @Override
  public void inject(BarcodeActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private BarcodeModule barcodeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder barcodeModule(BarcodeModule barcodeModule) {
      // Null arguments are rejected at the setter, before build is reached.
      this.barcodeModule = Preconditions.checkNotNull(barcodeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BarcodeComponent build() {
      // Fails with IllegalStateException if either dependency was never set, so no component is
      // created with a missing part.
      Preconditions.checkBuilderRequirement(barcodeModule, BarcodeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBarcodeComponent(barcodeModule, appComponent);
    }
  }
}
