/*
 * Retrofit interface with one GET call that returns the open-city list as an Observable.
 */
package anda.travel.driver.api;

import anda.travel.driver.data.entity.OpenCityEntity;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface OfflineApi {

    @GET("pass/common/auth/city/list")
    Observable<List<OpenCityEntity>> getOpenCityList();

}
