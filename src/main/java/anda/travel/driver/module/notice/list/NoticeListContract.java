/*
 * Pairs the notice list screen's view, which receives a list of notices to display, with a
 * presenter whose loadNotices starts that load.
 */
package anda.travel.driver.module.notice.list;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.NoticeEntity;

import java.util.List;

public interface NoticeListContract {
    interface View extends IBaseView<Presenter> {
        void showNotices(List<NoticeEntity> noticeEntities);

    }

    interface Presenter extends IBasePresenter {

        void loadNotices();
    }
}
