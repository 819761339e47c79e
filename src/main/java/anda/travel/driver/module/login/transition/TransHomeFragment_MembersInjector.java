/*
 * Fills TransHomeFragment's presenter field for dependency injection. injectMembers takes a
 * presenter from the provider and assigns it through injectPresenter, which writes the field
 * directly; the field therefore cannot be private.
 */
package anda.travel.driver.module.login.transition;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TransHomeFragment_MembersInjector implements MembersInjector<TransHomeFragment> {

    private final Provider<LoginTransPresenter> presenterProvider;

    public TransHomeFragment_MembersInjector(Provider<LoginTransPresenter> mPresenterProvider) {
        this.presenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TransHomeFragment> create(Provider<LoginTransPresenter> mPresenterProvider) {
        return new TransHomeFragment_MembersInjector(mPresenterProvider);
    }

    @InjectedFieldSignature("anda.travel.driver.module.login.transition.TransHomeFragment.mPresenter")
    public static void injectPresenter(TransHomeFragment instance, LoginTransPresenter mPresenter) {
        instance.presenter = mPresenter;
    }

    @Override
    public void injectMembers(TransHomeFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
}
