/*
 * Keeps the view given at construction and provides it to Dagger as the
 * PerfectInformationContract.View binding.
 */
package anda.travel.driver.module.information;

import dagger.Provides;

@dagger.Module
public class PerfectInformationModule {
    private PerfectInformationContract.View view;

    public PerfectInformationModule(PerfectInformationContract.View view) {
        this.view = view;
    }

    @Provides
    PerfectInformationContract.View provideView(){
        return view;
    }
}
