/*
 * Declares a Dagger component under the FragmentScrop scope that fills a WithdrawaleRecordActivity
 * from AppComponent's bindings and WithdrawaleRecordModule.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = WithdrawaleRecordModule.class)
public interface WithdrawaleRecordComponent {

    void inject(WithdrawaleRecordActivity activity);
}
