/*
 * Defines the help centre's two roles. The presenter loads FAQs and uploads logs. The view
 * supplies a Context and receives FAQ lists to display.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.common.impl.IBasePresenter;
import anda.travel.driver.common.impl.IBaseView;
import anda.travel.driver.data.entity.ProblemEntity;

import android.content.Context;

import java.util.List;

public interface HelpCenterContract {
  interface View extends IBaseView<Presenter> {
    Context getContext();

    void showFaqs(List<ProblemEntity> faqs);
  }

  interface Presenter extends IBasePresenter {
    void loadProblems();

    void uploadLog();
  }
}
