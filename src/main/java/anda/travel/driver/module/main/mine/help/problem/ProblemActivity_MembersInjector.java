/*
 * Sets ProblemActivity.mPresenter, either from a Provider through injectMembers or directly
 * through the static injectPresenter. DaggerProblemComponent uses injectPresenter with a presenter
 * it builds itself. The field must not be private, because this assignment writes it from outside
 * the class.
 */
package anda.travel.driver.module.main.mine.help.problem;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ProblemActivity_MembersInjector implements MembersInjector<ProblemActivity> {
  private final Provider<ProblemPresenter> presenterProvider;

  public ProblemActivity_MembersInjector(Provider<ProblemPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProblemActivity> create(
      Provider<ProblemPresenter> mPresenterProvider) {
    return new ProblemActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProblemActivity instance) {
    // The provider is asked once per injectMembers call.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.help.problem.ProblemActivity.mPresenter")
  public static void injectPresenter(ProblemActivity instance, ProblemPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
