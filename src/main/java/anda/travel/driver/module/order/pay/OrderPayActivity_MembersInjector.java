/*
 * Assigns the presenter into OrderPayActivity.presenter. injectMembers pulls a fresh instance from
 * the provider each time, while the static injectMPresenter lets a component set a presenter it
 * built itself.
 */
package anda.travel.driver.module.order.pay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("CheckReturnValue")
public final class OrderPayActivity_MembersInjector implements MembersInjector<OrderPayActivity> {
  private final Provider<OrderPayPresenter> mPresenterProvider;

  public OrderPayActivity_MembersInjector(Provider<OrderPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderPayActivity> create(
      Provider<OrderPayPresenter> mPresenterProvider) {
    return new OrderPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderPayActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which is why presenter in the activity is package-visible rather
   * than private.
   */
  @InjectedFieldSignature("anda.travel.driver.module.order.pay.OrderPayActivity.mPresenter")
  public static void injectMPresenter(OrderPayActivity instance, OrderPayPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
