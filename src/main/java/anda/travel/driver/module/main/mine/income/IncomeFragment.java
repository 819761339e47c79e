/*
 * Builds the income screen by inflating fragment_income into the inherited rootView without
 * attaching it to the container, because the fragment manager attaches the view that onCreateView
 * returns.
 */
package anda.travel.driver.module.main.mine.income;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class IncomeFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_income, container, false);
        return rootView;
    }
}
