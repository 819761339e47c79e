/*
 * Dagger members injector that fills the dispatch repository field of
 * SingleRouteCalculateActivity. create wraps a provider, and injectMembers takes one repository
 * from it per call and hands it to the static helper. The helper writes that repository straight
 * into the activity's field, so the field must be visible to this package.
 */
package anda.travel.driver.module.amap.navi;

import anda.travel.driver.data.dispatch.DispatchRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SingleRouteCalculateActivity_MembersInjector
    implements MembersInjector<SingleRouteCalculateActivity> {
  /**
   * Queried once per injectMembers call; the provider's binding decides whether each call yields a
   * fresh or a shared repository.
   */
  private final Provider<DispatchRepository> dispatchRepositoryProvider;

  public SingleRouteCalculateActivity_MembersInjector(
      Provider<DispatchRepository> mDispatchRepositoryProvider) {
    this.dispatchRepositoryProvider = mDispatchRepositoryProvider;
  }

  public static MembersInjector<SingleRouteCalculateActivity> create(
      Provider<DispatchRepository> mDispatchRepositoryProvider) {
    return new SingleRouteCalculateActivity_MembersInjector(mDispatchRepositoryProvider);
  }

  @Override
  public void injectMembers(SingleRouteCalculateActivity instance) {
    injectMDispatchRepository(instance, dispatchRepositoryProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.amap.navi.SingleRouteCalculateActivity.mDispatchRepository")
  public static void injectMDispatchRepository(
      SingleRouteCalculateActivity instance, DispatchRepository mDispatchRepository) {
    instance.dispatchRepository = mDispatchRepository;
  }
}
