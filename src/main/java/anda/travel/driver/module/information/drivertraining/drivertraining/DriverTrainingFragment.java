/*
 * Lists DriverTrainingEntity items in a vertical RecyclerView and opens NewTrainingActivity from
 * the header's right text button. onAttach injects the presenter before any view exists, and
 * onCreateView binds the views and installs the adapter. onStart then asks the presenter to load,
 * and the presenter replies through showTrainingData. That reply relies on the adapter created in
 * onCreateView.
 */
package anda.travel.driver.module.information.drivertraining.drivertraining;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.DriverTrainingEntity;
import anda.travel.driver.module.information.drivertraining.drivertraining.adapter.DriverTrainingAdapter;
import anda.travel.driver.module.information.drivertraining.drivertraining.dagger.DaggerDriverTrainingComponent;
import anda.travel.driver.module.information.drivertraining.drivertraining.dagger.DriverTrainingModule;
import anda.travel.driver.module.information.drivertraining.newtraining.NewTrainingActivity;
import anda.travel.view.HeadView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

public class DriverTrainingFragment extends BaseFragment implements DriverTrainingContract.View {


    /**
     * ButterKnife fills this in onCreateView; it must stay non-private so the binding class in
     * this package can assign it.
     */
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.ex_refresh_view)
    RecyclerView mRefresh;

    /**
     * Assigned by the members injector during onAttach, so it also has to stay non-private.
     */
    @Inject
    DriverTrainingPresenter  mPresenter;

    private DriverTrainingAdapter  adapter;

    /**
     * 右侧按钮点击
     */
    private void onRightButtonClick(View view) {
        NewTrainingActivity.launch(getContext());
    }

    public static DriverTrainingFragment newInstance() {
        return new DriverTrainingFragment();
    }

    @Override
    public void showTrainingData(List<DriverTrainingEntity> data) {
        // Works only after onCreateView, because adapter is null until then.
        adapter.setAll(data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new component is built on each attach, with this fragment passed in as the view the
        // presenter reports to.
        DaggerDriverTrainingComponent.builder()
                .appComponent(getAppComponent())
                .driverTrainingModule(new DriverTrainingModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_driver_training, container, false);
        ButterKnife.bind(this, mView);
        mHeadView.setRightTxt("添加");
        mHeadView.getRightTextView().setOnClickListener(this::onRightButtonClick);

        adapter = new DriverTrainingAdapter(getContext());

        mRefresh.setAdapter(adapter);
        mRefresh.setLayoutManager(new LinearLayoutManager(getContext()));
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen, for example from
        // NewTrainingActivity, reloads the list.
        mPresenter.getTrainingData();
    }
}
