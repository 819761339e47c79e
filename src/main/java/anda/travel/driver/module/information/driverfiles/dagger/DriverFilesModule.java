/*
 * Module that holds the view passed to its constructor and supplies it to Dagger as the
 * DriverFilesContract.View binding.
 */
package anda.travel.driver.module.information.driverfiles.dagger;

import anda.travel.driver.module.information.driverfiles.DriverFilesContract;

import dagger.Module;
import dagger.Provides;

@Module
public class DriverFilesModule {

    private DriverFilesContract.View view;

    public DriverFilesModule(DriverFilesContract.View view) {
        this.view = view;
    }

    @Provides
    DriverFilesContract.View provideView() {
        return view;
    }
}
