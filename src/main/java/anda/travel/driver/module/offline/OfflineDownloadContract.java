/*
 * Pairs the download screen's view with its presenter. The presenter acts on single cities by name
 * or on all of them in bulk. It pushes back a CityList and the enabled state of the three bulk
 * actions. The view stores those states as the selected flag on each bulk label, and that flag
 * decides whether a bulk click reaches the presenter.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.CityList;

public interface OfflineDownloadContract {
    interface View extends IBaseView<OfflineDownloadContract.Presenter> {

        void showCityList(CityList data);

        void setPauseAllSelected(boolean selected);

        void setUpdateAllSelected(boolean selected);

        void setDownloadAllSelected(boolean selected);
    }

    interface Presenter extends IBasePresenter {
        void deleteCity(String cityName);

        void updateCity(String cityName);

        void pauseDownload(String cityName);

        void startDownload(String cityName);

        void updateAll();

        void downloadAll();

        void pauseAll();

        void reload();
    }
}
