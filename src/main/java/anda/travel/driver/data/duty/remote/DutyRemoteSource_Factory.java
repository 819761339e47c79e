/*
 * Builds DutyRemoteSource objects for Dagger from a DriverApi provider and a UserRepository
 * provider. create wraps the two providers in a factory. get resolves both providers and passes
 * the results to newInstance. newInstance is the plain constructor call, for code that already
 * holds both dependencies.
 */
package anda.travel.driver.data.duty.remote;

import anda.travel.driver.api.DriverApi;
import anda.travel.driver.data.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyRemoteSource_Factory implements Factory<DutyRemoteSource> {
    private final Provider<DriverApi> driverApiProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public DutyRemoteSource_Factory(Provider<DriverApi> driverApiProvider, Provider<UserRepository> userRepositoryProvider) {  
        this.driverApiProvider = driverApiProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public DutyRemoteSource get() {  
        // Nothing is cached here, so each get builds a new DutyRemoteSource from whatever the two
        // providers return at that moment.
        return newInstance(driverApiProvider.get(), userRepositoryProvider.get());
    }

    public static DutyRemoteSource_Factory create(Provider<DriverApi> driverApiProvider, Provider<UserRepository> userRepositoryProvider) {  
        return new DutyRemoteSource_Factory(driverApiProvider, userRepositoryProvider);
    }

    public static DutyRemoteSource newInstance(DriverApi driverApi, UserRepository userRepository) {
      return new DutyRemoteSource(driverApi, userRepository);
    }
}
