/*
 * Builds LoginTransPresenter instances for dependency injection. get() pulls a view and a
 * repository from the two providers and passes them to newInstance, which calls the constructor
 * directly; create only wraps the providers.
 */
package anda.travel.driver.module.login.transition;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginTransPresenter_Factory implements Factory<LoginTransPresenter> {

    /**
     * Providers are held instead of values, so each get() resolves its dependencies again.
     */
    private final Provider<LoginTransContract.View> viewProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public LoginTransPresenter_Factory(Provider<LoginTransContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {
        this.viewProvider = viewProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public LoginTransPresenter get() {
        return newInstance(viewProvider.get(), userRepositoryProvider.get());
    }

    public static LoginTransPresenter_Factory create(Provider<LoginTransContract.View> viewProvider, Provider<UserRepository> userRepositoryProvider) {
        return new LoginTransPresenter_Factory(viewProvider, userRepositoryProvider);
    }

    public static LoginTransPresenter newInstance(LoginTransContract.View view, UserRepository userRepository) {
        return new LoginTransPresenter(view, userRepository);
    }
}
