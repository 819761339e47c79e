/*
 * Dagger module that holds the view passed to its constructor and hands back that same instance
 * whenever the graph asks for a CarSecureContract.View.
 */
package anda.travel.driver.module.information.carsecure.dagger;

import anda.travel.driver.module.information.carsecure.CarSecureContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CarSecureModule {

    private CarSecureContract.View view;

    public CarSecureModule(CarSecureContract.View view) {
        this.view = view;
    }

    @Provides
    CarSecureContract.View provideView() {
        return this.view;
    }

}
