/*
 * Displays the order-listening check: three range tags, three phone status items, five result
 * rows, check and stop buttons, and a wave animation. onCreate binds the views, injects a
 * ListenerCheckPresenter that uses this activity as its view, and asks it for the initial state.
 * The buttons start or stop a check, and the presenter then drives every display change through
 * the view methods here. Status, result and tag views use the selected flag to mark a failure.
 */
package anda.travel.driver.module.main.mine.help.check;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.CheckResultEntity;
import anda.travel.driver.module.main.mine.help.check.dagger.DaggerListenerCheckComponent;
import anda.travel.driver.module.main.mine.help.check.dagger.ListenerCheckModule;
import anda.travel.driver.widget.wave.WaveView;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

/**
 * 听单检测
 */
public class ListenerCheckActivity extends BaseActivity implements ListenerCheckContract.View {

    /**
     * Must stay non-private because Dagger field injection cannot set private fields.
     */
    @Inject
    ListenerCheckPresenter mPresenter;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_check)
    TextView mTvCheck;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;
    @BindView(R.id.tvTag1)
    TextView mTvTag1;
    @BindView(R.id.tvStatus1)
    TextView mTvStatus1;
    @BindView(R.id.layoutTag1)
    LinearLayout mLayoutTag1;
    @BindView(R.id.tvTag2)
    TextView mTvTag2;
    @BindView(R.id.tvStatus2)
    TextView mTvStatus2;
    @BindView(R.id.layoutTag2)
    LinearLayout mLayoutTag2;
    @BindView(R.id.tvTag3)
    TextView mTvTag3;
    @BindView(R.id.tvStatus3)
    TextView mTvStatus3;
    @BindView(R.id.layoutTag3)
    LinearLayout mLayoutTag3;
    @BindView(R.id.tv_stop)
    TextView mTvStop;
    @BindView(R.id.tv_result_notice)
    TextView mTvResultNotice;
    @BindView(R.id.tv_result1)
    TextView mTvResult1;
    @BindView(R.id.tv_content1)
    TextView mTvContent1;
    @BindView(R.id.tv_result2)
    TextView mTvResult2;
    @BindView(R.id.tv_content2)
    TextView mTvContent2;
    @BindView(R.id.tv_result3)
    TextView mTvResult3;
    @BindView(R.id.tv_content3)
    TextView mTvContent3;
    @BindView(R.id.tv_result4)
    TextView mTvResult4;
    @BindView(R.id.tv_content4)
    TextView mTvContent4;
    @BindView(R.id.tv_result5)
    TextView mTvResult5;
    @BindView(R.id.tv_content5)
    TextView mTvContent5;
    @BindView(R.id.layout_result)
    LinearLayout mLayoutResult;
    @BindView(R.id.layout_result_notice)
    LinearLayout mLayoutResultNotice;
    @BindView(R.id.wave_view)
    WaveView mWaveView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ListenerCheckActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listener_check);
        // Binding must come before the presenter calls below, because loadNotice already hides
        // result layouts that are bound here.
        ButterKnife.bind(this);
        // Injection must also come before those calls; until inject runs, mPresenter is null.
        DaggerListenerCheckComponent.builder()
                .appComponent(Application.getAppComponent())
                .listenerCheckModule(new ListenerCheckModule(this))
                .build()
                .inject(this);
        mPresenter.loadNotice();
        mPresenter.loadCheckInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the presenter to drop its pending requests when the screen is destroyed.
        mPresenter.unsubscribe();
    }

    @OnClick({R.id.tv_check, R.id.tv_stop})
    public void onClick(View view) {
        // Check and stop are never both visible, because showChecking and showStopped swap them.
        switch (view.getId()) {
            case R.id.tv_check:
                mPresenter.startCheck();
                break;
            case R.id.tv_stop:
                mPresenter.stopCheck();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void showLoading() {
        showLoadingViewWithDelay(true);
    }

    @Override
    public void showTagList(List<String> tagStrs) {
        // Slots are filled in order. With two items in tagStrs the third layout is hidden, a null
        // list hides all three, and items past the third are ignored.
        TextView[] tags = {mTvTag1, mTvTag2, mTvTag3};
        LinearLayout[] layouts = {mLayoutTag1, mLayoutTag2, mLayoutTag3};
        for (int i = 0; i < tags.length; i++) {
            boolean has = tagStrs != null && i < tagStrs.size();
            layouts[i].setVisibility(has ? View.VISIBLE : View.GONE);
            tags[i].setText(has ? tagStrs.get(i) : "");
        }
    }

    @Override
    public void showStatusItem(int pos, boolean isSuccess) {
        TextView[] status = {mTvStatus1, mTvStatus2, mTvStatus3};
        // Positions outside 0 to 2 are ignored instead of throwing.
        if (pos < 0 || pos >= status.length) {
            return;
        }
        // The selected flag is raised only on failure, alongside the pass or fail text.
        status[pos].setText(isSuccess ? R.string.check_pass : R.string.check_fail);
        status[pos].setSelected(!isSuccess);
    }

    @Override
    public void showResultStatus(int pos, boolean isSuccess) {
        TextView[] results = {mTvResult1, mTvResult2, mTvResult3, mTvResult4, mTvResult5};
        // There are five slots, matching the five results the presenter builds; any other position
        // is ignored.
        if (pos < 0 || pos >= results.length) {
            return;
        }
        results[pos].setSelected(!isSuccess);
    }

    @Override
    public void showTagStatus(int pos, boolean isSuccess) {
        LinearLayout[] layouts = {mLayoutTag1, mLayoutTag2, mLayoutTag3};
        if (pos < 0 || pos >= layouts.length) {
            return;
        }
        // Only the selected flag changes here; the tag text set by showTagList stays.
        layouts[pos].setSelected(!isSuccess);
    }

    @Override
    public void showCheckResults(List<CheckResultEntity> results) {
        TextView[] titles = {mTvResult1, mTvResult2, mTvResult3, mTvResult4, mTvResult5};
        TextView[] contents = {mTvContent1, mTvContent2, mTvContent3, mTvContent4, mTvContent5};
        // Counts the failed results among those present. For example, if network passes and duty
        // fails, failed is 1 and the notice uses check_result_fail formatted with 1.
        int failed = 0;
        for (int i = 0; i < titles.length; i++) {
            // A missing entry blanks its row but does not count as a failure.
            boolean has = results != null && i < results.size();
            titles[i].setText(has ? results.get(i).title : "");
            contents[i].setText(has ? results.get(i).content : "");
            if (has && !results.get(i).pass) {
                failed++;
            }
        }
        mTvResultNotice.setText(failed == 0 ? getString(R.string.check_result_ok)
                : getString(R.string.check_result_fail, failed));
        // Both result layouts are revealed together, undoing hideResult.
        mLayoutResultNotice.setVisibility(View.VISIBLE);
        mLayoutResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNotice() {
        mTvNotice.setVisibility(View.GONE);
    }

    @Override
    public void hideResult() {
        mLayoutResult.setVisibility(View.GONE);
        mLayoutResultNotice.setVisibility(View.GONE);
    }

    @Override
    public void showChecking() {
        mTvCheck.setVisibility(View.GONE);
        // Swaps the buttons so that only stop can be tapped while a check runs.
        mTvStop.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStopped() {
        mTvCheck.setVisibility(View.VISIBLE);
        mTvStop.setVisibility(View.GONE);
    }

    @Override
    public void startAnimation() {
        mWaveView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopAnimation() {
        // INVISIBLE rather than GONE keeps the wave's space, so the layout does not shift when the
        // check ends.
        mWaveView.setVisibility(View.INVISIBLE);
    }
}
