/*
 * Fills the sp field of Application: injectMembers takes one SP from the provider on each call and
 * passes it to injectSP, which assigns the package-visible field directly.
 */
package anda.travel.driver.common;

import anda.travel.utils.SP;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class Application_MembersInjector implements MembersInjector<Application> {
  private final Provider<SP> spProvider;

  public Application_MembersInjector(Provider<SP> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<Application> create(Provider<SP> spProvider) {
    return new Application_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(Application instance) {
    injectSP(instance, spProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.common.Application.sp")
  public static void injectSP(Application instance, SP sp) {
    instance.sp = sp;
  }
}
