/*
 * Loads the help centre's FAQ list and passes log uploads on to the analyze repository.
 * loadProblems subscribes to the repository's problem stream with work on an IO thread and results
 * on the main thread. A list that arrives goes straight to the view. Any error falls back to the
 * FAQ list stored in the user repository.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.analyze.AnalyzeRepository;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.RxUtil;

import java.util.List;

import javax.inject.Inject;

public class HelpCenterPresenter extends BasePresenter implements HelpCenterContract.Presenter {
  UserRepository userRepository;
  HelpCenterContract.View view;
  AnalyzeRepository analyzeRepository;

  @Inject
  public HelpCenterPresenter(UserRepository userRepository, HelpCenterContract.View view, AnalyzeRepository analyzeRepository) {
    this.userRepository = userRepository;
    this.view = view;
    this.analyzeRepository = analyzeRepository;
  }

  private void showProblems(List list) {
    view.showFaqs(list);
  }

  // On failure, fall back to the locally stored FAQ list
  private void showCachedFaqs(Throwable e) {
    view.showFaqs(userRepository.getFAQList());
  }

  @Override
  public void loadProblems() {
    userRepository.getProblems()
            // Adapt thread
            .compose(RxUtil.ioToMainTransformer())
            .subscribe(this::showProblems, this::showCachedFaqs);
  }

  public void loadFaqs() {
    // Each call starts a new subscription to the repository.
    loadProblems();
  }

  @Override
  public void uploadLog() {
    analyzeRepository.uploadLogData();
  }
}
