/*
 * Adapter that keeps a load-more footer as the last entry of the inherited footer list and creates
 * a default one on attach if none was set. Other footers are inserted before it, so the load-more
 * row stays at the bottom.
 */
package anda.travel.view.refreshview;

import anda.travel.adapter.IMulItemViewType;
import anda.travel.adapter.SuperAdapter;
import anda.travel.view.refreshview.internal.ILoadMoreView;
import anda.travel.view.refreshview.internal.IRefreshAdapter;
import anda.travel.view.refreshview.internal.SimpleLoadMoreView;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 下拉刷新、更多刷新适配器
 */
public abstract class RefreshAdapter<DATA> extends SuperAdapter<DATA> implements IRefreshAdapter {

    /**
     * Null until setLoadMoreView or attachment assigns it; whether it is null decides where new
     * footers go.
     */
    public ILoadMoreView loadMoreView;


    public RefreshAdapter(Context context, List<DATA> mData, int itemViewResource) {
        super(context, mData, itemViewResource);
    }

    public RefreshAdapter(Context context, List<DATA> mData, IMulItemViewType<DATA> mulItemViewType) {
        super(context, mData, mulItemViewType);
    }

    @Override
    public ILoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    /**
     * 添加到底部布局
     *
     * @param loadMoreInterface 底部布局
     */
    @Override
    public void setLoadMoreView(ILoadMoreView loadMoreInterface) {
        // Replacing assumes the load-more view is the last footer, which addFooterView keeps true;
        // the row count is unchanged, so only the last item is refreshed.
        if (loadMoreView != null) {
            footerViews.remove(footerViews.size() - 1);
            footerViews.add(loadMoreInterface.getView());
            this.loadMoreView = loadMoreInterface;
            notifyItemChanged(getItemCount() - 1);
        } else {
            this.loadMoreView = loadMoreInterface;
            footerViews.add(loadMoreInterface.getView());
            notifyItemInserted(getItemCount() - 1);
        }
        loadMoreView.showPullToLoadMore();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (loadMoreView == null) {
            loadMoreView = new SimpleLoadMoreView(getContext());
            // Uses the parent's version because this override, with loadMoreView now set, would
            // insert at size - 1 instead of appending.
            super.addFooterView(loadMoreView.getView());
            loadMoreView.showPullToLoadMore();
        }
    }

    /**
     * 添加底部布局
     *
     * @param footer 底部布局
     */
    @Override
    public void addFooterView(View footer) {
        // Example: footers [A, L] with L the load-more view give position 1, so B yields [A, B,
        // L].
        int position = loadMoreView != null ? footerViews.size() - 1 : footerViews.size();
        footerViews.add(position, footer);
        onFooterViewsChanged();
        notifyItemInserted(loadMoreView != null ? getItemCount() - 2 : getItemCount() - 1);
    }

}
