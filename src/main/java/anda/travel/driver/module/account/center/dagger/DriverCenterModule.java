/*
 * Dagger module that supplies the contract view it was constructed with. The fragment passes
 * itself in, so anything that depends on the view gets that fragment.
 */
package anda.travel.driver.module.account.center.dagger;

import anda.travel.driver.module.account.center.DriverCenterContract;

import dagger.Provides;

@dagger.Module
public class DriverCenterModule {

    private DriverCenterContract.View view;

    public DriverCenterModule(DriverCenterContract.View view){
        this.view = view;
    }

    @Provides
    DriverCenterContract.View provideView(){
        return view;
    }
}
