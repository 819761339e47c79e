/*
 * Order detail screen. The order from the arguments is shown at once and reloaded on each resume.
 * Each result reaches showOrder, which sets the title, the right-hand action and the fare rows,
 * and posts map events. For mainStatus 30 or 40 the presenter also fetches the fare, which arrives
 * in showFareInfo; that rewrites the rows with a total row and then the driver's share. The
 * presenter is injected in onAttach and registered for order events from onCreateView until
 * onDestroyView.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.OrderCostItemEntity;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.order.cancel.OrderCancelActivity;
import anda.travel.driver.module.order.complain.OrderComplainActivity;
import anda.travel.driver.module.order.pay.OrderPayActivity;
import anda.travel.driver.module.order.detail.dagger.DaggerOrderDetailComponent;
import anda.travel.driver.module.order.detail.dagger.OrderDetailModule;
import anda.travel.driver.module.order.price.PriceDetailAdapter;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情 as a list: the title tells the order's status, the list its fare items, their total and
 * the driver's share, and the head's right text is the driver's next step: going on with an order
 * under way (or cancelling one not yet aboard, by a long press), taking the fare of an unpaid one,
 * complaining about a done one.
 */
public class AndaOrderDetailFragment extends BaseFragment implements OrderDetailContract.View {

    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    private final static String ORDER_ID = "ORDER_ID";
    private final static String ORDER_VO = "ORDER_VO";
    private final static String REFRESH = "REFRESH";

    HeadView mHeadView;
    RecyclerView mRecyclerView;

    @Inject
    OrderDetailPresenter mPresenter;

    /**
     * Created in onCreateView. showOrder and showFareInfo replace its rows, and showTotalFare
     * appends one.
     */
    PriceDetailAdapter adapter;
    private Unbinder unbinder;

    public static AndaOrderDetailFragment newInstance(String orderId, OrderVO order, boolean needRefresh) {
        AndaOrderDetailFragment fragment = new AndaOrderDetailFragment();
        Bundle args = new Bundle();
        args.putString(ORDER_ID, orderId);
        args.putSerializable(ORDER_VO, order);
        args.putBoolean(REFRESH, needRefresh);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before onCreateView uses mPresenter; OrderDetailModule gets this fragment as
        // the presenter's view.
        DaggerOrderDetailComponent.builder()
                .appComponent(getAppComponent())
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .injectAndaFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_anda_order_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        adapter = new PriceDetailAdapter(getContext(), R.layout.item_order_cost);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        mHeadView.getRightTextView().setOnClickListener(this::onNextStepClick);
        mHeadView.getRightTextView().setOnLongClickListener(this::onCancelClick);
        // onCreate registers for order events first. setOrderId must then come before setOrder,
        // because setOrder shows the passed order at once and, for status 30 or 40, requests its
        // fare with the stored id.
        mPresenter.onCreate();
        String orderId = getArguments().getString(ORDER_ID);
        mPresenter.setOrderId(orderId);
        mPresenter.setOrder((OrderVO) getArguments().getSerializable(ORDER_VO));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
        // The order is read again each time the page shows, so it follows what was done on the
        // screens it opened.
        mPresenter.refreshOrder();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the EventBus registration made by onCreate in onCreateView.
        mPresenter.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void showOrder(OrderVO order) {
        // An order without mainStatus is ignored entirely, leaving the previous title and rows in
        // place.
        if (order == null || order.mainStatus == null) {
            return;
        }
        String status;
        switch (order.mainStatus) {
            case 20:
                status = "进行中";
                break;
            case 30:
                status = "未支付";
                break;
            case 40:
                status = "已支付";
                break;
            case 90:
                status = "已取消";
                break;
            default:
                status = "订单详情";
                break;
        }
        mHeadView.setTitle(status);
        // For example, mainStatus 90 gives the title 已取消 and the action 投诉. An unlisted status
        // gives 订单详情 with no action text, and a tap on it does nothing.
        mHeadView.setRightTxt(order.mainStatus == 20 ? "继续"
                : order.mainStatus == 30 ? "收款"
                : order.mainStatus == 40 || order.mainStatus == 90 ? "投诉" : "");
        List<OrderCostItemEntity> items = order.orderCostItemBean;
        // A null cost list clears the rows instead of leaving the old ones.
        adapter.setAll(items == null ? new ArrayList<>() : items);
        // A cancelled order posts only its origin; every other order posts both origin and
        // destination.
        if (order.mainStatus == 90) {
            EventBus.getDefault().post(new MapEvent(6, order.getOriginLatLngInfo()));
        } else {
            EventBus.getDefault().post(new MapEvent(3, order.getOriginLatLngInfo(), order.getDestLatLngInfo()));
        }
    }

    private void onNextStepClick(View view) {
        OrderVO order = mPresenter.getOrder();
        if (order == null || order.mainStatus == null) {
            return;
        }
        switch (order.mainStatus) {
            case 20:
                // A status-20 order goes to the screen that matches its status, and this screen
                // closes.
                Navigate.openOrderByStatus(getContext(), order);
                getActivity().finish();
                break;
            case 30:
                showPayDialog();
                break;
            case 40:
            case 90:
                OrderComplainActivity.start(getContext(), mPresenter.getOrderId());
                break;
            default:
                break;
        }
    }

    private boolean onCancelClick(View view) {
        OrderVO order = mPresenter.getOrder();
        // Returning false leaves the long press unconsumed. Only mainStatus 20 with subStatus
        // below 20400 opens cancellation: 20300 does, and 20400 does not.
        if (order == null || order.mainStatus == null || order.mainStatus != 20
                || order.subStatus == null || order.subStatus >= 20400) {
            return false;
        }
        OrderCancelActivity.start(getContext(), mPresenter.getOrderId(), order.subStatus);
        return true;
    }

    @Override
    public void showPickUpConfirm() {
        // Asks for the pickup straight away, without a dialog; the result comes back through
        // onOrderStarted.
        mPresenter.confirmPickUp();
    }

    @Override
    public void onOrderStarted(String orderId, OrderVO order) {
        Navigate.openOrderOngoing(getContext(), orderId, order, true);
        getActivity().finish();
    }

    /** The driver's share, last in the list. */
    @Override
    public void showTotalFare(double fare) {
        // It appends, so it must run after the setAll in showFareInfo for this row to end up last.
        adapter.addAll(Collections.singletonList(costItem("司机收入", fare)));
    }

    /** The fare items the server lists and their total, then the driver's share. */
    @Override
    public void showFareInfo(String orderId, double fare) {
        // getOrder() is non-null here, because the fare request is made only after setOrder has
        // stored an order.
        List<OrderCostItemEntity> items = mPresenter.getOrderCost().costItemBean;
        // The list is copied, so adding the total row leaves the presenter's OrderCostEntity
        // unchanged. For example, two server items and a fare of 25.5 give three rows ending in 合计
        // 25.5, and then the driver's share follows.
        items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        items.add(costItem("合计", fare));
        adapter.setAll(items);
        showTotalFare(TypeUtil.toDoubleOrZero(mPresenter.getOrder().drvTotalFare));
    }

    /** The payment sheet for the driver's share. */
    @Override
    public void showPayDialog() {
        // Pays the driver's share drvTotalFare, not the 合计 total shown in the list.
        OrderPayActivity.start(getContext(), mPresenter.getOrderId(), TypeUtil.toDoubleOrZero(mPresenter.getOrder().drvTotalFare));
    }

    private static OrderCostItemEntity costItem(String name, double fare) {
        OrderCostItemEntity item = new OrderCostItemEntity();
        item.item = name;
        // String.valueOf keeps one decimal on whole amounts, so 25 is shown as 25.0.
        item.cost = String.valueOf(fare);
        return item;
    }
}
