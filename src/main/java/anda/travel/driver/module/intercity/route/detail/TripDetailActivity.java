/*
 * Shows one intercity trip for the driver: its route, departure text and status, and its orders
 * split across three tabs of a ViewPager. The trip arrives as a serialized intent extra and is
 * drawn at once. It is requested again from the injected presenter every time the activity starts.
 * showTrip, an override of TripDetailContract.View, sorts the trip's orders into three shared
 * lists. The pager adapter hands those lists and the latest trip to one TripOrderListFragment per
 * tab. The activity also sets itself as the OrderDetailOperationManager listener.
 */
package anda.travel.driver.module.intercity.route.detail;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.config.TripStatus;
import anda.travel.driver.data.entity.HomeTripEntity;
import anda.travel.driver.module.intercity.route.detail.order.TripOrderListFragment;
import anda.travel.driver.module.order.detail.OrderDetailOperationListener;
import anda.travel.driver.module.order.detail.OrderDetailOperationManager;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.TripVO;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.OrderCallHelper;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.driver.widget.tablayout.TabLayout;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action0;

public class TripDetailActivity extends BaseActivity implements TripDetailContract.View
        ,OrderDetailOperationListener {

    @Inject
    TripDetailPresenter presenter;

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.vp_pager)
    ViewPager vpPager;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_dest)
    TextView tvDest;
    @BindView(R.id.tv_trip_status)
    TextView tvTripStatus;
    @BindView(R.id.tl_trip_status)
    TabLayout tlTripStatus;
    @BindView(R.id.tv_time_depart)
    TextView tvTimeDepart;
    @BindView(R.id.tv_start_trip)
    TextView tvStartTrip;

    private MyPagerAdapter pagerAdapter;
    /**
     * The three tab lists. distributeOrders clears and refills these same instances rather than
     * reassigning them, and the adapter passes them to the fragments.
     */
    private ArrayList<OrderVO> waitingOrders = new ArrayList<>();
    private ArrayList<OrderVO> ongoingOrders = new ArrayList<>();
    private ArrayList<OrderVO> finishedOrders = new ArrayList<>();

    private SweetAlertDialog alertDialog;

    private Unbinder unbinder;
    private String tripUuid;
    /**
     * trip is the extra the screen was opened with; currentTrip is whatever showTrip last drew,
     * and it is what the pager fragments receive.
     */
    private TripVO trip;
    private TripVO currentTrip;

    private int selectedTab;
    private OrderCallHelper orderCallHelper;
    private int lastTripStatus = -1;

    /**
     * The "PARAMS" key must match the one onCreate reads, and TripVO travels as a Serializable
     * extra.
     */
    public static void start(Context context, TripVO trip) {
        Intent intent = new Intent(context, TripDetailActivity.class);
        intent.putExtra("PARAMS", trip);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_detail_new);

        // Injection runs before ButterKnife binding and before anything touches presenter.
        DaggerTripDetailComponent.builder()
                .appComponent(Application.getAppComponent())
                .tripDetailModule(new TripDetailModule(this))
                .build()
                .inject(this);

        unbinder = ButterKnife.bind(this);

        OrderDetailOperationManager.setListener(this);

        trip = (TripVO) getIntent().getSerializableExtra("PARAMS");
        // The adapter must exist before showTrip, because showTrip can call distributeOrders,
        // which notifies pagerAdapter. With no trip extra, tripUuid stays null, so the pager keeps
        // empty lists and no request is ever made.
        setupViewPager();

        if (trip != null) {
            this.tripUuid = trip.getUuid();

            // Every later request in this class checks that this uuid is non-null.
            presenter.setTripUuid(tripUuid);
            showTrip(trip);
        }
    }

    private void setupViewPager() {
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

        // The tab layout builds its tabs from the adapter's count and page titles, so the adapter
        // is set on the pager first.
        vpPager.setAdapter(pagerAdapter);
        tlTripStatus.setupWithViewPager(vpPager);

        pagerAdapter.notifyDataSetChanged();
        tlTripStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showTrip(TripVO tripVO) {
        // Stored so that fragments created or refreshed after this call receive the latest trip.
        this.currentTrip = tripVO;
        tvOrigin.setText(TypeUtil.nullToEmpty(tripVO.getOriginArea()));
        tvDest.setText(TypeUtil.nullToEmpty(tripVO.getDestArea()));
        tvTripStatus.setText(TripStatus.getStatusString(tripVO.getTripStatus()));
        // Trip type picks the departure line. Type 1 shows the pick-up date with weekday, the
        // departure as HH:mm and a carpool label. Type 2 shows only the departure date with
        // weekday and a charter label. Any other type shows pick-up and departure with no label.
        if (tripVO.getTripType() == 1) {//拼车
            tvTimeDepart.setText(String.format(" %s接人 %s出发 %s",
                    DateUtil.formatDateTimeWithWeekday(tripVO.getPickUpTime()),
                    DateUtil.formatTimestamp(tripVO.getDepartTime(), "HH:mm"),
                    "拼车"));
        } else if(tripVO.getTripType() == 2){
            tvTimeDepart.setText(String.format("%s出发 %s",
                    DateUtil.formatDateTimeWithWeekday(tripVO.getDepartTime()),
                    "包车"));
        }  else {
            tvTimeDepart.setText(String.format("%s接人 %s出发",
                    DateUtil.formatDateTimeWithWeekday(tripVO.getPickUpTime()),
                    DateUtil.formatTimestamp(tripVO.getDepartTime(), "HH:mm")));
        }

        // Status decides the start button, whether the header's right text is enabled, and which
        // socket event is posted. Only status 2 shows the start button. Statuses 1 to 3 enable the
        // right text, and 4, 5 and unknown values disable it. Status 3 alone posts event 102 with
        // a message built from the trip uuid, while 1, 2, 4 and 5 post 103. Status 1 and unknown
        // statuses skip distributeOrders, so the lists keep their earlier contents.
        switch (tripVO.getTripStatus()) {
            case 1:
                tvStartTrip.setVisibility(View.GONE);
                headView.getRightTextView().setEnabled(true);
                EventBus.getDefault().post(new SocketEvent(103));
                break;
            case 2:
                tvStartTrip.setVisibility(View.VISIBLE);

                distributeOrders(tripVO.getOrders());

                headView.getRightTextView().setEnabled(true);
                EventBus.getDefault().post(new SocketEvent(103));
                break;
            case 3:
                tvStartTrip.setVisibility(View.GONE);
                distributeOrders(tripVO.getOrders());
                headView.getRightTextView().setEnabled(true);
                EventBus.getDefault().post(new SocketEvent(102
                        , presenter.buildSocketMessage(tripVO.getUuid())));
                break;
            case 4:
            case 5:
                tvStartTrip.setVisibility(View.GONE);
                distributeOrders(tripVO.getOrders());
                headView.getRightTextView().setEnabled(false);
                EventBus.getDefault().post(new SocketEvent(103));
                break;
            default:
                tvStartTrip.setVisibility(View.GONE);
                headView.getRightTextView().setEnabled(false);
                break;
        }
    }

    /**
     * 分配订单到各个列表
     */
    private void distributeOrders(ArrayList<OrderVO> orders) {
        // Clearing first makes each call a full re-sort rather than an append, so repeated
        // showTrip calls do not duplicate orders. orders must be non-null, since the loop iterates
        // it directly.
        waitingOrders.clear();
        ongoingOrders.clear();
        finishedOrders.clear();

        // Each order lands in exactly one list by subStatus: 20100, 20200 or 20300 go to the first
        // tab, 20400 to the second, and any other value to the third. For example, an order with
        // subStatus 20400 appears only under the second tab.
        for (OrderVO orderVO : orders) {
            if (orderVO.getSubStatus() == 20100
                    || orderVO.getSubStatus() == 20200
                    || orderVO.getSubStatus() == 20300
                    || orderVO.getSubStatus() == 20100
                    || orderVO.getSubStatus() == 20200
                    || orderVO.getSubStatus() == 20300) {//待接
                waitingOrders.add(orderVO);
            } else if (orderVO.getSubStatus() == 20400
                    || orderVO.getSubStatus() == 20400) {//待送
                ongoingOrders.add(orderVO);
            } else {//已结束
                finishedOrders.add(orderVO);
            }
        }

        // Because getItemPosition returns POSITION_NONE, this makes the pager instantiate its
        // pages again, which runs getPageFragment and pushes the refilled lists into the
        // fragments.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAlert(String title, String message, String confirmText, String cancelText) {
        // Any scan-order prompt held in alertDialog is closed before this one-button dialog
        // appears. Its confirm button simply dismisses it.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismissWithAnimation();
        }
        new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmText(confirmText)
                .showCancelButton(false)
                .setConfirmClickListener(SweetAlertDialog::dismiss)
                .show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // subscribe is paired with unsubscribe in onStop. The trip is re-requested on every start,
        // so returning to the screen asks for fresh data.
        presenter.subscribe();
        if (tripUuid != null) {
            presenter.reqTripDetail(tripUuid);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.unsubscribe();
    }

    /**
     * Public entry for re-requesting the trip. It does nothing unless a uuid came from the intent.
     */
    public void refreshTrip() {
        if (tripUuid != null) {
            presenter.reqTripDetail(tripUuid);
        }
    }

    @Override
    public void callPassenger(OrderVO orderVO) {
        // overTime == 1 blocks a direct call and offers a dialog whose confirm button leads to
        // customer service. Otherwise a single OrderCallHelper is created lazily and reused for
        // every later call.
        if (orderVO.overTime == 1) {
            new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("不能联系乘客了")
                    .setContentText("乘客已下车多时，不能直接联系乘客了，若有需要请联系客服。")
                    .setCancelText("取消")
                    .setConfirmText("联系客服")
                    .showCancelButton(true)
                    .setCancelClickListener(SweetAlertDialog::dismiss)
                    .setConfirmClickListener(dialog -> callCustomerService(dialog)).show();
        } else {
            if (orderCallHelper == null) {
                orderCallHelper = new OrderCallHelper(this);
            }
            orderCallHelper.call(orderVO);
        }
    }

    /**
     * 联系客服
     */
    private void callCustomerService(SweetAlertDialog dialog) {
        // The prompt closes before the CALL_PHONE request goes through
        // BaseActivity.requestPermission with the open_call_permission text. The action then dials
        // the number SysConfigUtils provides.
        dialog.dismiss();
        requestPermission(new String[]{android.Manifest.permission.CALL_PHONE}, new Action0() {
            @Override
            public void call() {
                SysConfigUtils.get().dialServerPhone(TripDetailActivity.this);
            }
        }, getString(R.string.open_call_permission));
    }

    @OnClick(R.id.tv_start_trip)
    public void onViewClicked() {
        // The start button acts only once a trip uuid is known.
        if (tripUuid != null) {
            presenter.startTrip(tripUuid);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because unbinder stays null if onCreate never reached ButterKnife.bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Three fixed pages, one per order list, in the same order as the tab titles.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // FragmentPagerAdapter reuses a fragment it has already added for a position and calls
            // getItem only when none exists. setData is what brings a reused fragment up to date
            // with the current list and trip.
            return getPageFragment(container, position);
        }

        public TripOrderListFragment getPageFragment(ViewGroup container, int position){
            TripOrderListFragment fragment = (TripOrderListFragment)
                    super.instantiateItem(container, position);
            switch (position) {
                case 0:
                    fragment.setData(waitingOrders,currentTrip);
                    break;
                case 1:
                    fragment.setData(ongoingOrders,currentTrip);
                    break;
                case 2:
                    fragment.setData(finishedOrders,currentTrip);
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Used only the first time each page is created; getCount keeps positions within 0 to
            // 2.
            switch (position) {
                case 0:
                    return TripOrderListFragment.newInstance(waitingOrders,tripUuid, position, currentTrip);
                case 1:
                    return TripOrderListFragment.newInstance(ongoingOrders, tripUuid,position, currentTrip);
                case 2:
                    return TripOrderListFragment.newInstance(finishedOrders,tripUuid, position, currentTrip);
                default:
                    return TripOrderListFragment.newInstance(null,tripUuid, position, currentTrip);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "待接";
                case 1:
                    return "待送";
                case 2:
                    return "已结束";
                default:
                    return "待接";
            }
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as changed, so each notifyDataSetChanged runs
            // instantiateItem again for the live pages.
            return POSITION_NONE;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a back key press, any dialog returned by getDialog is closed first. The event then
        // still goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (getDialog() != null && getDialog().isShowing()) {
                getDialog().dismiss();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showScanOrder(String orderUuid, Integer sign, Integer passenger, OrderVO orderVO) {
        // Only one scan-order prompt is kept: an open one is closed, and alertDialog is replaced.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismissWithAnimation();
        }

        alertDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setContentText("您有新的扫码订单，请查看订单信息")
                .setTitleText("扫码下单")
                .setCancelText("拒绝")
                .setConfirmText("查看")
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // sign == 1 refuses the whole order; any other value passes passenger to
                        // refusePassenger. sign is unboxed here, so it must not be null.
                        if (sign == 1) {
                            presenter.refuseOrder(orderUuid);
                        } else {
                            presenter.refusePassenger(orderUuid, passenger);
                        }
                    }
                })
                .setConfirmClickListener(dialog -> navigateToOrder(orderVO, dialog));
        alertDialog.show();
    }

    /**
     * Confirm closes the prompt and opens the detail screen for the orderVO that came with the
     * scan event.
     */
    private void navigateToOrder(OrderVO orderVO, SweetAlertDialog dialog) {
        dialog.dismiss();
        Navigate.openOrderDetail(this, orderVO);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showHomeTrip(HomeTripEntity entity) {
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public boolean isLoading() {
        return false;
    }
}
