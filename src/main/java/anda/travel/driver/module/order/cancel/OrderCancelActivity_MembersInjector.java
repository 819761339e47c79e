/*
 * Fills OrderCancelActivity's mPresenter field. injectMembers takes a presenter from the provider
 * on each call and assigns it through the static injectMPresenter, which can also be called
 * directly with a ready presenter.
 */
package anda.travel.driver.module.order.cancel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderCancelActivity_MembersInjector implements MembersInjector<OrderCancelActivity> {
    private final Provider<OrderCancelPresenter> presenterProvider;

    public OrderCancelActivity_MembersInjector(Provider<OrderCancelPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(OrderCancelActivity instance) {
        injectMPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<OrderCancelActivity> create(Provider<OrderCancelPresenter> presenterProvider) {
        return new OrderCancelActivity_MembersInjector(presenterProvider);
    }

    @InjectedFieldSignature("anda.travel.driver.module.order.cancel.OrderCancelActivity.mPresenter")
    public static void injectMPresenter(OrderCancelActivity instance, OrderCancelPresenter presenter) {
        // This is a plain field write, so mPresenter cannot be private.
        instance.mPresenter = presenter;
    }
}
