/*
 * Shows a dispatch: the place, its detail and remark, and the distance and time left while
 * navigating there. onCreateView hands the dispatch from the arguments to the presenter, which
 * calls back showDispatch. showDispatch also posts the target as MapEvent 105 for the navigation
 * map. Buttons start navigation, call the service line, toggle traffic (101) or ask for the
 * driver's position (103). showDistance formats the figures the presenter takes from navigation
 * updates.
 */
package anda.travel.driver.module.dispatch;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.event.MapEvent;
import anda.travel.driver.module.dispatch.dagger.DaggerDispatchComponent;
import anda.travel.driver.module.dispatch.dagger.DispatchModule;
import anda.travel.driver.module.vo.DispatchVO;
import anda.travel.driver.util.SysConfigUtils;
import anda.travel.utils.TypeUtil;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 调度: where the driver is sent, with the distance and time left on the way there.
 */
public class DispatchFragment extends BaseFragment implements DispatchContract.View {

  HeadView mHeadView;
  TextView mTvTopStart;
  TextView mTvTopMore;
  TextView mTvLeft;
  TextView mTvRight;
  LinearLayout mLayoutSub;
  Button mTvEmulator;
  TextView mTvBottom;

  @Inject
  DispatchPresenter mPresenter;

  /**
   * Set in onCreateView and released in onDestroyView.
   */
  private Unbinder unbinder;
  /**
   * Starts true, so the first traffic tap posts 101 with false.
   */
  boolean trafficOn = true;

  public static DispatchFragment newInstance(DispatchVO data) {
    DispatchFragment fragment = new DispatchFragment();
    Bundle args = new Bundle();
    args.putSerializable("PARAMS", data);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    DaggerDispatchComponent.builder()
        .appComponent(getAppComponent())
        .dispatchModule(new DispatchModule(this))
        .build()
        .inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_dispatch, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    // The emulator button is hidden from the start.
    hideEmulator();
    // The arguments must carry PARAMS as set by newInstance. A null dispatch makes the presenter
    // call showError, which closes the activity.
    mPresenter.setDispatch((DispatchVO) getArguments().getSerializable("PARAMS"));
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The presenter clears its displayed flag and stops listening to MapEvents before the views
    // are unbound.
    mPresenter.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_navigate:
        mPresenter.startNavigation();
        break;
      case R.id.iv_service:
        SysConfigUtils.get().dialServerPhone(getContext());
        break;
      case R.id.iv_traffic:
        trafficOn = !trafficOn;
        // The new state travels in the event so the map can match it.
        EventBus.getDefault().post(new MapEvent(101, trafficOn));
        break;
      case R.id.iv_location:
        EventBus.getDefault().post(new MapEvent(103));
        break;
      case R.id.tv_emulator:
        break;
      default:
        break;
    }
  }

  @Override
  public void showLoading() {
    showLoadingView(false);
  }

  @Override
  public void hideMap() {
    // Makes mLayoutSub visible. The presenter calls this when navigation starts.
    mLayoutSub.setVisibility(View.VISIBLE);
  }

  @Override
  public void setBrightEnabled(boolean enable) {
    // Without an activity, for example after detaching, there is no window to change.
    if (getActivity() == null) return;
    if (enable) {
      getActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      getActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  @Override
  public void showDispatch(DispatchVO data) {
    mHeadView.setTitle("调度");
    mTvTopStart.setText(TypeUtil.nullToEmpty(data.address));
    mTvTopMore.setText(TypeUtil.nullToEmpty(data.addressDetail));
    mTvBottom.setText(TypeUtil.nullToEmpty(data.remark));
    // The target may be null when the dispatch lacks coordinates; the navigation map then ignores
    // the event.
    EventBus.getDefault().post(new MapEvent(105, mPresenter.getTargetLatLng()));
  }

  @Override
  public void hideEmulator() {
    mTvEmulator.setVisibility(View.GONE);
  }

  @Override
  public void showError() {
    toast("未获取到调度信息");
    // Closes the whole activity because there is nothing to show.
    getActivity().finish();
  }

  /**
   * Distance in metres and time in seconds still to go; null when no route is on.
   */
  @Override
  public void showDistance(Integer distance, Integer time) {
    // Both views are cleared when either value is missing, for example after navigation ends.
    if (distance == null || time == null) {
      mTvLeft.setText("");
      mTvRight.setText("");
      return;
    }
    // Example: 1500 becomes 1.5公里 and 800 becomes 800米. The boundary 1000 already shows as 1.0公里.
    mTvLeft.setText(distance >= 1000 ? String.format("%.1f公里", distance / 1000f)
        : distance + "米");
    // Whole minutes, rounded down but never below 1. Example: 30 seconds shows 1分钟 and 150 seconds
    // shows 2分钟.
    mTvRight.setText(Math.max(1, time / 60) + "分钟");
  }
}
