/*
 * Declares the single operation for fetching prohibited areas, which AreaRepository implements.
 */
package anda.travel.driver.data.area;

import anda.travel.driver.data.entity.SysProhibitedAreaVO;

import java.util.List;

import rx.Observable;

interface AreaSource {

    Observable<List<SysProhibitedAreaVO>> getProhibitedAreaList();

}
