/*
 * Lists air-rail trip orders that a driver can pick up, filtered by origin station, destination
 * station and a dated departure slot. onCreate binds the views, injects the presenter and asks it
 * for the first order page and the route list. The presenter answers through the View methods.
 * Choices made in PopTrip come back through onTripSelected, which clears the filters that depend
 * on the changed one and reloads from page 1. The filter state lives in fields shared by the click
 * handler, loadOriginSites, loadDestSites, loadClasses and loadOrders.
 */
package anda.travel.driver.module.airtrain.order;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.DriverEntity;
import anda.travel.driver.module.airtrain.detail.TripDetailActivity;
import anda.travel.driver.module.vo.AirRailOrderListVO;
import anda.travel.driver.module.vo.AirRailOrderVO;
import anda.travel.driver.module.vo.AirRailSiteClassesVO;
import anda.travel.driver.module.vo.AirRailSiteVO;
import anda.travel.driver.widget.dialog.SecretDialDialog;
import anda.travel.driver.widget.dialog.SecretDialOtherDialog;
import anda.travel.driver.widget.pop.PopTrip;
import anda.travel.utils.DateUtil;
import anda.travel.utils.ToastUtil;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * 空铁 行程订单
 */
public class TripOrderActivity extends BaseActivity implements TripOrderContract.View,
    PopTrip.OnTripSelectListener, OnRefreshLoadMoreListener,
    TripOrderAdapter.OnTripListener,
    SecretDialDialog.OnDialListener {

    /**
     * Set by DaggerTripOrderComponent.inject in onCreate and null before that, so nothing may call
     * the presenter earlier.
     */
    @Inject
    TripOrderPresenter mPresenter;

    @BindView(R.id.layout_origin_address)
    View mLayoutOriginAddress;
    @BindView(R.id.srl_content)
    SmartRefreshLayout mSrlContent;
    @BindView(R.id.rcv_order)
    RecyclerView mRcvOrder;
    @BindView(R.id.tv_has_order)
    TextView mTvHasOrder;
    @BindView(R.id.tv_origin)
    TextView mTvOrigin;
    @BindView(R.id.tv_dest)
    TextView mTvDest;
    @BindView(R.id.tv_classes)
    TextView mTvClasses;
    @BindView(R.id.layout_dest_address)
    View mLayoutDest;
    @BindView(R.id.layout_classes)
    View mLayoutClasses;
    @BindView(R.id.layout_my_trip)
    View mLayoutMyTrip;
    private TripOrderAdapter adapter;
    private String mainOrderId;
    /**
     * The three positions index originNames, destNames and classesNames. A value of -1 means
     * nothing has been chosen yet, and that value is passed to PopTrip as the current selection.
     */
    private int originPosition = -1;
    private int destPosition = -1;
    private int classesPosition = -1;
    /**
     * Each name list is filled in step with its VO list (originNames with originSiteVos, destNames
     * with destSiteVos, classesNames with classesList), so one popup index selects both the label
     * and its data.
     */
    private List<String> originNames;
    private List<String> destNames;
    private List<String> classesNames;
    /**
     * Full route list received through showSites. Each entry pairs a sending site with a
     * destination site and carries that route's class infos.
     */
    private List<AirRailSiteVO> siteList;
    private List<AirRailSiteVO> originSiteVos;
    private List<AirRailSiteVO> destSiteVos;
    private List<AirRailSiteClassesVO> classesList;
    private String originSite;
    private String originSiteId;
    private String destSite;
    private String destSiteId;
    private String classesName;
    /**
     * Dated slot chosen in the third popup. When it is null, loadOrders sends an empty classes id
     * and date.
     */
    private AirRailSiteClassesVO selectedClasses;


    public static void start(Context context) {
        Intent starter = new Intent(context, TripOrderActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_train_trip_order);
        ButterKnife.bind(this);
        // Views are bound first and injection follows, because initViews uses the bound views and
        // loadInitialData needs mPresenter.
        DaggerTripOrderComponent.builder()
            .appComponent(getAppComponent())
            .tripOrderModule(new TripOrderModule(this))
            .build()
            .inject(this);
        initViews();
        loadInitialData();
    }

    private void loadInitialData() {
        // At start no filter is set, so both site ids go out as null and the slot fields as empty
        // strings.
        loadOrders(true);
        // The reply arrives in showSites. Until then originNames is null and tapping the origin
        // box does nothing.
        mPresenter.getSiteClassesList();
    }

    private static final long INTERVAL_MILLIS = 30 * 60 * 1000L;

    /**
     * The loop in loadClasses runs for i = 0 (today) and i = 1 (tomorrow), so a route with n class
     * times yields 2n slots.
     */
    private static final int DAYS_AHEAD = 2; // 加载未来2天的班次

    /**
     * 加载到达站位置
     */
    private List<String> loadDestSites(String originSite) {
        // Returns null rather than an empty list when no routes are loaded. The click handler
        // treats null the same as empty.
        if (siteList == null || siteList.size() == 0) {
            return null;
        }
        List<String> list = new ArrayList<>();
        destSiteVos = new ArrayList<>();
        for (AirRailSiteVO vo : siteList) {
            // Keeps every route whose sending site matches the chosen origin. The names and
            // destSiteVos are filled in the same order, so destination ids can be read by index.
            if (originSite.equals(vo.getSendingSiteName())) {
                list.add(vo.getSiteName());
                destSiteVos.add(vo);
            }
        }
        return list;
    }

    private List<String> loadOriginSites() {
        if (siteList == null || siteList.size() == 0) {
            return null;
        }
        List<String> list = new ArrayList<>();
        originSiteVos = new ArrayList<>();
        // For each distinct sending site name, only the first route seen is kept. For routes A→B,
        // A→C and D→B the names are [A, D] and the VOs are [A→B, D→B], and the sending site id is
        // later read from those VOs.
        for (AirRailSiteVO vo : siteList) {
            String sendingSiteName = vo.getSendingSiteName();
            if (!containsSite(sendingSiteName, list)) {
                list.add(sendingSiteName);
                originSiteVos.add(vo);
            }
        }
        return list;
    }

    /**
     * An empty or null name counts as already present, so blank sending sites are kept out of the
     * origin list. Otherwise it does a linear scan for an equal string.
     */
    private boolean containsSite(String sendingSiteName, List<String> list) {
        if (TextUtils.isEmpty(sendingSiteName)) {
            return true;
        }
        if (list == null || list.size() == 0) {
            return false;
        }
        for (String str : list) {
            if (sendingSiteName.equals(str)) {
                return true;
            }
        }
        return false;
    }

    private void initViews() {
        mSrlContent.setOnRefreshLoadMoreListener(this);
        mRcvOrder.setLayoutManager(new LinearLayoutManager(this));
        mRcvOrder.setNestedScrollingEnabled(false);
        // The adapter starts empty, and the activity registers itself to receive phone and pick-up
        // taps from each row.
        mRcvOrder.setAdapter(adapter = new TripOrderAdapter(this));
        adapter.setTripListener(this);
    }

    @OnClick({R.id.layout_origin_address, R.id.layout_dest_address, R.id.layout_classes,
            R.id.layout_my_trip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_origin_address: // 出发站
                // There is nothing to choose until showSites has produced names.
                if (originNames == null || originNames.size() == 0) {
                    return;
                }
                highlightLayout(0);
                showPopup(originNames, originPosition, 0);
                break;
            case R.id.layout_dest_address: // 到达站
                // Destinations depend on the origin, so without one a toast asks the user to
                // choose a departure station first.
                if (TextUtils.isEmpty(originSite)) {
                    ToastUtil.getInstance().showText("请先选择出发站点");
                    return;
                }
                if (destNames == null || destNames.size() == 0) {
                    return;
                }
                highlightLayout(1);
                showPopup(destNames, destPosition, 1);
                break;
            case R.id.layout_classes: // 班次
                // classesNames is null after an origin change and empty when the chosen route has
                // no slots. In both cases the slot popup stays closed.
                if (classesNames == null || classesNames.size() == 0) {
                    return;
                }
                highlightLayout(2);
                showPopup(classesNames, classesPosition, 2);
                break;
            case R.id.layout_my_trip: // 我的行程
                TripDetailActivity.start(this);
                break;
        }
    }

    private void loadOrders(boolean isRefresh) {
        if (isRefresh) {
            mPresenter.setPage(1);
        }
        // With no slot chosen, the classes id and date are sent as empty strings, while unset site
        // ids are sent as null. Only a refresh resets the presenter to page 1.
        mPresenter.loadOrderList(originSiteId, destSiteId,
            selectedClasses == null ? "" : selectedClasses.getClassesId(),
            selectedClasses == null ? "" : selectedClasses.getClassesDate());
    }

    private void loadClasses() {
        // Takes the first route whose sending site and destination names both match originSite and
        // destSite, which onTripSelected has already set.
        if (siteList == null || siteList.size() == 0) {
            return;
        }
        List<AirRailSiteClassesVO> classesInfos = new ArrayList<>();
        for (AirRailSiteVO vo : siteList) {
            if (originSite.equals(vo.getSendingSiteName()) && destSite.equals(vo.getSiteName())) {
                classesInfos = vo.getClassesInfos();
                break;
            }
        }
        // onTripSelected sets this back to -1 right after the call.
        classesPosition = 0;
        // When the route has no class infos, the old lists are cleared in place, so the slot popup
        // sees an empty list and does not open.
        if (classesInfos == null || classesInfos.size() == 0) {
            if (classesList != null) {
                classesList.clear();
            }
            if (classesNames != null) {
                classesNames.clear();
            }
            return;
        }
        long systemTime = System.currentTimeMillis();
        // 当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(systemTime);
        // The lists are built day by day, each day covering every class time. Times 08:00 and
        // 14:00 give four entries: today 08:00, today 14:00, then tomorrow's date with each time.
        // Indexes in classesNames and classesList line up.
        classesList = new ArrayList<>();
        classesNames = new ArrayList<>();
        for (int i = 0; i < DAYS_AHEAD; i++) {
            String day; // 加载日期， 格式：yyyyMMdd
            String week; // 显示的日期， 格式：今天 或 MM月dd日
            if (i == 0) {
                day = DateUtil.formatTimestamp(systemTime, "yyyyMMdd");
                week = "今天";
            } else {
                // Each day works on a clone, so the base calendar stays at the current time and
                // every offset i counts from now rather than adding up.
                Calendar temp = (Calendar) calendar.clone();
                temp.add(Calendar.DATE, i);
                day = DateUtil.formatTimestamp(temp.getTimeInMillis(), "yyyyMMdd");
                week = DateUtil.formatTimestamp(temp.getTimeInMillis(), "MM月dd日");
            }
            for (AirRailSiteClassesVO vo : classesInfos) {
                // Each entry is built from the route's class info and this day's yyyyMMdd string.
                AirRailSiteClassesVO site = new AirRailSiteClassesVO(vo, day);
                classesList.add(site);
                // The label joins the day prefix and the class time with no separator, for example
                // "今天" followed by the time.
                classesNames.add(String.format("%s%s", week, vo.getClassTime()));
            }
        }
    }

    /**
     * All three filter boxes are reset to gray, then the one being edited turns red: 0 is origin,
     * 1 is destination, 2 is slot. Any other index leaves all three gray.
     */
    private void highlightLayout(int index) {
        mLayoutOriginAddress.setBackgroundResource(R.drawable.bg_gray_r7_stroke);
        mLayoutDest.setBackgroundResource(R.drawable.bg_gray_r7_stroke);
        mLayoutClasses.setBackgroundResource(R.drawable.bg_gray_r7_stroke);
        if (index == 0) {
            mLayoutOriginAddress.setBackgroundResource(R.drawable.bg_red_r7_stroke);
        } else if (index == 1) {
            mLayoutDest.setBackgroundResource(R.drawable.bg_red_r7_stroke);
        } else if (index == 2) {
            mLayoutClasses.setBackgroundResource(R.drawable.bg_red_r7_stroke);
        }
    }

    private void showPopup(List<String> origins, int originPosition, int type) {
        // The type (0, 1 or 2) is the value onTripSelected branches on. Every popup, whatever its
        // type, is shown against the origin box.
        PopTrip popTrip = new PopTrip(this, origins, originPosition, type);
        popTrip.setOnTripSelectListener(this);
        popTrip.show(mLayoutOriginAddress);
    }


    @Override
    public void callPhone(String mobile) {
        // An empty number does nothing. Otherwise ACTION_DIAL opens the dialer with the number
        // filled in, and it does not place the call.
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        startActivity(intent);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onOrderSubmitted(String mainOrderId) {
        this.mainOrderId = mainOrderId;
        // 延迟一秒后重新加载订单
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reload keeps the current filters and starts again from page 1.
                loadOrders(true);
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Unlike onRefresh, this does not reset the page, so the presenter's current page is requested.
        loadOrders(false);
    }

    /**
     * Replaces the route list and rebuilds only the origin names. Destination and slot lists are
     * rebuilt when the user picks again.
     */
    @Override
    public void showSites(List<AirRailSiteVO> data) {
        siteList = data;
        originNames = loadOriginSites();
    }

    @Override
    public void onDial(String mobile, String orderId) {
        // Passes the number confirmed in the dialog and the order id to the presenter.
        mPresenter.assignDriver(mobile, orderId);
    }

    @Override
    public void onPhoneClick(String orderId) {
        // With no driver, or a driver without a mobile number, tapping the phone icon does
        // nothing. Otherwise the dialog opens with the driver's own number and the order id, and
        // this activity receives its callbacks.
        DriverEntity driverEntity = mPresenter.getDriver();
        if (driverEntity == null) {
            return;
        }
        String mobile = driverEntity.mobile;
        if (TextUtils.isEmpty(mobile)) {
            return;
        }
        SecretDialDialog dialDialog = new SecretDialDialog(this, this, mobile, orderId);
        dialDialog.show();
    }

    @Override
    public void showOrders(List<AirRailOrderVO> data) {
        // Replaces all rows. A null or empty page turns load-more off, so the user cannot ask for
        // pages past the end.
        adapter.setAll(data);
        mSrlContent.setEnableLoadMore(data != null && data.size() != 0);
    }

    @Override
    public void appendOrders(List<AirRailOrderVO> data) {
        // Appends the rows. Load-more stays on after any non-empty page and turns off at the first
        // empty one.
        adapter.addAll(data);
        mSrlContent.setEnableLoadMore(data != null && data.size() != 0);
    }

    @Override
    public void onPickUpClick(String orderId) {
        mPresenter.pickUpOrder(orderId);
    }

    @Override
    public void finishRefresh() {
        // The null check matters after unbind, which sets the bound view fields to null.
        if (mSrlContent != null) {
            mSrlContent.finishRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        loadOrders(true);
    }

    @Override
    public void onLoadComplete() {
        if (mSrlContent != null) {
            mSrlContent.finishLoadMore();
        }
    }

    @Override
    public void showOrderStatus(AirRailOrderListVO data) {
        // Null data counts as no pending order: the hint is hidden and the my-trip box stops
        // taking clicks.
        boolean status = data != null && data.getHasReceivedButNotStartOrder();
        mTvHasOrder.setVisibility(status ? View.VISIBLE : View.GONE);
        mLayoutMyTrip.setClickable(status);
    }

    @Override
    public void onChange(String mobile, String orderId) {
        // Opens a dialog for entering another number, and whatever is entered is sent to the
        // presenter with the order id.
        new SecretDialOtherDialog(this, new SecretDialOtherDialog.OnDialListener() {
            @Override
            public void onPhoneEntered(String mobile, String orderId) {
                mPresenter.assignDriver(mobile, orderId);
            }
        }, mobile, orderId).show();
    }

    @Override
    public void onTripSelected(int position, String text, int type) {
        // Changing the origin clears the destination and slot filters, because both depend on it.
        if (type == 0) { // 出发站
            originPosition = position;
            originSite = text;
            // The position indexes originSiteVos, which was filled in step with originNames.
            originSiteId = originSiteVos.get(position).getSendingSiteId();
            mTvOrigin.setText(text);
            destNames = loadDestSites(originSite);
            // 重置
            destPosition = -1;
            mTvDest.setText("请选择终点");
            destSite = "";
            destSiteId = null;
            // Set to null rather than cleared, so the slot popup stays closed until a destination
            // picks a route.
            classesNames = null;
            classesPosition = -1;
            mTvClasses.setText("请选择班次");
            selectedClasses = null;
            // 重新加载订单
            loadOrders(true);
        } else if (type == 1) { // 到达站
            destPosition = position;
            destSite = text;
            mTvDest.setText(text);
            // The position indexes destSiteVos, which was built for the current origin.
            destSiteId = destSiteVos.get(destPosition).getSiteId();
            // Rebuilds the slot lists for the new route. The slot selection is then reset below.
            loadClasses();
            // 重置
            classesPosition = -1;
            mTvClasses.setText("请选择班次");
            selectedClasses = null;
            // 重新加载订单
            loadOrders(true);
        } else if (type == 2) { // 班次
            classesPosition = position;
            classesName = text;
            mTvClasses.setText(text);
            // classesList and classesNames line up, so the popup index selects the dated slot
            // whose id and date loadOrders sends.
            selectedClasses = classesList.get(classesPosition);
            // 重新加载订单
            loadOrders(true);
        }
    }
}
