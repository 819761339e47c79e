/*
 * Screen for an order the driver has taken but not yet begun; a confirmed slide asks the presenter
 * to start the pickup. The presenter is injected in onAttach. In onCreateView it receives the
 * order id and the serialized OrderVO from the arguments that newInstance stored. The presenter
 * answers through showOrder, showPickUpComplete, showOrderInvalid or showLoadError; the last two
 * close the screen or reset the slide. Map changes are not drawn here but posted as MapEvent
 * objects on the default EventBus.
 */
package anda.travel.driver.module.order.begin;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.order.begin.dagger.DaggerOrderBeginComponent;
import anda.travel.driver.module.order.begin.dagger.OrderBeginModule;
import anda.travel.driver.module.vo.OrderVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.driver.widget.CircleImageView;
import anda.travel.driver.widget.slide.SlideView;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 去接乘客: the order taken and not begun; a slide sets out to the passenger.
 */
public class OrderBeginFragment extends BaseFragment implements OrderBeginContract.View {

  HeadView mHeadView;
  TextView mTvTime;
  CircleImageView mIvAvatar;
  TextView mTvStart;
  TextView mTvEnd;
  LinearLayout mLayoutInfo;
  FrameLayout mLayoutOrderInfo;
  /**
   * Its listener, content and foreground state are set in onCreateView and showOrder, so it must
   * be set by then or those calls throw.
   */
  SlideView mSlideView;
  FrameLayout mLayoutOrderSlide;
  View mViewDisable;
  ImageView ivTraffic;

  @Inject
  OrderBeginPresenter mPresenter;

  private Unbinder unbinder;
  /**
   * Starts true, so the first tap on the traffic icon posts false; each later tap flips it and
   * posts the new value.
   */
  boolean trafficVisible = true;

  /**
   * The ORDER_ID and ORDER_VO keys must match what onCreateView reads back from the arguments.
   */
  public static OrderBeginFragment newInstance(String orderId, OrderVO order) {
    OrderBeginFragment fragment = new OrderBeginFragment();
    Bundle args = new Bundle();
    args.putString("ORDER_ID", orderId);
    args.putSerializable("ORDER_VO", order);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection must come before onCreateView uses mPresenter; OrderBeginModule gets this fragment
    // as the view the presenter reports to.
    DaggerOrderBeginComponent.builder()
        .appComponent(getAppComponent())
        .orderBeginModule(new OrderBeginModule(this))
        .build()
        .inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_order_begin, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    mHeadView.getRightTextView().setOnClickListener(this::onDetailClick);
    mSlideView.setOnSlideListener(this::onSlideConfirmed);
    mSlideView.setContent("出发去接乘客");
    // getArguments() is assumed non-null, so a fragment not made through newInstance would throw
    // here.
    mPresenter.init(getArguments().getString("ORDER_ID"),
        (OrderVO) getArguments().getSerializable("ORDER_VO"));
    return rootView;
  }

  @Override
  public void onResume() {
    super.onResume();
    mPresenter.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    mPresenter.unsubscribe();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // unbinder stays null if onCreateView never ran, and the check keeps unbind from throwing.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  /**
   * Dispatches a tap by view id; any id other than the three listed does nothing.
   */
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_phone:
        PhoneUtil.dial(getContext(), mPresenter.getPassengerPhone());
        break;
      case R.id.iv_location: {
        OrderVO order = mPresenter.getOrder();
        // With no order loaded there is no origin to post, so the tap is ignored.
        if (order != null) {
          EventBus.getDefault().post(new MapEvent(4, mPresenter.userRepository.getLatLng(),
              order.getOriginLatLng()));
        }
        break;
      }
      case R.id.iv_traffic:
        trafficVisible = !trafficVisible;
        EventBus.getDefault().post(new MapEvent(101, trafficVisible));
        break;
      default:
        break;
    }
  }

  /**
   * Opens the full order page for the order the presenter holds; before one is loaded the tap does
   * nothing.
   */
  private void onDetailClick(View view) {
    OrderVO order = mPresenter.getOrder();
    if (order == null) {
      return;
    }
    Navigate.openOrder(getContext(), order.id, order);
  }

  /**
   * The slide alone does not start the pickup: the driver must confirm in a dialog. Cancelling
   * resets the slide so it can be used again. Confirming hands off to the presenter, whose result
   * comes back through showPickUpComplete or showLoadError.
   */
  private void onSlideConfirmed() {
    new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
        .setTitleText("现在出发去接乘客吗？")
        .setCancelText("取消")
        .setConfirmText("确定")
        .showCancelButton(true)
        .setCancelClickListener(dialog -> {
          dialog.dismiss();
          mSlideView.reset();
        })
        .setConfirmClickListener(dialog -> {
          dialog.dismiss();
          mPresenter.pickUpPassenger();
        })
        .show();
  }

  @Override
  public void showLoadError() {
    // A failed request puts the slide back so the driver can try again.
    mSlideView.reset();
  }

  @Override
  public void showDistributeNotice(String notice) {
    // A null or empty notice shows nothing.
    if (!TextUtils.isEmpty(notice)) {
      toast(notice);
    }
  }

  @Override
  public void showOrderInvalid() {
    toast("订单已失效");
    // If the fragment is already detached, getActivity() returns null and this line throws.
    getActivity().finish();
  }

  @Override
  public void showPickUpComplete(String orderId, OrderVO order) {
    // A missing origin address is spoken as 出发地 instead.
    String origin = TextUtils.isEmpty(order.originAddress) ? "出发地" : order.originAddress;
    SpeechUtil.speech(getContext(), getString(R.string.speech_order_begin, origin));
    Navigate.openOrderOngoing(getContext(), orderId, order, true);
    getActivity().finish();
  }

  /**
   * An order no longer waiting for its passenger leaves for the screen of its status.
   */
  @Override
  public void showOrder(OrderVO order) {
    if (order == null) {
      return;
    }
    // Both statuses are boxed, so they are checked for null first; comparing a null with an int
    // would unbox it and throw.
    if (order.mainStatus == null || order.subStatus == null) {
      toast("订单状态异常");
      return;
    }
    // Only mainStatus 20 with subStatus 20100 stays on this screen. For example, 20 with 20200, or
    // 30 with any subStatus, goes to openOrderByStatus and this screen closes.
    if (order.mainStatus != 20 || order.subStatus != 20100) {
      Navigate.openOrderByStatus(getContext(), order);
      getActivity().finish();
      return;
    }
    mTvTime.setText(order.getStrDepartTime());
    mTvStart.setText(TypeUtil.nullToEmpty(order.originAddress));
    mTvEnd.setText(TypeUtil.nullToEmpty(order.destAddress));
    if (order.passenger != null) {
      Glide.with(getContext()).load(TypeUtil.nullToEmpty(order.passenger.face)).into(mIvAvatar);
    }
    mSlideView.setForegroundDisable(true);
    mViewDisable.setVisibility(View.GONE);
    if (mPresenter.checkAnonymousOrder()) {
      toast("该订单使用虚拟号码，请通过电话按钮联系乘客");
    }
    LatLng origin = order.getOriginLatLng();
    // The map events wait 200 ms, and postMapEvents returns early if mLayoutOrderInfo is null by
    // then; layout heights read before the views are laid out would be 0.
    new Handler().postDelayed(() -> postMapEvents(origin), 200);
  }

  private void postMapEvents(LatLng origin) {
    if (mLayoutOrderInfo == null) {
      return;
    }
    EventBus.getDefault().post(new MapEvent(3, mPresenter.userRepository.getLatLng(), origin));
    EventBus.getDefault().post(new MapEvent(5, mLayoutOrderInfo.getHeight(),
        mLayoutOrderSlide.getHeight()));
  }
}
