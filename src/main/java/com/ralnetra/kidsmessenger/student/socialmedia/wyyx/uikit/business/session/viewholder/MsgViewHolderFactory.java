/*
 * Maps each message to a row view holder class: text and tips to one class, images to another, and
 * custom messages by parsing their attachment JSON into TypeEntity and looking its type up in a
 * static table. getAllViewHolders is built from the same three fixed classes plus the table's
 * values, so the two methods stay in step when the table changes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

import com.alibaba.fastjson.JSON;
import com.ralnetra.kidsmessenger.student.socialmedia.util.DataTypeUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks the row holder of a message: text and tips show as tip rows, pictures as picture rows,
 * custom messages by the "type" of their attachment JSON; anything else is unknown.
 */
public class MsgViewHolderFactory {
    /**
     * Filled once in the static block; several type keys share one holder class, so values repeat.
     */
    private static final Map<String, Class<? extends MsgViewHolderBase>> customViewHolders = new HashMap<>();

    static {
        customViewHolders.put(DataTypeUtil.USER_LOOK, MsgViewHolderLook.class);
        customViewHolders.put(DataTypeUtil.USER_GIFT, MsgViewHolderGift.class);
        customViewHolders.put(DataTypeUtil.GIFT, MsgViewHolderGift.class);
        customViewHolders.put(DataTypeUtil.FRIEND, MsgViewHolderVideo.class);
        customViewHolders.put(DataTypeUtil.VIDEO, MsgViewHolderVideo.class);
        customViewHolders.put(DataTypeUtil.VOTE_VIDEO, MsgViewHolderVoteVideo.class);
        customViewHolders.put(DataTypeUtil.RECHECKVIDEO, MsgViewHolderSup.class);
        customViewHolders.put(DataTypeUtil.START_CHAT, MsgViewHolderApplyStartChat.class);
        customViewHolders.put(DataTypeUtil.ADD_FRIEND, MsgViewHolderAddFriend.class);
        customViewHolders.put(DataTypeUtil.APPLY_ADD_FRIEND, MsgViewHolderApplyAddFriend.class);
        customViewHolders.put(DataTypeUtil.READ_TXT_TIP, MsgViewHolderMsg.class);
        customViewHolders.put(DataTypeUtil.TXT_TIP, MsgViewHolderMsg.class);
        customViewHolders.put(DataTypeUtil.USER_WHATS_UP_SHOW, MsgViewHolderWhatsUp.class);
        customViewHolders.put(DataTypeUtil.USER_THANK, MsgViewHolderThank.class);
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        switch (message.getMsgType()) {
            case text:
            case tip:
                return MsgViewHolderTips.class;
            case image:
                return MsgViewHolderPicture.class;
            case custom:
                // If parsing gives null or the type is not in the table, the unknown holder is
                // used; a custom message whose type equals DataTypeUtil.GIFT gets
                // MsgViewHolderGift, the same as USER_GIFT.
                TypeEntity entity = JSON.parseObject(message.getAttachStr(), TypeEntity.class);
                Class<? extends MsgViewHolderBase> holder = entity != null ? customViewHolders.get(entity.getType()) : null;
                return holder != null ? holder : MsgViewHolderUnknown.class;
            default:
                return MsgViewHolderUnknown.class;
        }
    }

    /**
     * Every holder class getViewHolderByType can return, each once.
     */
    public static List<Class<? extends MsgViewHolderBase>> getAllViewHolders() {
        List<Class<? extends MsgViewHolderBase>> list = new ArrayList<>();
        list.add(MsgViewHolderTips.class);
        list.add(MsgViewHolderPicture.class);
        list.add(MsgViewHolderUnknown.class);
        for (Class<? extends MsgViewHolderBase> holder : customViewHolders.values()) {
            // contains drops repeats, so MsgViewHolderGift appears once though two keys map to it;
            // the fixed three come first, then table values in HashMap order.
            if (!list.contains(holder)) {
                list.add(holder);
            }
        }
        return list;
    }
}
