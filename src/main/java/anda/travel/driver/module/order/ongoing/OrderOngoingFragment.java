/*
 * Runs the screen for an order in progress. The injected presenter calls back through the view
 * contract, and showCostDetail turns the order's sub-status into a title, slide text, button
 * visibility and a navigation target, or opens another screen and finishes the activity. Map
 * actions go out as MapEvent posts on the default EventBus rather than as direct calls. A manually
 * chosen address overrides the stage target until the sub-status changes. Remaining distance and
 * time are spoken once each time needReport is set.
 */
package anda.travel.driver.module.order.ongoing;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.main.MainActivity;
import anda.travel.driver.module.order.ongoing.dagger.DaggerOrderOngoingComponent;
import anda.travel.driver.module.order.ongoing.dagger.OrderOngoingModule;
import anda.travel.driver.module.order.price.PriceDetailActivity;
import anda.travel.driver.module.vo.AddressVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.PermissionUtil;
import anda.travel.driver.util.RecordUtil;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.widget.dialog.VerifyPhoneDialog;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * onAttach must inject mPresenter before onCreateView runs, because onCreateView immediately calls
 * mPresenter.startTrip.
 */
public class OrderOngoingFragment extends BaseFragment implements OrderOngoingContract.View, VerifyPhoneDialog.OnInputListener {
    @Inject
    OrderOngoingPresenter mPresenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.layout_sub)
    LinearLayout mLayoutSub;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_top_start)
    TextView mTvTopStart;
    @BindView(R.id.tv_navigate)
    ImageView mTvNavigate;
    @BindView(R.id.tv_top_more)
    TextView mTvTopMore;
    @BindView(R.id.tv_top_phone)
    TextView mTvTopPhone;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_late_time)
    TextView mTvLateTime;
    @BindView(R.id.tv_late)
    TextView mTvLate;
    @BindView(R.id.tv_emulator)
    Button mTvEmulator;
    @BindView(R.id.tv_break)
    Button mTvBreak;
    @BindView(R.id.tv_location)
    Button mTvLocation;
    @BindView(R.id.slide_view)
    SlideView mSlideView;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.tv_phone)
    ImageView mTvPhone;
    @BindView(R.id.ll_over_lay)
    View ll_over_lay;

    /**
     * Kept so that onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    private Unbinder unbinder;
    // 设置录音实例
    private RecordUtil recordUtil;
    // 设置权限工具
    private PermissionUtil.PermissionTool permissionTool;

    // 模拟
    boolean emulatorEnabled;
    // 断路器
    boolean breakEnabled;
    // 实时路况
    boolean trafficEnabled = true;
    // 页面是否已销毁
    boolean destroyed;
    // 播报内容
    String speechText = "";
    // 跳过的播报次数
    int skipCount;

    // 导航的目的地地址
    AddressVO address;
    // 目标地点
    LatLng targetLatLng;
    // 订单对象
    private OrderVO order;
    // 验证手机号码的弹框
    private VerifyPhoneDialog phoneDialog;
    // 是否结束了
    boolean finishing;

    // 上一次的状态
    int lastSubStatus;

    // 本次订单金额
    double price;

    // 创建实例
    public static OrderOngoingFragment newInstance(String orderid, OrderVO orderVO, boolean needReport) {
        // The three bundle keys must match the ones onCreateView reads back. OrderVO travels
        // through putSerializable, so it is restored as a copy from the arguments rather than
        // passed by reference.
        OrderOngoingFragment orderOngoingFragment = new OrderOngoingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", orderid);
        bundle.putSerializable("ORDER_VO", orderVO);
        bundle.putBoolean("REPORT", needReport);
        orderOngoingFragment.setArguments(bundle);
        return orderOngoingFragment;
    }

    // 是否需要播报距离和时间
    boolean needReport;

    // 依赖注入
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The module is built with this fragment, so the presenter it injects can call the View
        // methods below. The AppComponent comes from BaseFragment.
        DaggerOrderOngoingComponent.builder().appComponent(getAppComponent()).orderOngoingModule(new OrderOngoingModule(this)).build().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化本界面
        rootView = inflater.inflate(R.layout.fragment_order_ongoing, container, false);
        // Every @BindView field is null until this bind, and onClick only receives taps after it.
        unbinder = ButterKnife.bind(this, rootView);
        // 设置录音实例
        recordUtil = new RecordUtil();

        // 获取是否需要播报的标识
        needReport = getArguments().getBoolean("REPORT", false);
        // 获取订单的数据
        mPresenter.startTrip(getArguments().getString("ORDER_ID"), (OrderVO) getArguments().getSerializable("ORDER_VO"));

        // 设置拖动监听器
        mSlideView.setOnSlideListener(this::onSlideComplete);
        mHeadView.setLeftVisibility(false);
        // 设置跳转查看页面的点击事件
        mHeadView.getRightTextView().setOnClickListener(this::onNavigateClick);
        // Layout, bindings, recorder, slide listener and the startTrip request are all set up
        // before the view is returned.
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // showLoading here only resets the slide control to its start position.
        mPresenter.onDestroy();
        showLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter's subscriptions are dropped whenever the screen is paused.
        mPresenter.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // speakNavigationInfo checks this flag, so a retry posted through Handler does nothing
        // once the fragment is destroyed.
        destroyed = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover the case where onCreateView never created these objects.
        mPresenter.stopTrip();
        if (recordUtil != null) {
            recordUtil.stopRecord();
        }
        if (mSlideView != null) {
            mSlideView.release();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * A single handler covers all listed ids. The last id is a raw number with no matching case,
     * so a tap on it falls to default and does nothing.
     */
    @OnClick({R.id.iv_location, R.id.iv_traffic, R.id.tv_emulator, R.id.tv_break, R.id.tv_navigate, R.id.tv_phone, R.id.tv_price, R.id.tv_late, 2131362698})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_location:
                // 定位当前位置
                EventBus.getDefault().post(new MapEvent(103));
                // The meaning of each MapEvent code is decided by whoever subscribes on the
                // EventBus.
                break;
            case R.id.iv_traffic:
                // 实时路况
                trafficEnabled = !trafficEnabled;
                EventBus.getDefault().post(new MapEvent(101, trafficEnabled));
                break;
            case R.id.tv_emulator:
                // 显示模拟
                showEmpty();
                break;
            case R.id.tv_break:
                // 显示断路器(状态)
                showNavigation();
                break;
            case R.id.tv_navigate:
                // 开始导航
                mPresenter.analyzeRepository.insertCommonLog(1, "进入独立导航页");
                hideLoading();
                break;
            case R.id.tv_late:
                // While isBtnBuffering() returns true, the tap is dropped and startNavigation is
                // not called.
                if (isBtnBuffering()) {
                    return;
                }
                mPresenter.startNavigation();
                break;
            case R.id.tv_phone:
                // 联系乘客，匿名联系时先弹框提示
                if (mPresenter.isArrived()) {
                    new SweetAlertDialog(rootView.getContext(), SweetAlertDialog.NORMAL_TYPE)
                            .setTitleText("匿名联系")
                            .setContentText("为保护双方隐私，您与乘客将通过匿名小号联系，无法得知对方真实号码")
                            .setCancelText("取消")
                            .setConfirmText("拨号")
                            .showCancelButton(true)
                            .setCancelClickListener(SweetAlertDialog::dismiss)
                            .setConfirmClickListener(this::callAnonymousPhone)
                            .show();
                    return;
                }
                PhoneUtil.dial(getContext(), mPresenter.getOrderStatusText());
                break;
            case R.id.tv_price:
                // 显示价格的页面(跳转)
                PriceDetailActivity.actionStartWithPrice(getContext(), mPresenter.getOrderId(), true,
                        price, mPresenter.getOrderTime());
                break;
            default:
                break;
        }

    }

    // 拖动结束(判断接单状态 )
    private void onSlideComplete() {
        // 处理下一步
        mPresenter.checkOrderStatus();
    }

    // 跳转到查看页面(查看订单)
    private void onNavigateClick(View view) {
        // Opens the order page with the presenter's current id and order; this fragment stays
        // open.
        Navigate.openOrder(getContext(), mPresenter.getOrderId(), mPresenter.getOrder());
    }

    // 重试播报语音
    private void retrySpeech() {
        // Called from the 2-second delay in speakNavigationInfo, so retries repeat every 2 seconds
        // while speech stays busy.
        speakNavigationInfo();
    }

    @Override
    public void showCostDetail(OrderVO orderVO) {
        // With a null status only a toast is shown. The order field is assigned only after this
        // check, so an earlier order is kept.
        Integer mainStatus = orderVO.mainStatus;
        if (mainStatus == null || orderVO.subStatus == null) {
            toast("订单状态异常");
            return;
        }
        order = orderVO;
        // Only main status 20 is drawn here. Any other main status opens the order page and
        // finishes the activity.
        if (mainStatus != 20) {
            Navigate.openOrder(getContext(), mPresenter.getOrderId(), mPresenter.getOrder());
            getActivity().finish();
            return;
        }
        // 标题
        String title;
        // 滑动按钮上的文字
        String slideText;
        // 地址下方的提示
        String tip;
        LatLng stageLatLng;
        Long lateTime;
        // 是否隐藏迟到按钮
        boolean hideLate;
        // 是否隐藏价格
        boolean hidePrice;
        // 是否前往目的地
        boolean toDest;
        // The return value is discarded.
        orderVO.getPassengerPhoneEnd();
        // Only 20200, 20300 and 20400 are drawn on this screen. 20100, 20500 and any unknown value
        // navigate away and finish the activity.
        switch (orderVO.subStatus) {
            case 20100:
                Navigate.openOrderBegin(getContext(), mPresenter.getOrderId(), mPresenter.getOrder());
                getActivity().finish();
                return;
            case 20200:
                // 去接乘客
                stageLatLng = orderVO.getOriginLatLng();
                title = "去接乘客";
                slideText = "到达上车地点";
                tip = "去接乘客";
                lateTime = null;
                // hideLate hides the late button and hidePrice the price. When picking up a
                // passenger, both are hidden.
                hideLate = true;
                hidePrice = true;
                toDest = false;
                break;
            case 20300:
                // 等待乘客
                stageLatLng = orderVO.getOriginLatLng();
                // In 20300 exactly one of the late and price buttons is shown, chosen by
                // showLateBtn().
                lateTime = orderVO.lateTime;
                title = "等待中";
                slideText = "乘客已上车";
                tip = "等待乘客";
                toDest = false;
                if (orderVO.showLateBtn()) {
                    hideLate = false;
                    hidePrice = true;
                } else {
                    hideLate = true;
                    hidePrice = false;
                }
                break;
            case 20400:
                // 行程中
                stageLatLng = orderVO.getDestLatLng();
                // In 20400 the price is shown only when isNeedCalculate() is true, and a route
                // calculation is requested on every render.
                hidePrice = !orderVO.isNeedCalculate();
                mPresenter.calculateRoute();
                slideText = "到达目的地";
                tip = "去送乘客";
                toDest = true;
                hideLate = true;
                title = "行程中";
                lateTime = null;
                break;
            case 20500:
                Navigate.openPriceByType(getContext(), mPresenter.getOrder());
                getActivity().finish();
                return;
            default:
                Navigate.openOrder(getContext(), mPresenter.getOrderId(), mPresenter.getOrder());
                getActivity().finish();
                return;
        }
        // 状态变化时清除手动设置的地址
        if (lastSubStatus != orderVO.subStatus) {
            address = null;
        }
        lastSubStatus = orderVO.subStatus;

        // 设置目标地址
        targetLatLng = address != null ? address.getLatLng() : stageLatLng;

        // 设置几个文字
        mHeadView.setTitle(title);
        mTvTopStart.setSelected(toDest);
        // The text comes from the manual address first. Without one it uses the destination in
        // 20400 or the origin otherwise, and nullToEmpty covers a missing address string.
        mTvTopStart.setText(address != null ? address.getAddress() : TypeUtil.nullToEmpty(toDest ? orderVO.destAddress : orderVO.originAddress));
        mTvTopMore.setText(tip);

        // 设置几个按钮
        mTvPrice.setVisibility(hidePrice ? View.GONE : View.VISIBLE);
        mTvLate.setVisibility(hideLate ? View.GONE : View.VISIBLE);

        // 滑动的按钮,滑动完成
        mSlideView.setContent(slideText);
        // Resetting after each render returns the slider to its start, ready for the next stage.
        mSlideView.reset();
        // lateTime is non-null only when waiting with one set. The late text then replaces the sub
        // layout.
        if (lateTime == null) {
            // 没有迟到时间时显示下面的行程,隐藏迟到提示
            mLayoutSub.setVisibility(View.VISIBLE);
            mTvLateTime.setVisibility(View.GONE);
        } else {
            mLayoutSub.setVisibility(View.GONE);
            mTvLateTime.setVisibility(View.VISIBLE);
        }
        // Paying is true only in 20400.
        mPresenter.setPaying(orderVO.subStatus == 20400);

        mPresenter.sendLocation(orderVO.lateTime, orderVO.realLateTime);

        // 界面初始化,画线,放大,标记点
        EventBus.getDefault().post(new MapEvent(106, orderVO.getOriginLatLng(), orderVO.getDestLatLng(), orderVO.id));
        // 跟随当前的目标地点
        EventBus.getDefault().post(new MapEvent(105, targetLatLng));

    }


    @Override
    public void showOrderDetail(OrderVO orderVO) {
        // 播放语音:也就是去载客
        String paramStr1 = "目的地";
        // A fixed word is spoken when the order has no destination address.
        if (orderVO != null && !TextUtils.isEmpty(orderVO.destAddress)) {
            paramStr1 = orderVO.destAddress;
        }
        SpeechUtil.speech(getContext(), getResources().getString(R.string.speech_order_passenger_geton, paramStr1));
        // 申请录音的权限
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                // 没有录音权限，自己申请一下
                requestPermissions(new String[]{
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                }, 1026);
            } else {
                startNavigationRecord(orderVO);
            }
        } else {
            startNavigationRecord(orderVO);
        }
        // 需要播报距离和时间
        needReport = true;
        showCostDetail(orderVO);
    }

    @Override
    public void showOrderCompleted(OrderVO orderVO) {
        SoundUtils.getInstance().play(R.raw.speech_order_arrive_start);
        // Only a sound is played before the normal render; the presenter has already supplied the
        // new state in orderVO.
        showCostDetail(orderVO);
    }

    @Override
    public void showOrderInfo(String orderId, OrderVO orderVO) {
        // 停止录音
        recordUtil.stopRecord();
        SoundUtils.getInstance().play(R.raw.speech_order_arrive_end);
        Navigate.openPriceByType(getContext(), orderVO);
        getActivity().finish();
    }

    @Override
    public void showVerifyDialog() {
        // order is set only by showCostDetail. The dialog is created once and reused, so its
        // phone-end value is the one from the order current at first display.
        if (order == null) {
            return;
        }
        if (phoneDialog == null) {
            phoneDialog = new VerifyPhoneDialog(getContext(), this, order.getPassengerPhoneEnd());
        }
        phoneDialog.show();
    }

    @Override
    public void updateNavigateTarget(OrderVO orderVO) {
        int subStatus = orderVO.subStatus;
        // 接乘客阶段导航到上车点,其余导航到目的地
        LatLng latLng = (subStatus == 20200 || subStatus == 20300) ? orderVO.getOriginLatLng() : orderVO.getDestLatLng();
        targetLatLng = address != null ? address.getLatLng() : latLng;
        EventBus.getDefault().post(new MapEvent(105, targetLatLng));
    }

    @Override
    public void showNavigation() {
        // Each call flips the flag, and the button text shows the opposite action of the new
        // state.
        breakEnabled = !breakEnabled;
        int int1 = breakEnabled ? R.string.navi_break_close : R.string.navi_break_open;
        mTvBreak.setText(int1);
    }

    @Override
    public void showEmpty() {
        emulatorEnabled = !emulatorEnabled;
        int i = emulatorEnabled ? R.string.navi_emulator_close : R.string.navi_emulator_open;
        mTvEmulator.setText(i);
    }

    @Override
    public void showDestination(AddressVO addressVO) {
        // An address without coordinates is ignored. An accepted address holds until
        // showCostDetail sees the sub-status change.
        if (addressVO.getLatLng() == null) {
            return;
        }
        address = addressVO;
        mTvTopStart.setText(addressVO.getAddress());
        targetLatLng = address.getLatLng();
        EventBus.getDefault().post(new MapEvent(105, targetLatLng));
    }

    @Override
    public void hideDestination() {
        SoundUtils.getInstance().play(R.raw.order_ongoing_notice);
    }

    @Override
    public void showError() {
        // Hides the emulator, break and location buttons; clearMap shows the same three again.
        mTvEmulator.setVisibility(View.GONE);
        mTvBreak.setVisibility(View.GONE);
        mTvLocation.setVisibility(View.GONE);
    }

    @Override
    public void clearMap() {
        mTvEmulator.setVisibility(View.VISIBLE);
        mTvBreak.setVisibility(View.VISIBLE);
        mTvLocation.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isActive2() {
        // Always returns false.
        return false;
    }

    @Override
    public void dismissDialog() {
        // Finishes the activity that hosts this fragment; no dialog is touched here.
        getActivity().finish();
    }

    @Override
    public void showStatus(String paramStr) {
        // Writes the given string into the price text view.
        mTvPrice.setText(paramStr);
    }

    // 显示订单总价
    @Override
    public void showDistance(double paramDouble) {
        // Stores the value for the price-detail page opened from tv_price. The text is
        // NumberUtil's formatting followed by a yuan unit.
        price = paramDouble;
        mTvPrice.setText(NumberUtil.formatPriceBoxed(paramDouble) + "元");
    }

    @Override
    public void showDuration(Integer distanceRemain, Integer timeRemain) {
        String distanceValue;
        if (distanceRemain == null) {
            distanceValue = getResources().getString(R.string.order_navi_distance_calculating);
        } else {
            // The value is divided by 1000 and labelled in kilometres. For example, 2350 becomes
            // 2.35 before formatting.
            distanceValue = NumberUtil.formatNumber((distanceRemain * 1d) / 1000, false) + "公里";
        }

        mTvLeft.setText(distanceValue);

        String timeValue;
        if (timeRemain == null) {
            timeValue = getResources().getString(R.string.order_navi_time_calculating);
        } else {
            // For example, 150 seconds gives 2 with a remainder of 30, which rounds up to 3
            // minutes.
            timeValue = secToRoundedMinutes(timeRemain) + "分钟";
        }

        mTvRight.setText(timeValue);
        if (distanceRemain != null && timeRemain != null) {
            // Only the first report where both values are zero is skipped. skipCount is never
            // reset, so later all-zero reports are processed.
            if ((skipCount == 0) && (distanceRemain == 0) && (timeRemain == 0)) {
                ++skipCount;
                return;
            }

            speechText = "距离" + distanceValue + "，预计需要" + timeValue;
            // speechText is refreshed on every full report, but it is spoken only while needReport
            // is true, which it then clears.
            if (needReport) {
                needReport = false;
                speakNavigationInfo();
            }
        }
    }

    @Override
    public void showPriceText(SpannableStringBuilder strLateTime) {
        mTvLateTime.setText(strLateTime);
    }

    @Override
    public void hideNavigationBar() {
        // Shows the overlay; hideLoading hides it again once navigation can start.
        ll_over_lay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        mSlideView.reset();
    }

    @Override
    public void hideLoading() {
        // 开始找路线
        LatLng currLatLng = mPresenter.getCurrentLatLng();
        // If either coordinate is missing, a toast is shown and the overlay stays visible.
        if (currLatLng == null) {
            toast("未获取到您当前的坐标");
            return;
        }
        if (targetLatLng == null) {
            toast("未获取到导航目的地坐标");
            return;
        }

        // 结束展示覆盖层
        ll_over_lay.setVisibility(View.GONE);
        // 开始导航(地图),换地图
        EventBus.getDefault().post(new MapEvent(1000, currLatLng, targetLatLng));
    }

    @Override
    public void showMessage(String tip) {
        // The finishing flag means repeated calls start MainActivity only once.
        if (finishing) {
            return;
        }
        finishing = true;
        MainActivity.actionStart(getContext(), tip);
        getActivity().finish();
    }


    private int secToRoundedMinutes(int second) {
        // Rounds half up. For example, 89 seconds gives 1 minute with 29 left and stays 1, while
        // 90 seconds gives 1 with 30 left and becomes 2.
        int time = second / 60;
        if (second % 60 >= 30) {
            ++time;
        }
        return time;
    }

    private void callAnonymousPhone(SweetAlertDialog sweetAlertDialog) {
        // The dialog closes first, then the same number is dialled as on the non-arrived path.
        sweetAlertDialog.dismiss();
        PhoneUtil.dial(this.getContext(), this.mPresenter.getOrderStatusText());
    }

    @Override
    public void onInputComplete(String phoneEnd) {
        // The dialog is closed only if it is showing, then the entered digits go to the presenter.
        if ((phoneDialog != null) && (phoneDialog.isShowing())) {
            phoneDialog.dismiss();
        }
        mPresenter.updateOrderState(phoneEnd);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 录音权限申请的回调
        if (requestCode == 1026) {
            List<String> deniedPermissions = new ArrayList<String>();
            boolean result = true;

            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissions.add(permissions[i]);
                    result = false;
                }
            }

            if (result) {
                startNavigationRecord(order);
            }
        }
    }

    private void speakNavigationInfo() {
        if (destroyed) {
            return;
        }
        // If speech is busy, a retry is posted for 2 seconds later. A seat-belt reminder is added
        // when the presenter has a destination.
        if (!SpeechUtil.isSpeaking(getContext())) {
            if (mPresenter.hasDestination()) {
                SpeechUtil.speech(getContext(), this.speechText + "，请提醒乘客系好安全带");
            } else {
                SpeechUtil.speech(getContext(), this.speechText);
            }
        } else {
            // 正在播报时稍后重试
            new Handler().postDelayed(() -> retrySpeech(), 2000L);
        }
    }

    private void startNavigationRecord(OrderVO order) {
        // 开始导航,需要时开始录音
        mPresenter.analyzeRepository.insertCommonLog(1, "进入独立导航页");
        hideLoading();
        PassengerVO passenger = order.passenger;
        if ((passenger != null) && "1".equals(passenger.recordStatus)) {
            recordUtil.startRecord(getActivity(), order.id);
        }
    }

}
