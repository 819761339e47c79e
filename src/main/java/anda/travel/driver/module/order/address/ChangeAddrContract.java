/*
 * MVP contract between the address picker screen and its presenter. The presenter runs POI
 * searches and supplies city, province and history. The view receives search results and shows
 * history, the header and the city. Its getContext is what the presenter uses to create each
 * search.
 */
package anda.travel.driver.module.order.address;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.AddressVO;

import android.content.Context;

import java.util.List;

/**
 * MVP
 */

public interface ChangeAddrContract {

    interface View extends IBaseView<Presenter> {

        /**
         * 显示搜索结果列表
         */
        void showSearchResult(List<AddressVO> addr);

        /**
         * 选择了地址
         */
        void selectAddress(AddressVO addr);

        /**
         * 显示历史地址
         */
        void showHistoryAddr();

        Context getContext();

        /**
         * 更新头部布局
         */
        void updateHeader();

        /**
         * 更新城市显示
         */
        void showCity();
    }

    interface Presenter extends IBasePresenter {

        void searchPoi(String city, String keyword);

        String getCity();

        List<AddressVO> getHistoryAddr();

        String getProvince();
    }
}
