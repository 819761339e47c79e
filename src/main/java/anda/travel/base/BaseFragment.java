/*
 * Fragment counterpart of BaseActivity with the same click-binding and callback contract.
 * onCreateView inflates the root view once and keeps it, binding ButterKnife on every call;
 * onActivityCreated then runs initArguments, initView, click binding for getBindIds and initData.
 * Loading dialogs and the double-tap guard are passed on to the host activity when it is a
 * BaseActivity; otherwise the loading calls do nothing and isBtnBuffering returns false.
 */
package anda.travel.base;

import anda.travel.driver.event.UserEvent;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.utils.ToastUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.component.configlayer.arouter.ARouterUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * fragment基础类
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /**
     * Kept across view recreation: a second onCreateView returns this same view instead of
     * inflating again.
     */
    protected View rootView;

    private ViewFinder viewFinder;

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    protected void initArguments(Bundle bundle){

    }

    /**
     * Must not be null: bindClickByIds reads its length in onActivityCreated.
     */
    protected abstract int[] getBindIds();
    protected void bindClickById(@IdRes int ids){
        viewFinder.bindClick(ids, this);
    }

    protected abstract void onViewClicked(int id,View view);

    protected void bindClick(View view){
        viewFinder.setOnClick(view, this);
    }
    protected void bindClickByIds(@IdRes int... ids){
        for (int i=0;i<ids.length;i++)
            viewFinder.bindClick(ids[i],this);
    }
    public void showToastLong(CharSequence rst) {
        ToastUtils.showLong(rst);
    }
    public void showToast(CharSequence rst) {
        ToastUtils.showShort(rst);
    }
    public void showToastResLong(@StringRes int rst) {
        ToastUtils.showLongResource(rst);
    }
    public boolean isBtnBuffering(){
        // Any other host makes every tap count as not buffered.
        if(getActivity() instanceof BaseActivity){
            return ((BaseActivity)getActivity()).isBtnBuffering();
        }
        return false;
    }
    
    
    public void showLoading(boolean cancelable){
        if(getActivity() instanceof BaseActivity){
            ((BaseActivity)getActivity()).showLoading(cancelable);
        }
    }
    public void showToastRes(@StringRes int rst) {
        ToastUtils.showShortResource(rst);
    }
    public void dismissLoading(){
        if(getActivity() instanceof BaseActivity){
            ((BaseActivity)getActivity()).dismissLoading();
        }

    }
    protected abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // viewFinder is created only with the first inflation, so it always wraps the retained
        // rootView.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            viewFinder = new ViewFinder(rootView);
        }
        // Rebinds on every onCreateView and replaces the previous unbinder; onDestroy unbinds only
        // the latest one.
        unbinder = ButterKnife.bind(this, rootView);


        return rootView ;
    }
    public void showLoadingDelayed(boolean cancelable,long delayTime){
        if(getActivity() instanceof BaseActivity){
            ((BaseActivity)getActivity()).showLoadingDelayed(cancelable,delayTime);
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rootView and viewFinder exist when initView and the click
        // binding run.
        initArguments(getArguments());
        initView(rootView);
        bindClickByIds(getBindIds());
        initData(savedInstanceState);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if(unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v.getId(),v);
    }

    protected  <T extends View> T findView(@IdRes int id){
        return viewFinder.findView(id);
    }

    /**
     * Same logout sequence as BaseActivity.logout: login route, then SocketEvent(2) and
     * UserEvent(100).
     */
    public void logout() {
        ARouterUtils.navigate("/moduleApp/LoginActivity");
        EventBus.getDefault().post(new SocketEvent(2));
        EventBus.getDefault().post(new UserEvent(100));
    }
}
