/*
 * Fills the user repository field of a ReportActivity for Dagger member injection. create wraps a
 * provider in a new injector. Each injectMembers call asks that provider for a repository and
 * passes it to the static setter, which assigns the activity's field directly.
 */
package anda.travel.driver.module.report;

import anda.travel.driver.data.user.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public ReportActivity_MembersInjector(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<UserRepository> mUserRepositoryProvider) {
    return new ReportActivity_MembersInjector(mUserRepositoryProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // A fresh get() runs on every call, so whether activities share one repository depends on how
    // the provider is scoped.
    injectMUserRepository(instance, mUserRepositoryProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.report.ReportActivity.mUserRepository")
  public static void injectMUserRepository(ReportActivity instance,
      UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }
}
