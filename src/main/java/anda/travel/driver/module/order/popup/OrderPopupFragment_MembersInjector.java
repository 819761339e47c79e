/*
 * Fills OrderPopupFragment's mPresenter field from a Provider<OrderPopupPresenter>. On each call,
 * injectMembers asks the provider for a presenter and hands it to the static injectMPresenter,
 * which writes the field directly, so the field must be reachable from this package.
 */
package anda.travel.driver.module.order.popup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderPopupFragment_MembersInjector implements MembersInjector<OrderPopupFragment> {
  private final Provider<OrderPopupPresenter> presenterProvider;

  public OrderPopupFragment_MembersInjector(Provider<OrderPopupPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(OrderPopupFragment instance) {
    injectMPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<OrderPopupFragment> create(Provider<OrderPopupPresenter> mPresenterProvider) {
    return new OrderPopupFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Injects a value into the {@code mPresenter} field.
   */
  @InjectedFieldSignature("anda.travel.driver.module.order.popup.OrderPopupFragment.mPresenter")
  public static void injectMPresenter(OrderPopupFragment instance, OrderPopupPresenter mPresenter) {
    // There is no null check here: whatever the provider or caller passes is assigned as is.
    instance.mPresenter = mPresenter;
  }
}
