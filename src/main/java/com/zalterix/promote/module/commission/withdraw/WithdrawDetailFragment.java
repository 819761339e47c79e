/*
 * Shows a pull-to-refresh, paged list of withdrawal records, filtered by the type passed to
 * newInstance. initData turns that type into a filter string and asks the presenter for the first
 * page. The presenter answers through showRefreshedDetails or showMoreDetails, which store the
 * server's load-more cursor and turn load-more on or off by page size, and then through
 * onLoadFinished to stop the matching spinner. Pulling down clears the list and restarts with an
 * empty cursor; pulling up sends the stored cursor.
 */
package com.zalterix.promote.module.commission.withdraw;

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
import com.zalterix.promote.common.AppBaseFragment;
import com.zalterix.promote.vo.MemberCashPageVO;
import com.zalterix.promote.vo.MemberCashVO;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 提现详情
 */
public class WithdrawDetailFragment extends AppBaseFragment<WithdrawDetailPresenter> implements
        WithdrawDetailContract.IView,
        OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private WithdrawDetailAdapter adapter;
    private String typeFilter;
    /**
     * Cursor returned with the last page and sent as lastId on the next load-more; it is set to
     * null when the page response is null.
     */
    private String loadMoreIndex;

    /**
     * The type travels in the arguments bundle so initData can read it back; a fragment created
     * any other way has no arguments there.
     */
    public static WithdrawDetailFragment newInstance(int type) {
        WithdrawDetailFragment withdrawDetailFragment = new WithdrawDetailFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        withdrawDetailFragment.setArguments(args);
        return withdrawDetailFragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.loadDetails(typeFilter, "loadMore", loadMoreIndex); //加载更多
    }

    @Override
    protected void initView(View contentView) {
        refreshLayout = (SmartRefreshLayout) findView(R.id.srl_content);
        recyclerView = (RecyclerView) findView(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new WithdrawDetailAdapter();
        // The adapter shows this view while its data list is empty, for example right after
        // onRefresh clears the rows.
        adapter.setEmptyView(createEmptyView());
        recyclerView.setAdapter(adapter);
        // One listener handles both pulling down (onRefresh) and pulling up (onLoadMore).
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onViewClick(int id, View v) {

    }

    @Override
    protected int[] getClickIds() {
        return new int[0];
    }

    @Override
    protected WithdrawDetailPresenter createPresenter() {
        return new WithdrawDetailPresenter();
    }

    @Override
    protected RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    protected View createEmptyView() {
        View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.layout_empty_photo, recyclerView, false);
        ((TextView) view.findViewById(R.id.tv_empty)).setText("暂无提现记录");
        ((ImageView) view.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.kongbai_icon);
        return view;
    }

    /**
     * 加载更多的明细
     */
    @Override
    public void showMoreDetails(MemberCashPageVO memberCashPageVO) {
        loadMoreIndex = memberCashPageVO == null ? null : memberCashPageVO.getLoadMoreIndex();
        List<MemberCashVO> details = memberCashPageVO == null ? null : memberCashPageVO.getMemberCashVOS();
        // New rows are appended after the existing ones rather than replacing them.
        adapter.addData(details);
        //一页显示10个，不足一页表明已经加载完所有
        if (details == null || details.size() < 10) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        if (adapter == null) {
            return;
        }
        // Rows are cleared at once, so the old list does not stay visible while the first page
        // reloads.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        presenter.loadDetails(typeFilter, "refresh", "");
    }

    /**
     * 刷新明细
     */
    @Override
    public void showRefreshedDetails(MemberCashPageVO memberCashPageVO) {
        loadMoreIndex = memberCashPageVO == null ? null : memberCashPageVO.getLoadMoreIndex();
        List<MemberCashVO> details = memberCashPageVO == null ? null : memberCashPageVO.getMemberCashVOS();
        // setList replaces all rows. Load-more is then enabled only for a full page of exactly 10
        // rows, so 10 allows another fetch while 9 or null stops it. This also turns load-more
        // back on after an earlier list reached its end.
        adapter.setList(details);

        //一页显示10个，表明可能没有加载完所有
        refreshLayout.setEnableLoadMore(details != null && details.size() == 10);
    }

    @Override
    public void onLoadFinished(String s) {
        // Any action other than loadMore, including refresh, stops the refresh spinner.
        if (!"loadMore".equals(s)) {
            finishRefresh();
        } else {
            finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw_detail;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        //0、全部；1、成功；其他、失败；
        int type = getArguments().getInt("type");
        // The filter is kept in a field because onRefresh and onLoadMore reuse it for every later
        // request.
        typeFilter = typeToFilter(type);
        presenter.loadDetails(typeFilter, "refresh", "");
    }

    private String typeToFilter(int type) {
        // Type 0 gives all and 1 gives success; every other value, such as 2 or -1, gives fail.
        if (type == 0) {
            return "all";
        }
        if (type == 1) {
            return "success";
        }
        return "fail";
    }
}
