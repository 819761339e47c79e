/*
 * Shows the driver's profile page. The MinePresenter is injected on attach, and locally stored
 * user info is shown as soon as the view is created. On each resume the fragment asks the
 * presenter for fresh driver data and evaluations, and on pause it stops the presenter's
 * subscriptions. Row taps open the wallet, evaluations, statistics, messages, help, settings,
 * tasks, profile completion, rules, promotion and barcode screens. The presenter calls back into
 * showUserInfo, showEvaluations and setAuthenticated, each of which checks that views are still
 * bound before touching them.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.information.PerfectInformationActivity;
import anda.travel.driver.module.main.mine.barcode.BarcodeActivity;
import anda.travel.driver.module.main.mine.dagger.DaggerMineComponent;
import anda.travel.driver.module.main.mine.dagger.MineModule;
import anda.travel.driver.module.main.mine.evaluation.EvaluationActivity;
import anda.travel.driver.module.main.mine.help.HelpCenterActivity;
import anda.travel.driver.module.main.mine.message.MessageActivity;
import anda.travel.driver.module.main.mine.rule.ProtocolRuleActivity;
import anda.travel.driver.module.main.mine.wallet.MyWalletActivity;
import anda.travel.driver.module.task.TaskListActivity;
import anda.travel.driver.module.vo.EvaluationVO;
import anda.travel.driver.module.vo.MineVO;
import anda.travel.driver.util.Navigate;
import anda.travel.utils.TypeUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.component.configlayer.arouter.ARouterUtils;

import javax.inject.Inject;

/**
 * 我的：司机信息、评分和各入口
 */
public class MineFragment extends BaseFragment implements MineContract.View {

    @BindView(R.id.iv_driver_avatar)
    ImageView iv_driver_avatar;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(R.id.tv_licence_plate)
    TextView tv_licence_plate;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.rl_my_wallet)
    View rl_my_wallet;
    @BindView(R.id.rl_passengers_evaluation)
    View rl_passengers_evaluation;
    @BindView(R.id.rl_assess_statistical)
    View rl_assess_statistical;
    @BindView(R.id.rl_message_center)
    View rl_message_center;
    @BindView(R.id.rl_helper_center)
    View rl_helper_center;
    @BindView(R.id.rl_setting)
    View rl_setting;

    /**
     * Set in onAttach, before onCreateView calls loadLocalUserInfo.
     */
    @Inject
    MinePresenter mPresenter;

    private Unbinder unbinder;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens on attach because onCreateView already needs the presenter; MineModule
        // passes this fragment to it as the view.
        DaggerMineComponent.builder()
                .appComponent(getAppComponent())
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // Stored data is shown at once, and the resume path fetches newer data afterwards.
        mPresenter.loadLocalUserInfo();
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onDestroy of the presenter reloads the driver's information from the server
        mPresenter.onDestroy();
        // This runs on every resume, so returning from any opened screen refreshes the score.
        mPresenter.loadEvaluates();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Subscriptions are stopped whenever the page is left, and onResume requests the data
        // again.
        mPresenter.unsubscribe();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter lets go of this view before the views are unbound.
        mPresenter.detach();
        // The null check covers onDestroyView running when onCreateView never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.rl_my_wallet, R.id.rl_passengers_evaluation, R.id.rl_assess_statistical,
            R.id.rl_message_center, R.id.rl_helper_center, R.id.rl_setting, R.id.rl_task_center,
            R.id.tv_perfect_data, R.id.tv_user_protocol, R.id.tv_promote, R.id.iv_code})
    public void onClick(View view) {
        // A tap is dropped whenever isBtnBuffering returns true.
        if (isBtnBuffering()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_my_wallet:
                startActivity(new Intent(getContext(), MyWalletActivity.class));
                break;
            case R.id.rl_passengers_evaluation:
                EvaluationActivity.start(getContext());
                break;
            case R.id.rl_assess_statistical:
                Navigate.openAssenssmentStatisitcal(getContext());
                break;
            case R.id.rl_message_center:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.rl_helper_center:
                startActivity(new Intent(getContext(), HelpCenterActivity.class));
                break;
            case R.id.rl_setting:
                Navigate.openSetting(getContext());
                break;
            case R.id.rl_task_center:
                TaskListActivity.start(getContext());
                break;
            case R.id.tv_perfect_data:
                PerfectInformationActivity.start(getContext());
                break;
            case R.id.tv_user_protocol:
                ProtocolRuleActivity.start(getContext());
                break;
            case R.id.tv_promote:
                // The promotion screen is opened by its route path through ARouterUtils rather
                // than by class.
                ARouterUtils.navigate("/promote/PromoteCenterActivity");
                break;
            case R.id.iv_code:
                BarcodeActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void showUserInfo(MineVO mineVO) {
        // A callback that arrives after the views were unbound finds tv_driver_name null and
        // returns, as does a null value object.
        if (mineVO == null || tv_driver_name == null) {
            return;
        }
        tv_driver_name.setText(TypeUtil.nullToEmpty(mineVO.getName()));
        tv_licence_plate.setText(TypeUtil.nullToEmpty(mineVO.licencePlate));
        tv_car_type.setText(mineVO.getBrandAndColor());
        // The avatar is loaded only for a non-empty URL; an empty one leaves the image view as it
        // was.
        if (!TextUtils.isEmpty(mineVO.driverAvatar)) {
            Glide.with(this).load(mineVO.driverAvatar).into(iv_driver_avatar);
        }
    }

    @Override
    public void showEvaluations(EvaluationVO evaluationVO) {
        // The score is shown only when present; a null score leaves the previous text in place.
        if (evaluationVO == null || evaluationVO.score == null || tv_driver_name == null) {
            return;
        }
        // The score view sits inside the evaluation row and is looked up there instead of being
        // bound as a field.
        TextView tvScore = rl_passengers_evaluation.findViewById(R.id.tv_score);
        // The score is passed as the format argument of the mine_score string resource.
        tvScore.setText(getString(R.string.mine_score, evaluationVO.score));
    }

    @Override
    public void setAuthenticated(boolean authenticated) {
        // The evaluation row's selected state carries the authentication flag, and the null check
        // skips it once the views are unbound.
        if (rl_passengers_evaluation != null) {
            rl_passengers_evaluation.setSelected(authenticated);
        }
    }
}
