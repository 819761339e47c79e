/*
 * Shows the complaint screen for one order: the driver picks a reason from a list, submits it, and
 * then sees the complaint and its handling status in place of the picker. onCreate binds views,
 * injects the presenter, passes on the order id from the intent, and builds the list with a header
 * label and a footer holding the submit button and result texts. Presenter callbacks either fill
 * the list or switch the screen to its result state through applyComplainState.
 */
package anda.travel.driver.module.order.complain;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.ComplainEntity;
import anda.travel.driver.module.order.complain.dagger.DaggerOrderComplainComponent;
import anda.travel.driver.module.order.complain.dagger.OrderComplainModule;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 订单投诉页面
 */
public class OrderComplainActivity extends BaseActivity implements OrderComplainContract.View {

    private Unbinder unbinder;
    private static final String ORDER_ID = "ORDER_ID";

    @Inject
    OrderComplainPresenter presenter;

    OrderComplainAdapter adapter;
    ViewHolder viewHolder;
    TextView tagView;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Once set to true it stays true for this activity, and from then on list updates and item
     * clicks are ignored.
     */
    boolean resultShown;

    /**
     * The id is read back in onCreate under ORDER_ID and handed to the presenter; a missing extra
     * gives a null id.
     */
    public static void start(Context context, String orderid) {
        Intent intent = new Intent(context, OrderComplainActivity.class);
        intent.putExtra(ORDER_ID, orderid);
        context.startActivity(intent);
    }

    static class ViewHolder {
        @BindView(R.id.tv_submit)
        TextView mTvSubmit;

        @BindView(R.id.tv_result_tag)
        TextView mTvResultTag;

        @BindView(R.id.tv_result)
        TextView mTvResult;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps the complaint text in a single entity, so the list shows just that one row as the
     * submitted reason.
     */
    private List<ComplainEntity> buildComplainList(String content) {
        List<ComplainEntity> list = new ArrayList<>();
        list.add(new ComplainEntity(content));
        return list;
    }

    /**
     * Sends the chosen reason's tag name. With nothing selected this is an empty string, and the
     * presenter shows a toast instead of submitting.
     */
    private void onSubmitClicked(View view) {
        presenter.submitComplain(adapter.getSelectedTagName());
    }

    private void onItemClicked(int position, View view, ComplainEntity item) {
        //如果已经显示投诉详情，则不响应操作
        if (resultShown) {
            return;
        }
        adapter.selectPosition(position);
    }

    /**
     * Switches to the result layout: the header label changes, the list shrinks to the complaint
     * text, submit is hidden, and the result tag and text are shown. While isDealing is true the
     * result text is the dealing string whatever complainResult holds; otherwise complainResult is
     * shown, with null turned into empty.
     */
    private void applyComplainState(String content, String complainResult, boolean isDealing) {
        resultShown = true;
        tagView.setText(R.string.order_complain_yours);
        adapter.setAll(buildComplainList(content));
        viewHolder.mTvSubmit.setVisibility(View.GONE);
        visible(viewHolder.mTvResultTag, viewHolder.mTvResult);
        viewHolder.mTvResultTag.setText(
            isDealing ? R.string.order_complain_ing :
                R.string.order_complain_result);
        viewHolder.mTvResult.setText(
            isDealing ? getResources().getString(R.string.order_complain_dealing) :
                TypeUtil.nullToEmpty(complainResult));
    }

    // ------------------------------------implement-----------------------------------------------
    @Override
    public void showComplain(String orderid, String content, String complainResult, boolean isDealing) {
        applyComplainState(content, complainResult, isDealing);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void showSubmitSuccess(String orderid, String content) {
        toast("提交成功");
        // Resetting the index first keeps position 0 of the new one-row list from drawing as
        // selected.
        adapter.clearSelection();
        applyComplainState(content, getResources().getString(R.string.order_complain_dealing),
            true);
    }

    @Override
    public void showComplainList(List<ComplainEntity> entities) {
        // Once the result is shown, a later tag-list response must not overwrite the single
        // complaint row.
        if (resultShown) {
            return;
        }
        adapter.setAll(entities);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_complain);
        unbinder = ButterKnife.bind(this);

        // Injection must come before setOrderId and loadLocalComplainMsgs, because both use the
        // presenter field.
        DaggerOrderComplainComponent.newBuilder().appComponent(getAppComponent())
            .orderComplainModule(new OrderComplainModule(this)).build().inject(this);

        presenter.setOrderId(getIntent().getStringExtra(ORDER_ID));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderComplainAdapter(this, R.layout.item_order_complain);
        View headView = LayoutInflater.from(this)
            .inflate(R.layout.layout_tv_view, mRecyclerView, false);
        tagView = headView.findViewById(R.id.tv_tag);
        tagView.setText(R.string.order_complain_reason);
        View footView = LayoutInflater.from(this)
            .inflate(R.layout.layout_btn_view, mRecyclerView, false);
        viewHolder = new ViewHolder(footView);
        viewHolder.mTvSubmit.findViewById(R.id.tv_submit)
            .setOnClickListener(view -> OrderComplainActivity.this.onSubmitClicked(view));
        adapter.addHeaderView(headView);
        adapter.addFooterView(footView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnClickListener(R.id.layout, (position, view, item) -> OrderComplainActivity.this.onItemClicked(position, view, item));
        // Shows cached reasons at once; the presenter does nothing if the cache is null or empty.
        presenter.loadLocalComplainMsgs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.unsubscribe();
    }
}
