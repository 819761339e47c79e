/*
 * Keeps the SettingContract.View given to its constructor and hands it to Dagger through
 * provideView when a SettingPresenter is built.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.module.main.mine.setting.SettingContract;

import dagger.Provides;

@dagger.Module
public class SettingModule {
    private SettingContract.View view;

    public SettingModule(SettingContract.View settingContractView) {
        view = settingContractView;
    }

    @Provides
    SettingContract.View provideView() {
        return view;
    }
}
