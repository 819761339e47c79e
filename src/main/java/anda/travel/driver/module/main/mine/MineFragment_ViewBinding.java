/*
 * Binds MineFragment to its layout with ButterKnife: the constructor looks up views by id in the
 * inflated source, writes them into the fragment's fields and attaches debounced click listeners,
 * and unbind() later undoes all of this. All eleven clickable views forward to the same
 * target.onClick, so the fragment must tell them apart by the clicked view. The private View
 * fields exist so unbind can detach those listeners. The constructor must run before unbind, and
 * unbind may run only once.
 */
package anda.travel.driver.module.main.mine;

import anda.travel.driver.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind clears it first so that a second call is
     * detected.
     */
    private MineFragment target;

    /**
     * This field and the ten below it keep each clickable view so that unbind can remove its
     * listener.
     */
    private View myWalletView;

    private View passengersEvaluationView;

    private View assessStatisticalView;

    private View messageCenterView;

    private View helperCenterView;

    private View settingView;

    /**
     * For task center and the four views after it, this field is the only reference, since the
     * fragment has no matching field.
     */
    private View taskCenterView;

    private View perfectDataView;

    private View userProtocolView;

    private View promoteView;

    private View codeView;

    /**
     * Must run on the UI thread. Source is the root that holds every id looked up below, and a
     * missing id makes the findRequired calls throw IllegalStateException with the quoted field
     * description.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // The four display views are cast to ImageView or TextView; a view of another type makes
        // findRequiredViewAsType fail instead of binding.
        target.iv_driver_avatar = Utils.findRequiredViewAsType(source, R.id.iv_driver_avatar, "field 'iv_driver_avatar'", ImageView.class);
        target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
        target.tv_licence_plate = Utils.findRequiredViewAsType(source, R.id.tv_licence_plate, "field 'tv_licence_plate'", TextView.class);
        target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
        // Reused for every clickable lookup. The listeners capture only target, not this variable,
        // so reassigning it does no harm.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_my_wallet, "field 'rl_my_wallet' and method 'onClick'");
        target.rl_my_wallet = view;
        myWalletView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
        // previous click, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_passengers_evaluation, "field 'rl_passengers_evaluation' and method 'onClick'");
        target.rl_passengers_evaluation = view;
        passengersEvaluationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_assess_statistical, "field 'rl_assess_statistical' and method 'onClick'");
        target.rl_assess_statistical = view;
        assessStatisticalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message_center, "field 'rl_message_center' and method 'onClick'");
        target.rl_message_center = view;
        messageCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_helper_center, "field 'rl_helper_center' and method 'onClick'");
        target.rl_helper_center = view;
        helperCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rl_setting' and method 'onClick'");
        target.rl_setting = view;
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // From here on the views are only clickable: no fragment field is set, which matches the
        // description string naming just the method.
        view = Utils.findRequiredView(source, R.id.rl_task_center, "method 'onClick'");
        taskCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_perfect_data, "method 'onClick'");
        perfectDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
        userProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_promote, "method 'onClick'");
        promoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The code image view is the last binding. Each new click target needs both a field here
        // and a matching listener removal in unbind.
        view = Utils.findRequiredView(source, R.id.iv_code, "method 'onClick'");
        codeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A second call finds target null and throws, so each construction must be paired with
        // exactly one unbind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // Clearing the fragment's fields stops it from keeping the views alive after
            // unbinding.
            target.iv_driver_avatar = null;
            target.tv_driver_name = null;
            target.tv_licence_plate = null;
            target.tv_car_type = null;
            target.rl_my_wallet = null;
            target.rl_passengers_evaluation = null;
            target.rl_assess_statistical = null;
            target.rl_message_center = null;
            target.rl_helper_center = null;
            target.rl_setting = null;
            // Removing each listener releases the anonymous listener objects, each of which
            // references the fragment through target.
            myWalletView.setOnClickListener(null);
            myWalletView = null;
            passengersEvaluationView.setOnClickListener(null);
            passengersEvaluationView = null;
            assessStatisticalView.setOnClickListener(null);
            assessStatisticalView = null;
            messageCenterView.setOnClickListener(null);
            messageCenterView = null;
            helperCenterView.setOnClickListener(null);
            helperCenterView = null;
            settingView.setOnClickListener(null);
            settingView = null;
            taskCenterView.setOnClickListener(null);
            taskCenterView = null;
            perfectDataView.setOnClickListener(null);
            perfectDataView = null;
            userProtocolView.setOnClickListener(null);
            userProtocolView = null;
            promoteView.setOnClickListener(null);
            promoteView = null;
            codeView.setOnClickListener(null);
            codeView = null;
        }
    }
}
