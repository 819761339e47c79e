package anda.travel.driver.api;

import anda.travel.driver.data.entity.SysProhibitedAreaVO;

import java.util.List;

import retrofit2.http.POST;

import rx.Observable;

/**
 * 禁行区域
 */
public interface AreaApi {

    /**
     * 禁行区域
     *
     * @return 禁行区域的列表
     */
    @POST("token/list")
    Observable<List<SysProhibitedAreaVO>> getProhibitedAreaList();
}
