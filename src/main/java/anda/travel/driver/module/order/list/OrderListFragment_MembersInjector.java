/*
 * Writes an OrderListPresenter into an OrderListFragment's presenter field. injectMembers takes a
 * fresh value from the Provider on each call, so the provider decides whether presenters are
 * shared or new. injectPresenter can also be called directly with a presenter the caller already
 * holds.
 */
package anda.travel.driver.module.order.list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> presenterProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListPresenter> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListPresenter> mPresenterProvider) {
    return new OrderListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("anda.travel.driver.module.order.list.OrderListFragment.mPresenter")
  public static void injectPresenter(OrderListFragment instance, OrderListPresenter mPresenter) {
    // A direct field write, so the fragment's presenter field must stay visible within the
    // package.
    instance.presenter = mPresenter;
  }
}
