/*
 * Defines event codes counted from a base of 304, so OPEN_HASHTAG_AND_GET_DATA works out to 1304.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.constant;

public interface MainEventConstant {

    /**
     * 录制视频和发布视频事件集合
     */

    // 起始码
    int EVENT_BEGIN = 304;

    // 点击话题标签获取数据并跳转
    int OPEN_HASHTAG_AND_GET_DATA =  EVENT_BEGIN + 1000;

}
