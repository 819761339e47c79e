/*
 * Dagger module that supplies the ChangeAddrContract.View given to its constructor wherever that
 * view is injected.
 */
package anda.travel.driver.module.order.address.dagger;

import anda.travel.driver.module.order.address.ChangeAddrContract;

import dagger.Provides;

@dagger.Module
public class ChangeAddrModule {

    private ChangeAddrContract.View view;

    public ChangeAddrModule(ChangeAddrContract.View view) {
        this.view = view;
    }

    @Provides
    ChangeAddrContract.View provideView() {
        return view;
    }
}
