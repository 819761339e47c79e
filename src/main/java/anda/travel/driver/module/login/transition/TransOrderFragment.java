/*
 * Shows the order page of the login transition screen as a plain layout with no listeners or data.
 */
package anda.travel.driver.module.login.transition;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class TransOrderFragment extends BaseFragment {
    public static TransOrderFragment newInstance() {
        return new TransOrderFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_trans_order, container, false);
        return mView;
    }
}
