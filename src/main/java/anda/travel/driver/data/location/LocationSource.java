/*
 * Contract for the current location: read it as an Observable, set it, and obtain a request
 * builder already holding the location parameters.
 */
package anda.travel.driver.data.location;

import anda.travel.driver.data.entity.LocationEntity;
import anda.travel.network.RequestParams;

import rx.Observable;

/**
 * 当前定位数据源
 */
public interface LocationSource {

    Observable<LocationEntity> getCurrentLocation();

    void setCurrentLocation(LocationEntity location);

    Observable<RequestParams.Builder> getBuilderIncludeLocationParams();
}
