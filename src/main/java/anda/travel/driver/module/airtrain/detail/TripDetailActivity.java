/*
 * Screen that lists the passenger orders of one air-rail route. onCreate binds the views and has
 * Dagger inject the presenter, then initViews sets up the list and asks the presenter for the
 * route. The presenter calls back showRouteDetail to fill the header and the list. A tap on a
 * passenger name goes through the adapter listener to requestOrderDetail and comes back as
 * showOrder, which opens that order.
 */
package anda.travel.driver.module.airtrain.detail;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class TripDetailActivity extends BaseActivity implements TripDetailContract.View,
        TripDetailAdapter.OnDetailListener {

    @Inject
    TripDetailPresenter presenter;

    @BindView(R.id.rcv_trip_detail)
    RecyclerView mRcvTripDetail;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_origin)
    TextView mTvOrigin;
    @BindView(R.id.tv_dest)
    TextView mTvDest;
    @BindView(R.id.tv_status)
    TextView mTvStatus;


    private TripDetailAdapter adapter;

    private AirRailRouteDetailVO routeDetail;

    private void initViews() {
        mRcvTripDetail.setLayoutManager(new LinearLayoutManager(this));
        mRcvTripDetail.setNestedScrollingEnabled(false);
        // The adapter field is assigned here and showRouteDetail uses it, so the route must be
        // requested only after this line.
        mRcvTripDetail.setAdapter(adapter = new TripDetailAdapter(this));
        adapter.setOnDetailListener(this);
        presenter.getOrderDetailWithoutId();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, TripDetailActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void showRouteDetail(AirRailRouteDetailVO data) {
        // A null result leaves the current header and list unchanged; otherwise routeDetail is
        // kept so the status click handler can use it.
        if (data == null) return;
        this.routeDetail = data;
        mTvTime.setText(routeDetail.getClassesTime());
        mTvOrigin.setText(routeDetail.getSendingSiteName());
        mTvDest.setText(routeDetail.getSiteName());
        mTvStatus.setText(getStatusText(data.getOrderStatus()));
        adapter.setAll(routeDetail.getOrders());
    }

    @Override
    public void requestOrderDetail(String orderId) {
        presenter.reqOrderDetail(orderId);
    }

    @Override
    public void showOrder(String orderId, OrderVO order) {
        Navigate.openOrder(this, orderId, order);
    }

    @OnClick({R.id.tv_status})
    public void onClick(View v) {
        // Taps that arrive before any route has loaded are ignored.
        if (v.getId() == R.id.tv_status) {
            if (routeDetail == null) return;
            // Status 20100 opens the begin screen, and 20200, 20300 or 20400 open the ongoing
            // screen, each with the main order id, and this screen then closes. Any other status
            // makes the tap do nothing.
            if(routeDetail.getOrderStatus() == 20100){
                Navigate.openTripOrderBegin(this, routeDetail.getMainOrderId(), routeDetail);
                finish();
            } else if (routeDetail.getOrderStatus() == 20200 || routeDetail.getOrderStatus() == 20300
                    || routeDetail.getOrderStatus() == 20400){
                Navigate.openTripOrderOngoing(this, routeDetail.getMainOrderId(), routeDetail);
                finish();
            }
        }
    }

    /**
     * Codes not listed here fall to the default label, so an unknown status still shows text.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 20100:
                return "去接乘客";
            case 20200:
                return "等待乘客";
            case 20300:
                return "开始行程";
            case 20400:
                return "行程中";
            default:
                return "行程结束";
        }
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_detail);
        ButterKnife.bind(this);
        // Injection has to come before initViews, because initViews calls the injected presenter.
        DaggerTripDetailComponent.newBuilder().appComponent(getAppComponent())
                .tripDetailModule(new TripDetailModule(this))
                .build().inject(this);
        initViews();
    }

}
