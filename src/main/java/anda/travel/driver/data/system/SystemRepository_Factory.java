/*
 * Builds SystemRepository objects for Dagger: get() asks the provider for a SystemApi when it runs
 * and hands it to newInstance, which calls the constructor, while create() just wraps the
 * provider.
 */
package anda.travel.driver.data.system;

import anda.travel.driver.api.SystemApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SystemRepository. Each get() builds a new instance; the component caches it.
 */
public final class SystemRepository_Factory implements Factory<SystemRepository> {
  private final Provider<SystemApi> systemApiProvider;

  public SystemRepository_Factory(
      Provider<SystemApi> systemApiProvider) {
    this.systemApiProvider = systemApiProvider;
  }

  @Override
  public SystemRepository get() {
    return newInstance(systemApiProvider.get());
  }

  public static SystemRepository_Factory create(
      Provider<SystemApi> systemApiProvider) {
    return new SystemRepository_Factory(systemApiProvider);
  }

  /**
   * Lets callers build the repository without any provider when a SystemApi is already available.
   */
  public static SystemRepository newInstance(SystemApi systemApi) {
    return new SystemRepository(systemApi);
  }
}
