/*
 * Shows one FAQ entry in a WebView. onCreate reads a serialized FaqVO from the launching intent,
 * sets the header to its title, and loads its link after passing it through
 * UrlUtils.appendTenantAuth. The chrome client feeds load progress into the progress bar. The
 * nested web view client shows the bar when a page starts and hides it when one finishes. The
 * presenter is injected but not otherwise used here.
 */
package anda.travel.driver.module.main.mine.help.problem;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.module.main.mine.help.problem.dagger.DaggerProblemComponent;
import anda.travel.driver.module.main.mine.help.problem.dagger.ProblemModule;
import anda.travel.driver.module.vo.FaqVO;
import anda.travel.utils.UrlUtils;
import anda.travel.view.HeadView;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.socks.library.KLog;

import javax.inject.Inject;

public class ProblemActivity extends BaseActivity implements ProblemContract.View {

    @Inject
    ProblemPresenter mPresenter;
    @BindView(R.id.head_view)
    HeadView head_view;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    FaqVO faq;
    String title;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);

        // Views must be bound after setContentView, because the lookup searches the inflated
        // layout, and before head_view and web_view are used below.
        ButterKnife.bind(this);
        DaggerProblemComponent.builder()
                .appComponent(Application.getAppComponent())
                .problemModule(new ProblemModule(this))
                .build()
                .inject(this);

        // The intent must carry a FaqVO under the key "faq"; without it, faq is null and reading
        // link_url throws.
        faq = (FaqVO)getIntent().getSerializableExtra("faq");
        url = UrlUtils.appendTenantAuth(faq.link_url);
        title = faq.title;
        head_view.setTitle(title);

        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.setWebViewClient(new ReWebViewClient());
        //设置Web视图
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, which matches the bar's default maximum.
                mProgressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });

        web_view.loadUrl(url);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    // ReWebViewClient 继承自WebViewClient
    public class ReWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Finishing a page hides the bar, and each new page start shows it again, so redirects
            // and followed links show it once more.
            mProgressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            KLog.e("loading url : " + url);
            mProgressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }
    }
}
