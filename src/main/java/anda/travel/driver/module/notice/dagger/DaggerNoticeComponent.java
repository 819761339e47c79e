/*
 * Wires a NoticeFragment to a freshly built NoticePresenter. The Builder collects a NoticeModule
 * and an AppComponent, and build checks that both were set. inject then assembles the presenter
 * from the module's view plus the user and area repositories exposed by AppComponent. Nothing is
 * cached, so each inject call creates a new presenter.
 */
package anda.travel.driver.module.notice.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.notice.NoticeFragment;
import anda.travel.driver.module.notice.NoticeFragment_MembersInjector;
import anda.travel.driver.module.notice.NoticePresenter;

import dagger.internal.Preconditions;

public final class DaggerNoticeComponent implements NoticeComponent {
  private final NoticeModule noticeModule;

  private final AppComponent appComponent;

  private DaggerNoticeComponent(NoticeModule noticeModuleParam, AppComponent appComponentParam) {
    this.noticeModule = noticeModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NoticePresenter getNoticePresenter() {
  // Arguments go in the order view, user repository, area repository. The null checks make a
  // missing repository fail here with an exception instead of reaching the presenter.
  return new NoticePresenter(NoticeModule_ProvideViewFactory.proxyProvideView(noticeModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getAreaRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private NoticeFragment injectNoticeFragment(NoticeFragment instance) {
    NoticeFragment_MembersInjector.injectPresenter(instance, getNoticePresenter());
    return instance;
  }

  @Override
  public void inject(NoticeFragment fragment) {
    injectNoticeFragment(fragment);
  }


  public static final class Builder {
    private NoticeModule noticeModule;
    private AppComponent appComponent;
  
    private Builder() {}
  
    public NoticeComponent build() {
      // Fails if either setter was never called, so both setters must run before build.
      Preconditions.checkBuilderRequirement(noticeModule, NoticeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNoticeComponent(noticeModule, appComponent);
    }
  
    public Builder noticeModule(NoticeModule noticeModule) {
      this.noticeModule = Preconditions.checkNotNull(noticeModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
