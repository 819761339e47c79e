/*
 * Creates the presenter from two providers. Each get() draws a repository and a view from them and
 * builds a new presenter through newInstance. Calling newInstance directly builds a presenter from
 * values already in hand.
 */
package anda.travel.driver.module.account.newpwd;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPwdPresenter_Factory implements Factory<NewPwdPresenter>
{
	private final Provider<UserRepository> userRepositoryProvider;

	private final Provider<NewPwdContract.View> viewProvider;

	public NewPwdPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
	 Provider<NewPwdContract.View> viewProvider) {
		this.userRepositoryProvider = userRepositoryProvider;
		this.viewProvider = viewProvider;
	}

	public static NewPwdPresenter_Factory create(Provider<UserRepository> userRepositoryProvider,
	 Provider<NewPwdContract.View> viewProvider) {
		return new NewPwdPresenter_Factory(userRepositoryProvider, viewProvider);
	}

	public static NewPwdPresenter newInstance(UserRepository userRepository,
	 NewPwdContract.View view) {
		return new NewPwdPresenter(userRepository, view);
	}

	@Override
	public NewPwdPresenter get() {
		return newInstance(userRepositoryProvider.get(), viewProvider.get());
	}
}
