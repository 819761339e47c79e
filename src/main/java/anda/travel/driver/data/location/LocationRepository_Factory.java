/*
 * Dagger factory for LocationRepository, whose only dependency is SP. get resolves the SP provider
 * on every call and builds a new repository through newInstance, because this factory keeps no
 * instance of its own.
 */
package anda.travel.driver.data.location;

import anda.travel.utils.SP;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<SP> sPProvider;

  public LocationRepository_Factory(Provider<SP> sPProvider) {
    this.sPProvider = sPProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(sPProvider.get());
  }

  public static LocationRepository_Factory create(Provider<SP> sPProvider) {
    return new LocationRepository_Factory(sPProvider);
  }

  public static LocationRepository newInstance(SP sP) {
    return new LocationRepository(sP);
  }
}
