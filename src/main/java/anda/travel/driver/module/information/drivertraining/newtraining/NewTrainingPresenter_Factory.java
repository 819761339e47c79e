/*
 * Builds a presenter from two providers. get() fetches the view and the user repository and passes
 * them to newInstance, which calls the constructor. create wraps the providers, and newInstance
 * can also be called directly with ready objects.
 */
package anda.travel.driver.module.information.drivertraining.newtraining;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTrainingPresenter_Factory implements Factory<NewTrainingPresenter> {
  private final Provider<NewTrainingContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public NewTrainingPresenter_Factory(Provider<NewTrainingContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NewTrainingPresenter get() {
    // Nothing is cached: every get() returns a new presenter with freshly fetched dependencies.
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }

  public static NewTrainingPresenter_Factory create(Provider<NewTrainingContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new NewTrainingPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  public static NewTrainingPresenter newInstance(NewTrainingContract.View view,
      UserRepository userRepository) {
    return new NewTrainingPresenter(view, userRepository);
  }
}
