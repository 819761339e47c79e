/*
 * Creates UserRepository objects for Dagger from six providers, one per constructor argument.
 * get() pulls a value from each provider in constructor order (local source, remote source, SP,
 * DriverApi, UserApi, LoginApi) and passes them to newInstance, which calls the @Inject
 * constructor. create() only stores the providers, and nothing is resolved until get() runs.
 */
package anda.travel.driver.data.user;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.api.LoginApi;
import anda.travel.driver.api.UserApi;
import anda.travel.driver.data.user.local.UserLocalSource;
import anda.travel.driver.data.user.remote.UserRemoteSource;
import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserRepository. Each get() builds a new instance; the component caches it.
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get() is called.
   */
  private final Provider<UserLocalSource> localSourceProvider;

  private final Provider<UserRemoteSource> remoteSourceProvider;

  private final Provider<SP> spProvider;

  private final Provider<DriverApi> driverApiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<LoginApi> loginApiProvider;

  public UserRepository_Factory(
      Provider<UserLocalSource> localSourceProvider,
      Provider<UserRemoteSource> remoteSourceProvider,
      Provider<SP> spProvider,
      Provider<DriverApi> driverApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<LoginApi> loginApiProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.spProvider = spProvider;
    this.driverApiProvider = driverApiProvider;
    this.userApiProvider = userApiProvider;
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public UserRepository get() {
    // Pulls one value from each provider in the constructor's order. All six types differ, so an
    // argument put in the wrong place fails to compile rather than being miswired.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), spProvider.get(), driverApiProvider.get(), userApiProvider.get(), loginApiProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<UserLocalSource> localSourceProvider,
      Provider<UserRemoteSource> remoteSourceProvider,
      Provider<SP> spProvider,
      Provider<DriverApi> driverApiProvider,
      Provider<UserApi> userApiProvider,
      Provider<LoginApi> loginApiProvider) {
    return new UserRepository_Factory(localSourceProvider, remoteSourceProvider, spProvider, driverApiProvider, userApiProvider, loginApiProvider);
  }

  /**
   * Builds the repository without providers when all six dependencies are already at hand, taking
   * them in the constructor's order.
   */
  public static UserRepository newInstance(UserLocalSource localSource, UserRemoteSource remoteSource, SP sp, DriverApi driverApi, UserApi userApi, LoginApi loginApi) {
    return new UserRepository(localSource, remoteSource, sp, driverApi, userApi, loginApi);
  }
}
