/*
 * Screen where a driver enters a training record: a title, a date, a start time, an end time and a
 * count limited to 1 through 24, then saves it through the presenter. onCreate injects the
 * presenter, binds the views and hooks the two time pickers. Each pick stores its timestamp and
 * asks the presenter to check the span, which answers through showTimeCheck and sets timeValid.
 * The save click reads the five fields, rejects empty input or an invalid span with a toast, and
 * otherwise submits; the presenter calls back() to finish the screen on success.
 */
package anda.travel.driver.module.information.drivertraining.newtraining;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.information.drivertraining.newtraining.dagger.DaggerNewTrainingComponent;
import anda.travel.driver.module.information.drivertraining.newtraining.dagger.NewTrainingModule;
import anda.travel.driver.util.DateFormatUtils;
import anda.travel.driver.widget.dialog.custom.CustomLabelCombo;
import anda.travel.driver.widget.dialog.custom.CustomLabelEditView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class NewTrainingActivity extends BaseActivity implements
        NewTrainingContract.View {

    @Inject
    NewTrainingPresenter mPresenter;
    @BindView(R.id.cle_custom_title)
    CustomLabelEditView cle_custom_title;
    @BindView(R.id.clc_training_date)
    CustomLabelCombo clc_training_date;
    @BindView(R.id.clc_start_time)
    CustomLabelCombo clc_start_time;
    @BindView(R.id.clc_end_time)
    CustomLabelCombo clc_end_time;
    @BindView(R.id.cle_tranining_count)
    CustomLabelEditView cle_tranining_count;

    /**
     * Starts the screen with an explicit intent and no extras, so the form always opens empty.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, NewTrainingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Start and end picks as passed by the picker callbacks; 0 means "not picked yet", which the
     * presenter treats as "skip the check".
     */
    private long startTimestamp;

    private long endTimestamp = 0;

    @Override
    public void showTimeCheck(String result) {
        // A result containing the substring below marks the span invalid; any other text marks it
        // valid.
        if(result.contains("有误")){
            timeValid = false;
        }else{
            timeValid = true;
        }
    }


    @OnClick({R.id.btn_save
    })
    public void OnClick(View view) {
        if (view.getId() == R.id.btn_save) {
            if(isBtnBuffering()){
                return;
            }
            String customTitle = cle_custom_title.getText().toString().trim();
            String trainingData = clc_training_date.getDisplayText();
            String startTime = clc_start_time.getDisplayText();
            String endTime = clc_end_time.getDisplayText();
            String trainingCount = cle_tranining_count.getText().toString().trim();
            // All five values must be non-empty; the two edit-text values are trimmed first, and
            // the combo values are checked as displayed.
            if(TextUtils.isEmpty(customTitle)||TextUtils.isEmpty(trainingData)||TextUtils.isEmpty(startTime)||TextUtils.isEmpty(endTime)||TextUtils.isEmpty(trainingCount)){
                Toast.makeText(this,"请补全信息再提交！",Toast.LENGTH_LONG).show();
                return;
            }

            // timeValid starts false and changes only after both times are picked, so saving is
            // refused until the presenter has accepted a span.
            if(!timeValid){
                Toast.makeText(this,"时间选择有误，请重新选择！",Toast.LENGTH_LONG).show();
                return;
            }

            // The count typed into the last field is passed as the presenter's duration argument.
            mPresenter.submitTraining(customTitle,trainingData,startTime,endTime,trainingCount);
        }
    }

    @Override
    public void back() {
        finish();
    }

    /**
     * Shared between the pick callbacks and the save handler, and written only by showTimeCheck.
     */
    boolean timeValid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_new_training);

        // Injection runs here, before any pick can happen, so mPresenter is set by the time a
        // callback uses it.
        DaggerNewTrainingComponent.builder().appComponent(getAppComponent()).module(new NewTrainingModule(this)).build().inject(this);

        // Binding must follow setContentView because the views are looked up in the content that
        // was just set.
        ButterKnife.bind(this);

        clc_training_date.setRelation(clc_training_date);
        clc_start_time.setRelation(clc_start_time);
        clc_end_time.setRelation(clc_end_time);

        cle_tranining_count.applyInputStyle("number",2);
        cle_tranining_count.setRangeFilter(1,24);

        clc_start_time.setOnclickCallBAck(new CustomLabelCombo.clickCallBack() {
            @Override
            public void onTimeSelected(long timestamp) {
                clc_start_time.setMianText(DateFormatUtils.long3Str(timestamp,true));
                // Worked example: picking the start first leaves endTimestamp at 0, so the
                // presenter returns without calling showTimeCheck. Picking the end later runs the
                // check with both stored values.
                startTimestamp = timestamp;
                mPresenter.calculateDuration(startTimestamp,endTimestamp);
            }
        });

        clc_end_time.setOnclickCallBAck(new CustomLabelCombo.clickCallBack() {
            @Override
            public void onTimeSelected(long timestamp) {
                clc_end_time.setMianText(DateFormatUtils.long3Str(timestamp,true));
                endTimestamp = timestamp;
                mPresenter.calculateDuration(startTimestamp,endTimestamp);

            }
        });
    }
}
