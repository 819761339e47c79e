/*
 * Creates a FaceCheckPresenter on each get() by pulling the view, user repository and duty
 * repository from their providers and passing them to the injected constructor in that order. The
 * static newInstance lets a caller that already holds the three values build the presenter without
 * providers.
 */
package anda.travel.driver.module.face;

import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceCheckPresenter_Factory implements Factory<FaceCheckPresenter> {
  private final Provider<FaceCheckContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DutyRepository> dutyRepositoryProvider;

  public FaceCheckPresenter_Factory(Provider<FaceCheckContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DutyRepository> dutyRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dutyRepositoryProvider = dutyRepositoryProvider;
  }

  @Override
  public FaceCheckPresenter get() {
    // Each call builds a new presenter and asks the three providers in the order view, user
    // repository, duty repository.
    return newInstance(viewProvider.get(), userRepositoryProvider.get(), dutyRepositoryProvider.get());
  }

  public static FaceCheckPresenter_Factory create(
          Provider<FaceCheckContract.View> viewProvider,
          Provider<UserRepository> userRepositoryProvider,
          Provider<DutyRepository> dutyRepositoryProvider) {
    return new FaceCheckPresenter_Factory(viewProvider, userRepositoryProvider, dutyRepositoryProvider);
  }

  /**
   * The argument order must match the FaceCheckPresenter constructor: view, user repository, duty
   * repository.
   */
  public static FaceCheckPresenter newInstance(FaceCheckContract.View view, UserRepository userRepository, DutyRepository dutyRepository) {
    return new FaceCheckPresenter(view, userRepository, dutyRepository);
  }
}
