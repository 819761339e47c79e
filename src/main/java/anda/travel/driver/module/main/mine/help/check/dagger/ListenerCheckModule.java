/*
 * Holds the view given to its constructor and hands it to Dagger, which passes it to anything in
 * the component that needs a ListenerCheckContract.View.
 */
package anda.travel.driver.module.main.mine.help.check.dagger;

import anda.travel.driver.module.main.mine.help.check.ListenerCheckContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ListenerCheckModule {

    private ListenerCheckContract.View view;

    public ListenerCheckModule(ListenerCheckContract.View view) {
        this.view = view;
    }

    @Provides
    ListenerCheckContract.View provideView() {
        return view;
    }
}
