/*
 * Shows the driver's car insurance records in a list. onCreate injects the presenter, binds the
 * views and attaches an empty adapter. Loaded records come back from the presenter through
 * showData into that adapter. The header's right-hand text opens NewSecureActivity to add a
 * record.
 */
package anda.travel.driver.module.information.carsecure;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.CarInsuranceEntity;
import anda.travel.driver.module.information.carsecure.adapter.CarSecureAdapter;
import anda.travel.driver.module.information.carsecure.dagger.CarSecureModule;
import anda.travel.driver.module.information.carsecure.dagger.DaggerCarSecureComponent;
import anda.travel.driver.module.information.carsecure.newsecure.NewSecureActivity;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

/**
 * @作用 车辆保险管理
 */

public class CarSecureActivity extends BaseActivity
        implements CarSecureContract.View {
    @BindView(R.id.ex_refresh_view)
    RecyclerView mRefreshView;
    @BindView(R.id.head_view)
    HeadView mHeadView;
    @Inject
    CarSecurePresenter presenter;
    CarSecureAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, CarSecureActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showData(List<CarInsuranceEntity> list) {
        adapter.setAll(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_secure);

        // Injection runs before ButterKnife binding and adapter setup. The presenter holds this
        // activity as its view, and loading starts only in onStart, which runs after onCreate, so
        // showData never finds the adapter missing.
        DaggerCarSecureComponent.builder()
                .appComponent(getAppComponent())
                .carSecureModule(new CarSecureModule(this))
                .build()
                .inject(this);
        ButterKnife.bind(this);

        adapter = new CarSecureAdapter(this);
        mRefreshView.setAdapter(adapter);
        mRefreshView.setLayoutManager(new LinearLayoutManager(this));


        mHeadView.setRightTxt("添加");
        mHeadView.getRightTextView().setOnClickListener(this::onAddClick);

    }

    private void onAddClick(View view) {
        NewSecureActivity.start(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads on every start, not just the first, so a record added in NewSecureActivity
        // appears when the user returns to this screen.
        presenter.getData();
    }
    @Override
    public boolean isActive() {
        return false;
    }
}
