/*
 * Shows one web page in a WebView under a header title. actionStart puts the title and URL in the
 * intent. initContent finds the views and sets up the WebView, and initData reads both extras and
 * loads the URL, so it relies on initContent having run first. When the intent has no title, page
 * titles fill the header instead. Back steps through the page history before the screen closes,
 * and onDestroy releases the WebView.
 */
package com.zalterix.promote.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zalterix.promote.R;
import com.zalterix.promote.constant.IConstants;
import com.zalterix.promote.module.empty.NullContract;
import com.zalterix.promote.module.empty.NullPresenter;

/**
 * Web page of the promotion screens (rules, notes), under the given title or else the page's own.
 */
public class WebActivity extends AppBaseActivity<NullPresenter> implements NullContract.IView {

    private TextView titleText;
    private WebView webView;
    /**
     * The intent's title. While it is null or empty, each page title received replaces the header
     * text.
     */
    private String title;

    /**
     * No new-task flag is added, so the context passed should be an Activity.
     */
    public static void actionStart(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(IConstants.WEB_TITLE, title);
        intent.putExtra(IConstants.WEB_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected NullPresenter createPresenter() {
        return new NullPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promote_web;
    }

    @Override
    protected int[] getClickIds() {
        // Only the back arrow is bound. onClick is overridden directly, so onViewClick is never
        // reached here.
        return new int[]{R.id.iv_back};
    }

    @Override
    protected void initContent(View contentView) {
        titleText = findView(R.id.tv_title);
        webView = findView(R.id.web_view);
        WebSettings settings = webView.getSettings();
        // Pages that rely on scripts or on DOM storage need these two settings to work.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The title field is checked at callback time, so an intent title always wins.
                // Without one, every later page title, including after in-page navigation,
                // replaces the header.
                if (android.text.TextUtils.isEmpty(title) && !android.text.TextUtils.isEmpty(pageTitle)) {
                    titleText.setText(pageTitle);
                }
            }
        });
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        title = getIntent().getStringExtra(IConstants.WEB_TITLE);
        titleText.setText(title);
        String url = getIntent().getStringExtra(IConstants.WEB_URL);
        // A missing or empty URL leaves the page blank.
        if (!android.text.TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onClick(int id, View view) {
        if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // For example, after following two links, the first two back presses go back within the
        // WebView and only the third one closes the screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Nulling the field after destroy makes onBackPressed skip the WebView from then on.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
