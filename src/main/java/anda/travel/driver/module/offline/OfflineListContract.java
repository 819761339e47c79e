/*
 * Defines both sides of the offline city list: the view shows a full or searched list of open
 * cities and can post a refresh event, while the presenter loads open cities, searches by keyword,
 * cancels a search and handles a click on a city.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.OpenCityEntity;

import android.content.Context;

import java.util.List;

public interface OfflineListContract {
    interface View extends IBaseView<OfflineListContract.Presenter> {

        Context getContext();

        /**
         * 显示搜索结果
         */
        void showSearchResult(List<OpenCityEntity> entityList);

        void postRefreshEvent();

        void showCities(List<OpenCityEntity> entityList);
    }

    interface Presenter extends IBasePresenter {

        void loadOpenCities();

        /**
         * 取消搜索
         */
        void cancelSearch();

        /**
         * 搜索城市
         *
         * @param key 关键字
         */
        void search(String key);

        void onCityClick(OpenCityEntity who);
    }
}
