/*
 * Shows the passenger rating screen: a score, counts of comments and good reviews, and a list of
 * comments. onCreate injects an EvaluationPresenter that uses this activity as its view. Each
 * onResume starts the presenter's requests and each onPause cancels them, so returning to the
 * screen reloads both the summary and the comments.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.evaluation.dagger.DaggerEvaluationComponent;
import anda.travel.driver.module.main.mine.evaluation.dagger.EvaluationModule;
import anda.travel.driver.module.vo.CommentVO;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.utils.DateUtil;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 乘客评价
 */
public class EvaluationActivity extends BaseActivity implements EvaluationContract.View {

    /**
     * Must stay non-private because Dagger field injection cannot set private fields.
     */
    @Inject
    EvaluationPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EvaluationActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        // Injection has to come after setContentView and before onResume, where the injected
        // presenter is first used.
        DaggerEvaluationComponent.newBuilder()
                .appComponent(Application.getAppComponent())
                .evaluationModule(new EvaluationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.subscribe();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.unsubscribe();
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void showEvaluation(EvaluationVO evaluationVO) {
        // A null result leaves whatever text was shown before.
        if (evaluationVO == null) {
            return;
        }
        // A missing score shows empty text instead of the formatted string. The two counts go
        // through TypeUtil.toIntegerOrZero before they are turned into text.
        this.<TextView>findViewById(R.id.tv_score).setText(evaluationVO.score == null ? ""
                : getString(R.string.mine_score, evaluationVO.score));
        this.<TextView>findViewById(R.id.tv_comment_count).setText(
                String.valueOf(TypeUtil.toIntegerOrZero(evaluationVO.commentCount)));
        this.<TextView>findViewById(R.id.tv_good_count).setText(
                String.valueOf(TypeUtil.toIntegerOrZero(evaluationVO.goodCount)));
    }

    @Override
    public void showComments(List<CommentVO> comments) {
        LinearLayout layout = findViewById(R.id.layout_comments);
        // Clearing first makes each call replace the list. Every resume reloads the comments, so
        // appending would duplicate rows.
        layout.removeAllViews();
        for (CommentVO comment : comments) {
            // The item is inflated against the layout for its layout parameters but not attached,
            // so the addView below attaches it exactly once.
            View item = LayoutInflater.from(this).inflate(R.layout.item_comment, layout, false);
            item.<TextView>findViewById(R.id.tv_content).setText(TypeUtil.nullToEmpty(comment.content));
            // The time is shown as month, day and 24-hour hours and minutes, without the year.
            item.<TextView>findViewById(R.id.tv_time).setText(
                    DateUtil.formatDateSafe(new Date(comment.date), "MM月dd日 HH:mm"));
            layout.addView(item);
        }
    }
}
