/*
 * Shows one order to the driver and routes the driver's actions on it. Arguments from newInstance
 * are handed to the injected presenter in onCreateView, followed by a reload when the refresh flag
 * is set. The presenter calls showOrder, which turns the order's main and sub status into a status
 * label, up to four action tags, button visibility, a fare row and map events. Tag taps are
 * dispatched by the integer stored on each tag view, and the pay and pick-up dialogs pass the
 * choice to the presenter or open another screen.
 */
package anda.travel.driver.module.order.detail;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.order.cancel.OrderCancelActivity;
import anda.travel.driver.module.order.complain.OrderComplainActivity;
import anda.travel.driver.module.order.detail.dagger.DaggerOrderDetailComponent;
import anda.travel.driver.module.order.detail.dagger.OrderDetailModule;
import anda.travel.driver.module.order.pay.OrderPayActivity;
import anda.travel.driver.module.order.price.PriceCheckActivity;
import anda.travel.driver.module.order.price.PriceDetailActivity;
import anda.travel.driver.module.order.price.PriceInputActivity;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情展示，或进行订单操作。
 */
public class OrderDetailFragment extends BaseFragment implements
        OrderDetailContract.View {
    /**
     * These are action codes that setupTags stores as view tags and onTagClicked reads back. One
     * view can carry different codes: tvTag1 holds tagHelp for an ongoing order but tagRemind for
     * an unpaid one.
     */
    private final int tagHelp = 1, tagComplain = 2, tagCancel = 3, tagRemind = 4, tagCash = 5;
    private Unbinder unbinder;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tvTag1)
    TextView mTvTag1;
    @BindView(R.id.divider1)
    View mDivider1;
    @BindView(R.id.tvTag2)
    TextView mTvTag2;
    @BindView(R.id.divider2)
    View mDivider2;
    @BindView(R.id.tvTag3)
    TextView mTvTag3;
    @BindView(R.id.divider3)
    View mDivider3;
    @BindView(R.id.tvTag4)
    TextView mTvTag4;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.layout_detail)
    LinearLayout mLayoutDetail;
    @BindView(R.id.tv_price_detail)
    TextView mTvPriceDetail;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_begin)
    TextView mTvBegin;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_continue)
    TextView mTvContinue;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @Inject
    OrderDetailPresenter presenter;
    /**
     * These argument keys match the literal extra names that OrderDetailActivity reads from its
     * intent.
     */
    private final static String ORDER_ID = "ORDER_ID";
    private final static String ORDER_VO = "ORDER_VO";
    private final static String REFRESH = "REFRESH";
    /**
     * Holds the last fare given to showTotalFare. onPayConfirmed forwards it to the pay screen,
     * and it stays 0.0 if no fare has been shown yet.
     */
    double totalFare;


    /**
     * Puts the launch data into arguments so it survives recreation. The order is stored as
     * Serializable and may be null; onCreateView then passes null to the presenter.
     */
    public static OrderDetailFragment newInstance(String orderId, OrderVO order, boolean needRefresh){
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle args = new Bundle();
        args.putString(ORDER_ID, orderId);
        args.putSerializable(ORDER_VO, order);
        args.putBoolean(REFRESH, needRefresh);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dismisses the pick-up dialog before the presenter starts the pickup.
     */
    private void confirmPickUp(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        presenter.confirmPickUp();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs at attach time, which is before onCreateView uses the presenter. The
        // module receives this fragment as its view.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(getAppComponent())
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .injectFragment(this);
    }

    @OnClick({R.id.tv_begin, R.id.tv_price, R.id.tv_price_detail,
            R.id.iv_phone, R.id.tv_continue,
            R.id.tvTag1, R.id.tvTag2, R.id.tvTag3, R.id.tvTag4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                PhoneUtil.dial(getContext(), presenter.getPhone());
                break;
            case R.id.tv_begin:
                showPickUpConfirm();
                break;
            case R.id.tv_continue:
                Navigate.openOrderOngoing(getContext(), presenter.getOrderId(), presenter.getOrder());
                break;
            case R.id.tv_price_detail:
            case R.id.tv_price:
                PriceDetailActivity.actionStartWithCost(
                        getContext(),
                        presenter.getOrderId(),
                        presenter.getOrderCost(),
                        presenter.getFareNote());
                break;
            case R.id.tvTag1:
            case R.id.tvTag2:
            case R.id.tvTag3:
            case R.id.tvTag4:
                // The cast unboxes the tag. clearTags in onCreateView gives every tag view an
                // Integer (0 until setupTags runs), so a tap never unboxes null, and code 0 falls
                // through to the default no-op.
                onTagClicked((Integer) view.getTag());
                break;
            default:
                break;
        }
    }

    private void onPayConfirmed(int payType, SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        // Pay type 1 opens the separate payment screen with the stored total fare. Every other
        // type, including 0 when the order has no isPumping value, goes straight to the presenter.
        if (payType != 1) {
            presenter.pay(payType);
        } else {
            OrderPayActivity.start(getContext(), presenter.getOrderId(), totalFare);
        }
    }


    /** show the status and set the tags of the order. */
    @Override
    public void showOrder(OrderVO order) {
        if (order == null) {
            return;
        }
        // The avatar loads only when passenger data is present; a missing face URL is loaded as an
        // empty string.
        if (order.passenger != null) {
            Glide.with(getContext())
                    .load(TypeUtil.nullToEmpty(order.passenger.face))
                    .into(mIvAvatar);
        }
        order.getPassengerPhoneEnd();
        // update related status
        mTvTime.setText(order.getStrDepartTime());
        mTvStart.setText(TypeUtil.nullToEmpty(order.originAddress));
        mTvEnd.setText(TypeUtil.nullToEmpty(order.destAddress));

        // The defaults describe an empty label, the two-tag layout, no begin or continue button,
        // no fare row and a route on the map. Each case below overrides only what differs.
        String status = "";
        boolean selected = false;
        int tag = 2;
        int continueVisibleState = View.GONE, beginVisibleState = View.GONE;
        boolean showPrice = false, showPriceInput = false, showPriceCheck = false;
        boolean showMapPoint = false;
        // When this check fails, the avatar, time and addresses are already updated, but the tags,
        // status, fare and map stay as they were.
        if (order.mainStatus == null || order.subStatus == null) {
            toast("订单状态异常");
            return;
        }
        // Main status takes precedence: 30, 40 and 90 decide the screen on their own, and only
        // other main statuses consult subStatus. For example, mainStatus 40 with any subStatus
        // shows the paid label, the two default tags and the fare row.
        switch (order.mainStatus) {
            case 30:
                // 未支付
                status = "未支付";
                selected = true;
                tag = 4;
                showPrice = true;
                break;
            case 40:
                // 已支付
                status = "已支付";
                showPrice = true;
                break;
            case 90:
                // 已取消
                status = "已取消";
                showMapPoint = true;
                break;
            default:
                // Any sub status not listed keeps all the defaults: an empty label, the help and
                // complain tags only, and no buttons.
                switch (order.subStatus) {
                    case 20100:
                        // 未开始
                        tag = 2;
                        status = "未开始";
                        selected = true;
                        beginVisibleState = View.VISIBLE;
                        break;
                    case 20200:
                    case 20400:
                        // 进行中
                        status = "进行中";
                        selected = true;
                        continueVisibleState = View.VISIBLE;
                        break;
                    // Same as 20200 and 20400, except that tag layout 3 adds a cancel action.
                    case 20300:
                        tag = 3;
                        status = "进行中";
                        selected = true;
                        continueVisibleState = View.VISIBLE;
                        break;
                    case 20500:
                        // 未支付
                        status = "未支付";
                        selected = true;
                        tag = 4;
                        // isNeedCalculate chooses between the price-check and price-input screens.
                        // The chosen screen starts directly from here, so every showOrder call
                        // with sub status 20500 opens it again.
                        if (order.isNeedCalculate()) {
                            showPriceCheck = true;
                        } else {
                            showPriceInput = true;
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
        setupTags(tag, order);
        mTvStatus.setText(status);
        mTvStatus.setSelected(selected);
        mTvContinue.setVisibility(continueVisibleState);
        mTvBegin.setVisibility(beginVisibleState);
        // The begin button can be visible but disabled. It is enabled only when canPickUp is
        // exactly 1, and null counts as not allowed.
        mTvBegin.setEnabled(order.canPickUp != null && order.canPickUp == 1);

        if (showPrice) {
            showTotalFare(TypeUtil.toDoubleOrZero(order.drvTotalFare));
        } else {
            mLlPrice.setVisibility(View.GONE);
        }

        if (showPriceInput) {
            // These launches take the presenter's current order and id rather than the order
            // passed in.
            PriceInputActivity.start(getContext(), presenter.getOrderId(), presenter.getOrder());
        }
        if (showPriceCheck) {
            PriceCheckActivity.start(getContext(), presenter.getOrderId(), presenter.getOrder());
        }

        // Cancelled orders send only the origin point. All other states send origin and
        // destination.
        if (showMapPoint) {
            EventBus.getDefault().post(new MapEvent(6, order.getOriginLatLngInfo().getOriginLatLng()));
        } else {
            EventBus.getDefault().post(new MapEvent(3, order.getOriginLatLngInfo(), order.getDestLatLngInfo())); //画路线和缩放
        }
        // The 200 ms delay lets the panel be measured after the changes above, so sendMapPadding
        // reads its updated height.
        new Handler().postDelayed(()->
            sendMapPadding()
        , 200);
    }

    /**
     * Configures the tag row for the layout code from showOrder. 3 shows help, complain and
     * cancel; 4 shows remind, cash, complain and help; 2 or any other value shows help and
     * complain. Each visible view gets both its text and the code that onTagClicked dispatches on.
     */
    private void setupTags(int tag, OrderVO order) {
        boolean enablePay = true;
        switch (tag) {
            case 3:
                showViews(mTvTag1, mDivider1, mTvTag2, mDivider2, mTvTag3);
                hideViews(mDivider3, mTvTag4);

                mTvTag1.setTag(tagHelp);
                mTvTag1.setText(R.string.order_detail_btn_help);
                mTvTag2.setTag(tagComplain);
                mTvTag2.setText(R.string.order_detail_btn_complain);
                mTvTag3.setTag(tagCancel);
                mTvTag3.setText(R.string.order_detail_btn_cancel);
                break;
            case 4:
                showViews(mTvTag1, mDivider1, mTvTag2, mDivider2, mTvTag3, mDivider3, mTvTag4);
                mTvTag1.setTag(tagRemind);
                mTvTag1.setText(R.string.order_detail_btn_remind);
                // Only layout 4 can disable the first tag: remind is allowed only when canHurryPay
                // is exactly 1. In the other layouts that view holds help and stays enabled.
                enablePay = order.canHurryPay != null && order.canHurryPay == 1;

                mTvTag2.setTag(tagCash);
                mTvTag2.setText(R.string.order_detail_btn_cash);
                mTvTag3.setTag(tagComplain);
                mTvTag3.setText(R.string.order_detail_btn_complain);
                mTvTag4.setTag(tagHelp);
                mTvTag4.setText(R.string.order_detail_btn_help);
                break;
            case 2:
            default:
                showViews(mTvTag1, mDivider1, mTvTag2);
                hideViews(mDivider2, mTvTag3, mDivider3, mTvTag4);
                mTvTag1.setTag(tagHelp);
                mTvTag1.setText(R.string.order_detail_btn_help);
                mTvTag2.setTag(tagComplain);
                mTvTag2.setText(R.string.order_detail_btn_complain);
                break;
        }
        mTvTag1.setEnabled(enablePay);
    }

    /** to do what when the tag was clicked. */
    private void onTagClicked(int tag) {
        switch (tag) {
            case tagHelp:
                SysConfigUtils.get().dialServerPhone(getContext());
                break;
            case tagComplain:
                OrderComplainActivity.start(getContext(), presenter.getOrderId());
                break;
            // tagCancel is set only in layout 3, which showOrder uses for sub status 20300. The
            // presenter order's subStatus goes to the cancel screen.
            case tagCancel:
                OrderCancelActivity.start(
                        getContext(),
                        presenter.getOrderId(),
                        presenter.getOrder().subStatus);
                break;
            case tagRemind:
                presenter.remindPassenger();
                break;
            case tagCash:
                showPayDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Sets every tag to 0, so a tap before showOrder has run finds an Integer that matches no
     * action.
     */
    private void clearTags() {
        mTvTag1.setTag(0);
        mTvTag2.setTag(0);
        mTvTag3.setTag(0);
        mTvTag4.setTag(0);
    }

    /**
     * Posts the detail panel's current height in a map event. It returns quietly if the views were
     * unbound before the delayed call ran.
     */
    private void sendMapPadding() {
        if (mLayoutDetail == null) {
            return;
        }
        EventBus.getDefault().post(new MapEvent(5, 0, mLayoutDetail.getHeight()));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_order_detail, container,
                false);
        // Binding has to come before clearTags and before any presenter callback, because both
        // touch the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        clearTags();
        presenter.onCreate();

        String orderId = getArguments().getString(ORDER_ID);
        boolean refresh = getArguments().getBoolean(REFRESH, false);
        OrderVO order = (OrderVO) getArguments().getSerializable(ORDER_VO);
        // The id and order reach the presenter after its onCreate. A reload is requested only when
        // the launcher set the refresh flag.
        presenter.setOrderId(orderId);
        presenter.setOrder(order);
        if (refresh) {
            presenter.refreshOrder();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
        // unbinder is null only if onCreateView never reached the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Presenter subscriptions last only while the fragment is resumed; this unsubscribe pairs
        // with the subscribe in onResume.
        presenter.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    public void showPickUpConfirm() {
        // Cancel only dismisses the dialog. Confirm goes through confirmPickUp, which dismisses it
        // and asks the presenter to start the pickup.
        new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("现在出发去接乘客吗？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(SweetAlertDialog::dismiss)
                .setConfirmClickListener(this::confirmPickUp).show();
    }

    @Override
    public void showTotalFare(double totalFare) {
        // Stores the fare for onPayConfirmed and makes the fare row visible again, because
        // showOrder hides it for states without a price.
        this.totalFare = totalFare;
        mLlPrice.setVisibility(View.VISIBLE);
        mTvPrice.setText(NumberUtil.formatPriceBoxed(totalFare) + "元");
    }

    @Override
    public void showFareInfo(String orderId, double fare) {

    }


    @Override
    public void showPayDialog() {
        int payType;
        String content = getResources().getString(R.string.order_pay_title_notice);
        OrderVO order = presenter.getOrder();
        // The notice includes the pumpinFare amount only when isPumping is 3 and that fare is
        // present; otherwise the plain notice is used.
        if (order != null && order.isPumping != null && order.isPumping == 3
                && order.pumpinFare != null) {
            content = getResources().getString(R.string.order_pay_title_notice_append,
                    NumberUtil.formatPriceBoxed(order.pumpinFare));
        }

        // payType is assigned exactly once, so the confirm lambda can capture it. A missing
        // isPumping becomes 0.
        if (order != null && order.isPumping != null) {
            payType = order.isPumping;
        } else {
            payType = 0;
        }

        new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText(content)
                .setCancelText("取消")
                .setConfirmText("确定")
                .showCancelButton(true)
                .setCancelClickListener(SweetAlertDialog::dismiss)
                .setConfirmClickListener(sweetAlertDialog ->
                        onPayConfirmed(payType, sweetAlertDialog))
                .show();
    }

    @Override
    public void onOrderStarted(String orderId, OrderVO order) {
        // A null or empty origin address is spoken as a generic place-of-departure word.
        String origin = TextUtils.isEmpty(order.originAddress) ? "出发地" : order.originAddress;
        SpeechUtil.speech(getContext(), getString(R.string.speech_order_begin, origin));

        // After the announcement, the ongoing-order screen opens and the host activity finishes,
        // so going back does not return to this detail screen.
        Navigate.openOrderOngoing(getContext(), orderId, order, true);
        getActivity().finish();
    }

}
