/*
 * Dagger component that injects WithdrawWalletActivity, taking the contract view from
 * WithdrawWalletModule and other dependencies from AppComponent.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawal.wallet;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class,modules = WithdrawWalletModule.class)
public interface WithdrawWalletComponent {
    /**
     * The activity must call this, with a component built from a module that holds its view,
     * before anything injected is used.
     */
    void inject(WithdrawWalletActivity activity);
}
