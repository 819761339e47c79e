/*
 * Retrofit interface with one GET call that fetches the promotion configuration, passing source as
 * a query parameter.
 */
package anda.travel.driver.api;

import com.zalterix.promote.vo.ExtensionConfigVO;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ExtensionApi {

    /**
     * 获取推广信息配置
     */
    @GET("member/token/getExtensionConfig")
    Observable<ExtensionConfigVO> getExtensionConfig(@Query("source") int source);
}
