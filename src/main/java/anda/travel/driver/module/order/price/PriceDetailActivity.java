/*
 * Screen that shows the fare breakdown for one order. Static starters put the order id, business
 * id and optional extras into the Intent. onCreate binds views, injects the presenter, gives it
 * the order id and asks it to load fare items. The presenter calls back through showFareItem,
 * which fills the total and the list. Tapping the rule text opens a web page of pricing rules
 * built from the system config.
 */
package anda.travel.driver.module.order.price;

import anda.travel.driver.R;
import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.OrderCostEntity;
import anda.travel.driver.data.entity.SysConfigEntity;
import anda.travel.driver.module.order.price.dagger.DaggerPriceDetailComponent;
import anda.travel.driver.module.order.price.dagger.PriceDetailModule;
import anda.travel.driver.module.vo.OrderFareItemVO;
import anda.travel.driver.module.web.WebActivity;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.utils.NumberUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * 车费详情
 */
public class PriceDetailActivity extends BaseActivity implements PriceDetailContract.View {

  private Unbinder unbinder;

  @Inject
  PriceDetailPresenter mPresenter;

  @BindView(R.id.rcv_fare)
  RecyclerView mRecyclerView;

  @BindView(R.id.tv_price)
  TextView mTvPrice;

  @BindView(R.id.tv_rule)
  TextView mTvRule;

  /**
   * Created in onCreate after binding, so it is null before that point.
   */
  OrderFareAdapter fareAdapter;

  /**
   * Both ids come from the starting Intent and are only used to build the pricing-rule URL.
   */
  String businessId;

  String orderId;

  /**
   * Puts a serializable cost object under PARAMS, and getBarColor later checks for that extra.
   */
  public static void actionStartWithCost(Context context, String orderid, OrderCostEntity param, String businessId) {
    Intent starter = new Intent(context, PriceDetailActivity.class);
    starter.putExtra("ORDER_ID", orderid);
    starter.putExtra("PARAMS", param);
    starter.putExtra("BUSINESS_ID", businessId);
    context.startActivity(starter);
  }

  /**
   * Stores the realtime flag and the total price under CONFIG and PRICE, next to the same ids the
   * other starters use.
   */
  public static void actionStartWithPrice(Context context, String orderid, boolean realtime,
      double totalPrice, String businessId) {
    Intent starter = new Intent(context, PriceDetailActivity.class);
    starter.putExtra("ORDER_ID", orderid);
    starter.putExtra("CONFIG", realtime);
    starter.putExtra("PRICE", totalPrice);
    starter.putExtra("BUSINESS_ID", businessId);
    context.startActivity(starter);
  }

  private String formatPrice(double price) {
    return NumberUtil.formatPriceBoxed(price) + "元";
  }

  public static void actionStart(Context context, String orderid, String businessId) {
    Intent starter = new Intent(context, PriceDetailActivity.class);
    starter.putExtra("ORDER_ID", orderid);
    starter.putExtra("BUSINESS_ID", businessId);
    context.startActivity(starter);
  }

  /**
   * A null result is ignored and leaves the previous total and rows on screen. Otherwise the total
   * is shown through the fare string resource, and the adapter's rows are replaced with the
   * entity's cost items.
   */
  @Override
  public void showFareItem(OrderFareItemVO entity) {
    if (entity == null) return;
    mTvPrice.setText(getString(R.string.fare, entity.getTotalFare()));
    fareAdapter.setAll(entity.getCostItemBean());
  }

  @Override
  public boolean isActive() {
    return false;
  }

  /**
   * Picks the bar color by whether the activity was started with a cost object, that is, through
   * actionStartWithCost.
   */
  @Override
  public int getBarColor() {
    return getIntent().getSerializableExtra("PARAMS")==null?R.color.main_bg:R.color.tab_bar_color;
  }

  @OnClick({ R.id.tv_rule})
  public void onClick(View view) {
    // If the config or its rule URL is missing, only a toast is shown. Otherwise the query gets
    // appid, busiId and isDriver=2, and orderId only when it is non-empty: for orderId "A1" the
    // URL ends with "&isDriver=2&orderId=A1", and for an empty id it ends at "isDriver=2".
    if (view.getId() == R.id.tv_rule) {
      SysConfigEntity config = SysConfigUtils.get().getSysConfig();
      if (config==null||TextUtils.isEmpty(config.getDrvPriceRules())) {
        toast("未获取到计价规则");
      }else {
        WebActivity.actionStart(this, config.getDrvPriceRules() + "?appid=" + AppConfig.APP_ID
            + "&busiId=" + businessId + "&isDriver=2" + (TextUtils.isEmpty(orderId)? "" :"&" + "orderId="+ orderId)  , "计价规则");
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fare_detail);
    // Binding has to come before the RecyclerView setup below, which uses the bound fields.
    unbinder = ButterKnife.bind(this);
    // Injection has to finish before mPresenter is used a few lines down.
    DaggerPriceDetailComponent
        .builder()
        .appComponent(getAppComponent())
        .priceDetailModule(new PriceDetailModule(this))
        .build()
        .inject(this);
    orderId = getIntent().getStringExtra("ORDER_ID");
    businessId = getIntent().getStringExtra("BUSINESS_ID");
    // The order id must be set before loadFareItems, because the request is built from the
    // presenter's stored id.
    mPresenter.setOrderId(getIntent().getStringExtra("ORDER_ID"));
    fareAdapter = new OrderFareAdapter(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(fareAdapter);
    mPresenter.loadFareItems();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (unbinder != null) unbinder.unbind();
    mPresenter.unsubscribe();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mPresenter.onDestroy();
  }
}
