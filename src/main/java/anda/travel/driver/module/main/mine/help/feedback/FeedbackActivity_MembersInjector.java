/*
 * Puts a presenter into a feedback activity's presenter field. It does this either from a stored
 * provider on each injectMembers call, or through the static method with an instance already in
 * hand.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> mPresenterProvider) {
    return new FeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    // Pulls from the provider on each call, so injecting twice may assign different presenters.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.help.feedback.FeedbackActivity.mPresenter")
  public static void injectPresenter(FeedbackActivity instance, FeedbackPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
