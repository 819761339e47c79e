/*
 * Wraps a RecyclerView, which uses a vertical LinearLayoutManager by default, in the swipe layout.
 * The pull-down gesture clears the no-more flag before it reaches the listener. Downward scrolls
 * run checkLoadMore, which is gated by four flags plus the listener's presence. Every state change
 * goes through setLoadingMore, which also updates the footer of an IRefreshAdapter.
 * setHideLoadMoreText is stored and reapplied in setAdapter, so the two can be called in either
 * order.
 */
package anda.travel.view.refreshview;

import anda.travel.view.refreshview.internal.IExRefreshView;
import anda.travel.view.refreshview.internal.ILoadMoreView;
import anda.travel.view.refreshview.internal.IRefreshAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * List with pull-down refresh and load-more: a RecyclerView inside a SwipeRefreshLayout. Pulling
 * down calls {@link RefreshViewListener#onRefresh()}; scrolling to the last items calls
 * {@link RefreshViewListener#onLoadMore()} once, until {@link #setLoadingMore(boolean)} with false
 * or {@link #loadMoreComplete()} ends that load. An adapter that is an {@link IRefreshAdapter}
 * shows the load-more state in its footer.
 */
public class ExRefreshView extends SwipeRefreshLayout implements IExRefreshView {

    private final RecyclerView recyclerView;
    private RefreshViewListener refreshListener;
    /**
     * True from the moment a load is triggered until the caller ends it; while true, further
     * scrolls start no new load.
     */
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;
    private boolean noMoreData;
    private boolean hideLoadMoreText;
    /**
     * How many items before the last one the next page starts loading.
     */
    private int startLoadingPosition;

    public ExRefreshView(@NonNull Context context) {
        this(context, null);
    }

    public ExRefreshView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing this here lets paging resume after a refresh, even when an earlier page
                // reported no more data.
                noMoreData = false;
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Only scrolls toward the end count; a list too short to scroll gets no positive
                // dy, so it never triggers a load this way.
                if (dy > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        ILoadMoreView loadMoreView = getLoadMoreView();
        if (loadMoreView != null) {
            // A newly set adapter's footer receives the stored flag.
            loadMoreView.setHideLoadMoreText(hideLoadMoreText);
        }
    }

    private ILoadMoreView getLoadMoreView() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        return adapter instanceof IRefreshAdapter ? ((IRefreshAdapter) adapter).getLoadMoreView() : null;
    }

    private void checkLoadMore() {
        // Loading is also skipped while a pull-down refresh is still running, so the two requests
        // never overlap.
        if (!loadMoreEnabled || loadingMore || noMoreData || isRefreshing() || refreshListener == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager and passes this check; other layout
        // managers never load more.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // With 20 items and startLoadingPosition 3, the threshold is 20 - 1 - 3 = 16, so a load
        // starts once item 16 is visible.
        if (lastVisible >= layoutManager.getItemCount() - 1 - startLoadingPosition) {
            // The flag is set before the callback, so scroll events during onLoadMore see a load
            // in progress.
            setLoadingMore(true);
            refreshListener.onLoadMore();
        }
    }

    @Override
    public void refreshComplete() {
        setRefreshing(false);
    }

    @Override
    public void loadMoreComplete() {
        setLoadingMore(false);
    }

    @Override
    public void setLoadingMore(boolean loading) {
        // The flag changes even when there is no footer to update.
        loadingMore = loading;
        ILoadMoreView loadMoreView = getLoadMoreView();
        if (loadMoreView == null) {
            return;
        }
        // The footer shows loading first; when idle, it shows no-more if the end was reported,
        // otherwise pull-to-load.
        if (loading) {
            loadMoreView.showLoading();
        } else if (noMoreData) {
            loadMoreView.showNoMore();
        } else {
            loadMoreView.showPullToLoadMore();
        }
    }

    /**
     * With true the list stops asking for more pages until the next pull-down refresh.
     */
    public void setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        // This also ends any running load and shows the no-more footer.
        setLoadingMore(false);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Disabling SwipeRefreshLayout stops the pull-down gesture; load-more is controlled
        // separately by loadMoreEnabled.
        setEnabled(enabled);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        ILoadMoreView loadMoreView = getLoadMoreView();
        if (!enabled && loadMoreView != null) {
            // Re-enabling does not show the footer again; it stays hidden until the next
            // setLoadingMore call.
            loadMoreView.hide();
        }
    }

    @Override
    public void setStartLoadingPosition(int offsetPosition) {
        // Negative offsets are clamped to 0, so a load starts no later than when the last item
        // appears.
        startLoadingPosition = Math.max(0, offsetPosition);
    }

    @Override
    public void setRefreshListener(RefreshViewListener listener) {
        refreshListener = listener;
    }

    public void setHideLoadMoreText(boolean hide) {
        hideLoadMoreText = hide;
        ILoadMoreView loadMoreView = getLoadMoreView();
        if (loadMoreView != null) {
            loadMoreView.setHideLoadMoreText(hide);
        }
    }
}
