/*
 * Exposes FeedbackModule.provideView() as a Factory. DaggerFeedbackComponent calls the static
 * provideFeedbackContractView directly, and get() routes through the same method. Both reject a
 * null view with a NullPointerException, so a module built with null fails at injection time.
 */
package anda.travel.driver.module.main.mine.help.feedback.dagger;

import anda.travel.driver.module.main.mine.help.feedback.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackModule_ProvideFeedbackContractViewFactory implements
    Factory<FeedbackContract.View> {
  private final FeedbackModule module;

  public FeedbackModule_ProvideFeedbackContractViewFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackContract.View get() {
    return provideFeedbackContractView(module);
  }

  /**
   * Each call wraps the given module in a new factory, and nothing is cached.
   */
  public static FeedbackModule_ProvideFeedbackContractViewFactory create(
      FeedbackModule module) {
    return new FeedbackModule_ProvideFeedbackContractViewFactory(module);
  }

  public static FeedbackContract.View provideFeedbackContractView(FeedbackModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
