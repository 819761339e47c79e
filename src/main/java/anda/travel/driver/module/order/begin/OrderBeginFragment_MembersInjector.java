/*
 * Dagger members injector that writes a value from the presenter provider into
 * OrderBeginFragment's mPresenter field each time injectMembers runs.
 */
package anda.travel.driver.module.order.begin;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderBeginFragment_MembersInjector implements MembersInjector<OrderBeginFragment> {
  private final Provider<OrderBeginPresenter> mPresenterProvider;

  public OrderBeginFragment_MembersInjector(Provider<OrderBeginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderBeginFragment> create(Provider<OrderBeginPresenter> mPresenterProvider) {
    return new OrderBeginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderBeginFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the field this static setter fills. Because the field is assigned
   * directly, it must stay non-private and in this package.
   */
  @InjectedFieldSignature("anda.travel.driver.module.order.begin.OrderBeginFragment.mPresenter")
  public static void injectMPresenter(OrderBeginFragment instance, OrderBeginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
