/*
 * Pairs the feedback screen's view and presenter. The presenter loads a page of feedback or sends
 * a message. The view receives that page, a send-success signal, or an error code and message.
 */
package anda.travel.driver.module.main.mine.help.feedback;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.module.vo.FeedbackVO;

import java.util.List;

public interface FeedbackContract {

    interface View extends IBaseView<Presenter> {

        void showFeedbacks(List<FeedbackVO> data);

        void onPushSuccess();

        void showError(int errorCode, String errorMsg);
    }

    interface Presenter extends IBasePresenter {

        void loadFeedbacks(int currentPage);

        void addFeedback(String message);
    }
}
