/*
 * Shows an order offered to the driver and runs the grab flow through OrderPopupPresenter.
 * onCreateView reads the order from the arguments, marks the driver as busy, fills in the details
 * and starts dispatch. The presenter then calls back with the countdown, button states, a failure
 * message or the won order. The popup ends in dismissPopup, which frees the driver, or in
 * showNewOrder, which opens the order; the closed flag lets only the first of these run.
 */
package anda.travel.driver.module.order.popup;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.DutyEvent;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.event.OrderEvent;
import anda.travel.driver.module.main.OrderDispatch;
import anda.travel.driver.module.order.popup.dagger.DaggerOrderPopupComponent;
import anda.travel.driver.module.order.popup.dagger.OrderPopupModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;
import anda.travel.utils.NumberUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 新订单弹窗: shows the order offered to the driver with a countdown; the driver grabs (or, for a
 * dispatched order, accepts) it, or lets it go.
 */
public class OrderPopupFragment extends BaseFragment implements OrderPopupContract.View {

  SlidingUpPanelLayout mSliding;
  ImageView mImgBackground;
  TextView mTvGrab;
  ImageView mImgTriangle;
  FrameLayout mLayoutMap;
  TextView mTvTitle;
  TextView mTvStart;
  TextView mTvStartDetail;
  TextView mTvEnd;
  TextView mTvEndDetail;
  TextView mTvTagOthers;
  TextView mTvTagPrice;
  LinearLayout mLayoutMore;
  TextView mTvMessage;
  View mLayoutPopupPanel;
  ImageView mImgPanel;
  TextView mTvPanel;
  TextView mTvFail;
  LinearLayout mLayoutFail;
  TextView mTvFailTitle;
  TextView mTvRefuse;

  @Inject
  OrderPopupPresenter mPresenter;

  private Unbinder unbinder;
  /**
   * Set by dismissPopup or showNewOrder; once it is true, both return at once, so their release
   * and finish steps run only once.
   */
  private boolean closed;

  /**
   * Puts the order id and order into the fragment arguments, which Android keeps when it recreates
   * the fragment.
   */
  public static OrderPopupFragment newInstance(String orderId, OrderVO order) {
    OrderPopupFragment fragment = new OrderPopupFragment();
    Bundle args = new Bundle();
    args.putString("ORDER_ID", orderId);
    args.putSerializable("ORDER_VO", order);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection happens here, before onCreateView, because onCreateView already uses mPresenter.
    DaggerOrderPopupComponent.builder()
        .appComponent(getAppComponent())
        .popupModule(new OrderPopupModule(this))
        .build()
        .inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_order_popup, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    String orderId = getArguments().getString("ORDER_ID");
    OrderVO order = (OrderVO) getArguments().getSerializable("ORDER_VO");
    mPresenter.cancelOrder(orderId);
    // Marks the driver as holding an order for as long as the popup lives; dismissPopup sets this
    // back to false.
    mPresenter.setHasOrder(true);
    // Both panels start hidden: showCountdown reveals the countdown panel and showStatusMessage
    // reveals the failure layout.
    mLayoutPopupPanel.setVisibility(View.GONE);
    mLayoutFail.setVisibility(View.GONE);
    // With no order there is nothing to show, so showNoOrder shows a toast and dismisses the
    // popup, which finishes the activity.
    if (order == null) {
      showNoOrder();
      return rootView;
    }
    showOrderDetail(order, mPresenter.getLocation());
    mPresenter.startDispatch(order.isDistribute, order.isRedistribute, order.loops, order.loopCnt);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // release also runs here, so a view destroyed before dismissPopup or showNewOrder ran still
    // releases the presenter before onDestroy.
    mPresenter.release();
    mPresenter.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_grab:
        // A request is already pending, so a repeated tap does nothing.
        if (mPresenter.hasPendingOrder()) {
          return;
        }
        // Both buttons are disabled while the request runs, so the driver can neither tap twice
        // nor refuse in the meantime.
        setButtonsEnabled(false);
        // A dispatched order is accepted by hand, any other one grabbed.
        mPresenter.setAutoHide(false);
        break;
      case R.id.tv_refuse:
      case R.id.img_close:
        // The duty bar tells the backend and lets the pushes of the next 5 s go by, not later ones.
        OrderDispatch.getInstance().setRefused(true);
        new Handler(Looper.getMainLooper()).postDelayed(() -> OrderDispatch.getInstance().setRefused(false), 5000);
        // The event carries the presenter's request parameters. It is posted before dismissPopup
        // releases the presenter.
        EventBus.getDefault().post(new OrderEvent(11, mPresenter.buildRequestParams()));
        dismissPopup();
        break;
      case R.id.iv_location:
        EventBus.getDefault().post(new MapEvent(103));
        break;
      default:
        break;
    }
  }

  @Override
  public void showDialog() {
    dismissPopup();
  }

  /**
   * Closes the popup once; the driver is free for other orders again.
   */
  @Override
  public void dismissPopup() {
    if (closed) {
      return;
    }
    closed = true;
    // Unlike showNewOrder, this path clears hasOrder and posts the DutyEvent.
    mPresenter.setHasOrder(false);
    mPresenter.release();
    EventBus.getDefault().post(new DutyEvent(221)); // the broadcast has ended
    // The fragment may already be detached, and then there is no activity to finish.
    if (getActivity() != null) {
      getActivity().finish();
    }
  }

  @Override
  public void updateOrderState(int state, boolean hideOtherInfo, boolean disableButtons) {
    if (mTvGrab == null) {
      return;
    }
    // A dispatched order is the driver's already: accept, and no refusing.
    String action = disableButtons ? "接单" : getString(R.string.lbl_grab);
    // A positive state adds the seconds: state 15 gives the button label followed by "(15s)",
    // while state 0 shows the label alone.
    mTvGrab.setText(state > 0 ? action + "(" + state + "s)" : action);
    mTvRefuse.setVisibility(disableButtons ? View.GONE : View.VISIBLE);
    mLayoutMore.setVisibility(hideOtherInfo ? View.GONE : View.VISIBLE);
  }

  /**
   * The order is the driver's: a real-time order goes to the passenger, a booked one shows its
   * page.
   */
  @Override
  public void showNewOrder(String orderId, OrderVO order, boolean isGrabOrder) {
    if (closed) {
      return;
    }
    toast(isGrabOrder ? "接单成功" : "抢单成功");
    // typeTime 1 marks a real-time order, as in showOrderDetail. A null order or any other type
    // opens openOrder instead.
    if (order != null && order.typeTime != null && order.typeTime == 1) {
      Navigate.openOrderBegin(getContext(), orderId, order);
    } else {
      Navigate.openOrder(getContext(), orderId, order);
    }
    // closed is set after navigating, so a later dismissPopup call returns without clearing
    // hasOrder.
    closed = true;
    mPresenter.release();
    getActivity().finish();
  }

  @Override
  public void showOrderError(int berthPreOrCodeInUse, String msg) {
    showStatusMessage(0, msg, false);
  }

  @Override
  public void showCountdown(int countdownSec) {
    if (mLayoutPopupPanel == null) {
      return;
    }
    mLayoutPopupPanel.setVisibility(View.VISIBLE);
    // For example, 8 seconds left gives 正在抢单(8s).
    mTvPanel.setText("正在抢单(" + countdownSec + "s)");
  }

  @Override
  public void showNoOrder() {
    toast("订单已失效");
    dismissPopup();
  }

  @Override
  public void setButtonsEnabled(boolean enabled) {
    if (mTvGrab == null) {
      return;
    }
    // Only the grab and refuse buttons are changed here; img_close and iv_location are left as
    // they are.
    mTvGrab.setEnabled(enabled);
    mTvRefuse.setEnabled(enabled);
  }

  @Override
  public void showStatusMessage(int state, String message, boolean showGrabSuccess) {
    if (mLayoutFail == null) {
      return;
    }
    // The failure layout takes the place of the countdown panel and both buttons are disabled; a
    // null message shows as empty text.
    mLayoutPopupPanel.setVisibility(View.GONE);
    mLayoutFail.setVisibility(View.VISIBLE);
    mTvFailTitle.setText(showGrabSuccess ? "接单失败" : "抢单失败");
    mTvFail.setText(TypeUtil.nullToEmpty(message));
    setButtonsEnabled(false);
  }

  @Override
  public void showOrderDetail(OrderVO order, LatLng driverLatLng) {
    // A null typeTime counts as booked, so the title shows 预约 followed by the departure time.
    boolean realTime = order.typeTime != null && order.typeTime == 1;
    mTvTitle.setText(realTime ? "实时" : "预约 " + order.getStrDepartTime());
    mTvStart.setText(TypeUtil.nullToEmpty(order.originAddress));
    mTvStartDetail.setText(TypeUtil.nullToEmpty(order.originAddressDetail));
    mTvEnd.setText(TypeUtil.nullToEmpty(order.destAddress));
    mTvEndDetail.setText(TypeUtil.nullToEmpty(order.destAddressDetail));
    mTvMessage.setText(TypeUtil.nullToEmpty(order.remark));
    mTvMessage.setVisibility(TextUtils.isEmpty(order.remark) ? View.GONE : View.VISIBLE);
    // Only a positive tip shows the tag; a null or zero tip hides it.
    if (order.tip != null && order.tip > 0) {
      mTvTagPrice.setVisibility(View.VISIBLE);
      mTvTagPrice.setText("调度费" + NumberUtil.formatPriceBoxed(order.tip) + "元");
    } else {
      mTvTagPrice.setVisibility(View.GONE);
    }
    mTvTagOthers.setVisibility(order.fixedPriceStatus == 1 ? View.VISIBLE : View.GONE);
    mTvTagOthers.setText("一口价");
    // The distance to the pick-up point is spoken with a real-time order.
    String distance = null;
    LatLng origin = order.getOriginLatLng();
    if (driverLatLng != null && origin != null) {
      // This is the straight-line distance in metres between driver and pick-up point. 850.4 m
      // gives 850米; 2300 m reaches formatPriceBoxed as 2.3 and is shown in 公里.
      float meters = AMapUtils.calculateLineDistance(driverLatLng, origin);
      distance = meters < 1000 ? Math.round(meters) + "米"
          : NumberUtil.formatPriceBoxed(meters / 1000d) + "公里";
      mTvTitle.append("  距您" + distance);
    }
    // distance stays null when either location is missing, and the presenter then receives null.
    mPresenter.speakOrderReport(order, distance);
  }
}
