/*
 * Shows a sliding payment sheet for one order. The static starters put the order id, price and a
 * pump-mode flag in the Intent. onCreate binds the views, injects the presenter and asks it to
 * load the order, and the presenter answers through the show* callbacks. Tapping a row picks
 * balance, WeChat or Alipay by text in the type name and calls the matching presenter method. The
 * WeChat and Alipay results come back as data that is handed to the payment utilities. Closing
 * plays a slide-out before finish, which adds a fade-out.
 */
package anda.travel.driver.module.order.pay;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.PayTypeEntity;
import anda.travel.driver.module.order.pay.dagger.DaggerOrderPayComponent;
import anda.travel.driver.module.order.pay.dagger.OrderPayModule;
import anda.travel.entity.WxpayInfo;
import anda.travel.utils.AlipayUtils;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.WxPayUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.OptAnimationLoader;

import java.util.List;

import javax.inject.Inject;

/**
 * 订单支付
 */

public class OrderPayActivity extends BaseActivity implements OrderPayContract.View {

  @Inject
  OrderPayPresenter presenter;

  @BindView(R.id.rec_list)
  RecyclerView mRecList;
  @BindView(R.id.tv_price)
  TextView mTvPrice;
  @BindView(R.id.tv_notice)
  TextView mTvNotice;
  @BindView(R.id.layout_pay)
  LinearLayout mLayoutPay;

  OrderPayAdapter adapter;

  private Unbinder unbinder;
  boolean showPumping;

  /**
   * Opens the sheet without pump mode, so balance payment stays in the list.
   */
  public static void start(Context context, String orderId, double price) {

    startWithNotice(context, orderId, price, false);
  }

  /**
   * The context must be an Activity, because it is cast to one to set the fade-in transition. Any
   * other context throws ClassCastException after startActivity has already been called.
   */
  public static void startWithNotice(Context context, String orderId, double price, boolean showPumping) {
    Intent intent = new Intent(context, OrderPayActivity.class);
    intent.putExtra("ORDER_ID", orderId);
    intent.putExtra("PRICE", price);
    intent.putExtra("NOTICE_TYPE", showPumping);
    context.startActivity(intent);
    ((Activity) context).overridePendingTransition(R.anim.pay_fade_in, 0);
  }

  /**
   * Formats the Wi-Fi address low byte first: an int of 0x0201A8C0 gives 192.168.1.2. A value of 0
   * falls back to 127.0.0.1.
   */
  private String getLocalIpAddress() {
    WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
    int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
    if (ipAddress == 0) {
      return "127.0.0.1";
    }
    return (ipAddress & 255)
        + "." + ((ipAddress >> 8) & 255)
        + "." + ((ipAddress >> 16) & 255)
        + "." + ((ipAddress >> 24) & 255);
  }

  /**
   * Matches the type name in the same order as OrderPayAdapter.onBind, so each row's label agrees
   * with the payment it starts. Any name containing neither marker goes to Alipay.
   */
  private void onPayTypeClick(int i, View view, PayTypeEntity data) {
    if (isBtnBuffering()) {
      return;
    }
    String payType = data.getPayType();
    if (payType.contains("余额")) {
      presenter.payByBalance();
    } else if (payType.contains("微信")) {
      presenter.payByWechat(getLocalIpAddress());
    } else {
      presenter.payByAlipay();
    }
  }

  /**
   * finish runs only when the slide-out ends, so the sheet leaves the screen before the activity
   * closes and plays its own fade-out.
   */
  public void dismissWithAnimation() {
    Animation slideOutAnim = OptAnimationLoader.loadAnimation(this, R.anim.pay_slide_out);

    slideOutAnim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        OrderPayActivity.this.finish();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });

    mLayoutPay.startAnimation(slideOutAnim);
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public void showPrice(double price) {
    String priceStr = NumberUtil.formatPriceBoxed(price) + "元";
    mTvPrice.setText(priceStr);
  }

  @Override
  public void showPayTypes(List<PayTypeEntity> payTypes) {
    //若为泵车模式，则删除余额支付
    if (showPumping && payTypes != null) {
      // Stops after the first balance entry, so only one entry is removed. Stopping also avoids
      // the ConcurrentModificationException the for-each loop would throw on its next step after a
      // removal. The caller's list is changed in place.
      for (PayTypeEntity payTypeEntity : payTypes) {
        String payType = payTypeEntity.getPayType();
        if (payType != null && payType.contains("余额")) {
          payTypes.remove(payTypeEntity);
          break;
        }
      }
    }
    adapter.setAll(payTypes);
  }

  @Override
  public void showWxpayInfo(WxpayInfo wxpayInfo) {
    WxPayUtils.getInstance(getApplicationContext()).pay(wxpayInfo);
  }

  @Override
  public void showAlipayTrade(String tradeNo) {
    AlipayUtils.getInstance().payAsync(this, tradeNo);
  }

  @Override
  public void showPaySuccess() {
    toast("支付成功");
    finish();
  }

  @Override
  public void showPayFailure() {
    toast("支付失败");
  }

  @OnClick({R.id.iv_close, R.id.view_bg})
  public void onClick(View view) {
    if (isBtnBuffering()) {
      return;
    }
    int i = view.getId();
    if (i == R.id.iv_close || i == R.id.view_bg) {
      dismissWithAnimation();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_pay);
    unbinder = ButterKnife.bind(OrderPayActivity.this);

    DaggerOrderPayComponent.builder()
        .appComponent(getAppComponent())
        .orderPayModule(new OrderPayModule(OrderPayActivity.this))
        .build()
        .inject(OrderPayActivity.this);

    // The flag is read before the adapter is set up and before the presenter is called. That way,
    // if showPayTypes is called back during loadOrder, it filters by the right mode and finds the
    // adapter ready.
    showPumping = getIntent().getBooleanExtra("NOTICE_TYPE", false);
    mTvNotice.setText(showPumping ? R.string.order_pay_notice_pump : R.string.order_pay_notice);

    adapter = new OrderPayAdapter(this);
    adapter.setOnClickListener(R.id.layout_item, (i, view, data) -> onPayTypeClick(i, view, data));
    mRecList.setAdapter(adapter);

    mLayoutPay.startAnimation(OptAnimationLoader.loadAnimation(this, R.anim.pay_slide_in));
    presenter.onCreate();

    presenter.loadOrder(getIntent().getStringExtra("ORDER_ID"));
    // The price from the Intent is shown directly and defaults to 0 when absent. showPrice appends
    // 元.
    showPrice(getIntent().getDoubleExtra("PRICE", 0D));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    presenter.subscribe();
  }

  @Override
  protected void onStop() {
    super.onStop();
    presenter.unsubscribe();
  }

  @Override
  public boolean isActive() {
    return false;
  }

  /**
   * Every close path passes through here and gets the fade-out exit transition, including
   * showPaySuccess and the end of the slide-out.
   */
  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(0, R.anim.pay_fade_out);
  }
}
