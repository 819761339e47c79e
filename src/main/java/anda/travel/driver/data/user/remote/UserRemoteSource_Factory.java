/*
 * Dagger factory that builds UserRemoteSource from seven providers. create or the constructor
 * stores the providers; get pulls one value from each provider in the constructor's parameter
 * order and passes them to newInstance, which calls the package-visible UserRemoteSource
 * constructor.
 */
package anda.travel.driver.data.user.remote;

import anda.travel.driver.api.AreaApi;
import anda.travel.driver.api.DriverApi;
import anda.travel.driver.api.ExtensionApi;
import anda.travel.driver.api.LoginApi;
import anda.travel.driver.api.RootApi;
import anda.travel.driver.api.UserApi;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRemoteSource_Factory implements Factory<UserRemoteSource> {
  private final Provider<DriverApi> driverApiProvider;

  private final Provider<RootApi> rootApiProvider;

  private final Provider<Context> contextProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<LoginApi> loginApiProvider;

  private final Provider<ExtensionApi> extensionApiProvider;

  private final Provider<AreaApi> areaApiProvider;

  /**
   * Holds the providers only; no provider is asked for a value until get is called.
   */
  public UserRemoteSource_Factory(
      Provider<DriverApi> driverApiProvider,
      Provider<RootApi> rootApiProvider,
      Provider<Context> contextProvider,
      Provider<UserApi> userApiProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<ExtensionApi> extensionApiProvider,
      Provider<AreaApi> areaApiProvider) {
    this.driverApiProvider = driverApiProvider;
    this.rootApiProvider = rootApiProvider;
    this.contextProvider = contextProvider;
    this.userApiProvider = userApiProvider;
    this.loginApiProvider = loginApiProvider;
    this.extensionApiProvider = extensionApiProvider;
    this.areaApiProvider = areaApiProvider;
  }

  /**
   * Each call asks every provider again and builds a new UserRemoteSource, so whether instances or
   * APIs are shared depends on how the providers are scoped.
   */
  @Override
  public UserRemoteSource get() {
    return newInstance(
        driverApiProvider.get(),
        rootApiProvider.get(),
        contextProvider.get(),
        userApiProvider.get(),
        loginApiProvider.get(),
        extensionApiProvider.get(),
        areaApiProvider.get());
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same seven
   * providers.
   */
  public static UserRemoteSource_Factory create(
      Provider<DriverApi> driverApiProvider,
      Provider<RootApi> rootApiProvider,
      Provider<Context> contextProvider,
      Provider<UserApi> userApiProvider,
      Provider<LoginApi> loginApiProvider,
      Provider<ExtensionApi> extensionApiProvider,
      Provider<AreaApi> areaApiProvider) {
    return new UserRemoteSource_Factory(
        driverApiProvider,
        rootApiProvider,
        contextProvider,
        userApiProvider,
        loginApiProvider,
        extensionApiProvider,
        areaApiProvider);
  }

  /**
   * Builds an instance directly from ready values without a factory; the argument order must match
   * the UserRemoteSource constructor, where the Context comes third.
   */
  public static UserRemoteSource newInstance(
      DriverApi driverApi,
      RootApi rootApi,
      Context context,
      UserApi userApi,
      LoginApi userLoginApi,
      ExtensionApi extensionApi,
      AreaApi areaApi) {
    return new UserRemoteSource(
        driverApi, rootApi, context, userApi, userLoginApi, extensionApi, areaApi);
  }
}
