/*
 * Writes a presenter into the activity's package-visible presenter field. injectMembers asks
 * presenterProvider for a presenter on each call and passes it to the static injectPresenter,
 * which other code can also call directly.
 */
package anda.travel.driver.module.account.newpwd;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewPwdActivity_MembersInjector implements MembersInjector<NewPwdActivity>
{
	private final Provider<NewPwdPresenter> presenterProvider;

	public NewPwdActivity_MembersInjector(Provider<NewPwdPresenter> mPresenterProvider) {
		this.presenterProvider = mPresenterProvider;
	}

	public static MembersInjector<NewPwdActivity> create(Provider<NewPwdPresenter> mPresenterProvider) {
		return new NewPwdActivity_MembersInjector(mPresenterProvider);
	}

	@InjectedFieldSignature("anda.travel.driver.module.account.newpwd.NewPwdActivity.mPresenter")
	public static void injectPresenter(NewPwdActivity instance, NewPwdPresenter mPresenter) {
		instance.presenter = mPresenter;
	}

	@Override
	public void injectMembers(NewPwdActivity instance) {
		injectPresenter(instance, presenterProvider.get());
	}
}
