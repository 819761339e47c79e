/*
 * Settings screen where the driver picks between system volume and a fixed "immobilization"
 * volume, and sets the fixed level with a seek bar. Views are bound first, then the bar's range is
 * set, and then the presenter is injected before the stored choice is read. Every read and write
 * goes through the presenter to the user repository. The seek bar is shown only while the fixed
 * mode is selected.
 */
package anda.travel.driver.module.main.mine.setting.volume;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.setting.volume.dagger.DaggerVolumeComponent;
import anda.travel.driver.module.main.mine.setting.volume.dagger.VolumeModule;
import anda.travel.driver.util.AudioUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class VolumeActivity extends BaseActivity implements VolumeContract.View, SeekBar.OnSeekBarChangeListener {

    @Inject
    VolumePresenter mPresenter;

    @BindView(R.id.tv_system_volume)
    TextView mTvSystemVolume;
    @BindView(R.id.tv_immobilization_volume)
    TextView mTvImmobilizationVolume;

    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;


    public static void launch(Context context) {
        Intent intent = new Intent(context, VolumeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Marks the system label as selected and hides the seek bar, because system mode has no level
     * of its own.
     */
    private void selectSystemVolume() {
        mTvSystemVolume.setSelected(true);
        mTvImmobilizationVolume.setSelected(false);
        mSeekBar.setVisibility(View.GONE);
    }

    private void selectImmobilizationVolume() {
        mTvSystemVolume.setSelected(false);
        mTvImmobilizationVolume.setSelected(true);
        mSeekBar.setVisibility(View.VISIBLE);
    }

    /**
     * Each label click updates the highlighted label and stores the matching mode: false means
     * system volume and true means fixed volume.
     */
    @OnClick({R.id.tv_system_volume, R.id.tv_immobilization_volume})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_system_volume) {
            selectSystemVolume();
            mPresenter.setVolumeType(false);
        } else if (id == R.id.tv_immobilization_volume) {
            selectImmobilizationVolume();
            // The type is stored before the bar is moved, because onProgressChanged reads the
            // stored type and returns early unless it reports fixed volume.
            mPresenter.setVolumeType(true);
            mSeekBar.setProgress(mPresenter.getImmobilizationVolumeSize());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume);
        ButterKnife.bind(this);

        // The max is set before any stored level is applied, so a saved level above the default
        // max of 100 is not clamped.
        mSeekBar.setMax(AudioUtils.getAudioMax(this));
        mSeekBar.setOnSeekBarChangeListener(this);
        // Injection must finish before mPresenter is read below; the listener is attached earlier,
        // but no progress change happens in between.
        DaggerVolumeComponent.builder()
                .appComponent(Application.getAppComponent())
                .volumeModule(new VolumeModule(this))
                .build()
                .inject(this);
        boolean isImmobilizationVolume = mPresenter.isImmobilizationVolume();
        if (!isImmobilizationVolume) {
            selectSystemVolume();
        } else {
            selectImmobilizationVolume();
            mSeekBar.setProgress(mPresenter.getImmobilizationVolumeSize());
        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // While system volume is selected, bar changes are ignored and nothing is saved.
        boolean isImmobilization = mPresenter.isImmobilizationVolume();
        if (!isImmobilization) {
            return;
        }
        // The fixed volume never goes down to zero
        if (progress == 0) {
            // Because setProgress calls this listener again with a value of 1, that second call is
            // the one that saves the level. Dragging to 0 therefore saves 1.
            seekBar.setProgress(1);
        } else {
            mPresenter.setImmobilizationVolumeSize(progress);
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public boolean isActive() {
        return false;
    }
}
