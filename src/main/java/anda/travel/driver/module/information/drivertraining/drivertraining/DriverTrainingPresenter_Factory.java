/*
 * Builds DriverTrainingPresenter instances for injection. get pulls a view and a UserRepository
 * from the two providers on every call and hands them to newInstance. create wraps a pair of
 * providers in a factory, and newInstance builds a presenter from values that are already
 * resolved.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverTrainingPresenter_Factory implements Factory<DriverTrainingPresenter> {
  private final Provider<DriverTrainingContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DriverTrainingPresenter_Factory(Provider<DriverTrainingContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DriverTrainingPresenter get() {
    // Each call builds a separate presenter, even when the providers return the same view and
    // repository.
    return newInstance(viewProvider.get(), userRepositoryProvider.get());
  }

  public static DriverTrainingPresenter_Factory create(
      Provider<DriverTrainingContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DriverTrainingPresenter_Factory(viewProvider, userRepositoryProvider);
  }

  public static DriverTrainingPresenter newInstance(DriverTrainingContract.View view,
      UserRepository userRepository) {
    return new DriverTrainingPresenter(view, userRepository);
  }
}
