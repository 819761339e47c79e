/*
 * Shows the driver info layout. When attached to its host, it builds a DaggerDriverInfoComponent
 * from the host's app component and a DriverInfoMoudle wrapping this fragment, then passes itself
 * to inject.
 */
package anda.travel.driver.module.account.info;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.account.info.dagger.DaggerDriverInfoComponent;
import anda.travel.driver.module.account.info.dagger.DriverInfoMoudle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import javax.inject.Inject;

/**
 * 司机信息
 */
public class DriverInfoFragment extends BaseFragment implements DriverInfoContract.View {


  @Inject
  DriverInfoPresenter presenter;


  public static DriverInfoFragment newInstance() {
    return new DriverInfoFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Runs in onAttach so that injection comes before onCreateView. The builder requires
    // appComponent, while the module given to driverInfoModule is only null-checked.
    DaggerDriverInfoComponent.builder().appComponent(getAppComponent()).driverInfoModule(new DriverInfoMoudle(this)).build().inject(this);
  }

  @Nullable
  @Override
  public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Inflated with attachToRoot false because the fragment manager adds the returned view to the
    // container itself.
    rootView = inflater.inflate(R.layout.fragment_driver_info, container, false);
    return rootView;
  }

}
