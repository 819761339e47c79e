// Stand-in for the AMap SDK class com.amap.api.navi.AMapNaviView.
package com.amap.api.navi;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A navigation view that draws a plain placeholder instead of the navigation map. It tells its
 * listener it has loaded after onCreate; the other lifecycle calls need nothing here.
 */
public class AMapNaviView extends FrameLayout {

    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();
    private AMapNaviViewListener listener;

    public AMapNaviView(Context context) {
        this(context, null);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(context);
        label.setText("导航");
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void onCreate(Bundle savedInstanceState) {
        post(() -> {
            if (listener != null) {
                listener.onNaviViewLoaded();
            }
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public AMapNaviViewOptions getViewOptions() {
        return viewOptions;
    }

    public void setViewOptions(AMapNaviViewOptions viewOptions) {
        this.viewOptions = viewOptions;
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }
}
