/*
 * Callbacks for pull-to-refresh and load-more requests.
 */
package anda.travel.view.refreshview;

public interface RefreshViewListener {
    /**
     * 下啦刷新的回掉
     */
    void onRefresh();

    /**
     * 加载更多的回调
     */
    void onLoadMore();
}
