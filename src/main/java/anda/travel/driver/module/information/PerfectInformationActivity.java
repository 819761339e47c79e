/*
 * Screen with four entries. Driver files and vehicle files go through the presenter, which fetches
 * the record and then calls back openFiles; the training and vehicle-secure entries open their
 * screens directly. The presenter reports failures through showError. onCreate builds the Dagger
 * component, passing this activity as the view.
 */
package anda.travel.driver.module.information;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.information.carfiles.CarFilesActivity;
import anda.travel.driver.module.information.carsecure.CarSecureActivity;
import anda.travel.driver.module.information.driverfiles.DriverFilesActivity;
import anda.travel.driver.module.information.drivertraining.drivertraining.DriverTrainingActivity;
import anda.travel.view.dialog.ExSweetAlertDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

/**
 * 完善资料
 */

public class PerfectInformationActivity extends BaseActivity implements PerfectInformationContract.View {

    @Inject
    PerfectInformationPresenter mPresenter;

    public static void start(Context context){
        Intent intent = new Intent(context,PerfectInformationActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.perfect_driver_files, R.id.perfect_driver_training, R.id.perfect_vehicle_files, R.id.perfect_vehicle_secure})
    public void onclick(View view){
        switch (view.getId()) {
            case R.id.perfect_driver_files:
                // The files entries do not open directly. Their screen opens only after the
                // presenter's request succeeds and it calls openFiles.
                mPresenter.getDriverFiles();
                break;
            case R.id.perfect_driver_training:
                DriverTrainingActivity.start(this);
                break;
            case R.id.perfect_vehicle_files:
                mPresenter.getCarFiles();
                break;
            case R.id.perfect_vehicle_secure:
                CarSecureActivity.start(this);
                break;
        }
    }


    @Override
    public void openFiles(int type) {
        // Type 1 opens driver files and type 2 opens vehicle files, matching the numbers the
        // presenter passes. Any other value does nothing.
        if(type == 1){
            DriverFilesActivity.start(this);
        }else if(type == 2){
            CarFilesActivity.launch(this);
        }
    }

    @Override
    public void showError(int returnError, String errorMsg, int type) {
        // Only error code 91000 shows a dialog, titled with the server message. Any other code,
        // including the type argument, is ignored here.
        if(returnError == 91000){
            new ExSweetAlertDialog(this, ExSweetAlertDialog.AlertDialogType.NORMAL_TYPE)
                    .setTitleText(errorMsg)
                    .setConfirmText("好的")
                    .setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                    }).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_information);
        ButterKnife.bind(this);

        // mPresenter stays null until inject runs here. This activity is passed as the view
        // through PerfectInformationModule, so the presenter calls back into it.
        DaggerPerfectInformationComponent
                .builder()
                .appComponent(getAppComponent())
                .perfectInformationModule(new PerfectInformationModule(this))
                .build()
                .inject(this);

    }

    @Override
    public boolean isActive() {
        return false;
    }
}
