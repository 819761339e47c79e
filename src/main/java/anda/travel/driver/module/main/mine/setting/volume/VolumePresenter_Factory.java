/*
 * Factory that builds a VolumePresenter from a provider for the user repository and a provider for
 * the screen view. get fetches both values and passes them to newInstance, which calls the public
 * constructor.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolumePresenter_Factory implements
  Factory<VolumePresenter> {
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<VolumeContract.View> viewProvider;
    
    public VolumePresenter_Factory(Provider<UserRepository> userRepositoryProvider,
            Provider<VolumeContract.View> viewProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.viewProvider = viewProvider;
    }
    
    @Override
    public VolumePresenter get() {
        // Both providers are queried on every call, so each get returns a new presenter object.
        return newInstance(
                userRepositoryProvider.get(),
                viewProvider.get());
    }
    
    public static VolumePresenter_Factory create(
            Provider<UserRepository> userRepositoryProvider,
            Provider<VolumeContract.View> viewProvider) {
        return new VolumePresenter_Factory(userRepositoryProvider, viewProvider);
    }
    
    /**
     * Usable without a factory instance when the caller already has both dependencies.
     */
    public static VolumePresenter newInstance(UserRepository userRepository,
            VolumeContract.View view) {
        return new VolumePresenter(userRepository, view);
    }
}
