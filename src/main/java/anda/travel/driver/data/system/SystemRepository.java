/*
 * Fetches a tenant's client information by handing the tenant id straight to SystemApi; nothing is
 * cached or transformed, and the API is the class's only state.
 */
package anda.travel.driver.data.system;

import anda.travel.driver.api.SystemApi;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 系统（租户客户端）信息
 */
@Singleton
public class SystemRepository {

    private final SystemApi mSystemApi;

    @Inject
    public SystemRepository(SystemApi systemApi) {
        mSystemApi = systemApi;
    }

    /**
     * 获取租户的客户端信息
     */
    public Observable<String> getClients(String tenantId) {
        return mSystemApi.getClients(tenantId);
    }
}
