/*
 * Contract for a list view with pull-to-refresh and load-more: callers switch each feature on or
 * off, start refreshing, report each operation finished and choose the position that triggers
 * loading the next page.
 */
package anda.travel.view.refreshview.internal;

import anda.travel.view.refreshview.RefreshViewListener;

public interface IExRefreshView {

    /**
     * 刷新结束
     */
    void refreshComplete();

    /**
     * 加载更多完成
     */
    void loadMoreComplete();

    /**
     * 设置正在加载中
     **/
    void setLoadingMore(boolean loading);

    /**
     * 是否开启刷新
     */
    void setRefreshEnabled(boolean enabled);

    /**
     * 是否开启加载更多
     */
    void setLoadMoreEnabled(boolean enabled);


    /**
     * 设置加载下一页位置
     */
    void setStartLoadingPosition(int offsetPosition);

    /**
     * 设置下啦刷新监听
     */
    void setRefreshListener(RefreshViewListener listener);

    /**
     * 设置主动刷新
     */
    void setRefreshing(boolean isRefreshing);
}
