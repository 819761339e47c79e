/*
 * Lets the driver enter the fare for one order: a typed base price, highway, bridge and parking
 * fees set with plus-minus widgets, and a running total that also adds the server's fare total.
 * ButterKnife binds the views and Dagger injects the presenter in onCreate. After that, slide,
 * header and lifecycle events go to PriceInputPresenter, which answers through the View methods:
 * updating the total, resetting the slide, or leaving for the ongoing-order or order-detail
 * screen. The fee fields, the typed text and extraFare are combined by refreshTotal after each
 * change.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.R;
import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.dialog.FareEditDialog;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.order.price.dagger.DaggerPriceInputComponent;
import anda.travel.driver.module.order.price.dagger.PriceInputModule;
import anda.travel.driver.module.vo.OrderFareItemVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.driver.widget.PlusMinusView;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.SpannableWrap;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PriceInputActivity extends BaseActivity implements PriceInputContract.View {

    private static final int MIN_FARE_ITEMS = 1;
    private static final int MAX_FARE_ITEMS = 4;

    @Inject
    PriceInputPresenter mPresenter;

    private Unbinder unbinder;

    @BindView(R.id.pm_highway)
    PlusMinusView mPmHighway;

    @BindView(R.id.pm_bridge)
    PlusMinusView mPmBridge;

    @BindView(R.id.pm_parking)
    PlusMinusView mPmParking;

    @BindView(R.id.head_view)
    HeadView mHeadView;

    // 乘客信息相关
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.iv_phone)
    ImageView mIvPhone;

    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.et_price)
    EditText mEtPrice;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_rule)
    TextView mTvRule;

    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_end)
    TextView mTvEnd;

    @BindView(R.id.slide_view)
    SlideView mSlideView;

    /**
     * Both are taken from the PARAMS extra; without it they stay null, and the address, passenger
     * and detail-click code then returns early.
     */
    PassengerVO passenger; // 乘客信息
    OrderVO order; // 订单信息
    PriceDetailAdapter costAdapter;
    boolean destroyed;
    String orderId;
    /**
     * Read from the order and sent as the busiId query parameter of the pricing-rule page.
     */
    String busiId;
    /**
     * Total reported by the server's fare items; it is added to the displayed total but not to the
     * submitted fare. It is null until loaded or when the server total is blank, and is then
     * counted as 0.
     */
    Double extraFare;

    /**
     * Whole-unit fees mirrored from the three plus-minus widgets; they are written only by the
     * widgets' change listeners and are submitted as separate fields.
     */
    private int highwayFare; // 高速费
    private int bridgeFare; // 过桥费
    private int parkingFare; // 停车费

    /**
     * orderVO may be null; then no PARAMS extra is written, and the screen has no address,
     * passenger or busiId to show.
     */
    public static void start(Context context, String orderId, OrderVO orderVO) {
        Intent intent = new Intent(context, PriceInputActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        if (orderVO != null) {
            intent.putExtra("PARAMS", orderVO);
        }
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_phone, R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_phone:
                // With no passenger, an empty number is handed to the dialer.
                PhoneUtil.dial(this, passenger != null ? TypeUtil.nullToEmpty(passenger.mobile) : "");
                break;

            case R.id.tv_rule:
                // Builds the page address from the configured base, e.g.
                // base?appid=…&busiId=…&isDriver=2, with &orderId= appended only when an order id
                // is known; without a configured base only a toast is shown.
                SysConfigEntity config = SysConfigUtils.get().getSysConfig();
                if (config == null || TextUtils.isEmpty(config.getDrvPriceRules())) {
                    toast("未获取到计价规则");
                    return;
                }

                StringBuilder sb = new StringBuilder( config.getDrvPriceRules())
                        .append("?appid=").append(AppConfig.APP_ID)
                        .append("&busiId=").append(busiId).append("&isDriver=2");

                if (!TextUtils.isEmpty(orderId)) {// 传订单号
                    sb.append("&orderId=").append(orderId);
                }

                WebActivity.actionStart(this, sb.toString(),"计价规则");
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_input);
        // Views must be bound before listeners are set on them, and the presenter injected before
        // setOrderId and registerEventBus use it.
        unbinder = ButterKnife.bind(this);

        DaggerPriceInputComponent.builder()
                .appComponent(getAppComponent())
                .priceInputModule(new PriceInputModule(this))
                .build()
                .inject(this);
        mHeadView.getLeftView().setOnClickListener(this::onBackClick);
        mHeadView.getRightTextView().setOnClickListener(this::onOrderDetailClick);
        costAdapter = new PriceDetailAdapter(this, R.layout.item_order_cost);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(costAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Sliding is the only way to submit; the presenter resets the slide when validation or the
        // request fails.
        mSlideView.setOnSlideListener(() ->
        {
            submitPrice();
        });

        mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps at most one decimal, e.g. 12.345 becomes 12.3. The setText call fires this
                // watcher again with the trimmed text, which then passes unchanged; the cursor is
                // moved to the end.
                String inputStr = s.toString();
                String trimmedStr = trimDecimals(inputStr);
                if (!inputStr.equals(trimmedStr)) {
                    mEtPrice.setText(trimmedStr);
                    mEtPrice.setSelection(trimmedStr.length());
                }

                refreshTotal();
            }
        });

        // The id is set before registering for events, so 20203 pushes are compared against this
        // order.
        orderId = getIntent().getStringExtra("ORDER_ID");
        mPresenter.setOrderId(orderId);
        mPresenter.registerEventBus();

        Serializable obj = getIntent().getSerializableExtra("PARAMS");
        if (obj != null) {
            order = (OrderVO) obj;
            passenger = order.passenger;
            busiId = order.getBusiId();
        }
        showAddress(order);
        showPassenger(passenger, order);

        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        mPresenter.unregisterEventBus();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's onDestroy sets its resumed flag and reloads fare items and order detail,
        // so each return to the screen refreshes the total and may close the screen if the order
        // status has moved on.
        mPresenter.onDestroy();
        resetSlideView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the presenter's resumed flag, so status pushes are ignored until the next
        // onResume.
        mPresenter.unsubscribe();
    }

    @Override
    public void onBackPressed() {
        // 禁止按返回键
    }

    private void onBackClick(View view) {
        // The header back button asks the server to continue the order; on success
        // openOngoingOrder leaves this screen.
        mPresenter.continueToServer();
    }

    private void onOrderDetailClick(View view) {
        if (order == null) {
            return;
        }
        Navigate.openOrder(this, order.id, order);
    }


    private void submitPrice() {
        // The raw trimmed text is passed on; the presenter rejects empty, unparsable and
        // non-positive values.
        mPresenter.submitUpdatedFare(mEtPrice.getEditableText().toString().trim(), highwayFare, bridgeFare, parkingFare);
    }

    @Override
    public void openOngoingOrder(OrderVO orderVO) {
        if (orderVO == null) {
            return;
        }
        // The ongoing screen gets the server's extra fare as its temporary price, and this screen
        // closes.
        orderVO.setIgnoreCenterMileage(true);
        orderVO.setTempPrice(extraFare);
        Navigate.openOrderOngoing(this, orderVO.id, orderVO);
        finish();
    }

    /**
     * 绑定触发view 点击事件
     */
    public void bindListeners() {
        // Tapping a widget's centre opens a fee dialog whose result is written back into the
        // widget; the fee fields change only through the change listeners set below.
        mPmHighway.setCenterListener(this::showHighwayDialog);
        mPmBridge.setCenterListener(this::showBridgeDialog);
        mPmParking.setCenterListener(this::showParkingDialog);
        mPmHighway.setChangeListener(this::setHighwayFare);
        mPmBridge.setChangeListener(this::setBridgeFare);
        mPmParking.setChangeListener(this::setParkingFare);
    }

    // ------------- view ----------

    @Override
    public void onFareLoaded(OrderFareItemVO orderFareItemVO) {
        String totalFare = TypeUtil.nullToEmpty(orderFareItemVO.getTotalFare()).trim();
        // Example: totalFare "15.0" gives 15.0; a null or blank value gives null, which
        // refreshTotal counts as 0.
        extraFare = TextUtils.isEmpty(totalFare) ? null : Double.valueOf(totalFare);
        refreshTotal();
    }

    @Override
    public void onOrderStatusChanged(OrderVO order) {
        if (order == null) {
            return;
        }
        // Any non-null sub-status other than 20500 sends the driver to the order detail and closes
        // this screen; a null sub-status keeps it open.
        if (order.subStatus != null && order.subStatus != 20500) {
            // 转到详情界面
            Navigate.openOrder(this, order.id, order);
            finish();
        }
    }

    @Override
    public void resetSlideView() {
        mSlideView.reset();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void showAddress(OrderVO orderVO) {
        if (orderVO == null) {
            return;
        }
        mTvStart.setText(TypeUtil.nullToEmpty(orderVO.originAddress));
        mTvEnd.setText(TypeUtil.nullToEmpty(orderVO.destAddress));
    }

    @Override
    public void onPriceSubmitted(OrderVO orderVO, double realPrice) {
        SpeechUtil.speech(this, R.string.speech_order_complete);
        // realPrice is the typed fare alone, as parsed by the presenter, without the fees or
        // extraFare.
        EventBus.getDefault().post(new OrderEvent(1, orderVO.id, Double.valueOf(realPrice)));
        Navigate.openOrder(this, orderVO.id, orderVO);
        finish();
    }

    @Override
    public void showPassenger(PassengerVO passenger, OrderVO orderVO) {
        if (passenger == null) {
            return;
        }

        String avatar = passenger.face;
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(this)
                    .load(avatar)
                    .placeholder(R.drawable.my_siji_zhanwei)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mIvAvatar);
        }

        // In onCreate, passenger comes from order, so a non-null passenger there means orderVO is
        // non-null as well.
        String info = orderVO.getPassengerPhoneEnd();
        if (TextUtils.isEmpty(info)) {
            mTvInfo.setText("");
        } else {
            mTvInfo.setText("尾号" + info);
        }
    }


    //---------------private

    /**
     * 获取应收金额
     */
    private double getInputPrice() {
        // Returns 0 for empty text and for text Double cannot parse, such as a lone ".", so the
        // total still renders while typing.
        try {
            String content = mEtPrice.getEditableText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return 0d;
            }
            return Double.valueOf(content);
        } catch (Exception e) {
        }
        return 0d;
    }

    /**
     * 格式化金额展示
     */
    private String formatPrice(double price) {
        return NumberUtil.formatPriceBoxed(price);
    }

    /**
     * 过桥费
     */
    private void setBridgeFare(int value) {
        this.bridgeFare = value;
        refreshTotal();
    }


    /**
     * 停车费
     */
    private void setParkingFare(int value) {
        this.parkingFare = value;
        refreshTotal();
    }


    /**
     * 刷新合计
     */
    private void refreshTotal() {
        // Example: highway 10, bridge 5, parking 0, typed 30.5 and extraFare 20 give 65.5, shown
        // in large text followed by a smaller "元".
        double fare = 0;
        fare += highwayFare;
        fare += bridgeFare;
        fare += parkingFare;
        fare += getInputPrice();

        double totalFlat = fare;
        totalFlat += extraFare == null ? 0 : extraFare;

        SpannableWrap.setText(formatPrice(totalFlat)).textSize(40, true).textColor(ContextCompat.getColor(this, R.color.text_primary))
                .append("元").textSize(15, true).textColor(ContextCompat.getColor(this, R.color.text_aid_primary))
                .into(mTvPrice);
    }

    /**
     * 修改用户输入，金额保留一位小数
     */
    private String trimDecimals(String str) {
        // Only the first dot counts: "12." and "12.3" pass unchanged, "12.345" gives "12.3", and
        // "1.2.3" gives "1.2".
        if (str.contains(".")) {
            // 能输入小数，最多带一位小数
            int index = str.indexOf(".");  // 小数点位置
            int remainCount = str.length() - index - 1; // 除去小数点，输入框中剩余字符长度
            if (remainCount > 1) {
                return str.substring(0, index + 1/*小数点位置*/ + 1); // 结果包含小数点 + 一位小数
            }
        }
        return str;
    }

    /**
     * 编辑高速费
     */
    private void setHighwayValue(int value) {
        mPmHighway.setCurrentValue(value);
    }


    private void showHighwayDialog(View view) {
        // The dialog starts from the current fee and writes its result to the widget, not to
        // highwayFare.
        FareEditDialog dialog = new FareEditDialog(this, "高速费", highwayFare, (i) -> {
            setHighwayValue(i);
        });
        dialog.show();
    }


    /**
     * 编辑过桥费
     */
    private void setBridgeValue(int value) {
        mPmBridge.setCurrentValue(value);
    }

    private void showBridgeDialog(View view) {
        // As with the highway dialog, the result goes through the widget, which updates bridgeFare
        // via its change listener.
        FareEditDialog dialog = new FareEditDialog(this, "过桥费", bridgeFare, (i) -> {
            setBridgeValue(i);
        });
        dialog.show();
    }

    /**
     * 编辑停车费
     */
    private void setParkingValue(int value) {
        mPmParking.setCurrentValue(value);
    }

    private void showParkingDialog(View view) {
        // The chosen value goes to the widget; parkingFare follows through setParkingFare.
        FareEditDialog dialog = new FareEditDialog(this, "停车费", parkingFare,(i) -> setParkingValue(i));
        dialog.show();
    }


    /**
     * 设置高速费
     */
    private void setHighwayFare(int value) {
        this.highwayFare = value;
        refreshTotal();
    }
}
