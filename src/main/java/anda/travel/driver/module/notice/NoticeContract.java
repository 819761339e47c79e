/*
 * Defines the notice banner's pair: the presenter loads notice titles and prohibited areas, and
 * the view shows a list of strings.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;

import java.util.List;

public interface NoticeContract {
    interface View extends IBaseView<Presenter>{

        void showNotices(List<String> list);

    }

    interface Presenter extends IBasePresenter{

        void loadNoticeList();

        void getProhibitedAreaList();
    }






}
