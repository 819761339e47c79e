package anda.travel.view.refreshview.internal;

/**
 * Adapter side of load-more: exposes and swaps the footer view.
 */
public interface IRefreshAdapter {

    /**
     * 获取加载更多{@link anda.travel.view.refreshview.internal.ILoadMoreView}
     *
     * @return LoadMoreView
     */
    ILoadMoreView getLoadMoreView();

    /**
     * 设置加载更多视图
     * @param loadMoreInterface 加载更多视图
     */
    void setLoadMoreView(ILoadMoreView loadMoreInterface);

}
