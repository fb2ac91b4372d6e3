/*
 * Int codes for where an activity start came from, plus SOURCE, an empty annotation kept only in
 * source code.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface StartActivityFromType {
    /**
     * All ten values are distinct, so code that switches on them can tell each origin apart. A new
     * constant must not reuse any of them.
     */
    int STARTACTIVITY_FROM_FRIEND = 0x0000006F;

    int STARTACTIVITY_FROM_POND = 0x000000DE;

    int STARTACTIVITY_FROM_USER = 0x0000014D;

    int STARTACTIVITY_FROM_TOPIC = 0x000001BC;

    //看好友池塘全部未读视频
    int STARTACTIVITY_FROM_FRIEND_UNREAD = 0x00000457;

    //看好友时间线全部未读视频
    int STARTACTIVITY_FROM_OTHER_PEOPLE_UNREAD = 0x000003E7;

    //看好友相册全部未读视频
    int STARTACTIVITY_FROM_FRIEND_POND =0x0000022B;

    // 点赞视频来自于点赞列表
    int STARTACTIVITY_FROM_LIKE = 0x0000029A;

    // @视频来自于@消息列表
    int STARTACTIVITY_FROM_MENTION_MSG = 0x00000309;

    // 来自MessageActivity中有续集的
    int STARTACTIVITY_FROM_SEQUELS = 0x00000378;

    @Retention(RetentionPolicy.SOURCE)
    @interface SOURCE{

    }
}
