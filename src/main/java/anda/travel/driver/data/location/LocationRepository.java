/*
 * Keeps the latest driver location in memory. setCurrentLocation stores it, and getCurrentLocation
 * hands it back wrapped in an Observable.
 */
package anda.travel.driver.data.location;

import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.network.RequestParams;
import anda.travel.utils.SP;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class LocationRepository implements LocationSource
{
    LocationEntity mCurrent;

    SP mSP;

    private static final String CURRENT_LOCATION = "CURRENT_LOCATION";

    @Inject
    public LocationRepository(SP sharedPrefs)
    {
        mSP = sharedPrefs;
    }

    @Override
    public Observable<LocationEntity> getCurrentLocation()
    {
        // Observable.just captures mCurrent at call time, so a later setCurrentLocation does not
        // change an Observable already returned; before any set, the value it holds is null.
        return Observable.just(mCurrent);
    }

    @Override
    public void setCurrentLocation(LocationEntity location)
    {
        mCurrent = location;
    }

    @Override
    public Observable<RequestParams.Builder> getBuilderIncludeLocationParams()
    {
        return null;
    }
}
