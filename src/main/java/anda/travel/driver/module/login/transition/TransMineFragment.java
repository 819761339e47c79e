/*
 * Shows the "mine" page of the login transition screen, whose only action is the settings row.
 */
package anda.travel.driver.module.login.transition;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.util.Navigate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class TransMineFragment extends BaseFragment {
    public static TransMineFragment newInstance() {
        return new TransMineFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_trans_mine, container, false);
        // Tapping the settings row opens the settings screen through Navigate.
        mView.findViewById(R.id.rl_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigate.openSetting(getContext());
            }
        });
        return mView;
    }
}
