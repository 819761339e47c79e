/*
 * Wires a FeedbackActivity to a new FeedbackPresenter. The Builder collects a FeedbackModule and
 * an AppComponent, and build() checks that both are set. inject() builds the presenter from the
 * app-wide user repository and the module's view, then stores it in the activity's presenter
 * field. No presenter is cached, so every inject call makes a fresh one.
 */
package anda.travel.driver.module.main.mine.help.feedback.dagger;

import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackActivity;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackActivity_MembersInjector;
import anda.travel.driver.module.main.mine.help.feedback.FeedbackPresenter;

import dagger.internal.Preconditions;

public final class DaggerFeedbackComponent implements FeedbackComponent {

  /**
   * Kept only so that getUserRepository() can be called each time a presenter is built.
   */
  private final AppComponent appComponent;
  private final FeedbackModule feedbackModule;

  private DaggerFeedbackComponent(
      FeedbackModule feedbackModuleParam, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.feedbackModule = feedbackModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectActivity(activity);
  }

  private FeedbackActivity injectActivity(FeedbackActivity instance) {
    FeedbackActivity_MembersInjector.injectPresenter(instance, newPresenter());
    return instance;
  }

  /**
   * If the app component returns a null repository, construction stops here with a
   * NullPointerException before the presenter is ever made.
   */
  private FeedbackPresenter newPresenter() {
    return new FeedbackPresenter(
        Preconditions.checkNotNull(
            appComponent.getUserRepository(),
            "Cannot return null from a non-@Nullable component method"),
        FeedbackModule_ProvideFeedbackContractViewFactory.provideFeedbackContractView(
            feedbackModule));
  }

  public static final class Builder {
    private FeedbackModule feedbackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder feedbackModule(FeedbackModule feedbackModule) {
      this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was never called, build() throws IllegalStateException naming the missing
     * class; the setters themselves reject null.
     */
    public FeedbackComponent build() {
      Preconditions.checkBuilderRequirement(feedbackModule, FeedbackModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFeedbackComponent(feedbackModule, appComponent);
    }
  }
}
