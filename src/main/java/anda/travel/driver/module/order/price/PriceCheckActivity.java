/*
 * Shows an order's fare for checking and lets the driver add highway, bridge and parking fees. A
 * slide gesture then uploads the trip recording and asks the presenter to confirm the fare.
 * onCreate binds the views, injects the presenter, gives it the order id and reads the optional
 * order passed by start. The presenter calls back through the View methods to show the base fare,
 * or to move to another order screen. The three fee fields are shared state: each control change
 * stores a fee and redraws the total, and confirmFare receives the same values.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.R;
import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.dialog.FareEditDialog;
import anda.travel.driver.module.order.price.dagger.DaggerPriceCheckComponent;
import anda.travel.driver.module.order.price.dagger.PriceCheckModule;
import anda.travel.driver.module.vo.OrderFareItemVO;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.module.vo.PassengerVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.sound.SoundUtils;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.RecordUtil;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.driver.widget.PlusMinusView;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.PhoneUtil;
import anda.travel.utils.SpannableWrap;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.Serializable;

import javax.inject.Inject;

/**
 * 价格审核
 */

public class PriceCheckActivity extends BaseActivity implements PriceCheckContract.View {

  @BindView(R.id.pm_highway)
  PlusMinusView mPmHighway;
  @BindView(R.id.pm_bridge)
  PlusMinusView mPmBridge;
  @BindView(R.id.pm_parking)
  PlusMinusView mPmParking;
  @BindView(R.id.head_view)
  HeadView mHeadView;
  @BindView(R.id.iv_avatar)
  ImageView mIvAvatar;
  @BindView(R.id.tv_info)
  TextView mTvInfo;
  @BindView(R.id.iv_phone)
  ImageView mIvPhone;
  @BindView(R.id.tv_price)
  TextView mTvPrice;
  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;
  @BindView(R.id.tv_rule)
  TextView mTvRule;
  @BindView(R.id.tv_error)
  TextView mTvError;
  @BindView(R.id.slide_view)
  SlideView mSlideView;
  @BindView(R.id.tv_start)
  TextView mTvStart;
  @BindView(R.id.tv_end)
  TextView mTvEnd;

  @Inject
  PriceCheckPresenter mPresenter;
  private Unbinder unbinder;
  // 当前订单
  OrderVO order;
  // 当前订单乘客
  PassengerVO passenger;
  // 当前报价明细适配器
  PriceDetailAdapter detailAdapter;
  /**
   * Becomes true once onDestroy has run.
   */
  boolean destroyed = false;
  // 订单id
  String orderId;
  /**
   * Taken from the passed order; it stays null when start was given no order.
   */
  String busiId;
  /**
   * 订单主价格
   */
  Double totalFare;
  /**
   * 高速费
   */
  private int highwayFee;

  /**
   * 过桥费
   */
  private int bridgeFee;

  /**
   * 停车费
   */
  private int parkingFee;

  /**
   * The order id is always added as ORDER_ID, but the order is added as PARAMS only when it is not
   * null, so onCreate must handle a missing PARAMS extra.
   */
  public static void start(Context context, String orderId, OrderVO order) {
    Intent intent = new Intent(context, PriceCheckActivity.class);
    intent.putExtra("ORDER_ID", orderId);
    if (order != null) {
      intent.putExtra("PARAMS", order);
    }
    context.startActivity(intent);
  }

  /**
   * 金额格式化
   */
  private String formatPrice(double price) {
    return NumberUtil.formatPriceBoxed(price);
  }

  private void showParkingFeeDialog(View view) {
    // The dialog opens at the current fee and writes the chosen value into the parking control,
    // not into parkingFee. That field changes only through the control's change listener bound in
    // bindPlusMinusListeners.
    new FareEditDialog(this, "停车费", parkingFee, this::setParkingValue).show();
  }

  /**
   * Each of these three setters stores one fee and redraws the total, so the shown price follows
   * the base fare plus all three fees.
   */
  private void setHighwayFee(int highwayFee) {
    this.highwayFee = highwayFee;
    refreshTotalPrice();
  }

  private void setBridgeFee(int bridgeFee) {
    this.bridgeFee = bridgeFee;
    refreshTotalPrice();
  }

  private void setParkingFee(int parkingFee) {
    this.parkingFee = parkingFee;
    refreshTotalPrice();
  }

  private void setHighwayValue(int value) {
    this.mPmHighway.setCurrentValue(value);
  }

  private void showHighwayFeeDialog(View view) {
    new FareEditDialog(this, "高速费", highwayFee, this::setHighwayValue).show();
  }

  private void setBridgeValue(int value) {
    this.mPmBridge.setCurrentValue(value);
  }

  private void showBridgeFeeDialog(View view) {
    new FareEditDialog(this, "过桥费", bridgeFee, this::setBridgeValue).show();
  }

  private void setParkingValue(int value) {
    this.mPmParking.setCurrentValue(value);
  }

  /**
   * 绑定算子加减的监听
   */
  public void bindPlusMinusListeners() {
    // Tapping the middle of a control opens its fee dialog, and changing its value stores the fee.
    // This needs the bound views, so onCreate calls it last.
    mPmHighway.setCenterListener(this::showHighwayFeeDialog);
    mPmBridge.setCenterListener(this::showBridgeFeeDialog);
    mPmParking.setCenterListener(this::showParkingFeeDialog);

    mPmHighway.setChangeListener(this::setHighwayFee);
    mPmBridge.setChangeListener(this::setBridgeFee);
    mPmParking.setChangeListener(this::setParkingFee);
  }

  @Override
  public void hideLoading() {
    // Resetting the slider lets the driver slide again; onResume also calls this.
    mSlideView.reset();
  }

  /**
   * 拨打客服
   */
  private void dialService(SweetAlertDialog dialog) {
    dialog.dismiss();
    SysConfigUtils.get().dialServerPhone(this);
  }

  /**
   * 点击Back
   *
   * @param view back
   */
  private void onBackClicked(View view) {
    mPresenter.goBack();
  }

  private void onOrderDetailClicked(View view) {
    // Does nothing when the activity was started without an order.
    if (this.order == null) { return; }
    Navigate.openOrder(this, order.id, order);
  }

  private void onSlideConfirmed() {
    // The recording is uploaded before the fare is confirmed. Without an order the upload is
    // skipped, but the fare is still confirmed.
    uploadRecording(order);
    mPresenter.confirmFare(highwayFee, bridgeFee, parkingFee);
  }

  /**
   * 刷新订单总金额
   */
  private void refreshTotalPrice() {
    // With no base fare yet, the price text is cleared instead of showing only the added fees.
    if (totalFare == null) {
      mTvPrice.setText("");
      return;
    }
    // Example: a base of 35.5 with highway 10, bridge 5 and parking 0 gives 50.5. It is drawn in
    // large text with a smaller 元 suffix.
    double attachmentFee = highwayFee + bridgeFee + parkingFee;
    double price = totalFare + attachmentFee;
    SpannableWrap.setText(formatPrice(price)).textSize(40, true).textColor(ContextCompat.getColor(PriceCheckActivity.this, R.color.text_primary))
      .append("元").textSize(15, true).textColor(ContextCompat.getColor(PriceCheckActivity.this, R.color.text_aid_primary)).into(mTvPrice);
  }

  /**
   * 上传录音文件
   *
   * @param order 订单
   */
  private void uploadRecording(OrderVO order) {
    if (order == null) { return; }
    RecordUtil recordUtil = new RecordUtil();
    // The path comes from the order id, so the presenter always receives a file object, even when
    // nothing was recorded, along with a message.
    File file = new File(recordUtil.getRecordFilePah(this, order.id));
    // The message stays empty only when the file exists.
    String message = "";
    if (!file.exists()) {
      //录音文件不存在可能是没开启录音权限
      message = "录音失败，录音文件不存在";
      // Runtime permission checks exist only from Android 6.0; on older versions the missing-file
      // message is kept.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        //6.0判断权限
        boolean hasPermission = checkSelfPermission(Manifest.permission.RECORD_AUDIO)
          == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
          message = "权限未开启";
        }
      }
    }
    // 上传录音文件
    mPresenter.uploadRecording(file, order.id, message);
  }

  @Override
  public void showPriceDetail(OrderVO entity) {
    if (entity == null) { return; }
    Integer subStatus = entity.subStatus;
    // Any sub-status other than 20500 opens the order screen and closes this one; 20500 or a null
    // sub-status keeps this screen open.
    if (subStatus != null && subStatus != 20500) {
      Navigate.openOrder(this, entity.id, entity);
      finish();
    }
  }

  @Override
  public void showOrderInfo(OrderVO order) {
    SoundUtils.getInstance().play(R.raw.speech_order_complete);
    Navigate.openOrder(this, order.id, order);
    finish();
  }

  @Override
  public void showFareItem(OrderFareItemVO orderFareTempVO) {
    // The parsed total becomes the base that refreshTotalPrice adds the three fees to.
    totalFare = Double.parseDouble(TypeUtil.nullToEmpty(orderFareTempVO.getTotalFare()));
    refreshTotalPrice();
  }

  @Override
  public void showOrderStatus(OrderVO order) {
    if (order == null) { return; }
    mTvStart.setText(TypeUtil.nullToEmpty(order.originAddress));
    mTvEnd.setText(TypeUtil.nullToEmpty(order.destAddress));
  }

  @OnClick({R.id.iv_phone, R.id.tv_rule, R.id.tv_error, R.id.tv_fare_detail})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_phone:
        // With no passenger, dialing receives an empty number.
        PhoneUtil.dial(this,
          this.passenger != null ? TypeUtil.nullToEmpty(passenger.mobile) : "");
        break;
      case R.id.tv_rule: {
        SysConfigEntity configEntity = SysConfigUtils.get().getSysConfig();
        // Opens only when the config holds a rules address. The query carries the app id, busiId,
        // isDriver=2 and, when known, the order id, as in
        // base?appid=A&busiId=B&isDriver=2&orderId=C.
        if (configEntity != null && !TextUtils.isEmpty(configEntity.getDrvPriceRules())) {
          String url = configEntity.getDrvPriceRules()
            + "?appid=" + AppConfig.APP_ID
            + "&busiId=" + busiId
            + "&isDriver=2"
            + (!TextUtils.isEmpty(orderId) ? "&orderId=" + orderId : "");
          WebActivity.actionStart(this, url, "计价规则");
        } else {
          toast("未获取到计价规则");
        }
        break;
      }
      case R.id.tv_error:
        // The confirm button dismisses the dialog and dials the service number; cancel only
        // dismisses it.
        new SweetAlertDialog(this, 0)
          .setTitleText("若您或乘客对费用有异议，可协商后联系客服进行修改。")
          .setCancelText("取消")
          .setConfirmText("联系客服").showCancelButton(true)
          .setCancelClickListener(SweetAlertDialog::dismiss)
          .setConfirmClickListener(this::dialService)
          .show();
        break;
      case R.id.tv_fare_detail:
        // Uses the presenter's order id, which onCreate set from the same ORDER_ID extra that
        // fills orderId.
        PriceDetailActivity.actionStart(this, mPresenter.orderId, busiId);
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_price_check);
    unbinder = ButterKnife.bind(this);
    // mPresenter is null until this inject call, so every presenter use below must follow it.
    DaggerPriceCheckComponent.builder()
      .appComponent(getAppComponent())
      .priceCheckModule(new PriceCheckModule(this))
      .build()
      .inject(this);
    mHeadView.getLeftView().setOnClickListener(this::onBackClicked);
    mHeadView.getRightTextView().setOnClickListener(this::onOrderDetailClicked);
    // The order id is given to the presenter before its onCreate is called.
    mPresenter.setOrderId(getIntent().getStringExtra("ORDER_ID"));
    mPresenter.onCreate();
    detailAdapter = new PriceDetailAdapter(this, R.layout.item_order_cost);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(detailAdapter);
    mRecyclerView.setNestedScrollingEnabled(false);
    mSlideView.setOnSlideListener(this::onSlideConfirmed);
    // The order extra is optional. Without it, order, passenger and busiId stay null, and the two
    // show calls below return early.
    orderId = getIntent().getStringExtra("ORDER_ID");
    Serializable serializable = getIntent().getSerializableExtra("PARAMS");
    if (serializable != null) {
      order = (OrderVO) serializable;
      passenger = order.passenger;
      busiId = order.getBusiId();
    }
    showOrderStatus(order);
    showPassengerOrder(passenger, order);
    bindPlusMinusListeners();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    this.destroyed = true;
    mPresenter.onDestroy();
    if (unbinder != null) { unbinder.unbind(); }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Paired with unsubscribe in onStop.
    mPresenter.subscribe();
    hideLoading();
  }

  @Override
  protected void onStop() {
    super.onStop();
    mPresenter.unsubscribe();
  }

  /**
   * Left empty so the system back key never leaves this screen; the header back button goes
   * through the presenter instead.
   */
  @Override
  public void onBackPressed() {
    //不允许按备后退按键
  }

  @Override
  public boolean isActive() {
    return false;
  }

  @Override
  public void showOrderPrice(OrderVO vo) {
    if (vo == null) { return; }
    // The order is marked to ignore centre mileage and given the current base fare, without the
    // added fees, as its temporary price before the ongoing-order screen opens.
    vo.setIgnoreCenterMileage(true);
    vo.setTempPrice(this.totalFare);
    Navigate.openOrderOngoing(this, vo.id, vo);
    finish();
  }

  @Override
  public void showPassengerOrder(PassengerVO entity, OrderVO orderEntity) {
    if (entity == null) { return; }
    // The avatar loads only when a face URL is present; otherwise the layout's image stays.
    if (!TextUtils.isEmpty(entity.face)) {
      //预加小头像
      Glide.with(this).load(entity.face)
        .placeholder(R.drawable.my_siji_zhanwei)
        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
        .into(mIvAvatar);
    }
    // orderEntity is used without a null check here, so any caller that passes a passenger must
    // also pass its order. onCreate does this, since passenger comes from order. A tail of 1234
    // shows as 尾号1234.
    final String tailNumber = orderEntity.getPassengerPhoneEnd();
    mTvInfo.setText(TextUtils.isEmpty(tailNumber) ? "" : "尾号" + tailNumber);
  }
}
