/*
 * Sets AndaOrderDetailFragment.mPresenter, which is why that field is package-visible rather than
 * private. injectMembers takes one presenter from the provider on each call and passes it to the
 * static injectMPresenter, which a component may also call directly.
 */
package anda.travel.driver.module.order.detail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AndaOrderDetailFragment_MembersInjector implements MembersInjector<AndaOrderDetailFragment> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  public AndaOrderDetailFragment_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AndaOrderDetailFragment> create(
      Provider<OrderDetailPresenter> mPresenterProvider) {
    return new AndaOrderDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AndaOrderDetailFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation records the exact field that this method writes.
   */
  @InjectedFieldSignature("anda.travel.driver.module.order.detail.AndaOrderDetailFragment.mPresenter")
  public static void injectMPresenter(AndaOrderDetailFragment instance, OrderDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
