/*
 * Stores push messages per driver as one fastjson array string in the user repository's SP, keyed
 * by the local driver id. Every public method wraps its work in Observable.fromCallable, so
 * nothing runs until subscription. The three writing methods lock on the instance and do a full
 * load, modify, store cycle, so two writes through this repository cannot drop each other's
 * changes; the reads take no lock. Saving skips duplicate ids, keeps the list newest first and
 * trims it to MAX_COUNT.
 */
package anda.travel.driver.data.message;

import anda.travel.driver.data.entity.AndaMessageEntity;
import anda.travel.driver.data.user.UserRepository;
import anda.travel.utils.SP;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * 推送消息仓库。消息按司机保存在本地（SP），最新的在前；同一编号的消息只保存一次。
 */
@Singleton
public class MessageRepository {

    /**
     * Prefix of the SP key; key() appends the driver id, so driver 42 reads and writes
     * ANDA_MESSAGES_42.
     */
    private static final String KEY_MESSAGES = "ANDA_MESSAGES_";
    /**
     * 每个司机最多保留的消息数
     */
    private static final int MAX_COUNT = 500;

    private final UserRepository mUserRepository;

    @Inject
    public MessageRepository(UserRepository userRepository) {
        mUserRepository = userRepository;
    }

    /**
     * 保存消息；编号为空或已保存过时返回 false
     */
    public Observable<Boolean> saveMessage(AndaMessageEntity entity) {
        return Observable.fromCallable(() -> {
            // Lock spans load through store; without it two saves could each read the old list and
            // the later store would lose the other's message.
            synchronized (this) {
                if (entity == null || TextUtils.isEmpty(entity.getid())) {
                    return false;
                }
                List<AndaMessageEntity> messages = load();
                // Linear scan of the stored list, at most MAX_COUNT entries; a match by id means
                // the message is already kept.
                for (AndaMessageEntity message : messages) {
                    if (entity.getid().equals(message.getid())) {
                        return false;
                    }
                }
                // Inserted at the front, then sorted by push time descending with a missing time
                // counted as 0, so such messages sink to the end. Collections.sort is stable, so a
                // new message with the same time as an older one stays before it.
                messages.add(0, entity);
                Collections.sort(messages, (a, b) -> Long.compare(pushTimeOf(b), pushTimeOf(a)));
                // Removes from the end, the oldest by push time; with 500 already stored, one new
                // save drops exactly one entry and leaves 500.
                while (messages.size() > MAX_COUNT) {
                    messages.remove(messages.size() - 1);
                }
                store(messages);
                return true;
            }
        });
    }

    public Observable<List<AndaMessageEntity>> getAllMessage() {
        // Each subscription loads afresh; the list reflects what was stored at that moment.
        return Observable.fromCallable(this::load);
    }

    public Observable<List<AndaMessageEntity>> getUnreadMessage() {
        return Observable.fromCallable(() -> {
            List<AndaMessageEntity> unread = new ArrayList<>();
            // Keeps only unread messages in the stored order, newest first.
            for (AndaMessageEntity message : load()) {
                if (!message.isRead()) {
                    unread.add(message);
                }
            }
            return unread;
        });
    }

    /**
     * @param pageIndex 从 0 开始的页码（小于 0 按 0 处理）
     */
    public Observable<List<AndaMessageEntity>> getAllMessageByPage(int pageIndex, int pageSize) {
        return Observable.fromCallable(() -> {
            List<AndaMessageEntity> messages = load();
            // For pageIndex 2 and pageSize 10, from is 20 and to is min(30, size); with 25
            // messages it returns entries 20 to 24. A negative page counts as page 0, and a
            // non-positive size or a start at or past the end yields an empty list.
            int from = Math.max(pageIndex, 0) * pageSize;
            if (pageSize <= 0 || from >= messages.size()) {
                return new ArrayList<AndaMessageEntity>();
            }
            int to = Math.min(from + pageSize, messages.size());
            // Copies the range so the caller gets its own list rather than a view of the loaded
            // one.
            return new ArrayList<>(messages.subList(from, to));
        });
    }

    /**
     * 标记为已读，返回标记的条数
     */
    public Observable<Integer> readMessage(AndaMessageEntity entity) {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                // Only a null id is rejected here, while saveMessage also rejects an empty id.
                if (entity == null || entity.getid() == null) {
                    return 0;
                }
                int count = 0;
                List<AndaMessageEntity> messages = load();
                for (AndaMessageEntity message : messages) {
                    // Counts only entries that were still unread, so marking an already read
                    // message returns 0 though the list is stored again.
                    if (entity.getid().equals(message.getid()) && !message.isRead()) {
                        message.setRead(true);
                        count++;
                    }
                }
                // The caller's object is marked read even when no stored message matched.
                entity.setRead(true);
                store(messages);
                return count;
            }
        });
    }

    /**
     * 删除全部消息，返回删除的条数
     */
    public Observable<Integer> deleteAllMessage() {
        return Observable.fromCallable(() -> {
            synchronized (this) {
                // Returns the count stored before clearing; an empty array is then written under
                // the key rather than removing it.
                int count = load().size();
                store(new ArrayList<>());
                return count;
            }
        });
    }

    private static long pushTimeOf(AndaMessageEntity entity) {
        // A null push time is treated as 0, which orders such messages last.
        return entity.getPushTime() == null ? 0 : entity.getPushTime();
    }

    private String key() {
        String driverId = mUserRepository.getLocalDriverid();
        // With no local driver id the bare prefix becomes the key, so all such messages share one
        // list.
        return KEY_MESSAGES + (driverId == null ? "" : driverId);
    }

    private List<AndaMessageEntity> load() {
        SP sp = mUserRepository.getSP();
        String json = sp.getString(key());
        // A missing or empty stored value yields a new empty list, which the writers then fill and
        // store.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return JSON.parseArray(json, AndaMessageEntity.class);
    }

    private void store(List<AndaMessageEntity> messages) {
        // Rewrites the whole list under the current driver's key; the key is resolved again here,
        // so it follows the driver id at store time.
        mUserRepository.getSP().putString(key(), JSON.toJSONString(messages));
    }
}
