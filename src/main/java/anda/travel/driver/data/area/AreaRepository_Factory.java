/*
 * Builds AreaRepository instances for dependency injection: get() asks the provider for an AreaApi
 * on each call and hands it to newInstance, which calls the constructor, while create() only wraps
 * the provider.
 */
package anda.travel.driver.data.area;

import anda.travel.driver.api.AreaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaRepository_Factory implements Factory<AreaRepository> {
  private final Provider<AreaApi> areaApiProvider;

  public AreaRepository_Factory(Provider<AreaApi> areaApiProvider) {
    this.areaApiProvider = areaApiProvider;
  }

  public static AreaRepository_Factory create(Provider<AreaApi> areaApiProvider) {
    return new AreaRepository_Factory(areaApiProvider);
  }

  public static AreaRepository newInstance(AreaApi areaApi) {
    return new AreaRepository(areaApi);
  }

  @Override
  public AreaRepository get() {
    return newInstance(areaApiProvider.get());
  }
}
