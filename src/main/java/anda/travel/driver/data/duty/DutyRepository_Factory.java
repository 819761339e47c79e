/*
 * Lets Dagger build DutyRepository from a local-source provider and a remote-source provider.
 * get() resolves both and passes them to newInstance, which calls the injected constructor.
 */
package anda.travel.driver.data.duty;

import anda.travel.driver.data.duty.local.DutyLocalSource;
import anda.travel.driver.data.duty.remote.DutyRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DutyRepository. Each get() builds a new instance; the component caches it.
 */
public final class DutyRepository_Factory implements Factory<DutyRepository> {
  private final Provider<DutyLocalSource> localSourceProvider;

  private final Provider<DutyRemoteSource> remoteSourceProvider;

  public DutyRepository_Factory(
      Provider<DutyLocalSource> localSourceProvider,
      Provider<DutyRemoteSource> remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public DutyRepository get() {
    // Both providers are queried on each call, so whether the sources are shared depends on how
    // those providers are scoped.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get());
  }

  public static DutyRepository_Factory create(
      Provider<DutyLocalSource> localSourceProvider,
      Provider<DutyRemoteSource> remoteSourceProvider) {
    return new DutyRepository_Factory(localSourceProvider, remoteSourceProvider);
  }

  /**
   * Static route used when both sources are already in hand.
   */
  public static DutyRepository newInstance(DutyLocalSource localSource, DutyRemoteSource remoteSource) {
    return new DutyRepository(localSource, remoteSource);
  }
}
