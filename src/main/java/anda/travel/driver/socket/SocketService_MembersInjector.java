/*
 * Dagger MembersInjector that fills the seven @Inject fields of SocketService from their
 * providers. The constructor or create captures one Provider per field; injectMembers calls get on
 * each in the order the fields are declared and passes the value to a matching static setter. Each
 * setter writes the public field directly, which is why those fields cannot be private, and its
 * InjectedFieldSignature names the exact field it sets.
 */
package anda.travel.driver.socket;

import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.dispatch.DispatchRepository;
import anda.travel.driver.data.duty.DutyRepository;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.offline.OfflineRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SocketService_MembersInjector implements MembersInjector<SocketService> {
  /**
   * Providers are held instead of values, so each injectMembers call asks for an instance again,
   * getting whatever scope the component gives each binding.
   */
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<DutyRepository> mDutyRepositoryProvider;

  private final Provider<MessageRepository> mMessageRepositoryProvider;

  private final Provider<DispatchRepository> mDispatchRepositoryProvider;

  private final Provider<OfflineRepository> mOfflineRepositoryProvider;

  private final Provider<AnalyzeRepository> mAnalyzeRepositoryProvider;

  private final Provider<SP> mSPProvider;

  public SocketService_MembersInjector(Provider<UserRepository> mUserRepositoryProvider,
      Provider<DutyRepository> mDutyRepositoryProvider,
      Provider<MessageRepository> mMessageRepositoryProvider,
      Provider<DispatchRepository> mDispatchRepositoryProvider,
      Provider<OfflineRepository> mOfflineRepositoryProvider,
      Provider<AnalyzeRepository> mAnalyzeRepositoryProvider, Provider<SP> mSPProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mDutyRepositoryProvider = mDutyRepositoryProvider;
    this.mMessageRepositoryProvider = mMessageRepositoryProvider;
    this.mDispatchRepositoryProvider = mDispatchRepositoryProvider;
    this.mOfflineRepositoryProvider = mOfflineRepositoryProvider;
    this.mAnalyzeRepositoryProvider = mAnalyzeRepositoryProvider;
    this.mSPProvider = mSPProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; it does no null checks on the
   * providers.
   */
  public static MembersInjector<SocketService> create(
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<DutyRepository> mDutyRepositoryProvider,
      Provider<MessageRepository> mMessageRepositoryProvider,
      Provider<DispatchRepository> mDispatchRepositoryProvider,
      Provider<OfflineRepository> mOfflineRepositoryProvider,
      Provider<AnalyzeRepository> mAnalyzeRepositoryProvider, Provider<SP> mSPProvider) {
    return new SocketService_MembersInjector(mUserRepositoryProvider, mDutyRepositoryProvider, mMessageRepositoryProvider, mDispatchRepositoryProvider, mOfflineRepositoryProvider, mAnalyzeRepositoryProvider, mSPProvider);
  }

  @Override
  public void injectMembers(SocketService instance) {
    // Each provider's get is called once per injection; if one throws, the fields before it are
    // already set and the rest keep their old values.
    injectMUserRepository(instance, mUserRepositoryProvider.get());
    injectMDutyRepository(instance, mDutyRepositoryProvider.get());
    injectMMessageRepository(instance, mMessageRepositoryProvider.get());
    injectMDispatchRepository(instance, mDispatchRepositoryProvider.get());
    injectMOfflineRepository(instance, mOfflineRepositoryProvider.get());
    injectMAnalyzeRepository(instance, mAnalyzeRepositoryProvider.get());
    injectMSP(instance, mSPProvider.get());
  }

  /**
   * Public static so a single field can be set without the full injector; the value is stored as
   * given, null included.
   */
  @InjectedFieldSignature("anda.travel.driver.socket.SocketService.mUserRepository")
  public static void injectMUserRepository(SocketService instance,
      UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }

  @InjectedFieldSignature("anda.travel.driver.socket.SocketService.mDutyRepository")
  public static void injectMDutyRepository(SocketService instance,
      DutyRepository mDutyRepository) {
    instance.mDutyRepository = mDutyRepository;
  }

  @InjectedFieldSignature("anda.travel.driver.socket.SocketService.mMessageRepository")
  public static void injectMMessageRepository(SocketService instance,
      MessageRepository mMessageRepository) {
    instance.mMessageRepository = mMessageRepository;
  }

  @InjectedFieldSignature("anda.travel.driver.socket.SocketService.mDispatchRepository")
  public static void injectMDispatchRepository(SocketService instance,
      DispatchRepository mDispatchRepository) {
    instance.mDispatchRepository = mDispatchRepository;
  }

  @InjectedFieldSignature("anda.travel.driver.socket.SocketService.mOfflineRepository")
  public static void injectMOfflineRepository(SocketService instance,
      OfflineRepository mOfflineRepository) {
    instance.mOfflineRepository = mOfflineRepository;
  }

  @InjectedFieldSignature("anda.travel.driver.socket.SocketService.mAnalyzeRepository")
  public static void injectMAnalyzeRepository(SocketService instance,
      AnalyzeRepository mAnalyzeRepository) {
    instance.mAnalyzeRepository = mAnalyzeRepository;
  }

  /**
   * Same direct assignment as the other setters; SocketService reads mSP in its timer and setup
   * code, so a null here fails only at that later use.
   */
  @InjectedFieldSignature("anda.travel.driver.socket.SocketService.mSP")
  public static void injectMSP(SocketService instance, SP mSP) {
    instance.mSP = mSP;
  }
}
