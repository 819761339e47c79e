/*
 * Dagger member injector for MessageActivity. It holds a presenter provider and, in injectMembers,
 * takes one presenter from it and stores it in the activity's presenter field.
 */
package anda.travel.driver.module.main.mine.message;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageActivity_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // Each call reads the provider again, so whether the activity gets a new presenter depends on
    // that provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.main.mine.message.MessageActivity.mPresenter")
  public static void injectMPresenter(MessageActivity instance, MessagePresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
