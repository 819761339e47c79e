/*
 * Declares a Dagger component under the FragmentScrop scope that fills a SelectBankActivity from
 * AppComponent's bindings and SelectBankModule.
 */
package anda.travel.driver.module.main.mine.wallet.selectbank.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.wallet.selectbank.SelectBankActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = SelectBankModule.class)
public interface SelectBankComponent {

    void inject(SelectBankActivity activity);
}
