/*
 * Fills BillActivity's presenter field. injectMembers takes one BillPresenter from the provider
 * and assigns it straight to mPresenter, which works because that field is not private. create and
 * injectPresenter let callers build the injector or set the field directly.
 */
package anda.travel.driver.module.main.mine.wallet.bill;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BillActivity_MembersInjector implements MembersInjector<BillActivity> {
    private final Provider<BillPresenter> presenterProvider;

    public BillActivity_MembersInjector(Provider<BillPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(BillActivity instance) {
        // The provider is asked once for each injectMembers call.
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<BillActivity> create(Provider<BillPresenter> mPresenterProvider) {
        return new BillActivity_MembersInjector(mPresenterProvider);
    }

    @InjectedFieldSignature("anda.travel.driver.module.main.mine.wallet.bill.BillActivity.mPresenter")
    public static void injectPresenter(BillActivity instance, BillPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
