/*
 * Builds the face-check component. A Builder collects a FaceCheckModule and an AppComponent, and
 * both are required. inject() then gives a FaceCheckActivity a new FaceCheckPresenter. The
 * presenter is made from the module's view plus the user and duty repositories taken from the
 * AppComponent. A fresh presenter is created on every inject call and none is cached.
 */
package anda.travel.driver.module.face.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.face.FaceCheckActivity;
import anda.travel.driver.module.face.FaceCheckActivity_MembersInjector;
import anda.travel.driver.module.face.FaceCheckPresenter;

import dagger.internal.Preconditions;

public final class DaggerFaceCheckComponent implements FaceCheckComponent {
  private final FaceCheckModule faceCheckModule;

  private final AppComponent appComponent;

  private DaggerFaceCheckComponent(FaceCheckModule faceCheckModuleParam,
      AppComponent appComponentParam) {
    this.faceCheckModule = faceCheckModuleParam;
    this.appComponent = appComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private FaceCheckPresenter createPresenter() {
    // Each argument is null-checked first. A null view from the module or a null repository from
    // the AppComponent throws a NullPointerException here, before the presenter is constructed.
    return new FaceCheckPresenter(FaceCheckModule_ProvideViewFactory.proxyProvideView(faceCheckModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getDutyRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private FaceCheckActivity injectActivity(FaceCheckActivity instance) {
    FaceCheckActivity_MembersInjector.injectPresenter(instance, createPresenter());
    return instance;
  }

  @Override
  public void inject(FaceCheckActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private FaceCheckModule faceCheckModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FaceCheckComponent build() {
      // Both setters must be called before build(). If the module or the AppComponent was never
      // set, build() throws IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(faceCheckModule, FaceCheckModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFaceCheckComponent(faceCheckModule, appComponent);
    }

    public Builder faceCheckModule(FaceCheckModule faceCheckModule) {
      this.faceCheckModule = Preconditions.checkNotNull(faceCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
