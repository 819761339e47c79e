/*
 * Defines a Retrofit GET request that puts the tenant id into the client/{tenantId} path and
 * delivers the response as a String through an RxJava Observable.
 */
package anda.travel.driver.api;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface SystemApi {
    /**
     * 获取客户端信息
     *
     * @param tenantId tenantId
     * @return String
     */
    @GET("client/{tenantId}")
    Observable<String> getClients(@Path("tenantId") String tenantId);
}
