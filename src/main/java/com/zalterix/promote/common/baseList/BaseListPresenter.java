/*
 * Builds request parameters for list loads. The request type always goes under "action", and a
 * load-more also carries the "index" from getLastIndex when that value is non-empty, so paging
 * resumes after the last item.
 */
package com.zalterix.promote.common.baseList;

import anda.travel.network.RequestParams;

import android.text.TextUtils;

import com.zalterix.promote.constant.AppValue;
import com.base.rxextention.mvp.IRxBaseView;

public abstract class BaseListPresenter<V extends IRxBaseView, M> extends BaseListContract.Presenter<V , M> {

    protected abstract String getLastIndex();

    @Override
    public void loadData(String requestType) {

    }


    protected RequestParams buildRequestParams(String requestType) {
        RequestParams params = new RequestParams.Builder().putParam("action", requestType).build();
        // For example, with last index "42", "loadMore" gives action=loadMore and index=42. With
        // an empty index, or with "refresh", only action is sent.
        if (AppValue.LoadListType.load_more.equals(requestType)
                &&  !TextUtils.isEmpty(getLastIndex())) {
            params.putParam("index", getLastIndex());//下一页请求的索引
        }
        return params;
    }

}
