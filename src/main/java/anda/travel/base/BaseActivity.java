/*
 * Abstract activity that fixes the setup order for subclasses: beforeCreate, super.onCreate,
 * handleIntent, layout inflation, ButterKnife binding, a ViewFinder over the root view, initView,
 * click binding for getBindIds, then initData. Clicks on bound views arrive in onClick and are
 * passed on to onViewClicked with the view id. It also owns one loading dialog plus a Handler for
 * delaying it, both released by dismissLoading, which onDestroy calls. A 400 ms double-tap guard,
 * fragment helpers and a logout that opens the login route and posts two events complete it.
 */
package anda.travel.base;

import anda.travel.dialog.LoadingDialog;
import anda.travel.driver.event.UserEvent;
import anda.travel.driver.socket.SocketEvent;
import anda.travel.utils.ToastUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.component.configlayer.arouter.ARouterUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 基础Activity
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created lazily by showLoadingDelayed and set back to null by dismissLoading.
     */
    protected Handler handler;

    /**
     * At most one dialog is referenced at a time; showLoading dismisses the previous one before
     * creating another.
     */
    protected LoadingDialog loadingDialog;

    /**
     * Time of the last isBtnBuffering call in milliseconds; 0 until the first call.
     */
    protected long lastClickTime;

    /**
     * If a subclass assigns this before onCreate reaches inflation, that view is used and
     * getLayoutId is not inflated.
     */
    protected View rootView;
    /**
     * Tracks only fragments shown through switchFragment; addFragment and replaceFragment do not
     * update it.
     */
    private Fragment currentFragment;
    /**
     * Built in onCreate after setContentView; findView and the bindClick methods throw
     * NullPointerException if called before that.
     */
    private ViewFinder viewFinder;

    private Unbinder unbinder;

    /**
     * Runs before super.onCreate, so a subclass can prepare state such as rootView ahead of
     * inflation.
     */
    protected void beforeCreate(Bundle savedInstanceState){

    }

    /**
     * Called from onCreate with the launching intent and false, and from onNewIntent with the new
     * intent and true.
     */
    protected void handleIntent(Intent data,boolean isNewIntent){

    }

    /**
     * Must not be null: bindClickByIds reads its length. An empty array binds nothing.
     */
    protected abstract int[] getBindIds();

    /**
     * 根据控件id绑定点击事件
     */
    protected void bindClickById(@IdRes int ids){
        viewFinder.bindClick(ids, this);
    }
    public void showToastLong(CharSequence rst) {
        ToastUtils.showLong(rst);
    }
    public void showToast(CharSequence rst) {
        ToastUtils.showShort(rst);
    }
    /**
     * 点击事件回调
     */
    protected abstract void onViewClicked(int id,View view);

    protected void bindClick(View view){
        viewFinder.setOnClick(view, this);
    }
    protected void bindClickByIds(@IdRes int... ids){
        for (int i=0;i<ids.length;i++)
            viewFinder.bindClick(ids[i],this);
    }

    @Override
    public void onClick(View v) {
        // Routes every click bound by the helpers above to onViewClicked with the clicked view's
        // id.
        onViewClicked(v.getId(),v);
    }

    protected abstract void initView(View view);

    public void showLoadingDelayed(final boolean cancelable,long delayTime){
        if(handler==null){
            handler=new Handler();
        }
        // A delayTime of zero or less shows the dialog at once; a positive value posts it, for
        // example 500 shows it about half a second later.
        if(delayTime>0)
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoading(cancelable);
            }
        },delayTime);
        else
            showLoading(cancelable);
    }

    protected  <T extends View> T findView(@IdRes int id){
        return viewFinder.findView(id);
    }

    protected void switchFragment(@IdRes int containerViewId,Fragment changeFg){
        // Switching to the fragment already current, or to null, does nothing.
        if(currentFragment==changeFg||changeFg==null){
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // First use adds the fragment to the container and later uses show it, while the previous
        // one is only hidden, so switched fragments stay alive. commitAllowingStateLoss lets this
        // run after state is saved, at the cost of the change possibly being lost on restore.
        if(!changeFg.isAdded()){
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            currentFragment = changeFg;
            transaction.add(containerViewId,currentFragment).commitAllowingStateLoss();
        }else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            currentFragment = changeFg;
            transaction.show(currentFragment).commitAllowingStateLoss();
        }
    }
    public void dismissLoading(){
        if(handler!=null){
            // Drops the handler after clearing its messages; the next showLoadingDelayed creates a
            // fresh one.
            handler.removeMessages(0);
            handler=null;
        }
        if(loadingDialog!=null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
    public void showToastRes(@StringRes int rst) {
        ToastUtils.showShortResource(rst);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        beforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        handleIntent(getIntent(),false);
        // Reuses a rootView set earlier, for example in beforeCreate, instead of inflating
        // getLayoutId.
        if (rootView==null){
            rootView=getLayoutInflater().inflate(getLayoutId(),null);
        }
        setContentView(rootView);
        // Bound after setContentView so ButterKnife can find the annotated views in the content.
        unbinder = ButterKnife.bind(this);
        viewFinder = new ViewFinder(rootView);
        initView(rootView);
        bindClickByIds(getBindIds());
        initData(savedInstanceState);
    }
    protected void addFragment(@IdRes int containerViewId,Fragment fg){
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        // Plain commit throws IllegalStateException if called after the activity has saved its
        // state, unlike switchFragment.
        ft.add(containerViewId,fg);
        ft.commit();
    }
    protected void replaceFragment(@IdRes int containerViewId,Fragment fg){
        FragmentTransaction ft=getSupportFragmentManager().beginTransaction();
        ft.replace(containerViewId,fg);
        ft.commit();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent,true);
    }

    public abstract int getLayoutId();

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    public void showToastResLong(@StringRes int rst) {
        ToastUtils.showLongResource(rst);
    }
    /**
     * Returns true when two calls fall within 400 ms. Example: last call at 1000, this call at
     * 1300, gap 300 so true. The timestamp updates on every call, so steady rapid taps keep
     * returning true; Math.abs also treats a clock that moved backward by at most 400 ms as a
     * double tap.
     */
    public boolean isBtnBuffering(){
        long currentTimeMillis = System.currentTimeMillis() - lastClickTime;
        lastClickTime = System.currentTimeMillis();
        if (Math.abs(currentTimeMillis) <= 400) {
            return true;
        }
        return false;
    }
    
    public void showLoading(boolean cancelable){
        if(loadingDialog!=null)
            loadingDialog.dismiss();
        loadingDialog = new LoadingDialog(this,cancelable);
        loadingDialog.show();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog so it does not outlive the activity, then releases the ButterKnife
        // binding.
        dismissLoading();
        if(unbinder != null) {
            unbinder.unbind();
        }
    }
    public void logout() {
        ARouterUtils.navigate("/moduleApp/LoginActivity");
        // Posts SocketEvent(2) and UserEvent(100) to the default EventBus after starting
        // navigation to the login route.
        EventBus.getDefault().post(new SocketEvent(2));
        EventBus.getDefault().post(new UserEvent(100));
    }
}
