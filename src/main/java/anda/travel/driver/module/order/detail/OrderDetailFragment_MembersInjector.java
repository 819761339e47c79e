/*
 * Supplies an order-detail fragment with its presenter. Each injectMembers call asks the provider
 * for a presenter and writes it directly into the fragment's package-visible field. The provider
 * decides whether that presenter is new or shared.
 */
package anda.travel.driver.module.order.detail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {

    /**
     * The provider is held so that the presenter is fetched at injection time, not when this
     * injector is built.
     */
    private final Provider<OrderDetailPresenter> presenterProvider;

    public OrderDetailFragment_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderDetailFragment> create(
            Provider<OrderDetailPresenter> mPresenterProvider) {
        return new OrderDetailFragment_MembersInjector(mPresenterProvider);
    }

    @InjectedFieldSignature("anda.travel.driver.module.order.detail.OrderDetailFragment.mPresenter")
    public static void injectMPresenter(OrderDetailFragment instance,
                                        OrderDetailPresenter mPresenter) {
        instance.presenter = mPresenter;
    }

    @Override
    public void injectMembers(OrderDetailFragment instance) {
        injectMPresenter(instance, presenterProvider.get());
    }
}
