/*
 * Dagger factory that builds MessagePresenter from four providers: the view, the user repository,
 * the message repository and the order repository. get() takes one value from each provider in
 * constructor order and hands them to newInstance, so each call builds a separate presenter.
 * create wraps the given providers in a new factory, and newInstance lets callers construct the
 * presenter directly from ready values without going through providers.
 */
package anda.travel.driver.module.main.mine.message;

import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.data.order.OrderRepository;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<MessageContract.View> viewProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public MessagePresenter_Factory(
      Provider<MessageContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public MessagePresenter get() {
    // The providers are read on every call and never cached here, so each get() returns a separate
    // MessagePresenter.
    return newInstance(
        viewProvider.get(),
        userRepositoryProvider.get(),
        messageRepositoryProvider.get(),
        orderRepositoryProvider.get());
  }

  public static MessagePresenter_Factory create(
      Provider<MessageContract.View> viewProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new MessagePresenter_Factory(
        viewProvider,
        userRepositoryProvider,
        messageRepositoryProvider,
        orderRepositoryProvider);
  }

  public static MessagePresenter newInstance(
      MessageContract.View view,
      UserRepository userRepository,
      MessageRepository messageRepository,
      OrderRepository orderRepository) {
    return new MessagePresenter(
        view, userRepository, messageRepository, orderRepository);
  }
}
