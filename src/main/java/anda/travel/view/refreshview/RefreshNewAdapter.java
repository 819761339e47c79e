/*
 * List adapter that keeps a load-more view as its last footer. The first call to setLoadMoreView
 * appends the view, and later calls replace the last footer with the new one. addFooterView
 * inserts every other footer ahead of it, so the load-more view stays at the end.
 */
package anda.travel.view.refreshview;

import anda.travel.adapter.IMulItemViewType;
import anda.travel.adapter.SuperAdapter;
import anda.travel.view.refreshview.internal.ILoadMoreView;
import anda.travel.view.refreshview.internal.IRefreshAdapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 列表上拉加载适配器
 */
public abstract class RefreshNewAdapter<DATA> extends SuperAdapter<DATA> implements IRefreshAdapter {

    public ILoadMoreView loadMoreView;

    @Override
    public ILoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    @Override
    public void setLoadMoreView(ILoadMoreView loadMoreInterface) {
        // Replacement case: the old load-more view is taken to be the last footer, so it is
        // removed and the new view is appended in its place. The row count does not change, hence
        // notifyItemChanged rather than an insert.
        if (loadMoreView != null) {
            footerViews.remove(footerViews.size() - 1);
            footerViews.add(loadMoreInterface.getView());
            loadMoreView = loadMoreInterface;
            notifyItemChanged(getItemCount() - 1);
        } else {
            loadMoreView = loadMoreInterface;
            footerViews.add(loadMoreInterface.getView());
            notifyItemInserted(getItemCount() - 1);
        }
        // Every load-more view, new or replacing, starts in the pull-to-load state.
        loadMoreView.showPullToLoadMore();
    }

    public RefreshNewAdapter(Context context, List<DATA> list, int layoutId) {
        super(context, list, layoutId);
    }

    public RefreshNewAdapter(Context context, List<DATA> list, IMulItemViewType<DATA> mulItemViewType) {
        super(context, list, mulItemViewType);
    }

    @Override
    public void addFooterView(View footer) {
        // keep the load-more view as the last footer
        int index = loadMoreView != null ? footerViews.size() - 1 : footerViews.size();
        footerViews.add(index, footer);
        onFooterViewsChanged();
        // The new footer sits just before the load-more footer when one exists, so its position is
        // one less than the last row.
        notifyItemInserted(loadMoreView != null ? getItemCount() - 2 : getItemCount() - 1);
    }
}
