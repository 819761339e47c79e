/*
 * Creates CarpoolOrderRepository instances for dependency injection. It holds providers for the
 * two order APIs. create() wraps them in a new factory, and newInstance() calls the repository
 * constructor directly with ready API objects. get() asks each provider for an API object at call
 * time, then builds the repository. Each get() call builds a new repository, so any sharing of a
 * single instance has to happen outside this class.
 */
package anda.travel.driver.data.carpoolOrder;

import anda.travel.driver.api.CarpoolOrderApi;
import anda.travel.driver.api.CarpoolOrderApiNew;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarpoolOrderRepository_Factory implements Factory<CarpoolOrderRepository> {
  private final Provider<CarpoolOrderApi> carpoolOrderApiProvider;

  private final Provider<CarpoolOrderApiNew> carpoolOrderApiNewProvider;

  public CarpoolOrderRepository_Factory(
      Provider<CarpoolOrderApi> carpoolOrderApiProvider,
      Provider<CarpoolOrderApiNew> carpoolOrderApiNewProvider) {
    this.carpoolOrderApiProvider = carpoolOrderApiProvider;
    this.carpoolOrderApiNewProvider = carpoolOrderApiNewProvider;
  }

  public static CarpoolOrderRepository_Factory create(
      Provider<CarpoolOrderApi> carpoolOrderApiProvider,
      Provider<CarpoolOrderApiNew> carpoolOrderApiNewProvider) {
    return new CarpoolOrderRepository_Factory(carpoolOrderApiProvider, carpoolOrderApiNewProvider);
  }

  public static CarpoolOrderRepository newInstance(
      CarpoolOrderApi carpoolOrderApi, CarpoolOrderApiNew carpoolOrderApiNew) {
    return new CarpoolOrderRepository(carpoolOrderApi, carpoolOrderApiNew);
  }

  @Override
  public CarpoolOrderRepository get() {
    return newInstance(carpoolOrderApiProvider.get(), carpoolOrderApiNewProvider.get());
  }
}
