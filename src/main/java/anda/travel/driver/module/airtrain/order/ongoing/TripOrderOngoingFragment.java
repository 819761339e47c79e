/*
 * Shows an ongoing order beside the navigation map and turns its status into UI. updateOrderState
 * picks the title, the slider text and the navigation target for statuses 20200, 20300 and 20400,
 * and leaves the page for any other status. showRouteInfo formats the remaining distance and time
 * and, after a boarding notice, speaks them. Map actions are posted as MapEvent objects on the
 * default EventBus. The injected presenter gets the order arguments in onCreateView, follows
 * onResume and onPause, and is stopped in onDestroyView; a completed slide calls
 * advanceOrderStatus.
 */
package anda.travel.driver.module.airtrain.order.ongoing;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.airtrain.detail.TripDetailActivity;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.AirRailOrderInfoSimpleVO;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.PermissionUtil;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.widget.dialog.VerifyPhoneListDialog;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.model.LatLng;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TripOrderOngoingFragment
        extends BaseFragment
        implements TripOrderOngoingContract.View, VerifyPhoneListDialog.OnInputListener {

    @Inject
    TripOrderOngoingPresenter presenter;

    // 手机号列表对话框
    private VerifyPhoneListDialog verifyDialog;

    @BindView(R.id.head_view)
    HeadView mHeadView;

    @BindView(R.id.layout_sub)
    View ll_sub;

    @BindView(R.id.tv_top_start)
    TextView mTvTopStart;

    @BindView(R.id.tv_location)
    Button mTvLocation;

    @BindView(R.id.tv_left)
    TextView mTvLeft;

    @BindView(R.id.tv_right)
    TextView mTvRight;

    @BindView(R.id.slide_view)
    SlideView mSlideView;

    @BindView(R.id.tv_emulator)
    Button mTvEmulator;

    @BindView(R.id.tv_break)
    Button mTvBreak;

    @BindView(R.id.ll_over_lay)
    View ll_over_lay;

    /**
     * Optional override for the navigation target. While set it replaces the order's coordinates,
     * and updateOrderState clears it whenever the status changes.
     */
    AddressVO address;

    /**
     * Current navigation target, set by showDestination and updateOrderState. showMapRoute refuses
     * to run while it is null.
     */
    LatLng destLatLng;

    /**
     * Distance and time sentence built by showRouteInfo and spoken by speakArrivalNotice. It
     * starts empty.
     */
    String routeInfoText = "";
    // 权限检测工具
    private PermissionUtil.PermissionTool permissionTool;

    boolean emulatorOn;
    boolean breakOn;
    boolean trafficOn = true;

    /**
     * Set in onDestroy so that a delayed speech retry stops instead of speaking for a page that is
     * gone.
     */
    boolean destroyed;

    double speed;

    private Unbinder unbinder;

    private AirRailRouteDetailVO orderDetail;

    /**
     * Set after the boarding announcement. The next complete route info speaks one notice and
     * clears it.
     */
    boolean pendingSpeech;

    /**
     * Status handled by the previous updateOrderState call. It starts at 0, so the first call
     * always counts as a change and clears address.
     */
    int lastOrderStatus;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection happens in onAttach, which comes before onCreateView uses presenter. The
        // module receives this fragment as the view.
        DaggerTripOrderOngoingComponent.builder()
                .appComponent(getAppComponent())
                .module(new TripOrderOngoingModule(this))
                .build()
                .inject(this);
    }

    /**
     * onCreateView reads the arguments back under the same two keys.
     */
    public static TripOrderOngoingFragment newInstance(
            String orderid,
            AirRailRouteDetailVO vo) {
        TripOrderOngoingFragment fragment = new TripOrderOngoingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderid);
        bundle.putSerializable("ORDER_VO", vo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Widgets are bound before the presenter gets the order arguments, so any view callback
        // made during startOrder finds them set.
        mView = inflater
                .inflate(R.layout.fragment_trip_order_ongoing,
                        container,
                        false);
        // bind sub view
        unbinder = ButterKnife.bind(this, mView);
        // 初始化订单数据
        presenter.startOrder(
                getArguments().getString("ORDER_ID"),
                (AirRailRouteDetailVO) getArguments().getSerializable("ORDER_VO"));

        // 滑动确认事件
        mSlideView.setOnSlideListener(
                () -> onSlideConfirmed());

        mHeadView.setLeftVisibility(false);
        mHeadView.getRightTextView().setOnClickListener(
                view1 -> openTripDetail(view1));

        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped when the view goes, even though onPause already unsubscribed
        // it. The null checks cover a view that was never bound.
        presenter.stopOrder();
        if (mSlideView != null) {
            mSlideView.release();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 打开订单详情
     */
    private void openTripDetail(View view) {
        TripDetailActivity.start(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Subscriptions are dropped while paused. onResume hands control back to the presenter and
        // resets the slider, so a half-finished slide doesn't carry over.
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // 每次进入此页面，重置滑动按钮
        resetSlide();
    }

    /**
     * 滑动确认按钮回调
     */
    private void onSlideConfirmed() {
        presenter.advanceOrderStatus();
    }

    /**
     * 显示遮罩层
     */
    @Override
    public void showOverlay() {
        ll_over_lay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOrderMatched(AirRailOrderInfoSimpleVO order) {
        // An open phone dialog is closed before the presenter gets the matched order.
        if (verifyDialog != null && verifyDialog.isShowing()) {
            verifyDialog.dismiss();
        }
        presenter.onOrderVerifySelected(order);
    }

    @Override
    public void onOrderComplete(String orderid, AirRailRouteDetailVO vo) {
        // Plays the completion sound, opens MainActivity and finishes the host activity. The id
        // and detail arguments are not used.
        SoundUtils.getInstance().play(R.raw.speech_order_complete);
        MainActivity.start(getContext());
        getActivity().finish();
    }

    /**
     * 重置滑动确认
     */
    @Override
    public void resetSlide() {
        mSlideView.reset();
    }

    @Override
    public void showRouteInfo(Integer remain, Integer time) {
        String remainStr = getResources().getString(R.string.order_navi_distance_calculating);
        String timeStr = getResources().getString(R.string.order_navi_time_calculating);
        // Example: remain 12345 becomes 12.345 before NumberUtil formats it, followed by the 公里
        // suffix. A null keeps the calculating placeholder.
        if (remain != null) {
            double dis = (double) remain.intValue();
            final int unit = 1000;
            double distance = dis * 1.0 / unit;

            String sizeStr = NumberUtil.formatNumber(distance, false);
            remainStr = sizeStr + "公里";
        }

        mTvLeft.setText(remainStr);

        if (time != null) {
            int min = secondsToMinutes(time);
            timeStr = min + "分钟";
        }

        mTvRight.setText(timeStr);

        // The rest needs both values. The first result where both are 0 is then dropped once,
        // counted by zeroDistanceCount. That counter is never reset, so later zero results are
        // used.
        if (remain == null || time == null) {
            return;
        }

        // 跳过第一次距离和耗时都为0的结果
        if (zeroDistanceCount == 0 &&
                remain.intValue() == 0 &&
                time.intValue() == 0) {
            zeroDistanceCount++;
            return;
        }
        routeInfoText = "距离" + remainStr + "，预计需要" + timeStr;
        // A pending boarding notice is spoken once, using the sentence just built.
        if (pendingSpeech) {
            pendingSpeech = false;
            speakArrivalNotice();
        }
    }

    /**
     * Rounds seconds to the nearest minute, half up. 89 s is 1 min 29 s and gives 1; 90 s is 1 min
     * 30 s and gives 2.
     */
    private int secondsToMinutes(int secTime) {
        int clip = 30;
        int min = secTime / 60;
        int sec = secTime % 60;
        if (sec >= clip) {
            min += 1;
        }
        return min;
    }

    @Override
    public void showMapRoute() {
        // Needs both the presenter's current position and destLatLng. If either is missing, a
        // toast appears and the overlay stays visible.
        LatLng currLatLng = presenter.getCurrentLatLng();

        if (currLatLng == null) {
            toast("未获取到您当前的坐标");
            return;
        }
        if (destLatLng == null) {
            toast("未获取到导航目的地坐标");
            return;
        }

        // 隐藏覆盖物
        ll_over_lay.setVisibility(View.GONE);
        EventBus
                .getDefault()
                .post(new MapEvent(1000, currLatLng, destLatLng));
    }

    @Override
    public void showDestination(AirRailRouteDetailVO vo) {
        // 根据订单状态选择导航目的地
        int status = vo.getOrderStatus();
        // Statuses 20200 and 20300 take the order's origin and 20400 its destination; any other
        // status also falls back to the destination. The target is then posted with code 105.
        switch (status) {
            case 20200:
                destLatLng = vo.getOriginLatLng();
                break;
            case 20300:
                destLatLng = vo.getOriginLatLng();
                break;
            case 20400:
                destLatLng = vo.getDestLatLng();
                break;
            default:
                destLatLng = vo.getDestLatLng();
                break;
        }
        EventBus
                .getDefault()
                .post(new MapEvent(105, destLatLng));
    }

    @Override
    public boolean isPageActive() {
        return false;
    }

    @Override
    public void toggleEmulator() {
        // Flips the flag and shows the label for the opposite action: the close text while on, the
        // open text while off. toggleBreak works the same way for breakOn.
        emulatorOn = !emulatorOn;
        final int open = R.string.navi_emulator_open;
        final int close = R.string.navi_emulator_close;
        int resId = emulatorOn ? close : open;
        mTvEmulator.setText(resId);
    }

    @Override
    public void toggleBreak() {
        breakOn = !breakOn;
        final int open = R.string.navi_break_open;
        final int close = R.string.navi_break_close;
        int resId = breakOn ? close : open;
        mTvBreak.setText(resId);
    }

    @Override
    public void showToolButtons() {
        mTvEmulator.setVisibility(View.VISIBLE);
        mTvBreak.setVisibility(View.VISIBLE);
        mTvLocation.setVisibility(View.VISIBLE);
    }

    /**
     * The traffic button flips trafficOn, which starts true, and posts the new value. The location
     * button posts a bare event. The two text buttons only flip their own labels.
     */
    @OnClick({
            R.id.iv_traffic,
            R.id.iv_location,
            R.id.tv_break,
            R.id.tv_emulator
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_traffic:
                trafficOn = !trafficOn;
                EventBus.getDefault().post(new MapEvent(
                        101, trafficOn));
                break;
            case R.id.iv_location:
                EventBus.getDefault().post(new MapEvent(
                        103));
                break;
            case R.id.tv_emulator:
                // 模拟导航
                toggleEmulator();
                break;
            case R.id.tv_break:
                // 休息中
                toggleBreak();
                break;
            default:
                break;
        }
    }

    @Override
    public void exitPage() {
        getActivity().finish();
    }

    @Override
    public void updateOrderState(AirRailRouteDetailVO vo) {
        // A missing detail or status stops here with a toast, before orderDetail is replaced.
        if (vo == null || vo.getOrderStatus() == null) {
            toast("订单状态异常");
            return;
        }
        orderDetail = vo;
        int status = vo.getOrderStatus();
        boolean isTrip = false;
        String topText;
        String btnText;
        LatLng dest;
        // Status 20100 reopens the begin screen with the presenter's order, 20500 returns to
        // MainActivity, and any status not listed opens TripDetailActivity. All three finish the
        // activity and return before any widget is touched.
        switch (status) {
            case 20100:
                Navigate.openTripOrderBegin(
                        getContext(), presenter.getOrderId(), presenter.getOrderDetail());
                // 关闭此页面
                getActivity().finish();
                return;
            case 20200:
                topText = "去接乘客";
                btnText = "到达上车地点";
                ll_sub.setVisibility(View.GONE);
                dest = vo.getOriginLatLng();
                break;
            case 20300:
                topText = "等待中";
                btnText = "乘客已上车";
                dest = vo.getOriginLatLng();
                ll_sub.setVisibility(View.GONE);
                break;
            case 20400:
                topText = "行程中";
                btnText = "到达目的地";
                isTrip = true;
                ll_sub.setVisibility(View.VISIBLE);
                dest = vo.getDestLatLng();

                // Only 20400 shows the sub layout and calls startTrip, and it does so on every
                // call with that status; 20200 and 20300 hide the layout.
                presenter.startTrip();
                break;
            case 20500:
                // 返回主页面
                MainActivity.start(getContext());
                getActivity().finish();
                return;
            default:
                // 进入详情,关闭自身
                TripDetailActivity.start(getContext());
                getActivity().finish();
                return;
        }

        // A status change drops the override address, so it lasts only as long as the status it
        // was set under.
        if (lastOrderStatus != vo.getOrderStatus().intValue()) {
            address = null;
        }

        lastOrderStatus = vo.getOrderStatus();

        if (address != null) {
            dest = address.getLatLng();
        }
        destLatLng = dest;

        mHeadView.setTitle(topText);

        mTvTopStart.setSelected(isTrip);
        // 顶部始发地(目的地)
        final String origin = vo.getSendingSiteName();
        final String site = vo.getSiteName();
        // During the trip the top line shows the site name, otherwise the sending site name; null
        // becomes empty text.
        String topContent = isTrip ? site : origin;
        mTvTopStart.setText(TypeUtil.nullToEmpty(topContent));

        // Each status update sets the new label and resets the slider, so every step needs a fresh
        // slide.
        mSlideView.setContent(btnText);
        mSlideView.reset();

        // 设置是否在行程中
        presenter.setInTrip(status == 20400);

        // 导航起点和终点
        EventBus
                .getDefault()
                .post(new MapEvent(
                        106,
                        vo.getOriginLatLng(),
                        vo.getDestLatLng(),
                        vo.getMainOrderId()));
        // The route event with origin, destination and main order id is posted before the target
        // event. The target sent is destLatLng after any address override.
        EventBus
                .getDefault()
                .post(new MapEvent(105, destLatLng));
    }

    @Override
    public void onPassengerBoarded(AirRailRouteDetailVO vo) {

        // 播报乘客上车
        String name = vo == null || TextUtils.isEmpty(vo.getSiteName()) ? "目的地" : vo.getSiteName();
        // A fixed placeholder is used when the detail or its site name is missing. pendingSpeech
        // makes the next complete route info speak the distance and time.
        SpeechUtil.speech(getContext(), getResources()
                .getString(R.string.speech_order_passenger_geton, name));
        pendingSpeech = true;

        // The status is applied after the announcement has started, so a status outside 20200 to
        // 20400 still finishes or switches the page.
        updateOrderState(vo);
    }

    @Override
    public void onOrderArriveStart(AirRailRouteDetailVO vo) {
        // 播放到达上车点提示
        SoundUtils.getInstance().play(R.raw.speech_order_arrive_start);
        updateOrderState(vo);
    }

    @Override
    public void showVerifyPhoneDialog(List<AirRailOrderInfoSimpleVO> list) {
        // A null or empty list shows nothing. The dialog is built once from the first list; later
        // calls reuse it, only clearing the entered code before showing it again.
        if (list == null || list.size() == 0) {
            return;
        }
        if (verifyDialog == null) {
            verifyDialog = new VerifyPhoneListDialog(
                    getContext(), this, list);
        } else {
            verifyDialog.clearCode();
        }
        verifyDialog.show();
    }

    private void speakArrivalNotice() {
        // Stops once the fragment is destroyed. While speech is playing it retries every 2 seconds
        // through retrySpeech until the engine is idle. It then speaks routeInfoText, adding a
        // seat belt reminder when the presenter asks for one.
        if (destroyed) {
            return;
        }
        if (!SpeechUtil.isSpeaking(getContext())) {

            String speech = presenter.isSafetyReminderNeeded() ?
                    routeInfoText + "，请提醒乘客系好安全带" :
                    routeInfoText;

            SpeechUtil.speech(getContext(), speech);
        } else {
            final long delay = 2 * 1000;
            new Handler().postDelayed(() -> retrySpeech(), delay);
        }
    }

    private void retrySpeech() {
        speakArrivalNotice();
    }

    /**
     * Number of all-zero route results skipped so far; showRouteInfo only skips while it is 0.
     */
    int zeroDistanceCount;


    private void logNaviEntry(AirRailRouteDetailVO orderVO) {
        presenter.analyzeRepository.insertCommonLog(1, "进入独立导航页");
        showMapRoute();
    }

}
