/*
 * Declares a Dagger component under the FragmentScrop scope that fills a WithdrawDetailsActivity
 * from AppComponent's bindings and WithdrawDetailsModule.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.withdrawldetails.WithdrawDetailsActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = WithdrawDetailsModule.class)
public interface WithdrawDetailsComponent {

    void inject(WithdrawDetailsActivity activity);
}
