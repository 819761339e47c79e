/*
 * Contract for paged list screens. The presenter loads by a request type string, and the view
 * takes full or appended rows, then a finished callback with that type.
 */
package com.zalterix.promote.common.baseList;

import com.base.rxextention.mvp.IRxBaseView;
import com.base.rxextention.mvp.RxBasePresenter;

import java.util.List;

/**
 * @desc 列表加载契约类
 */

public interface BaseListContract {

    abstract class Presenter<V extends IRxBaseView, M> extends RxBasePresenter<V, M> {
        public abstract void loadData(String requestType);
    }

    interface IView<T> extends IRxBaseView {
        void setListData(List<T> listData);
        void appendListData(List<T> listData);
        void onLoadFinished(String requestType);
    }

}
