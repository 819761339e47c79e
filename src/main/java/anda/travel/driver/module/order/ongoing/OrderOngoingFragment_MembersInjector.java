/*
 * Dagger members injector for the fragment: create wraps a presenter Provider, and injectMembers
 * takes one presenter from it and assigns it directly to the fragment's package-visible field.
 */
package anda.travel.driver.module.order.ongoing;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderOngoingFragment_MembersInjector implements MembersInjector<OrderOngoingFragment> {
    private final Provider<OrderOngoingPresenter> mPresenterProvider;

    public OrderOngoingFragment_MembersInjector(Provider<OrderOngoingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderOngoingFragment> create(
            Provider<OrderOngoingPresenter> mPresenterProvider) {
        return new OrderOngoingFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderOngoingFragment instance) {
        // get() is called on every injection; whether that yields a new presenter depends on the
        // provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    @InjectedFieldSignature("anda.travel.driver.module.order.ongoing.OrderOngoingFragment.mPresenter")
    public static void injectMPresenter(
            OrderOngoingFragment instance, OrderOngoingPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
