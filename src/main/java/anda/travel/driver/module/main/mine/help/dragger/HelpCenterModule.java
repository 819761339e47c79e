/*
 * Keeps the view passed in at construction and hands out that same instance as the help-center
 * contract's view for injection.
 */
package anda.travel.driver.module.main.mine.help.dragger;

import anda.travel.driver.module.main.mine.help.HelpCenterContract;

import dagger.Module;
import dagger.Provides;

@Module
public class HelpCenterModule {

    private HelpCenterContract.View view;

    public HelpCenterModule(HelpCenterContract.View view) {
        this.view = view;
    }

    @Provides
    HelpCenterContract.View provideView() {
        return view;
    }
}
