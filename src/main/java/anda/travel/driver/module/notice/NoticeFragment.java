/*
 * Shows a scrolling banner of notice titles. onAttach injects a NoticePresenter bound to this
 * fragment. onCreateView inflates and binds the layout, sets up the scrolling text, then asks the
 * presenter for notices and prohibited areas. The presenter answers through showNotices, which
 * hides the banner when there is nothing to show. onResume and onStop pair the presenter's
 * subscribe and unsubscribe, and taps either open the notice list or hide the banner.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.module.notice.dagger.DaggerNoticeComponent;
import anda.travel.driver.module.notice.dagger.NoticeModule;
import anda.travel.driver.module.notice.list.NoticeListActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.paradoxie.autoscrolltextview.VerticalTextview;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NoticeFragment extends BaseFragment implements NoticeContract.View {

    @Inject
    NoticePresenter mPresenter;
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.layout_notice)
    LinearLayout mLayoutNotice;
    @BindView(R.id.tv_notice)
    VerticalTextview mTvNotice;

    private Unbinder unbinder;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    private void setupNoticeView() {
        mTvNotice.f(14, 0, ContextCompat.getColor(getContext(), R.color.main_notice_color));
        mTvNotice.setTextStillTime(3000);
        mTvNotice.setAnimTime(300);
        // Every item opens the same list; the position is passed along but not used to pick a
        // notice.
        mTvNotice.setOnItemClickListener(position -> {
            onNoticeItemClick(position);
        });
    }

    private void onNoticeItemClick(int position) {
        NoticeListActivity.E3(getContext());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting in onAttach makes sure mPresenter exists before onCreateView calls it.
        DaggerNoticeComponent
                .builder()
                .setAppComponent(Application.getAppComponent())
                .noticeModule(new NoticeModule(this))
                .build()
                .inject(this);
    }


    @OnClick({R.id.layout_notice, R.id.tv_notice, R.id.img_close})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.layout_notice:
            case R.id.tv_notice:
                // Both the layout and the text itself lead to the notice list.
                NoticeListActivity.E3(getContext());
                break;

            case R.id.img_close:
                // Hides the banner only until the next non-empty showNotices, which sets it
                // visible again.
                mLayoutNotice.setVisibility(View.GONE);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_notice, container, false);
        // Must run before setupNoticeView, which uses the bound mTvNotice.
        unbinder = ButterKnife.bind(this, mView);

        setupNoticeView();

        // Both requests are sent again each time the view is created, for example when the
        // fragment comes back from the back stack.
        mPresenter.loadNoticeList();
        mPresenter.getProhibitedAreaList();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Clears the bound views and click listeners, since the fragment can outlive its view.
            unbinder.unbind();
        }
    }


    @Override
    public void showNotices(List<String> noticeList) {

        // A null or empty list hides the whole banner, close icon included.
        if (noticeList == null || noticeList.isEmpty()) {
            mLayoutNotice.setVisibility(View.GONE);
            return;
        }

        mLayoutNotice.setVisibility(View.VISIBLE);
        // The raw cast needs the list to be an ArrayList at runtime.
        mTvNotice.setTextList((ArrayList) noticeList);
    }

    @Override
    public void onResume() {
        super.onResume();
        mTvNotice.g();
        // Pairs with unsubscribe in onStop.
        mPresenter.subscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTvNotice.h();
        mPresenter.unsubscribe();
    }

}
