/*
 * Driver-center screen fragment. When attached, it builds a component from the app component and a
 * module that wraps the fragment itself as the contract view. It then injects its presenter into
 * the field and inflates its layout on view creation.
 */
package anda.travel.driver.module.account.center;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.account.center.dagger.DaggerDriverCenterComponent;
import anda.travel.driver.module.account.center.dagger.DriverCenterModule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import javax.inject.Inject;

public class DriverCenterFragment extends BaseFragment implements DriverCenterContract.View {

    /**
     * Package-private so that field injection in the same package can assign it directly.
     */
    @Inject
    DriverCenterPresenter mPresenter;

    public static DriverCenterFragment newInstance() {
        return new DriverCenterFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DaggerDriverCenterComponent.builder()
                .appComponent(getAppComponent())
                .driverCenterModule(new DriverCenterModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment manager adds it
        // itself; the result is also kept in the inherited view field.
        view = inflater.inflate(R.layout.fragment_driver_center, container, false);
        return view;
    }

    @Override
    public void showAvatar(String avatarImg) {

    }
}
