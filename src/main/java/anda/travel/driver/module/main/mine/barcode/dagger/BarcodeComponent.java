/*
 * Dagger component for the barcode screen that takes the repository from the app component and the
 * view from the module, and injects the activity.
 */
package anda.travel.driver.module.main.mine.barcode.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.main.mine.barcode.BarcodeActivity;

import dagger.Component;

@FragmentScrop
@Component(dependencies = AppComponent.class, modules = BarcodeModule.class)
public interface BarcodeComponent {
    void inject(BarcodeActivity activity);
}
