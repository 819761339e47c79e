/*
 * Shows a debug screen that lists the app's package name, version code and version name, followed
 * by fixed label lines and values read from AppConfig, and offers a button that starts a speech
 * test. onCreateView inflates the layout and binds views through ButterKnife so that the tv field
 * is set, then fills tv with the text built by getBuildInfo. The button's clicks reach onClick
 * through the view binding.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.driver.R;
import anda.travel.driver.common.AppConfig;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.util.SpeechUtil;
import anda.travel.utils.ToastUtil;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class BuildInfoFragment extends BaseFragment {

    @BindView(R.id.tv)
    TextView tv;

    /**
     * Builds one newline-separated string: the package name first, then the version code and
     * version name when the package lookup succeeds, then the fixed label lines. It must run while
     * the fragment is attached, because the result of getContext() is used directly.
     */
    private String getBuildInfo() {
        Context context = getContext();
        String packageName = context.getPackageName();
        StringBuilder res = new StringBuilder();
        res.append(packageName);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            int versionCode = packageInfo.versionCode;  // Build No.
            String versionName = packageInfo.versionName; // Version Display Name

            res.append("\n").append(versionCode);
            res.append("\n").append(versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        res.append("\n示例AppKey：").append("YOUR_APP_KEY");
        res.append("\n版本类型：").append("Release");
        res.append("\n服务器地址：").append(AppConfig.BASE_URL);
        res.append("\nbuglyId：").append(AppConfig.BUGLY_APP_ID);
        res.append("\namapId：").append(AppConfig.APP_SECRET);
        return res.toString();
    }



    public static BuildInfoFragment newInstance() {
        return new BuildInfoFragment();
    }

    /**
     * Shows a toast first, then hands the context and id string to SpeechUtil to play speech.
     */
    @OnClick(R.id.btn)
    public void onClick() {
        ToastUtil.getInstance().showText("测试讯飞语音，听声音");
        SpeechUtil.speech(getContext(), "YOUR_XFYY_APP_ID");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container adds the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_build_info, container, false);
        // Binding must come before the next line, because tv is null until ButterKnife assigns it.
        ButterKnife.bind(this, rootView);
        tv.setText(getBuildInfo());
        return rootView;
    }
}
