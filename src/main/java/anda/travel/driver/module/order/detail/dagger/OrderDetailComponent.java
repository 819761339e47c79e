/*
 * Declares the fragment-scoped injector for the two order-detail fragment types. It depends on
 * AppComponent for the repositories and on OrderDetailModule for the view, and each method fills
 * one fragment type's presenter.
 */
package anda.travel.driver.module.order.detail.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.order.detail.AndaOrderDetailFragment;
import anda.travel.driver.module.order.detail.OrderDetailFragment;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = OrderDetailModule.class)
public interface OrderDetailComponent {
    void injectAndaFragment(AndaOrderDetailFragment fragment);

    void injectFragment(OrderDetailFragment fragment);
}
