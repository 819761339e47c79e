/*
 * Sets the fragment's presenter field from a Provider. injectMembers fetches a presenter on each
 * call and hands it to the static injectPresenter, which a component can also call directly with
 * its own presenter.
 */
package anda.travel.driver.module.order.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class OrderSettingFragment_MembersInjector implements MembersInjector<OrderSettingFragment> {
    private final Provider<OrderSettingPresenter> presenterProvider;

    public OrderSettingFragment_MembersInjector(Provider<OrderSettingPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderSettingFragment> create(
            Provider<OrderSettingPresenter> mPresenterProvider) {
        return new OrderSettingFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderSettingFragment instance) {
        // Calls get() once per injection. Whether repeated calls give the same presenter depends
        // on the provider passed in.
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("anda.travel.driver.module.order.setting.OrderSettingFragment.mPresenter")
    public static void injectPresenter(
            OrderSettingFragment instance, OrderSettingPresenter mPresenter) {
        instance.presenter = mPresenter;
    }
}
