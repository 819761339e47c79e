package anda.travel.view.refreshview.internal;

import android.view.View;

/**
 * Footer of a list that loads more items: one view, shown in the state the list is in.
 */
public interface ILoadMoreView {

    /**
     * 加载完毕,无更多
     */
    void showNoMore();

    /**
     * 上拉加载
     */
    void showPullToLoadMore();

    /**
     * 隐藏视图
     */
    void hide();

    View getView();

    /**
     * 加载中
     */
    void showLoading();

    /**
     * 加载完成
     */
    void showLoadComplete();

    /**
     * When true, every state shows empty text.
     */
    void setHideLoadMoreText(boolean hide);
}
