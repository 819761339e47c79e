/*
 * Contract for the promoted-user list. The presenter and view reuse the shared list types, and the
 * model offers one cursor-paged fetch of promotion records that returns an ExtensionRecordPageVO.
 */
package com.zalterix.promote.module.user;

import com.zalterix.promote.common.baseList.BaseListContract;
import com.zalterix.promote.common.baseList.BaseListPresenter;
import com.zalterix.promote.vo.ExtensionRecordPageVO;
import com.zalterix.promote.vo.ExtensionRecordVO;

import io.reactivex.Observable;

public interface PromoteUserContract {

    abstract class Presenter extends BaseListPresenter<IView<ExtensionRecordVO>, IModel> {

    }

    interface IModel {

        /**
         * 获取已发布推广 用户记录列表
         */
        Observable<ExtensionRecordPageVO> fetchExtensionRecordPage(String beforeLoadMoreIndex, String loadMoreIndex);
    }

    interface IView<T> extends BaseListContract.IView<T> {

    }

}
