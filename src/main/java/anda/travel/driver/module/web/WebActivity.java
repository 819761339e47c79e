/*
 * Shows one web page in a screen built in code, with a centered title bar above a WebView that
 * fills the rest. Callers build the launch Intent with getIntent or start it with actionStart.
 * They pass the url, a title and whether back should first move through the page history. onCreate
 * reads these extras, lays out the views, turns on JavaScript and DOM storage and loads the url.
 * onDestroy releases the WebView.
 */
package anda.travel.driver.module.web;

import anda.travel.driver.common.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one web page under its title (the given one, else the page's own).
 */
public class WebActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_BACK_IN_PAGE = "backInPage";

    private TextView mTvTitle;
    private WebView mWebView;
    private boolean backInPage;

    /**
     * The short form leaves backInPage false, so back closes the screen at once.
     */
    public static Intent getIntent(Context context, String url, String title) {
        return getIntent(context, url, title, false);
    }

    /**
     * backInPage: the back key first steps back through the pages opened inside (a form of several
     * pages), instead of closing at once.
     */
    public static Intent getIntent(Context context, String url, String title, boolean backInPage) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_BACK_IN_PAGE, backInPage);
        return intent;
    }

    public static void actionStart(Context context, String url, String title) {
        context.startActivity(getIntent(context, url, title));
    }

    public static void actionStart(Context context, String url, String title, boolean backInPage) {
        context.startActivity(getIntent(context, url, title, backInPage));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras may be missing. A null url skips loading, and a null title leaves the bar empty
        // until the page reports its own.
        String url = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        backInPage = getIntent().getBooleanExtra(EXTRA_BACK_IN_PAGE, false);
        // 12 dp becomes pixels for this screen's density, so a device at 3x density gets 36 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        mTvTitle = new TextView(this);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvTitle.setPadding(padding, padding, padding, padding);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTvTitle.setText(title);
        mWebView = new WebView(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mTvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the WebView all the height the title bar leaves.
        root.addView(mWebView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this screen, not in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // A given title always wins. The page's title is shown only when none was passed,
                // and each later title the page reports replaces it again.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    mTvTitle.setText(pageTitle);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // Without backInPage, or with no page history left, the screen closes as usual. The null
        // check covers a back press after onDestroy has cleared the view.
        if (backInPage && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Destroying frees the WebView's resources, and nulling the field keeps onBackPressed
            // from touching a destroyed view.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
