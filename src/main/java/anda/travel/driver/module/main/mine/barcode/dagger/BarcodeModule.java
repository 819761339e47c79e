/*
 * Supplies the barcode view to the Dagger graph: it stores the view given at construction and
 * provideView returns that same instance.
 */
package anda.travel.driver.module.main.mine.barcode.dagger;

import anda.travel.driver.module.main.mine.barcode.BarcodeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class BarcodeModule {

    private BarcodeContract.View view;

    public BarcodeModule(BarcodeContract.View view) {
        this.view = view;
    }

    @Provides
    BarcodeContract.View provideView() {
        return view;
    }
}
