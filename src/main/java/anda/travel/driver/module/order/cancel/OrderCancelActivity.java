/*
 * Screen where a driver picks a reason and cancels an order. start() passes the order id and
 * status as extras. onCreate binds the views, injects the presenter with this activity as its view
 * and hands it the extras. It then wraps the reason list with a header (title, detail and tag
 * text) and a footer submit button. Tapping a row selects it in the adapter, and submit sends the
 * selected reason's tag name to the presenter, which answers through showCancelReasons,
 * showCancelDescription or onOrderCancelled.
 */
package anda.travel.driver.module.order.cancel;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.CancelReasonEntity;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.order.cancel.dagger.DaggerOrderCancelComponent;
import anda.travel.driver.module.order.cancel.dagger.OrderCancelModule;
import anda.travel.driver.module.vo.CancelDesVO;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

import javax.inject.Inject;

public class OrderCancelActivity extends BaseActivity implements OrderCancelContract.View {
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    OrderCancelPresenter mPresenter;
    OrderCancelAdapter adapter;
    ViewHolder holder;
    private Unbinder unbinder;

    /**
     * onCreate reads the extras back under these same keys; if the status extra is missing it
     * becomes 0 there.
     */
    public static void start(Context context, String order_id, int order_status) {
        Intent intent = new Intent(context, OrderCancelActivity.class);
        intent.putExtra("ORDER_ID", order_id);
        intent.putExtra("ORDER_STATUS", order_status);
        context.startActivity(intent);
    }

    /**
     * When nothing is selected the tag is empty, and the presenter answers with a toast without
     * sending a request.
     */
    private void submit(View v) {
        mPresenter.cancelOrder(adapter.getSelectedTag());
    }

    /**
     * Only the position is stored; the adapter then redraws all rows to move the highlight.
     */
    private void onReasonSelected(int position, View v, CancelReasonEntity reason) {
        adapter.setSelectedPosition(position);
    }

    @Override
    public void showCancelReasons(List<CancelReasonEntity> reasons) {
        adapter.setAll(reasons);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_cancel);
        unbinder = ButterKnife.bind(this);
        // Must run after ButterKnife.bind and before setOrderInfo, because mPresenter stays null
        // until inject runs.
        DaggerOrderCancelComponent.builder().appComponent(getAppComponent()).orderCancelModule(new OrderCancelModule(this)).build().inject(this);
        mPresenter.setOrderInfo(getIntent().getStringExtra("ORDER_ID"), getIntent().getIntExtra("ORDER_STATUS", 0));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Inflated with the RecyclerView as parent but not attached, so it takes the list's layout
        // params while the adapter decides where it sits.
        View tvView = LayoutInflater.from(this).inflate(R.layout.layout_tv_view, mRecyclerView, false);
        // Binding the holder also stores its unbinder in the holder, which onDestroy
        // releases.
        holder = new ViewHolder(tvView);
        holder.mTvTag.setText(R.string.order_cancel_reason);

        View btnView = LayoutInflater.from(this).inflate(R.layout.layout_btn_view, mRecyclerView, false);
        btnView.findViewById(R.id.tv_submit).setOnClickListener(OrderCancelActivity.this::submit);

        adapter = new OrderCancelAdapter(this, R.layout.item_order_cancel);
        adapter.addHeaderView(tvView);
        adapter.addFooterView(btnView);
        mRecyclerView.setAdapter(adapter);
        // Row clicks are taken on the R.id.layout view inside each item.
        adapter.setOnClickListener(R.id.layout, this::onReasonSelected);

        // Shows any cached reasons at once; the fresh list is requested later, when subscribe runs
        // in onResume.
        mPresenter.loadCancelReasons();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The header holder has its own unbinder, separate from the activity's, so both are
        // released here.
        if (holder != null && holder.holderUnbinder != null) {
            holder.holderUnbinder.unbind();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with subscribe in onResume.
        mPresenter.unsubscribe();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onOrderCancelled(String orderId) {
        toast("订单已取消");
        // Posts the cancelled order id through OrderEvent before the screen closes.
        new OrderEvent(2, orderId).post();
        finish();
    }

    @Override
    public void showCancelDescription(CancelDesVO des) {
        // Title and detail are hidden together when details is null or empty, so a description
        // alone is never shown.
        if (TextUtils.isEmpty(des.details)) {
            gone(holder.mTvTitle, holder.mTvDetail);
        } else {
            visible(holder.mTvTitle, holder.mTvDetail);
            holder.mTvTitle.setText(TypeUtil.nullToEmpty(des.description));
            holder.mTvDetail.setText(TypeUtil.nullToEmpty(des.details));
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_detail)
        TextView mTvDetail;
        @BindView(R.id.tv_tag)
        TextView mTvTag;

        Unbinder holderUnbinder;

        ViewHolder(View view) {
            holderUnbinder = ButterKnife.bind(this, view);
        }

    }
}
