/*
 * Supplies the list of prohibited areas by passing each request straight to the injected area API,
 * as one shared instance that keeps no data of its own.
 */
package anda.travel.driver.data.area;

import anda.travel.driver.api.AreaApi;
import anda.travel.driver.data.entity.SysProhibitedAreaVO;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AreaRepository implements AreaSource {

    private AreaApi mAreaApi;

    @Inject
    public AreaRepository(AreaApi areaApi) {
        mAreaApi = areaApi;
    }

    @Override
    public Observable<List<SysProhibitedAreaVO>> getProhibitedAreaList() {
        return mAreaApi.getProhibitedAreaList();
    }
}
