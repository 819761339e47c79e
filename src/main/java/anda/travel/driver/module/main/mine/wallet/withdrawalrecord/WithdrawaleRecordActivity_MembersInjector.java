/*
 * Dagger members injector for the record activity: injectMembers takes one presenter from the
 * provider and writes it into the activity's presenter field.
 */
package anda.travel.driver.module.main.mine.wallet.withdrawalrecord;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WithdrawaleRecordActivity_MembersInjector implements MembersInjector<WithdrawaleRecordActivity> {

    private final Provider<WithdrawaleRecordPresenter> presenterProvider;

    public WithdrawaleRecordActivity_MembersInjector(Provider<WithdrawaleRecordPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<WithdrawaleRecordActivity> create(Provider<WithdrawaleRecordPresenter> mPresenterProvider) {
        return new WithdrawaleRecordActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(WithdrawaleRecordActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    @InjectedFieldSignature("anda.travel.driver.module.main.mine.wallet.withdrawalrecord.WithdrawaleRecordActivity.mPresenter")
    public static void injectPresenter(WithdrawaleRecordActivity instance, WithdrawaleRecordPresenter mPresenter) {
        // Assigns the field directly, so presenter must stay non-private and visible from this
        // package.
        instance.presenter = mPresenter;
    }
}
