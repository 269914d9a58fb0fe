/*
 * Keeps the most recent room messages in memory, newest first, for views that request them by
 * filter. The singleton subscribes itself to the default EventBus when constructed. From then on,
 * each RoomMsgEvent is turned into a MessageEntity on an EventBus background thread and added to
 * the front of a synchronized list capped at maxCacheSize. getMessagesByFilter copies the list,
 * whole or filtered through MessageFilters, while holding the same list lock.
 */
package gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.MessageEntity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.blankj.utilcode.util.LogUtils;
import kotlin.collections.CollectionsKt;

public final class RoomMessageCache {
    /**
     * Set by Holder.getInstance; volatile so other threads read the latest assignment.
     */
    public static volatile RoomMessageCache instance;
    public static final Holder holder = new Holder();
    /**
     * A Collections.synchronizedList over a LinkedList, so single calls lock on the list itself;
     * index 0 holds the newest message.
     */
    public final List<MessageEntity> cacheList;
    /**
     * Example: with 100 messages cached, a new one makes 101, and the oldest at the end is
     * removed, leaving 100.
     */
    public final int maxCacheSize = 100;

    public static final class Holder {
        public final RoomMessageCache getInstance() {
            RoomMessageCache messageCache = RoomMessageCache.instance;
            if (messageCache == null) {
                synchronized (this) {
                    messageCache = new RoomMessageCache();
                    RoomMessageCache.instance = messageCache;
                }
            }
            return messageCache;
        }
    }

    public RoomMessageCache() {
        List<MessageEntity> synchronizedList = Collections.synchronizedList(new LinkedList<>());
        this.cacheList = synchronizedList;
        // Because registration happens here, the cache only starts collecting after the first
        // getInstance() call.
        EventBus.getDefault().register(this);
    }

    // 0: all messages, 1: chat, 2: server notices, 3: gifts of this room, otherwise all.
    public final ArrayList getMessagesByFilter(int type) {
        ArrayList result;
        List<MessageEntity> cacheList = this.cacheList;
        // Iterating a synchronizedList requires holding the list's own lock. The insert and the
        // trim in onSendMsgEvent take the same lock, so a copy never sees an insert without its
        // trim.
        synchronized (cacheList) {
            if (type == 0) {
                List<MessageEntity> cacheList2 = this.cacheList;
                ArrayList copy = new ArrayList();
                for (MessageEntity entity : cacheList2) {
                    copy.add(entity);
                }
                // Every branch returns a new ArrayList, so callers can iterate or change it
                // without the lock and without touching the cache.
                result = new ArrayList(copy);
            } else if (type == 1) {
                List<MessageEntity> cacheList3 = this.cacheList;
                ArrayList filter = new ArrayList();
                Iterator<MessageEntity> iterator = cacheList3.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    MessageEntity entity = (MessageEntity) element;
                    if (MessageFilters.isChatVisible(entity)) {
                        filter.add(element);
                    }
                }
                result = new ArrayList(filter);
            } else if (type == 2) {
                List<MessageEntity> cacheList4 = this.cacheList;
                ArrayList filter2 = new ArrayList();
                Iterator<MessageEntity> iterator = cacheList4.iterator();
                while (iterator.hasNext()) {
                    Object element2 = iterator.next();
                    MessageEntity entity = (MessageEntity) element2;
                    if (MessageFilters.isServerNotice(entity)) {
                        filter2.add(element2);
                    }
                }
                result = new ArrayList(filter2);
            } else if (type != 3) {
                result = new ArrayList(this.cacheList);
            } else {
                List<MessageEntity> cacheList5 = this.cacheList;
                ArrayList filter3 = new ArrayList();
                Iterator<MessageEntity> iterator = cacheList5.iterator();
                while (iterator.hasNext()) {
                    Object element3 = iterator.next();
                    MessageEntity entity = (MessageEntity) element3;
                    if (MessageFilters.isRoomGift(entity)) {
                        filter3.add(element3);
                    }
                }
                result = new ArrayList(filter3);
            }
        }
        return result;
    }

    /**
     * ASYNC mode runs each event on an EventBus background thread, so calls can overlap, and the
     * list lock orders their inserts.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public final void onSendMsgEvent(RoomMsgEvent msgEvent) {
        MessageEntity messageEntity;
        LogUtils.e(msgEvent, msgEvent.getType());
        TRTCVoiceRoomDef.UserInfo currentUser = msgEvent.getUserInfo();
        // Types 7 and 11 carry gift fields: num fills both the number and the count argument, and
        // a missing url, name, num or value becomes "" or 0. Other types get 0, 0, "", "" and 0
        // for value, count, name, remark and sub type.
        if (msgEvent.getType() == 7 || msgEvent.getType() == 11) {
            String msg = msgEvent.getMsg();
            String giftUrl = msgEvent.getGiftUrl();
            if (giftUrl == null) {
                giftUrl = "";
            }
            Integer num = msgEvent.getNum();
            int numValue = num != null ? num.intValue() : 0;
            int type = msgEvent.getType();
            Integer value = msgEvent.getValue();
            int giftValue = value != null ? value.intValue() : 0;
            Integer num2 = msgEvent.getNum();
            int count = num2 != null ? num2.intValue() : 0;
            String giftName = msgEvent.getGiftName();
            if (giftName == null) {
                giftName = "";
            }
            messageEntity = new MessageEntity(currentUser, msg, giftUrl, numValue, type, giftValue, count, giftName, msgEvent.getRemark(), msgEvent.getSubType(), msgEvent.getToUserId(), msgEvent.isAllServerMsg(), msgEvent.getFromRoomID(), msgEvent.getBoxType());
        } else {
            String msg2 = msgEvent.getMsg();
            String giftUrl2 = msgEvent.getGiftUrl();
            if (giftUrl2 == null) {
                giftUrl2 = "";
            }
            Integer num3 = msgEvent.getNum();
            int numValue2 = num3 != null ? num3.intValue() : 0;
            int type2 = msgEvent.getType();
            MessageEntity entity = new MessageEntity(currentUser, msg2, giftUrl2, numValue2, type2, 0, 0, "", "", 0, msgEvent.getToUserId(), msgEvent.isAllServerMsg(), msgEvent.getFromRoomID(), msgEvent.getBoxType());
            messageEntity = entity;
        }
        // Type -100 clears the cache.
        if (messageEntity.getType() == -100) {
            // The -100 entity itself is never stored.
            this.cacheList.clear();
            return;
        }
        List<MessageEntity> cacheList = this.cacheList;
        synchronized (cacheList) {
            // The message is inserted at the front, and the last element is dropped only once the
            // size exceeds maxCacheSize. Each call adds one, so a single removal keeps the size at
            // no more than 100.
            this.cacheList.add(0, messageEntity);
            if (this.cacheList.size() > this.maxCacheSize) {
                List<MessageEntity> cacheList2 = this.cacheList;
                CollectionsKt.removeLast(cacheList2);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
