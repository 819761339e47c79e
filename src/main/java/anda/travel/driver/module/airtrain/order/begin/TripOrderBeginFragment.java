/*
 * Shows an order about to begin: origin and destination names, a slide control that opens a
 * confirm dialog, and icons that post MapEvent messages on the default EventBus. The presenter is
 * injected in onAttach, receives the order from the arguments in onCreateView, and calls back
 * through the View methods. Confirming the dialog calls presenter.confirmBegin, and onOrderBegin
 * speaks a prompt, opens the ongoing trip and finishes the activity. showRouteDetail stores the
 * coordinates that the location icon and the delayed map events reuse.
 */
package anda.travel.driver.module.airtrain.order.begin;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.airtrain.detail.TripDetailActivity;
import anda.travel.driver.module.vo.AirRailRouteDetailVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.widget.slide.SlideView;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.maps.model.LatLng;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TripOrderBeginFragment extends BaseFragment implements TripOrderBeginContract.View {

  @BindView(R.id.head_view)
  HeadView mHeadView;
  @BindView(R.id.tv_origin)
  TextView mTvOrigin;
  @BindView(R.id.tv_dest)
  TextView mTvDest;
  @BindView(R.id.layout_order_info)
  View mLayoutOrderInfo;
  @BindView(R.id.layout_order_slide)
  View mLayoutOrderSlide;
  @BindView(R.id.slide_view)
  SlideView mSlideView;
  @Inject
  TripOrderBeginPresenter presenter;


  /**
   * Set in showRouteDetail and null until then; the location icon posts them as they are, even
   * when null.
   */
  LatLng originLatLng;
  LatLng destLatLng;

  private Unbinder unbinder;

  /**
   * Starts true, so the first traffic tap posts false.
   */
  boolean trafficVisible = true;

  /**
   * These argument keys must match the ones read back in onCreateView.
   */
  public static TripOrderBeginFragment newInstance(String orderId, AirRailRouteDetailVO vo) {
    TripOrderBeginFragment beginFragment = new TripOrderBeginFragment();
    Bundle args = new Bundle();
    args.putString("ORDER_ID", orderId);
    args.putSerializable("ORDER_VO", vo);
    beginFragment.setArguments(args);
    return beginFragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection happens here, before onCreateView, because onCreateView already calls the
    // presenter.
    DaggerTripOrderBeginComponent.builder()
        .appComponent(getAppComponent())
        .module(new TripOrderBeginModule(this))
        .build()
        .inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_trip_order_begin, container, false);
    // Binding must come before the view calls below, which would otherwise hit null fields.
    unbinder = ButterKnife.bind(this, rootView);
    // init Params
    String orderId = getArguments().getString("ORDER_ID");
    AirRailRouteDetailVO vo = (AirRailRouteDetailVO) getArguments().getSerializable(
        "ORDER_VO");
    // Requires the arguments set by newInstance.
    presenter.bindOrder(orderId, vo);
    mHeadView.getRightTextView().setOnClickListener(this::onDetailClick);
    mSlideView.setOnSlideListener(this::onSlideConfirmed);
    mSlideView.setContent("\u51fa\u53d1\u53bb\u63a5\u4e58\u5ba2");
    return rootView;

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.unsubscribe();
    // The null check covers the case where onCreateView never ran.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @OnClick({R.id.iv_location, R.id.iv_traffic})
  public void onClick(View v) {
    // Location posts code 4 with the stored endpoints; traffic flips trafficVisible and posts code
    // 101 with the new value.
    switch (v.getId()) {
      case R.id.iv_location:{
        EventBus.getDefault().post(new MapEvent(4, originLatLng, destLatLng));
        break;
      }
      case R.id.iv_traffic:{
        trafficVisible = !trafficVisible;
        EventBus.getDefault().post(new MapEvent(101, trafficVisible));
        break;
      }
      default:
    }
  }

  private void onDetailClick(View view) {
    // Ignores the tap until the presenter holds a route detail.
    if (presenter.getRouteDetail() == null) {
      return;
    }
    TripDetailActivity.start(getContext());
  }

  private void onSlideConfirmed() {
    showConfirmDialog();
  }

  @Override
  public void resetSlide() {
    mSlideView.reset();
  }

  @Override
  public void onOrderBegin(String orderId, AirRailRouteDetailVO vo) {
    // Falls back to a fixed text when the sending site name is null or empty, then speaks it
    // through the speech_order_begin string.
    String siteName = TextUtils.isEmpty(vo.getSendingSiteName()) ? "\u51fa\u53d1\u5730"
        : vo.getSendingSiteName();
    SpeechUtil.speech(getContext(), getString(R.string.speech_order_begin, siteName));
    Navigate.openTripOrderOngoing(getContext(), orderId, vo);
    getActivity().finish();
  }

  @Override
  public void showConfirmDialog() {
    // Cancel dismisses the dialog and resets the slide so it can be slid again; confirm dismisses
    // and starts the trip through the presenter.
    new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
        .setTitleText("\u73b0\u5728\u51fa\u53d1\u53bb\u63a5\u4e58\u5ba2\u5417\uff1f")
        .setCancelText("\u53d6\u6d88")
        .setConfirmText("\u786e\u5b9a")
        .showCancelButton(true)
        .setCancelClickListener(this::onSlideCancelled)
        .setConfirmClickListener(this::onBeginConfirmed)
        .show();
  }

  @Override
  public void showRouteDetail(AirRailRouteDetailVO vo) {
    // A null detail leaves the screen unchanged, and a detail without an order status only shows a
    // toast, so texts and coordinates are set only when both exist.
    if (vo == null) {
      return;
    }
    if (vo.getOrderStatus() == null) {
      toast("\u8ba2\u5355\u72b6\u6001\u5f02\u5e38");
      return;
    }
    mTvOrigin.setText(TypeUtil.nullToEmpty(vo.getSendingSiteName()));
    mTvDest.setText(TypeUtil.nullToEmpty(vo.getSiteName()));
    originLatLng = vo.getOriginLatLng();
    destLatLng = vo.getDestLatLng();
    // The map events are posted 200 ms later on this thread's looper, because getHeight() returns
    // 0 until the panels have been laid out.
    mSlideView.setForegroundDisable(true);
    new Handler().postDelayed(this::postMapEvents, 200);
  }

  private void postMapEvents() {
    // Views are cleared by unbind in onDestroy; skip if that already happened.
    if (mLayoutOrderInfo == null || mLayoutOrderSlide == null) {
      return;
    }
    // Code 3 carries the endpoints; code 5 carries the info panel height, then the slide panel
    // height.
    EventBus.getDefault().post(new MapEvent(3, originLatLng, destLatLng));
    EventBus.getDefault().post(new MapEvent(5, mLayoutOrderInfo.getHeight(),
        mLayoutOrderSlide.getHeight()));
  }

  private void onBeginConfirmed(SweetAlertDialog dialog) {
    // The dialog closes before the begin request starts.
    dialog.dismiss();
    presenter.confirmBegin();
  }

  private void onSlideCancelled(SweetAlertDialog dialog) {
    dialog.dismiss();
    mSlideView.reset();
  }

}
