/*
 * Builds the dependency graph for the car-selection screen: a caller sets a SelectCarModule and an
 * AppComponent on the Builder, build checks that both are present, and inject gives the activity a
 * SelectCarPresenter made from the module's view and the app component's user repository. Nothing
 * is cached, so each inject call creates a new presenter.
 */
package anda.travel.driver.module.car.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.car.SelectCarActivity;
import anda.travel.driver.module.car.SelectCarActivity_MembersInjector;
import anda.travel.driver.module.car.SelectCarPresenter;

import dagger.internal.Preconditions;

public final class DaggerSelectCarComponent implements SelectCarComponent {
  private final SelectCarModule selectCarModule;

  private final AppComponent appComponent;

  private DaggerSelectCarComponent(SelectCarModule selectCarModuleParam,
      AppComponent appComponentParam) {
    this.selectCarModule = selectCarModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view passes through the factory's null check and the repository through its own, so a null
   * from either source fails here with a NullPointerException and never reaches the presenter.
   */
  private SelectCarPresenter createPresenter() {
    return new SelectCarPresenter(SelectCarModule_ProvideViewFactory.provideView(selectCarModule),
        Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private SelectCarActivity injectActivity(SelectCarActivity instance) {
    SelectCarActivity_MembersInjector.injectMPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(SelectCarActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private SelectCarModule selectCarModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectCarComponent build() {
      // Both setters must be called before build, or checkBuilderRequirement throws
      // IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(selectCarModule, SelectCarModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectCarComponent(selectCarModule, appComponent);
    }

    public Builder selectCarModule(SelectCarModule selectCarModule) {
      this.selectCarModule = Preconditions.checkNotNull(selectCarModule);
      return this;
    }
  }
}
