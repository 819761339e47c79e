/*
 * Provides a debug screen for exercising MessageRepository. Two lists show unread messages and all
 * messages, and six buttons add a test message, mark one message as read, delete all messages,
 * refresh, and load the all-messages list from page zero or from the next page. Each action
 * subscribes to a repository Rx stream that works on an io thread and delivers to the main thread,
 * where the success callback updates an adapter or starts a reload. onCreateView must bind the
 * views and inject mMessageRepository before initViews, because initViews uses both.
 */
package anda.travel.driver.module.main.debug;

import anda.travel.driver.R;
import anda.travel.driver.common.Application;
import anda.travel.driver.common.BaseFragment;
import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.message.MessageRepository;
import anda.travel.driver.event.MessageEvent;
import anda.travel.utils.Logger;
import anda.travel.utils.RxUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

public class DebugMessageFragment extends BaseFragment {

    @BindView(R.id.recAll)
    RecyclerView mRecAll;

    @BindView(R.id.recUnread)
    RecyclerView mRecUnread;

    //region field
    int pageIndex;
    /**
     * Number of messages requested per page, used by both initPage and nextPage.
     */
    int pageSize = 2;
    DebugMessageAdapter unreadAdapter;
    DebugMessageAdapter allAdapter;
    /**
     * Assigned by the injector during onCreateView and null before that.
     */
    @Inject
    MessageRepository mMessageRepository;
    //endregion

    //region 加载数据 和 展示数据
    /**
     * 获取未读的推送信息
     */
    private void loadUnreadMessages() {
        Logger.error("getUnreadMessage() ---> 执行时间：" + System.currentTimeMillis());

        // On error the stream only logs, so unreadAdapter keeps its previous contents.
        mMessageRepository.getUnreadMessage()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onUnreadMessagesLoaded, e->{
                    Logger.error("getUnreadMessage() ---> 出错时间：" + System.currentTimeMillis());
                });
    }

    /**
     * 初始化 第一页数据
     */
    private void initPage() {
        pageIndex = 0;


        Logger.error("initPage() ---> 执行时间：" + System.currentTimeMillis());

        // On success the whole all-messages list is replaced by the first page, which discards
        // what loadAllMessages or earlier pages had put there.
        mMessageRepository.getAllMessageByPage(pageIndex, pageSize)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onInitPageLoaded, e->{
                    Logger.error("initPage() ---> 出错时间：" + System.currentTimeMillis());
                });
    }

    private void initViews() {
        unreadAdapter = new DebugMessageAdapter(getContext());
        allAdapter = new DebugMessageAdapter(getContext());

        mRecUnread.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecUnread.setAdapter(unreadAdapter);

        mRecAll.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecAll.setAdapter(allAdapter);

        // The two loads run independently and may finish in either order; each one writes to its
        // own adapter.
        loadUnreadMessages();
        loadAllMessages();
    }

    /**
     * 删除所有数据后的处理，会在Rx回调方法中执行
     */
    private void onDeleteAllResult(Integer result) {
        Logger.error("deleteAllMessage() ---> 结束时间：" + System.currentTimeMillis() + "\n执行结果：" + result);
        // Both lists reload, then an event with code 2 is posted. The post happens before the
        // reloads finish, because refreshData only subscribes and returns.
        refreshData();
        EventBus.getDefault().post(new MessageEvent(2));
    }

    /**
     * 获取全部的推送信息 后的处理，会在Rx回调方法中执行
     */
    private void onAllMessagesLoaded(List<AndaMessageEntity> messageEntities) {
        Logger.error("getAllMessage() ---> 结束时间：" + System.currentTimeMillis());
        allAdapter.setAll(messageEntities);
    }

    /**
     * 获取未读的推送信息 后的处理，会在Rx回调方法中执行
     */
    private void onUnreadMessagesLoaded(List<AndaMessageEntity> messageEntities) {
        Logger.error("getUnreadMessage() ---> 结束时间：" + System.currentTimeMillis());
        unreadAdapter.setAll(messageEntities);
    }

    /**
     * 初始化 第一页数据后的处理，会在Rx回调方法中执行
     */
    private void onInitPageLoaded(List<AndaMessageEntity> messageEntities) {
        Logger.error("initPage() ---> 结束时间：" + System.currentTimeMillis());
        allAdapter.setAll(messageEntities);
    }

    /**
     * 加载下一页后的处理，会在Rx回调方法中执行
     */
    private void onNextPageLoaded(List<AndaMessageEntity> messageEntities) {
        Logger.error("nextPage() ---> 结束时间：" + System.currentTimeMillis());
        // Appends instead of replacing, so the list grows by one page on each nextPage call; an
        // empty page leaves the list as it is.
        allAdapter.addAll(messageEntities);
    }

    /**
     * 修改1条消息的状态后的处理，会在Rx回调方法中执行
     */
    private void onReadResult(Integer result) {
        Logger.error("readMessage() ---> 结束时间：" + System.currentTimeMillis() + "\n执行结果：" + result);
        // Only the unread list reloads, because the all-messages rows do not display status.
        loadUnreadMessages();
    }

    /**
     * 保存1条消息 后的处理，会在Rx回调方法中执行
     */
    private void onSaveResult(Boolean result) {
        Logger.error("saveMessage() ---> 结束时间：" + System.currentTimeMillis() + "\n执行结果：" + result);
        refreshData();
        // The event code is 1 after a save and 2 after a delete.
        EventBus.getDefault().post(new MessageEvent(1));
    }
    //endregion

    public static DebugMessageFragment newInstance() {
        return new DebugMessageFragment();
    }

    //region 按钮点击事件的处理
    private void nextPage() {
        // The index advances even when the request later fails, so the next tap asks for the page
        // after it.
        pageIndex++;
        Logger.error("nextPage() ---> 执行时间：" + System.currentTimeMillis());

        mMessageRepository.getAllMessageByPage(pageIndex, pageSize)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onNextPageLoaded, e->{
                    Logger.error("nextPage() ---> 出错时间：" + System.currentTimeMillis());
                });
    }

    private void readMessage() {
        // Finds the last stored entity whose status column equals 1. LitePal runs this query
        // directly on the calling thread, and the result is null when no row matches.
        AndaMessageEntity messageEntity = DataSupport.where("status = ?", String.valueOf(1))
                .findLast(AndaMessageEntity.class);
        if(messageEntity != null){
            Logger.error(messageEntity.toString());
        }

        Logger.error("readMessage() ---> 执行时间：" + System.currentTimeMillis());

        // The entity found above, or null when nothing matched, is passed to the repository
        // unchanged.
        mMessageRepository.readMessage(messageEntity)
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onReadResult, e->{
                    Logger.error("readMessage() ---> 出错时间：" + System.currentTimeMillis());
                });
    }

    /**
     * 刷新已读/未读推送信息列表
     */
    private void refreshData(){
        loadUnreadMessages();
        loadAllMessages();
    }

    /**
     * 保存1条消息
     */
    private void saveMessage(){
        Logger.error("saveMessage() ---> 执行时间：" + System.currentTimeMillis());

        mMessageRepository.saveMessage(createTestMessage())
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onSaveResult, e->{
                    Logger.error("saveMessage() ---> 出错时间：" + System.currentTimeMillis());
                });
    }

    /**
     * 删除所有数据
     */
    private void deleteAllMessage(){
        Logger.error("deleteAllMessage() ---> 执行时间：" + System.currentTimeMillis());

        mMessageRepository.deleteAllMessage()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onDeleteAllResult, e->{
                    Logger.error("deleteAllMessage() ---> 出错时间：" + System.currentTimeMillis());
                });
    }

    /**
     * 获取全部的推送信息
     */
    private void loadAllMessages() {
        Logger.error("getAllMessage() ---> 执行时间：" + System.currentTimeMillis());

        mMessageRepository.getAllMessage()
                .compose(RxUtil.ioToMainTransformer())
                .subscribe(this::onAllMessagesLoaded, e->{
                    Logger.error("getAllMessage() ---> 出错时间：" + System.currentTimeMillis());
                });
    }
    //endregion

    //创建1个测试用的AndaMessageEntity
    private AndaMessageEntity createTestMessage() {
        AndaMessageEntity messageEntity = new AndaMessageEntity();
        // One timestamp feeds the id, push time, type and content. For example, a time of 123
        // gives the id "123", the type "typeStr123" and the content "content123", so messages
        // created in different milliseconds get distinct ids.
        long currentTime = System.currentTimeMillis();
        messageEntity.setid(String.valueOf(currentTime));
        messageEntity.setPushTime(currentTime);
        messageEntity.setTypeStr("typeStr" + currentTime);
        messageEntity.setContent("content" + currentTime);
        messageEntity.setLinkUrl("https://www.baidu.com/");

        return messageEntity;
    }

    /**
     * All six bound buttons arrive here. The view id chooses the action, and an id outside the
     * switch does nothing.
     */
    @OnClick({R.id.btnAdd, R.id.btnRead, R.id.btnDelete, R.id.btnRefresh, R.id.btnInitPage, R.id.btnNextPage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                saveMessage();
                break;
            case R.id.btnRead:
                readMessage();
                break;
            case R.id.btnDelete:
                deleteAllMessage();
                break;
            case R.id.btnRefresh:
                refreshData();
                break;
            case R.id.btnInitPage:
                initPage();
                break;
            case R.id.btnNextPage:
                nextPage();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_debug_message, container, false);
        ButterKnife.bind(this, rootView);
        // Injection comes after binding but before initViews, which needs both the RecyclerViews
        // and mMessageRepository.
        Application.getAppComponent().injectDebugMessageFragment(this);
        initViews();
        return rootView;
    }

}
