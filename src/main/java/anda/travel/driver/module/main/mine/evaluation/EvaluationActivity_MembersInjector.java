/*
 * Sets EvaluationActivity's presenter field. injectMembers takes a new value from the provider on
 * each call. The static injectPresenter writes the field directly, which works because the field
 * is package-private and this class is in the same package.
 */
package anda.travel.driver.module.main.mine.evaluation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EvaluationActivity_MembersInjector implements MembersInjector<EvaluationActivity> {
  private final Provider<EvaluationPresenter> presenterProvider;

  public EvaluationActivity_MembersInjector(Provider<EvaluationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluationActivity> create(Provider<EvaluationPresenter> presenterProvider) {
    return new EvaluationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvaluationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.evaluation.EvaluationActivity.presenter")
  public static void injectPresenter(EvaluationActivity instance, EvaluationPresenter presenter) {
    instance.presenter = presenter;
  }
}
