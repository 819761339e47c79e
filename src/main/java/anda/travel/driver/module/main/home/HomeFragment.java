/*
 * Driver home screen: a pull-to-refresh list of messages under a header card with today's order
 * count, income, online time, the next order and a dispatch row. It also shows dialogs for
 * upcoming, overdue and ongoing orders, offline options, finished dispatches and app upgrades. The
 * fragment is the view side of HomeContract: taps are forwarded to the injected HomePresenter,
 * which calls back into the show and set methods here. Injection happens in onAttach, before
 * onCreateView uses mPresenter. Views are bound in onCreateView and unbound in onDestroyView,
 * while presenter subscriptions follow onResume and onPause.
 */
package anda.travel.driver.module.main.home;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.entity.UpgradeEntity;
import anda.travel.driver.module.dispatch.DispatchActivity;
import anda.travel.driver.module.main.home.dagger.DaggerHomeComponent;
import anda.travel.driver.module.main.home.dagger.HomeModule;
import anda.travel.driver.module.offline.OfflineActivity;
import anda.travel.driver.module.offline.OfflineHomeDialog;
import anda.travel.driver.module.vo.HomePageVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.utils.DateUtil;
import anda.travel.utils.DisplayUtil;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.SP;
import anda.travel.utils.TypeUtil;
import anda.travel.utils.VersionUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements HomeContract.View {

    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Injected in onAttach. Every click handler and lifecycle callback below dereferences it, so
     * it must be set before the view is created.
     */
    @Inject
    HomePresenter mPresenter;
    @BindView(R.id.layout_notice)
    LinearLayout mLayoutNotice;
    @BindView(R.id.tv_fatigue)
    TextView mTvFatigue;
    /**
     * Holder for the list header inflated from fragment_home_top. It is created in onCreateView,
     * so the show and set methods that use it need the view to exist.
     */
    ViewHolder viewHolder;

    HomeAdapter adapter;
    @Nullable
    Dialog offlineDialog;
    @Nullable
    SweetAlertDialog dispatchDoneDialog;
    @Nullable
    private SweetAlertDialog orderSoonDialog;
    @Nullable
    private SweetAlertDialog orderStartDialog;
    @Nullable
    private SweetAlertDialog ongoingDialog;
    private Unbinder fragmentUnbinder;
    private Unbinder headerUnbinder;
    private CountDownTimer fatigueTimer;
    /**
     * This field is static, so all instances share it. Each ViewHolder constructor overwrites it,
     * and onCreateView copies it into headerUnbinder straight after construction.
     */
    private static Unbinder viewHolderUnbinder;
    /**
     * Dismissing the dialog fires the dismiss listener set in showOngoingOrderDialog, which sets
     * HomeOngoingUtil's flag back to false.
     */
    private void dismissOngoingDialog() {

        if (ongoingDialog != null) {
            ongoingDialog.dismiss();
            ongoingDialog = null;
        }
    }
    /**
     * Header views. ButterKnife fills the annotated fields from the root view passed to the
     * constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tvTopInfo)
        TextView mTvTopInfo;
        @BindView(R.id.tv_left)
        TextView mTvLeft;
        @BindView(R.id.tv_left_tag)
        TextView mTvLeftTag;
        @BindView(R.id.tv_right)
        TextView mTvRight;
        @BindView(R.id.tv_right_tag)
        TextView mTvRightTag;
        @BindView(R.id.layout_top)
        LinearLayout mLayoutTop;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_start)
        TextView mTvStart;
        @BindView(R.id.tv_end)
        TextView mTvEnd;
        @BindView(R.id.layout_order)
        LinearLayout mLayoutOrder;
        @BindView(R.id.layout_more)
        LinearLayout mLayoutMore;
        @BindView(R.id.tv_dispatch)
        TextView mTvDispatch;
        @BindView(R.id.layout_dispatch)
        LinearLayout mLayoutDispatch;

        ViewHolder(View rootView) {
            // The unbinder is stored in the static field rather than kept on the holder.
            // onCreateView picks it up from there.
            viewHolderUnbinder = ButterKnife.bind(this, rootView);
        }
    }

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    //<editor-fold desc="=====Button Handler=====">
    private void onRefresh() {
        // Pull-to-refresh only asks the presenter for fresh work info. The spinner is switched off
        // through stopRefreshing.
        mPresenter.reqWorkInfo();
    }

    private void onTopClick(View view) {
        Navigate.openAssenssmentStatisitcal(getContext());
    }

    private void onOrderCardClick(HomePageVO homePageVO, View view) {
        // When isBtnBuffering returns true, the click is dropped.
        if (isBtnBuffering()) {
            return;
        }
        // orderDetailBean is non-null here because showHomePage attaches this listener only when
        // it is present.
        OrderVO orderVO = homePageVO.orderDetailBean;
        mPresenter.reqOrderDetail(orderVO.id);
    }

    private void onDispatchClick(View view) {
        if (isBtnBuffering()) {
            return;
        }
        // With no dispatch info, the dispatch row is hidden. The more layout is hidden as well,
        // but only when the order card is not visible.
        if (mPresenter.getDispatchInfo() == null) {
            if (viewHolder.mLayoutOrder.getVisibility() == View.VISIBLE) {
                hideViews(viewHolder.mLayoutDispatch);
            } else {
                hideViews(viewHolder.mLayoutDispatch, viewHolder
                        .mLayoutMore);
            }
        } else {
            DispatchActivity.start(getContext(), mPresenter.getDispatchInfo());
        }
    }

    private void onOverdueDetailClick(String orderId, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // The isBtnBuffering result is not checked here: a dialog button always goes on to the
        // request.
        isBtnBuffering();
        mPresenter.reqOrderDetail(orderId);
    }

    private void onDepartNowClick(String orderId, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        isBtnBuffering();
        mPresenter.reqDepart(orderId);
    }

    private void onStartingDetailClick(String orderId, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        isBtnBuffering();
        mPresenter.reqOrderDetail(orderId);
    }

    private void onOfflineMenuClick(View view) {
        // Dispatches on which OfflineHomeDialog item was tapped. Any other id matches no case, and
        // the dialog is still closed after the switch.
        switch (view.getId()) {
            case R.id.tv1:
                OfflineActivity.start(getContext(), 0);
                break;
            case R.id.tv2:
                mPresenter.onOfflineSecondClick();
                break;
            case R.id.tv3:
                mPresenter.onOfflineThirdClick();
                break;
        }
        //关闭弹出框
        dismissOfflineDialog();
    }


    private void onContentClick(int position, View view, AndaMessageEntity entity) {
        if (isBtnBuffering()) {
            return;
        }
        handleMessageClick(entity);
    }

    /**
     * Delete only marks the message read through the presenter. Nothing is removed from the
     * adapter here.
     */
    private void onMessageDeleteClick(int position, View view, AndaMessageEntity entity) {
        mPresenter.readMessage(entity);
    }

    private void onContinueOrderClick(String orderId, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        isBtnBuffering();
        mPresenter.reqOrderDetail(orderId);
    }
    //</editor-fold>


    @Override
    public void clearMessageList() {
        adapter.setAll(null);
    }

    @Override
    public void handleMessageClick(AndaMessageEntity messageEntity) {
        // Checks run in order, and only one action happens. An order id wins over a link URL, and
        // a link URL wins over the message type.
        if (messageEntity == null) {
            return;
        }
        if (!TextUtils.isEmpty(messageEntity.getOrderId())) {
            // Messages tied to an order are passed to the presenter with both the id and the
            // entity.
            mPresenter.reqMessageOrder(messageEntity.getOrderId
                    (), messageEntity);
            return;
        } else if (!TextUtils.isEmpty(messageEntity.getLinkUrl())) {
            // Falls back to a fixed title when the message has none.
            String title = TextUtils.isEmpty(messageEntity.getTitle()) ? "系统消息" : messageEntity
                    .getTitle();
            WebActivity.actionStart(getContext(), messageEntity.getLinkUrl(), title);
            // Link messages are marked read as soon as their page is opened.
            mPresenter.readMessage
                    (messageEntity);
            return;
        }
        // The type is a boxed Integer, and a null would throw on unboxing in the switch. The early
        // return prevents that.
        Integer type = messageEntity.getType();
        if (type == null) {
            return;
        }
        // Type 2 opens feedback, type 5 opens the bill screen, and any other value does nothing.
        switch (type) {
            case 2:
                Navigate.openFeedback(getContext());
                break;
            case 5:
                Navigate.openBill(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void showOrderStartingSoonDialog(String orderId) {

        // Each call builds a new dialog and overwrites the field. The cancel listener only
        // dismisses; the confirm listener also opens the order detail.
        orderSoonDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText("您有订单即将开始，请做好接驾准备")
                .setCancelText("我知道了")
                .setConfirmText("查看订单")
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                }).setConfirmClickListener(sweetAlertDialog -> {
                    onStartingDetailClick(orderId, sweetAlertDialog);
                });
        orderSoonDialog.show();
    }

    @Override
    public void showMessages(List<AndaMessageEntity> messageList) {
        adapter.setAll(messageList);
    }

    @Override
    public void setNoticeVisible(boolean visible) {
        // GONE removes the notice bar from the layout instead of leaving empty space.
        int visibility = visible ? View.VISIBLE : View.GONE;
        mLayoutNotice.setVisibility(visibility);
    }

    @Override
    public void showHomePage(HomePageVO homePageVO) {
        // A null orderCount shows as 0. Appending "" gives a String, so the setText(CharSequence)
        // overload is used rather than setText(int), which would look up a resource id.
        viewHolder.mTvLeft.setText(TypeUtil.toIntegerOrZero(homePageVO.orderCount) + "");
        viewHolder.mTvRight.setText(homePageVO.getStrOrderIncome());

        String strOnline = homePageVO.getStrOnlineTime();
        // formatTimeText uses the current time when systemTime is null or not positive. When an
        // online time exists, it is appended after " 已出车".
        String onlineDate = formatTimeText(homePageVO.systemTime);
        if (!TextUtils.isEmpty(strOnline)) {
            onlineDate = onlineDate + " 已出车" + strOnline;
        }

        viewHolder.mTvTopInfo.setText(onlineDate);
        // Every section starts out hidden, so data missing from this call hides what an earlier
        // call showed. The more layout is visible if either an order or a dispatch log is present.
        int visOrder = View.GONE;
        int visMore = View.GONE;
        int visDispatch = View.GONE;

        if (homePageVO.orderDetailBean != null) {
            // getDepartTime is treated as epoch milliseconds and shown as HH:mm.
            Date departTime = new Date(homePageVO.orderDetailBean.getDepartTime());
            String strDepartTime = "即将开始：" + DateUtil.formatDateSafe(departTime, "HH:mm");
            viewHolder.mTvTime.setText(strDepartTime);
            viewHolder.mTvStart.setText(homePageVO.orderDetailBean.getOriginAddress());
            viewHolder.mTvEnd.setText(homePageVO.orderDetailBean.getDestAddress());

            visOrder = View.VISIBLE;
            visMore = View.VISIBLE;

            // The listener captures this homePageVO. The next showHomePage replaces the listener.
            viewHolder.mLayoutOrder.setOnClickListener(v -> {
                onOrderCardClick(homePageVO, v);
            });
        }
        if (homePageVO.driverDispatchLog != null) {
            visDispatch = View.VISIBLE;
            visMore = View.VISIBLE;

            viewHolder.mLayoutDispatch.setOnClickListener(v -> {
                onDispatchClick(v);
            });
         }

        //隐藏或显示更多布局
        viewHolder.mLayoutMore.setVisibility(visMore);
        //隐藏或显示订单布局
        viewHolder.mLayoutOrder.setVisibility(visOrder);
        //隐藏或显示调度布局
        viewHolder.mLayoutDispatch.setVisibility(visDispatch);
    }

    @Override
    public void showOfflineDialog(String city) {
        // Any previous offline dialog is closed and dropped first, so the field holds at most one.
        dismissOfflineDialog();
        offlineDialog = new OfflineHomeDialog(getContext(), city, v -> {
            onOfflineMenuClick(v);
        });
        offlineDialog.show();
    }

    @Override
    public void setIncomeTag(boolean matched) {
        // matched selects the alternate income label resource. Otherwise the plain label is used.
        int strId = matched ? R.string.home_tag_income_isdepend : R.string.home_tag_income;
        viewHolder.mTvRightTag.setText(strId);
    }

    @Override
    public void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void openWebPage(String url, String title) {
        WebActivity.actionStart(getContext(), url, title);
    }

    @Override
    public void openOrder(OrderVO orderVO) {
        Navigate.openOrderByStatus(getContext(), orderVO);
    }

    @Override
    public void showUpgradeDialog(UpgradeEntity upgrade) {
        // When isUpdate is false, no dialog is shown.
        if (upgrade.isUpdate()) {

            if (!upgrade.isUsed()) {//强制更新
                SweetAlertDialog pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog
                        .NORMAL_TYPE);
                pDialog.setTitleText(upgrade.getUpdTitle())
                        .setContentText(upgrade.getUpdContent())
                        .setConfirmText("立即更新")
                        .setConfirmClickListener(sweetAlertDialog -> {
                            confirmUpdate(upgrade, sweetAlertDialog);
                        });
                // The forced dialog has no cancel button and cannot be cancelled. Pressing confirm
                // is the only way to close it.
                pDialog.setCancelable(false);
                pDialog.show();
            } else {//选择更新
                // The optional dialog is not kept in a field, so dismissAllDialogs does not close
                // it.
                new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                        .setTitleText(upgrade.getUpdTitle())
                        .setContentText(upgrade.getUpdContent())
                        .showCancelButton(true)
                        .setCancelText("暂不升级")
                        .setConfirmText("立即升级")
                        .setConfirmClickListener(sweetAlertDialog -> {
                            confirmUpgrade(upgrade, sweetAlertDialog);
                        })
                        .show();
            }
        }
    }

    @Override
    public void removeMessage(AndaMessageEntity messageEntity) {
        adapter.remove(messageEntity);
    }

    @Override
    public void showOngoingOrderDialog(String orderId) {

        // An older ongoing dialog is dismissed first. Its listener sets the flag to false, and the
        // flag is set back to true after the new dialog is shown.
        dismissOngoingDialog();
        ongoingDialog = new SweetAlertDialog(getContext(), SweetAlertDialog
                .WARNING_TYPE)
                .setTitleText("您有订单仍在进行中")
                .setConfirmText("继续订单")
                .showCancelButton(false)
                .setConfirmClickListener(sweetAlertDialog -> {
                    onContinueOrderClick(orderId, sweetAlertDialog);
                });

        // The shared flag is cleared whenever this dialog goes away, whether by confirm or any
        // other dismissal.
        ongoingDialog.setOnDismissListener(dialog -> HomeOngoingUtil.setOrderOngoing(false));

        // The dialog is shown before the flag is set to true.
        ongoingDialog.show();

        // 标记有订单正在进行中
        HomeOngoingUtil.setOrderOngoing(true);

    }

    private void dismissOfflineDialog() {
        if (offlineDialog == null) {
            return;
        }
        offlineDialog.dismiss();
        offlineDialog = null;
    }

    /**
     * Behaves the same as confirmUpgrade: it opens the download URL, then closes the dialog with
     * its animation.
     */
    private void confirmUpdate(UpgradeEntity up, SweetAlertDialog sweetAlertDialog) {
        openUrl(up.getUpdUrl());
        sweetAlertDialog.dismissWithAnimation();
    }

    private void confirmUpgrade(UpgradeEntity up, SweetAlertDialog sweetAlertDialog) {
        openUrl(up.getUpdUrl());
        sweetAlertDialog.dismissWithAnimation();
    }

    private void openUrl(String url) {
        // An empty or null URL only shows a toast. The caller still dismisses the dialog
        // afterwards.
        if (TextUtils.isEmpty(url)) {
            toast("下载链接不能为空");
            return;
        }
        // Errors from parsing the URL or starting the intent are printed and swallowed. For
        // example, this covers the case where no installed app handles the URL.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The component is built before onCreateView runs. HomeModule receives this fragment as
        // the view the presenter talks to.
        DaggerHomeComponent.builder()
                .appComponent(getAppComponent())
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is not declared in this class.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // Binds this fragment's fields. This must happen before mRecyclerView and
        // mSwipeRefreshLayout are used below.
        fragmentUnbinder = ButterKnife.bind(this, rootView);

        //加入头部和尾部
        View topLayout = inflater.inflate(R.layout.fragment_home_top, container, false);
        // The header and footer are inflated against container for layout params but not attached,
        // because the adapter adds them.
        viewHolder = new ViewHolder(topLayout);
        // Copied immediately, before another ViewHolder construction could overwrite the static
        // field.
        headerUnbinder = viewHolderUnbinder;
        viewHolder.mLayoutTop.setOnClickListener(v -> {
            onTopClick(v);
        });
        // Shows today's date until showHomePage supplies the server time.
        viewHolder.mTvTopInfo.setText(formatTimeText(System.currentTimeMillis()));
        // The footer layout has no bound views.
        View bottomLayout = inflater.inflate(R.layout.fragment_home_bottom, container, false);

        adapter = new HomeAdapter(getContext());
        adapter.addHeaderView(topLayout);
        adapter.addFooterView(bottomLayout);

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Item clicks are routed by subview id: the content area opens the message, and the delete
        // icon marks it read.
        adapter.setOnClickListener(R.id.layout_content, (position, view1, messageEntity) -> {
            onContentClick(position, view1, messageEntity);
        });
        //删除点击
        adapter.setOnClickListener(R.id.iv_delete, (position, view1, messageEntity) -> {
            onMessageDeleteClick(position, view1, messageEntity);
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            onRefresh();
        });

        // The presenter starts only after the adapter, header and listeners exist, so any callback
        // it makes finds them in place.
        mPresenter.onCreate();
        //检查更新
        mPresenter.getUpgradeInfo(VersionUtil.getVersionCode(getContext())+"");

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped before the view bindings are cleared.
        mPresenter.onDestroy();
        if (fragmentUnbinder != null) {
            fragmentUnbinder.unbind();
        }
        // headerUnbinder is nulled after use because an unbinder throws if unbind runs twice.
        // fragmentUnbinder is replaced on the next onCreateView.
        if (headerUnbinder != null) {
            headerUnbinder.unbind();
            headerUnbinder = null;
        }
        // Cancelling the countdown stops its onFinish from touching mTvFatigue after unbind has
        // nulled it.
        if (fatigueTimer != null) {
            fatigueTimer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Presenter subscriptions live only while the fragment is resumed. onResume subscribes
        // again.
        mPresenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    /**
     * 展示出车疲劳时间
     */
    @Override
    public void showFatigueTip(boolean isShowFatigue) {
        // When false, nothing happens, and a tip already shown is left as is. When true, now plus
        // 3,600,000 ms (one hour) is stored under ON_DUTY_TIME, then the tip is shown and spoken.
        if (isShowFatigue) {
            //记录一小时后的时间
            SP.getInstance(getContext()).putLong("ON_DUTY_TIME", System
                    .currentTimeMillis() + 3600000L);
            mTvFatigue.setVisibility(View.VISIBLE);
            SpeechUtil.speech(getContext(), getString(R.string.work_tired));
            AnimationSet animationSet = new AnimationSet(true);
            // The slide-in moves the view's y offset from -70dp (absolute) to 0 over 10,000 ms,
            // with x unchanged.
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0.f, Animation.RELATIVE_TO_SELF, 0.f, Animation.ABSOLUTE, -DisplayUtil.dp2px
                    (getContext(), 70), Animation.RELATIVE_TO_SELF, 0.f);
            translateAnimation.setDuration(10000);

            animationSet.addAnimation(translateAnimation);
            mTvFatigue.startAnimation(animationSet);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @SuppressLint("SimpleDateFormat")
                @Override
                public void onAnimationEnd(Animation animation) {
                    // After the slide-in ends, a 5,000 ms countdown with unused 1,000 ms ticks
                    // holds the tip on screen. The timer is stored so onDestroyView can cancel it.
                    fatigueTimer = new CountDownTimer(5000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            // The reverse slide runs from 0 to -70dp, and the view is set to GONE
                            // right after the slide starts.
                            AnimationSet animationSet = new AnimationSet(true);
                            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                                    0.f, Animation.RELATIVE_TO_SELF, 0.f, Animation.RELATIVE_TO_SELF, 0.f, Animation
                                    .ABSOLUTE, -DisplayUtil.dp2px(getContext(), 70));
                            translateAnimation.setDuration(10000);
                            animationSet.addAnimation(translateAnimation);
                            mTvFatigue.startAnimation(animationSet);
                            mTvFatigue.setVisibility(View.GONE);
                            cancel();
                        }
                    }.start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }

    }

    @Override
    public void dismissAllDialogs() {

        // Only these three dialogs are closed. The offline, ongoing and upgrade dialogs are left
        // open, and the fields keep references to the dismissed dialogs.
        if (dispatchDoneDialog != null) {
            dispatchDoneDialog.dismiss();
        }
        if (orderStartDialog != null) {
            orderStartDialog.dismiss();
        }
        if (orderSoonDialog != null) {
            orderSoonDialog.dismiss();
        }
    }

    @Override
    public void showOverdueOrderDialog(String orderId) {

        // The cancel slot carries "view order" and opens the detail. The confirm slot sends the
        // depart request.
        orderStartDialog = new SweetAlertDialog(getContext(), SweetAlertDialog
                .WARNING_TYPE)
                .setTitleText("您有订单已过出发时间，请立即处理")
                .setCancelText("查看订单")
                .setConfirmText("现在出发")
                .showCancelButton(true)
                .setCancelClickListener(sweetAlertDialog -> {
                    onOverdueDetailClick(orderId, sweetAlertDialog);
                })
                .setConfirmClickListener(sweetAlertDialog -> {
                    onDepartNowClick(orderId, sweetAlertDialog);
                });
        orderStartDialog.show();
    }

    @Override
    public void showDispatchDoneDialog(String reason) {
        // The previous finished-dispatch dialog is closed, so only one stays open.
        if (dispatchDoneDialog != null) {
            dispatchDoneDialog.dismiss();
        }
        dispatchDoneDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("完成调度")
                .setContentText(reason)
                .setConfirmText("我知道了")
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                });
        // Tapping outside the dialog also closes it.
        dispatchDoneDialog.setCanceledOnTouchOutside(true);
        dispatchDoneDialog.show();
    }

    //显示调度
    @Override
    public void setDispatchText(@Nullable String dest, @Nullable Integer distance) {
        String strDistance = "";
        // A null or non-positive distance leaves the distance text empty. For example, 850 gives
        // "850米", while 2500 passes 2.5 to formatNumber and appends "公里".
        if (distance != null && distance > 0) {
            if (distance < 1000) {
                strDistance = distance + "米";
            } else {
                strDistance = NumberUtil.formatNumber(distance * 1.0 / 1000, false) + "公里";
            }
        }

        // dest may be null and is handed to the format string unchanged.
        viewHolder.mTvDispatch.setText(getResources().getString(R.string.dispatch_home_msg, dest, strDistance));
    }

    ////格式化时间
    private String formatTimeText(@Nullable Long time) {
        // A null or non-positive time falls back to the current clock.
        if (time == null || time <= 0) {
            time = System.currentTimeMillis();
        }

        // Builds a month-day string in DateUtil's pattern, then a space and the weekday name of
        // the same instant.
        return DateUtil.formatMillis("MM月dd日", time) + " " + DateUtil.getWeekdayName(new Date(time));
    }


}
