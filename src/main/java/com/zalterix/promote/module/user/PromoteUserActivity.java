/*
 * Screen that lists the users this account has promoted, in a pull-to-refresh RecyclerView. On
 * start it asks PromoteUserPresenter to load with "refresh". It passes its RecyclerView, refresh
 * layout, adapter, empty-state icon and empty-state text to the inherited list screen through the
 * overridden getters.
 */
package com.zalterix.promote.module.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalterix.promote.R;
import com.zalterix.promote.common.baseList.AppBaseListActivity;
import com.zalterix.promote.vo.ExtensionRecordVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PromoteUserActivity extends AppBaseListActivity<PromoteUserPresenter, ExtensionRecordVO> implements PromoteUserContract.IView<ExtensionRecordVO> {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    /**
     * Opens this screen without extras, so each visit starts again from the first page.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PromoteUserActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promote_user;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // "refresh" makes the presenter send an empty cursor, so the first page of records is
        // fetched.
        presenter.loadData("refresh");
    }

    @Override
    protected void initContent(View rootView) {
        // The fields are assigned before super.initContent, so the getters below return these
        // views rather than null if the base class reads them there.
        recyclerView = (RecyclerView) findView(R.id.rv_content);
        refreshLayout = (SmartRefreshLayout) findView(R.id.srl_content);
        super.initContent(rootView);
    }

    @Override
    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    protected int getEmptyIconRes() {
        return R.mipmap.kongbai_icon;
    }

    @Override
    protected BaseQuickAdapter<ExtensionRecordVO, BaseViewHolder> createAdapter() {
        return new PromoteUserAdapter();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected PromoteUserPresenter createPresenter() {
        return new PromoteUserPresenter();
    }

    @Override
    protected int[] getClickViewIds() {
        // No views are registered for clicks, so onViewClick has nothing to handle.
        return new int[0];
    }

    @Override
    protected void onViewClick(int id, View v) {

    }

    @Override
    protected String getEmptyText() {
        // Text shown when the list is empty ("No users yet").
        return "暂无用户";
    }
}
