/*
 * Declares a Dagger component under the FragmentScrop scope that fills a WithdrawalActivity from
 * AppComponent's bindings and WithdrawalModule.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawal.WithdrawalActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = WithdrawalModule.class)
public interface WithdrawalComponent {

    void inject(WithdrawalActivity activity);
}
