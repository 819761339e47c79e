/*
 * Supplies the ProtocolContract.View passed to its constructor wherever that view type is
 * injected.
 */
package anda.travel.driver.module.login.protocol;

import dagger.Module;
import dagger.Provides;

@Module
public class ProtocolModule {

    private ProtocolContract.View view;

    public ProtocolModule(ProtocolContract.View view) {
        this.view = view;
    }

    @Provides
    ProtocolContract.View provideView() {
        return view;
    }
}
