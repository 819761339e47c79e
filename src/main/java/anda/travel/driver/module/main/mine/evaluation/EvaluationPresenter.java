/*
 * Loads the driver's rating summary and comments from UserRepository and maps them to view
 * objects. The results are delivered to the view through RxUtil.ioToMainTransformer, and a failure
 * of either request goes to showNetworkError.
 */
package anda.travel.driver.module.main.mine.evaluation;

import anda.travel.driver.R;
import anda.travel.driver.common.BasePresenter;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.driver.module.vo.CommentVO;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.utils.RxUtil;

import javax.inject.Inject;

public class EvaluationPresenter extends BasePresenter implements EvaluationContract.Presenter {

    private final UserRepository userRepository;
    private final EvaluationContract.View view;

    @Inject
    public EvaluationPresenter(UserRepository userRepository, EvaluationContract.View view) {
        this.userRepository = userRepository;
        this.view = view;
    }

    @Override
    public void subscribe() {
        reqEvaluation();
        reqComments(1);
    }

    @Override
    public void reqEvaluation() {
        // Kept in the inherited subscriptions so that unsubscribe can reach this request.
        subscriptions.add(userRepository.getEvaluates()
                .map(EvaluationVO::createFrom)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(view::showEvaluation,
                        e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }

    @Override
    public void reqComments(int page) {
        // Each entity is mapped on its own and gathered back into one list, so the view gets a
        // single call. An empty page yields an empty list, which clears the displayed comments.
        subscriptions.add(userRepository.getYesterdayEvaluates(page)
                .flatMapIterable(list -> list)
                .map(CommentVO::createFrom)
                .toList()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(view::showComments,
                        e -> showNetworkError(e, R.string.network_error, view, userRepository)));
    }
}
