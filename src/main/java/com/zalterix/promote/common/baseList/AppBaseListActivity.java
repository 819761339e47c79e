/*
 * Base screen for paged lists, where subclasses supply the RecyclerView, the adapter and
 * optionally a RefreshLayout. initContent builds the list by setting a layout manager, creating
 * the adapter, attaching an empty view and, if a refresh layout exists, registering this activity
 * for pull and load-more gestures. Each gesture calls presenter.loadData with a request type. The
 * presenter answers through setListData or appendListData, then onLoadFinished with the same type,
 * which stops the matching indicator. getRefreshLayout returns null by default, so gestures are
 * wired only in subclasses that override it.
 */
package com.zalterix.promote.common.baseList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.promote.R;
import com.zalterix.promote.common.AppBaseActivity;
import com.zalterix.promote.constant.AppValue;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class AppBaseListActivity<P extends BaseListContract.Presenter, T> extends AppBaseActivity<P> implements BaseListContract.IView<T> , OnRefreshLoadMoreListener {

    /**
     * Null until initRecyclerView runs with a non-null RecyclerView, so every list method checks
     * it before use.
     */
    public BaseQuickAdapter<T, BaseViewHolder>  adapter;

    /**
     * 子类必需指定adapter
     * @return 返回adapter
     */
    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    @Override
    public void setListData(List<T> listData) {
        if (adapter != null) {
            // Replaces all rows, which suits a refresh or a first page.
            adapter.setList(listData);
        }
    }

    @Override
    public void appendListData(List<T> listData) {
        if (adapter != null) {
            // Adds the new page after the rows already shown.
            adapter.addData(listData);
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initContent(View contentView) {
        initRecyclerView();
    }

    protected abstract RecyclerView getRecyclerView();

    @Override
    public RefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {
        if (adapter == null) {
            return;
        }
        // Clears the backing list and redraws before the request goes out, so stale rows vanish
        // and the empty view shows while the refresh loads.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        presenter.loadData(AppValue.LoadListType.refresh);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refresh) {
        presenter.loadData(AppValue.LoadListType.load_more);
    }

    @Override
    public void onLoadFinished(String requestType) {
        // Any type other than "loadMore", including "refresh" or null, ends the refresh indicator.
        // For example, "refresh" leads to finishRefresh and "loadMore" to finishLoadMore.
        if (!AppValue.LoadListType.load_more.equals(requestType)) {
            finishRefresh();
        } else {
            finishLoadMore();
        }
    }

    @Override
    public void finishRefresh() {
        // With the default null refresh layout, both finish methods do nothing.
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (getRefreshLayout() != null) {
            getRefreshLayout().finishLoadMore();
        }
    }

    protected int getEmptyIconRes() {
        return R.mipmap.kongbai_icon;
    }

    /**
     * 空布局资源ID
     * 子类可复写
     */
    protected int getEmptyLayoutRes() {
        return R.layout.layout_empty_photo;
    }

    /**
     * 空布局提示文字
     * 子类可复写
     */
    protected String getEmptyText() {
        return getString(R.string.no_data);
    }

    /**
     * 构建空布局的UI实体
     * 子类可复写
     */
    protected View createEmptyView() {
        View emptyView;
        // Passing the RecyclerView as parent with attachToRoot false gives the view layout params
        // while the adapter does the attaching.
        emptyView = LayoutInflater.from(this).inflate(getEmptyLayoutRes(), getRecyclerView(), false);

        // Any layout returned by getEmptyLayoutRes must contain tv_empty and iv_empty.
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText(getEmptyText());
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(getEmptyIconRes());
        return emptyView;
    }

    /**
     * 子类可复写
     * @return  RecyclerView.LayoutManager()
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected void initRecyclerView() {
        // Without a RecyclerView the adapter is never created, so later list calls are ignored.
        if (getRecyclerView() == null) {
            return;
        }
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        View emptyView = createEmptyView();
        // The empty view is set before the adapter is attached, so an empty list shows it at once.
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        // Pull to refresh and load more are wired only when a refresh layout is present.
        if (getRefreshLayout() == null) {
            return;
        }
        getRefreshLayout().setOnRefreshLoadMoreListener(this);
    }

}
