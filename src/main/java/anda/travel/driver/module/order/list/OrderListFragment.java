/*
 * Hosts the paged order history list. onAttach builds the list component with this fragment as its
 * view and receives the presenter. onCreateView binds views and wires the adapter, footer, empty
 * view and row clicks. Pull-to-refresh calls refreshList and pull-up calls loadNextPage. Results
 * come back through the view callbacks, which replace or append adapter data and close the
 * matching indicator. A row click requests the order detail, which returns to openOrder for
 * navigation.
 */
package anda.travel.driver.module.order.list;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.order.list.dagger.DaggerOrdreListComponent;
import anda.travel.driver.module.order.list.dagger.OrderListModule;
import anda.travel.driver.module.vo.OrderSummaryVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

public class OrderListFragment extends BaseFragment implements OrderListContract.View,
        OnRefreshLoadMoreListener {


    @Inject
    OrderListPresenter presenter;

    OrderListAdapter adapter;

    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSrlContent;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    private Unbinder unbinder;

    public OrderListFragment() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Asks for currentPage + 1. The presenter advances currentPage only after a page loads, so
        // a failed load-more asks for the same page again next time.
        this.presenter.loadNextPage();
    }

    private void onOrderClick(int position, View view, OrderSummaryVO orderSummaryVO) {
        // Clicks arriving while isBtnBuffering() returns true are dropped without a detail
        // request.
        if (isBtnBuffering()) {
            return;
        } else {
            presenter.reqOrderDetail(orderSummaryVO.id);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        this.presenter.refreshList();
    }

    public static OrderListFragment newInstance() {
        OrderListFragment orderHisFragment = new OrderListFragment();
        return orderHisFragment;
    }

    @Override
    public void showOrders(List<OrderSummaryVO> orderList) {
        this.adapter.setAll(orderList);
    }

    @Override
    public void openOrder(OrderVO detail) {
        Navigate.openOrderByStatus(getContext(), detail);
    }

    @Override
    public void appendOrders(List<OrderSummaryVO> orderList) {
        this.adapter.addAll(orderList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, before onCreateView, so the presenter is set before any
        // gesture or click can reach it.
        DaggerOrdreListComponent.builder()
                .appComponent(getAppComponent())
                .orderListModule(new OrderListModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be bound before the @BindView fields are used in the adapter setup
        // below.
        mView = inflater.inflate(R.layout.fragment_order_list, container, false);
        unbinder = ButterKnife.bind(this, mView);

        adapter = new OrderListAdapter(getContext(), R.layout.item_order_list);
        View adapterView = inflater.inflate(R.layout.fragment_order_list_bottom, container, false);
        // The footer is added before the adapter is attached to the RecyclerView, so it is present
        // from the first layout.
        adapter.addFooterView(adapterView);
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvContent.setNestedScrollingEnabled(false);
        mRvContent.setAdapter(adapter);
        adapter.setEmptyView(mTvEmpty);
        // Only clicks on a row's layout_order view reach onOrderClick, which receives that row's
        // summary.
        adapter.setOnClickListener(R.id.layout_order, this::onOrderClick);

        mSrlContent.setOnRefreshLoadMoreListener(this);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onLoadComplete() {
        // Guards against the callback arriving after unbind has set mSrlContent to null. The same
        // check appears in stopRefreshing.
        if (mSrlContent != null) {
            mSrlContent.finishLoadMore();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter's onDestroy runs its base teardown and then refreshList, so every resume
        // reloads page 1.
        presenter.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unsubscribe();
    }

    @Override
    public void stopRefreshing() {
        if (mSrlContent != null) {
            mSrlContent.finishRefresh();
        }
    }
}
