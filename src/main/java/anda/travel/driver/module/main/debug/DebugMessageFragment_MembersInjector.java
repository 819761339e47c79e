/*
 * Supplies a DebugMessageFragment with its MessageRepository. On every call, injectMembers asks
 * the provider for an instance and writes it into the fragment's mMessageRepository field through
 * the static injectMessageRepository. The constructor and create only store the provider, so no
 * repository is obtained until injection runs.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.driver.data.message.MessageRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DebugMessageFragment_MembersInjector implements MembersInjector<DebugMessageFragment> {
    private final Provider<MessageRepository> messageRepositoryProvider;

    public DebugMessageFragment_MembersInjector(Provider<MessageRepository> messageRepositoryProvider) {
        this.messageRepositoryProvider = messageRepositoryProvider;
    }

    public static MembersInjector<DebugMessageFragment> create(
            Provider<MessageRepository> messageRepositoryProvider) {
        return new DebugMessageFragment_MembersInjector(messageRepositoryProvider);
    }

    @Override
    public void injectMembers(DebugMessageFragment instance) {
        injectMessageRepository(instance, messageRepositoryProvider.get());
    }

    /**
     * The annotation records which fragment field this method writes.
     */
    @InjectedFieldSignature("anda.travel.driver.module.main.debug.DebugMessageFragment.mMessageRepository")
    public static void injectMessageRepository(
            DebugMessageFragment instance, MessageRepository messageRepository) {
        instance.mMessageRepository = messageRepository;
    }
}
