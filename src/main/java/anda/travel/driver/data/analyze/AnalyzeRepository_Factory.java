/*
 * Dagger factory for AnalyzeRepository. It holds providers for DriverApi and SP, and each get()
 * takes one value from each provider and builds a new repository through newInstance.
 */
package anda.travel.driver.data.analyze;

import anda.travel.driver.api.DriverApi;
import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyzeRepository_Factory implements Factory<AnalyzeRepository> {
  private final Provider<DriverApi> driverApiProvider;

  private final Provider<SP> spProvider;

  public AnalyzeRepository_Factory(
      Provider<DriverApi> driverApiProvider,
      Provider<SP> spProvider) {
    this.driverApiProvider = driverApiProvider;
    this.spProvider = spProvider;
  }

  @Override
  public AnalyzeRepository get() {
    // Reads the providers on every call instead of caching a built instance.
    return newInstance(driverApiProvider.get(), spProvider.get());
  }

  public static AnalyzeRepository_Factory create(
      Provider<DriverApi> driverApiProvider,
      Provider<SP> spProvider) {
    return new AnalyzeRepository_Factory(driverApiProvider, spProvider);
  }

  /**
   * Builds the repository directly from ready arguments, with no providers involved.
   */
  public static AnalyzeRepository newInstance(DriverApi driverApi, SP sp) {
    return new AnalyzeRepository(driverApi, sp);
  }
}
