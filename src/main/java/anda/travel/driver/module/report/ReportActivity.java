/*
 * Shows two choices for how orders are read out and keeps the selection in UserRepository.
 * onCreate injects the repository and marks the stored choice. Each tap writes the new choice,
 * then reads it back to redraw both entries and the notice.
 */
package anda.travel.driver.module.report;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * 播报设置: the driver chooses whether every order is read out or only the special ones; the
 * choice is kept in UserRepository (report all).
 */
public class ReportActivity extends BaseActivity {

    @Inject
    UserRepository mUserRepository;

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_report_all)
    TextView mTvReportAll;
    @BindView(R.id.tv_report_special)
    TextView mTvReportSpecial;
    @BindView(R.id.tv_notice)
    TextView mTvNotice;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ReportActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        // Injection must come before the isReportAll call below, which reads the injected
        // repository.
        Application.getAppComponent().injectReportActivity(this);
        mHeadView.setTitle(getString(R.string.report_title));
        mTvReportAll.setText(R.string.report_all);
        mTvReportSpecial.setText(R.string.report_special);
        showReportAll(mUserRepository.isReportAll());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_report_all:
                mUserRepository.setReportAll(true);
                break;
            case R.id.tv_report_special:
                mUserRepository.setReportAll(false);
                break;
            default:
                // Any other view returns here, so neither the stored choice nor the display
                // changes.
                return;
        }
        // The display is redrawn from the stored value rather than the tapped one, so it always
        // shows what UserRepository holds.
        showReportAll(mUserRepository.isReportAll());
    }

    /**
     * Marks the chosen entry and says what it means.
     */
    private void showReportAll(boolean reportAll) {
        // Exactly one entry is selected at a time: true selects the report-all entry, false the
        // special one.
        mTvReportAll.setSelected(reportAll);
        mTvReportSpecial.setSelected(!reportAll);
        mTvNotice.setText(reportAll ? R.string.report_all_notice : R.string.report_special_notice);
    }
}
