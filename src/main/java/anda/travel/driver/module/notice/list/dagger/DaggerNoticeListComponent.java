/*
 * Injects a NoticeListActivity with a newly built NoticeListPresenter. The Builder takes a
 * NoticeListModule, which supplies the view, and an AppComponent, which supplies the
 * UserRepository. build insists that both were set. Each inject call creates a new presenter,
 * since none is kept.
 */
package anda.travel.driver.module.notice.list.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.notice.list.NoticeListActivity;
import anda.travel.driver.module.notice.list.NoticeListActivity_MembersInjector;
import anda.travel.driver.module.notice.list.NoticeListPresenter;

import dagger.internal.Preconditions;

public final class DaggerNoticeListComponent implements NoticeListComponent {
  private final NoticeListModule noticeListModule;

  private final AppComponent appComponent;

  private DaggerNoticeListComponent(
      NoticeListModule noticeListModuleParam, AppComponent appComponentParam) {
    this.noticeListModule = noticeListModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private NoticeListPresenter getNoticeListPresenter() {
  // The view comes through the module's proxy, which rejects a null view, and the repository is
  // null-checked against AppComponent, so a missing dependency fails at injection time.
  return new NoticeListPresenter(NoticeListModule_ProvideViewFactory.proxyProvideView(noticeListModule), Preconditions.checkNotNull(appComponent.getUserRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private NoticeListActivity injectNoticeListActivity(NoticeListActivity instance) {
    NoticeListActivity_MembersInjector.injectMPresenter(instance, getNoticeListPresenter());
    return instance;
  }

  @Override
  public void inject(NoticeListActivity activity) {
    injectNoticeListActivity(activity);
  }


  public static final class Builder {
    private NoticeListModule noticeListModule;
    private AppComponent appComponent;
  
    private Builder() {}
  
    public NoticeListComponent build() {
      // Fails if a setter was skipped, so call both noticeListModule and setAppComponent before
      // build.
      Preconditions.checkBuilderRequirement(noticeListModule, NoticeListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerNoticeListComponent(noticeListModule, appComponent);
    }
  
    public Builder noticeListModule(NoticeListModule noticeListModule) {
      // Null arguments are rejected here rather than later at build time.
      this.noticeListModule = Preconditions.checkNotNull(noticeListModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
