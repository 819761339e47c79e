/*
 * Builds ProblemPresenter instances. get() pulls a view from the provider and passes it to
 * newInstance, so each get() call asks the provider once and returns a new presenter.
 */
package anda.travel.driver.module.main.mine.help.problem;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProblemPresenter_Factory implements Factory<ProblemPresenter> {
  private final Provider<ProblemContract.View> viewProvider;

  public ProblemPresenter_Factory(Provider<ProblemContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public ProblemPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static ProblemPresenter_Factory create(Provider<ProblemContract.View> viewProvider) {
    return new ProblemPresenter_Factory(viewProvider);
  }

  public static ProblemPresenter newInstance(ProblemContract.View view) {
    return new ProblemPresenter(view);
  }
}
