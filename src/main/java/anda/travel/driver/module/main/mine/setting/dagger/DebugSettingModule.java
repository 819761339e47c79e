/*
 * Holds the DebugSettingContract.View given at construction and exposes it to Dagger through
 * provideView, so the presenter can be wired to that view.
 */
package anda.travel.driver.module.main.mine.setting.dagger;

import anda.travel.driver.module.main.mine.setting.DebugSettingContract;

import dagger.Provides;

@dagger.Module
public class DebugSettingModule {
    private DebugSettingContract.View view;

    public DebugSettingModule(DebugSettingContract.View debugSettingContractView) {
        view = debugSettingContractView;
    }

    @Provides
    DebugSettingContract.View provideView() {
        return view;
    }
}
