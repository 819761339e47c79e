/*
 * Dagger factory for OfflineRepository, holding one provider for each constructor argument:
 * UserRepository, OfflineApi and SP. create stores the three providers. get resolves all three on
 * each call and passes them to newInstance in constructor order, producing a new repository every
 * time because this factory caches nothing.
 */
package anda.travel.driver.data.offline;

import anda.travel.driver.api.OfflineApi;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineRepository_Factory implements Factory<OfflineRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OfflineApi> offlineApiProvider;

  private final Provider<SP> spProvider;

  public OfflineRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<OfflineApi> offlineApiProvider, Provider<SP> spProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.offlineApiProvider = offlineApiProvider;
    this.spProvider = spProvider;
  }

  @Override
  public OfflineRepository get() {
    // Each call also runs the repository constructor, which attempts to build its own
    // OfflineMapManager, so repeated calls create repeated managers.
    return newInstance(userRepositoryProvider.get(), offlineApiProvider.get(), spProvider.get());
  }

  public static OfflineRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<OfflineApi> offlineApiProvider, Provider<SP> spProvider) {
    return new OfflineRepository_Factory(
        userRepositoryProvider, offlineApiProvider, spProvider);
  }

  public static OfflineRepository newInstance(
      UserRepository userRepository, OfflineApi offlineApi, SP sP) {
    return new OfflineRepository(userRepository, offlineApi, sP);
  }
}
