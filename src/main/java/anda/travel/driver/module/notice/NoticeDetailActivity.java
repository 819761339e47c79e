/*
 * Shows one notice. start() packs a NoticeEntity into an Intent under the key "data", and onCreate
 * reads it back from that same key. After binding the views, showEntity puts the title in the
 * header and the content in the body.
 */
package anda.travel.driver.module.notice;

import anda.travel.driver.R;
import anda.travel.driver.common.BaseActivity;
import anda.travel.driver.data.entity.NoticeEntity;
import anda.travel.view.HeadView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * <pre>
 *     desc   : 公告详情
 * </pre>
 */
public class NoticeDetailActivity extends BaseActivity {

    @BindView(R.id.head_view)
    HeadView mHeadView;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    private Unbinder unbinder;

    NoticeEntity entity;

    /**
     * The activity expects to be launched through this method, because onCreate reads the entity
     * only from the "data" extra.
     */
    public static void start(Context context, NoticeEntity notice) {
        Intent starter = new Intent(context, NoticeDetailActivity.class);
        starter.putExtra("data", notice);
        context.startActivity(starter);
    }


    public void showEntity(NoticeEntity entity) {

        mHeadView.setTitle(entity.getTitle());
        String content = entity.getContent();
        // A null or empty content falls back to the title. For example, a notice titled "Road
        // closure" with empty content shows "Road closure" in both the header and the body.
        content = TextUtils.isEmpty(content) ? entity.getTitle() : content;
        mTvContent.setText(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        // Binding must come before showEntity, which writes to mHeadView and mTvContent.
        unbinder = ButterKnife.bind(this);

        entity = (NoticeEntity) getIntent().getSerializableExtra("data");
        showEntity(entity);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            // Clears the bound view fields so they are not used after the activity is destroyed.
            unbinder.unbind();
        }
    }
}
