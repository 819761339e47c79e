/*
 * Sets the activity's presenter field. injectMembers pulls one presenter per call and hands it to
 * the static injectPresenter; the component also calls injectPresenter directly with a presenter
 * it built itself.
 */
package anda.travel.driver.module.information.drivertraining.newtraining;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewTrainingActivity_MembersInjector implements MembersInjector<NewTrainingActivity> {
  private final Provider<NewTrainingPresenter> presenterProvider;

  public NewTrainingActivity_MembersInjector(Provider<NewTrainingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewTrainingActivity> create(
      Provider<NewTrainingPresenter> presenterProvider) {
    return new NewTrainingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewTrainingActivity instance) {
    // Each call asks the provider again, so whether injections share a presenter depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.information.drivertraining.newtraining.NewTrainingActivity.mPresenter")
  public static void injectPresenter(NewTrainingActivity instance, NewTrainingPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
