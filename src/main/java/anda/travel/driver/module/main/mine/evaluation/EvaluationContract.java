/*
 * Pairs the rating screen's view, which renders a summary and a comment list, with a presenter
 * that requests each of them separately; comments are requested by page number.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.CommentVO;
import anda.travel.driver.module.vo.EvaluationVO;

import java.util.List;

/**
 * 乘客评价：评分、评价数和昨日的评价
 */
public interface EvaluationContract {

    interface View extends IBaseView<Presenter> {

        void showEvaluation(EvaluationVO evaluationVO);

        void showComments(List<CommentVO> comments);
    }

    interface Presenter extends IBasePresenter {

        void reqEvaluation();

        void reqComments(int page);
    }
}
