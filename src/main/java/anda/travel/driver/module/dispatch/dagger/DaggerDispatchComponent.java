/*
 * Builds the object graph for the dispatch screen. A Builder collects a DispatchModule and an
 * AppComponent, and build() refuses to continue unless both were set. inject() then creates a new
 * DispatchPresenter from the module's view and the AppComponent's user and dispatch repositories,
 * and stores it in the fragment. No presenter is kept between calls, so each inject call produces
 * a fresh one.
 */
package anda.travel.driver.module.dispatch.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.dispatch.DispatchFragment;
import anda.travel.driver.module.dispatch.DispatchFragment_MembersInjector;
import anda.travel.driver.module.dispatch.DispatchPresenter;

import dagger.internal.Preconditions;

/**
 * Dagger 生成的 DispatchComponent 实现
 * Presenter对象的创建需要三个参数
 */
public final class DaggerDispatchComponent implements DispatchComponent {
  private final DispatchModule dispatchModule;

  private final AppComponent appComponent;

  private DaggerDispatchComponent(DispatchModule dispatchModuleParam, AppComponent appComponentParam) {
    this.dispatchModule = dispatchModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If either repository getter returns null, this fails at once with a NullPointerException, so a
   * null never reaches the presenter constructor.
   */
  private DispatchPresenter getDispatchPresenter() {
    return new DispatchPresenter(DispatchModule_ProvideViewFactory.provideView(dispatchModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getDispatchRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private DispatchFragment injectDispatchFragment(DispatchFragment instance) {
    DispatchFragment_MembersInjector.injectPresenter(instance, getDispatchPresenter());
    return instance;
  }

  @Override
  public void inject(DispatchFragment fragment) {
    injectDispatchFragment(fragment);
  }

  public static final class Builder {
    private DispatchModule dispatchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder dispatchModule(DispatchModule dispatchModule) {
      this.dispatchModule = Preconditions.checkNotNull(dispatchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

        /**
         * Each check throws IllegalStateException naming the missing class, so both
         * dispatchModule(...) and appComponent(...) must be called before build().
         */
        public DispatchComponent build() {
      Preconditions.checkBuilderRequirement(dispatchModule, DispatchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDispatchComponent(dispatchModule, appComponent);
    }
  }
}
