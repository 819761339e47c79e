/*
 * Shows the help centre screen: a list of common questions and rows to call customer service, open
 * the listener check screen and upload logs. onCreate binds the views, builds the Dagger graph
 * with this activity as the view, and sets up the list. It then asks the presenter for FAQs, which
 * come back through showFaqs. Tapping a FAQ opens its detail screen.
 */
package anda.travel.driver.module.main.mine.help;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.ProblemEntity;
import anda.travel.driver.module.main.mine.help.check.ListenerCheckActivity;
import anda.travel.driver.module.main.mine.help.dragger.DaggerHelpCenterComponent;
import anda.travel.driver.module.main.mine.help.dragger.HelpCenterModule;
import anda.travel.driver.module.vo.FaqVO;
import anda.travel.driver.util.Navigate;
import anda.travel.driver.util.SysConfigUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

public class HelpCenterActivity extends BaseActivity implements HelpCenterContract.View {
  @Inject
  HelpCenterPresenter mPresenter;
  @BindView(R.id.recycler_view)
  RecyclerView recycler_view;
  @BindView(R.id.tv_tag)
  TextView mTvTag;

  FaqAdapter adapter;
  LinearLayoutManager layoutManager;

  /**
   * Ignores a tap on a row that has no entity. Otherwise it turns the entity into a FaqVO for the
   * problem screen.
   */
  private void openFaq(int position, View view, ProblemEntity entity) {
    if (entity == null) {
      return;
    }
    Navigate.openProblem(this, FaqVO.createFrom(entity));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_help_center);
    // Binding must come first because recycler_view and mTvTag are null until then. Injection must
    // come before loadFaqs, which uses mPresenter.
    ButterKnife.bind(this);
    DaggerHelpCenterComponent.newBuilder().appComponent(Application.getAppComponent()).helpCenterModule(new HelpCenterModule(this)).build().inject(this);

    layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    recycler_view.setLayoutManager(layoutManager);
    adapter = new FaqAdapter(this);
    recycler_view.setAdapter(adapter);
    recycler_view.setNestedScrollingEnabled(false);
    adapter.setOnItemClickListener(this::openFaq);

    mPresenter.loadFaqs();
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public boolean isActive() {
    return false;
  }

  @OnClick({R.id.rl_contact_customer_service, R.id.rl_listener_check, R.id.rl_upload_error})
  public void onClick(View view) {
    // Ids that match no case do nothing.
    switch (view.getId()) {
      case R.id.rl_contact_customer_service:
        SysConfigUtils.get().dialServerPhone(this);
        break;
      case R.id.rl_listener_check:
        ListenerCheckActivity.start(this);
        break;
      case R.id.rl_upload_error:
        mPresenter.uploadLog();
        break;
    }
  }

  @Override
  public void showFaqs(List<ProblemEntity> faqs) {
    // The heading shows only when at least one FAQ exists. For example, a list of three shows it,
    // while null or an empty list hides it.
    if(faqs != null && faqs.size() > 0){
      mTvTag.setVisibility(View.VISIBLE);
    }else{
      mTvTag.setVisibility(View.GONE);
    }
    this.adapter.setAll(faqs);
  }
}
