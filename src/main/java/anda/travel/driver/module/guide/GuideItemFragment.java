/*
 * Shows one guide page. newInstance stores an image resource and a showSkip flag in the fragment's
 * arguments. onCreateView loads that image with Glide and shows the start text only when the flag
 * is true. Tapping the start text asks the hosting GuideActivity to move on.
 */
package anda.travel.driver.module.guide;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

public class GuideItemFragment extends BaseFragment {


    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_start)
    TextView mTvStart;

    public static GuideItemFragment newInstance(int imageRes,boolean showSkip){
        GuideItemFragment f=new GuideItemFragment();

        Bundle bundle=new Bundle();
        bundle.putInt("imageRes",imageRes);
        bundle.putBoolean("showSkip",showSkip);
        f.setArguments(bundle);

        return f;
    }


    @OnClick(R.id.tv_start)
    public void onClick() {
        // The cast is guarded by instanceof, so in any other host the tap does nothing.
        if(getContext() instanceof GuideActivity){
            ((GuideActivity)getContext()).goNext();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.fragment_guide_item,container,false);
        ButterKnife.bind(this, mView);

        Bundle bundle=getArguments();

        // Missing keys fall back to defaults: 0 for the image resource, and false for showSkip,
        // which leaves the start text hidden.
        int imageRes=bundle.getInt("imageRes",0);

        Glide.with(getContext()).load(imageRes).into(mIvBg);

        boolean showSkip=bundle.getBoolean("showSkip",false);
        mTvStart.setVisibility(showSkip?View.VISIBLE:View.GONE);

        return mView;
    }
}
