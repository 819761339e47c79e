/*
 * Declares the injector that fills a NewSecureActivity, drawing its view from NewSecureModule and
 * its user repository from AppComponent, which must be supplied when building it.
 */
package anda.travel.driver.module.information.carsecure.newsecure.dagger;

import anda.travel.annotation.FragmentScrop;
import anda.travel.driver.common.dagger.AppComponent;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecureActivity;

import dagger.Component;

@FragmentScrop
@Component(
    modules = NewSecureModule.class,
    dependencies = AppComponent.class
)
public interface NewSecureComponent {
    void inject(NewSecureActivity activity);
}
