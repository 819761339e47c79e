/*
 * Keeps the CarFilesContract.View passed in at construction and hands that same instance to Dagger
 * whenever the view is requested.
 */
package anda.travel.driver.module.information.carfiles.dagger;

import anda.travel.driver.module.information.carfiles.CarFilesContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CarFilesModule {
    private CarFilesContract.View view;

    public CarFilesModule(CarFilesContract.View view) {
        this.view = view;
    }

    @Provides
    CarFilesContract.View provideView() {
        return view;
    }
}
