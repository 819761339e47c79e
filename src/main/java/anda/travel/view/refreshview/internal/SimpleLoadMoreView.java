/*
 * Load-more footer built from one TextView whose text and visibility each show method sets for a
 * loading state. Sizing and styling are applied each time the view is attached to a window. A hide
 * flag blanks the prompts but leaves the row visible, and only hide() removes it from layout.
 */
package anda.travel.view.refreshview.internal;

import anda.travel.utils.DisplayUtil;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 默认加载更多{@link ILoadMoreView}视图
 */
public class SimpleLoadMoreView implements ILoadMoreView {

    private TextView textView;

    private boolean hideLoadMoreText;

    public SimpleLoadMoreView(Context context) {
        textView=new TextView(context);

        // Layout params are read on attach because a view has them only once a parent has added
        // it; width -1 is MATCH_PARENT and height is 48dp.
        textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ViewGroup.LayoutParams layoutParams=textView.getLayoutParams();
                layoutParams.height= DisplayUtil.dp2px(context,48);
                layoutParams.width=-1;
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(layoutParams);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

    }

    /**
     * 加载完毕,无更多
     */
    @Override
    public void showNoMore() {
        // With hideLoadMoreText set, the row stays visible but empty, keeping its 48dp space.
        String s=hideLoadMoreText?"":"没有更多了";
        textView.setText(s);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * 上拉加载
     */
    @Override
    public void showPullToLoadMore() {
        String s=hideLoadMoreText?"":"上拉加载更多";
        textView.setText(s);
        textView.setVisibility(View.VISIBLE);
    }


    /**
     * 隐藏视图
     */
    @Override
    public void hide() {
        // GONE removes the row from layout, unlike the empty text shown when prompts are hidden.
        textView.setText("");
        textView.setVisibility(View.GONE);
    }

    @Override
    public View getView() {
        return textView;
    }

    /**
     * 加载中
     */
    @Override
    public void showLoading() {
        String s=hideLoadMoreText?"":"加载中...";
        textView.setText(s);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * 加载完成
     */
    @Override
    public void showLoadComplete() {
        String s=hideLoadMoreText?"":"加载完成";
        textView.setText(s);
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHideLoadMoreText(boolean hide) {
        // Affects only later show calls; the text already displayed is not changed.
        this.hideLoadMoreText=hide;
    }
}
