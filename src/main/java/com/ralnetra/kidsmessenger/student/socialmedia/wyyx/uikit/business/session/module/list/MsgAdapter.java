/*
 * Shows a conversation's IMMessage list in a RecyclerView and decides which messages carry a
 * timestamp. The constructor gives each holder class from MsgViewHolderFactory its own view type,
 * and getViewType maps each message back to one. updateShowTimeItem walks messages in order and
 * compares each with the last timestamped message, the anchor, to set flags in timedItems.
 * deleteItem can pass a removed message's timestamp on to a neighbour. Holders read per-UUID
 * download progress, the event listener and a stored message id from here.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.module.Container;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder.MsgViewHolderBase;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    private final Container container;
    private final Set<String> timedItems = new HashSet<>(); // 需要显示时间的消息唯一标识MsgId集合
    private final Map<String, Float> progresses = new HashMap<>(); // 接收附件的进度(暂存)
    private ViewHolderEventListener eventListener;
    private String messageId;
    /**
     * Anchor message whose time later messages are measured against; null means the next eligible
     * message always gets a timestamp.
     */
    private IMMessage lastShowTimeItem;
    /**
     * Reverse of the registration loop, read by getViewType to turn a message's holder class into
     * its view type.
     */
    private final Map<Class<? extends MsgViewHolderBase>, Integer> holder2ViewType = new HashMap<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> messages, Container container) {
        super(recyclerView, messages);

        // 添加消息展示布局时，需要设置ViewType
        // 按照MsgViewHolderFactory定义的顺序按序设置ViewType
        int viewType = 0;
        for (Class<? extends MsgViewHolderBase> holder : MsgViewHolderFactory.getAllViewHolders()) {
            viewType++;
            addItemType(viewType, R.layout.nim_message_item, holder);
            holder2ViewType.put(holder, viewType);
        }
        this.container = container;
    }

    /**
     * Chat room messages and notification messages never show a time, whatever the interval.
     */
    private boolean hideTimeAlways(IMMessage message) {
        if (message.getSessionType() == SessionTypeEnum.ChatRoom) {
            return true;
        }
        switch (message.getMsgType()) {
            case notification:
                return true;
            default:
                return false;
        }
    }

    // 删除消息时重定位需要显示时间的消息
    private void relocateShowTimeItemAfterDelete(IMMessage delItem, int delIndex) {
        // Only a timestamped message hands its time on; deleting any other message leaves every
        // flag as it was.
        if (!needShowTime(delItem)) {
            return;
        }

        // 去除
        setShowTime(delItem, false);

        if (getDataSize() > 0) {
            // The item is already removed, so the old follower now sits at delIndex. If the last
            // item was deleted, delIndex equals the new size: with 5 items and index 4 deleted,
            // the size becomes 4 and getItem(3) is used.
            IMMessage nextItem = (delIndex == getDataSize()) ? getItem(delIndex - 1) : getItem(delIndex);
            // When the neighbour can't show time and the deleted message was the anchor, the
            // anchor is rebuilt by scanning from the end for the latest message still flagged.
            if (hideTimeAlways(nextItem)) {
                setShowTime(nextItem, false);
                if (lastShowTimeItem != null && lastShowTimeItem != null && lastShowTimeItem.isTheSame(delItem)) {
                    lastShowTimeItem = null;
                    for (int i = getDataSize() - 1; i >= 0; i--) {
                        IMMessage item = getItem(i);
                        if (needShowTime(item)) {
                            lastShowTimeItem = item;
                            break;
                        }
                    }
                }
            } else {
                // The neighbour inherits the timestamp and becomes the anchor if there was none or
                // the deleted message held it.
                setShowTime(nextItem, true);
                if (lastShowTimeItem == null
                        || (lastShowTimeItem != null && lastShowTimeItem.isTheSame(delItem))) {
                    lastShowTimeItem = nextItem;
                }

            }
        } else {
            lastShowTimeItem = null;
        }
    }

    private void setShowTime(IMMessage message, boolean show) {
        if (show) {
            timedItems.add(message.getUuid());
        } else {
            timedItems.remove(message.getUuid());
        }
    }

    /**
     * Removes the first message matching by isTheSame. If none matches, index ends equal to the
     * size and nothing is removed.
     */
    public void deleteItem(IMMessage messageItem, boolean isRelocateTime) {
        if (messageItem == null) {
            return;
        }
        int index = 0;
        for (IMMessage item : getData()) {
            // The first message that is the same is the one removed.
            if (item.isTheSame(messageItem)) {
                break;
            }
            index++;
        }
        if (index < getDataSize()) {
            FLog.e("bindContentView", index);
            remove(index);
            if (isRelocateTime) {
                relocateShowTimeItemAfterDelete(messageItem, index);
            }
        }
    }

    public Container getContainer() {
        return container;
    }

    @Override
    public int getDataSize() {
        return super.getDataSize();
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    /**
     * Returns 0 for messages with no stored progress.
     */
    public float getProgress(IMMessage message) {
        Float progress = progresses.get(message.getUuid());

        return progress == null ? 0 : progress;
    }

    @Override
    protected String getItemKey(IMMessage data) {
        return data.getUuid();
    }

    @Override
    protected int getViewType(IMMessage message) {
        // Relies on the factory returning one of the classes registered in the constructor;
        // otherwise the map lookup yields null.
        return holder2ViewType.get(MsgViewHolderFactory.getViewHolderByType(message));
    }

    /**
     * Returns only what setUuid stored; nothing here derives it from the messages.
     */
    public String getUuid() {
        return messageId;
    }

    public boolean needShowTime(IMMessage message) {
        return timedItems.contains(message.getUuid());
    }

    public void putProgress(IMMessage message, float progress) {
        progresses.put(message.getUuid(), progress);
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setUuid(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Callbacks that holders reach through getEventListener; BaseViewHolderEventListener supplies
     * empty defaults.
     */
    public interface ViewHolderEventListener {
        void onFailedBtnClick(IMMessage resendMessage);

        void onFooterClick(IMMessage message);

        // long click listener
        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);

        void onCheckStateChanged(int status, Boolean isSelected);
    }

    /**
     * fromStart restarts with no anchor, so the first eligible item shows time; otherwise the run
     * continues from the stored anchor. With updateLast false the stored anchor is left alone,
     * apart from the equal-time case in setShowTimeFlag.
     */
    public void updateShowTimeItem(List<IMMessage> items, boolean fromStart, boolean updateLast) {
        IMMessage lastShowTimeItem = fromStart ? null : this.lastShowTimeItem;
        for (IMMessage message : items) {
            if (setShowTimeFlag(message, lastShowTimeItem)) {
                lastShowTimeItem = message;
            }
        }

        if (updateLast) {
            this.lastShowTimeItem = lastShowTimeItem;
        }
    }

    // 返回该消息是否成为新的显示时间的基准消息
    private boolean setShowTimeFlag(IMMessage message, IMMessage lastShowTimeItem) {
        if (hideTimeAlways(message)) {
            setShowTime(message, false);
            return false;
        }

        if (lastShowTimeItem == null) {
            setShowTime(message, true);
            return true;
        } else {
            // If the option is 300000, a message 120000 after the anchor is hidden and one 300000
            // after is shown and becomes the anchor.
            long interval = message.getTime() - lastShowTimeItem.getTime();
            // An equal time shows the message and also writes the adapter's stored anchor
            // directly, whatever updateLast says.
            if (interval == 0) {
                setShowTime(message, true);
                this.lastShowTimeItem = message;
                return true;
            } else if (interval < NimUIKitImpl.getOptions().displayMsgTimeWithInterval) {
                setShowTime(message, false);
                return false;
            } else {
                setShowTime(message, true);
                return true;
            }
        }
    }

    /**
     * Listener whose methods all do nothing; the long-click callback returns false.
     */
    public static class BaseViewHolderEventListener implements ViewHolderEventListener {

        @Override
        public void onFailedBtnClick(IMMessage resendMessage) {
        }

        @Override
        public void onFooterClick(IMMessage message) {
        }

        @Override
        public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
            return false;
        }

        @Override
        public void onCheckStateChanged(int status, Boolean isSelected) {

        }
    }
}
