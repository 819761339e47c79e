/*
 * Hosts a two-page ViewPager with left and right tab labels, and keeps the highlighted tab in step
 * with the visible page. A page change can come from a tab click, a swipe, the launch intent or an
 * OfflineEvent posted on the default EventBus. The start page travels in the "PARAMS" extra. Both
 * selectPage and onPageSelected record the index in currentPage and restyle the tabs through
 * updateTabs. The activity registers with EventBus at the end of onCreate and unregisters in
 * onDestroy, so page-select events are handled only while it is alive.
 */
package anda.travel.driver.module.offline;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.event.OfflineEvent;
import anda.travel.utils.KeyboardUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
    /**
     * Index of the page last selected; it is written on every selection but never read in this
     * class.
     */
    int currentPage;
    OfflineAdapter pagerAdapter;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * onCreate reads tagId back with default 0. A value of 1 opens the right page. Any other value
     * styles the left tab, and ViewPager clamps out-of-range positions to the nearest valid page.
     */
    public static void start(Context context, int tagId) {
        Intent starter = new Intent(context, OfflineActivity.class);
        starter.putExtra("PARAMS", tagId);
        context.startActivity(starter);
    }

    private void selectPage(int index) {
        currentPage = index;
        mViewPager.setCurrentItem(index);
        updateTabs(index);
    }

    /**
     * Every index except 1 highlights the left tab, so an out-of-range index such as 5 still shows
     * the left tab selected. Leaving the right page also hides the soft keyboard through the
     * pager's window.
     */
    private void updateTabs(int index) {
        if (index != 1) {
            mTvLeft.setSelected(true);
            mTvRight.setSelected(false);
            KeyboardUtils.hideSoftInput(mViewPager);
        } else {
            mTvLeft.setSelected(false);
            mTvRight.setSelected(true);
        }
    }

    /**
     * Tab clicks only move the pager; restyling the tabs follows from the onPageSelected callback.
     */
    @OnClick({R.id.img_back, R.id.tv_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_left:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.tv_right:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        ButterKnife.bind(this);
         // The adapter must be in place before selectPage, because setCurrentItem needs the page
         // count.
         pagerAdapter = new OfflineAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        selectPage(getIntent().getIntExtra("PARAMS", 0));
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * For SELECT_PAGE, data1 must be a non-null Integer page index, since it is cast and unboxed;
     * other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOfflineEvent(OfflineEvent event) {
        switch (event.type) {
            case OfflineEvent.SELECT_PAGE:
                selectPage((Integer) event.data1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Swipes and tab clicks arrive here, so currentPage and the tab styling track the pager
     * itself.
     */
    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        updateTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
