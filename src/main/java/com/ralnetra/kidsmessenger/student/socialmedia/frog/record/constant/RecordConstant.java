/*
 * Collects int event codes for recording, uploading and the video, card and relation pages. Each
 * code is EVENT_BEGIN (256) plus its own offset, and no two codes here share a value. The codes
 * are compile-time constants, so the compiler copies their values into the classes that use them,
 * and those classes must be rebuilt after any value changes. Offsets fall into runs, such as 13401
 * to 13407 and 17000 to 17007.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.constant;

/**
 * A class that implements this interface sees every code unqualified. One that also implements
 * MainEventConstant must write RecordConstant.EVENT_BEGIN, since both declare EVENT_BEGIN. Codes
 * without a worked sum are SUCCESS_UPLOAD_VIDEO 1256, CARD_QUICK_RECORD 12456,
 * PERSON_PAGE_INSERT_LOADING_DATE 13556, ON_VIDEO_CHANGE_FRIEND_USER_ID 13657,
 * ON_VIDEO_CHANGE_VIDEO_ID 13660 and DIALOG_REGISTER_ACCEPT_DISMISS 14257. A new code needs an
 * unused offset.
 */
public interface RecordConstant {

    /**
     * 录制视频和发布视频事件集合
     */

    // 起始码
    int EVENT_BEGIN = 256;

    // 成功上传视频
    int SUCCESS_UPLOAD_VIDEO = EVENT_BEGIN + 1000;

    // 成功初始化播放器
    int SUCCESS_INIT_PLAYER = EVENT_BEGIN + 3000;//256+3000=3256

    // 返回主页
    int BACK_TO_MAIN = EVENT_BEGIN + 2000;//256+2000=2256

    // 刷新视频数据
    int REFRESH_POND = EVENT_BEGIN + 11200;//256+11200=11456

    // 回复
    // 1、快速录制-card页刷新数据
    int CARD_QUICK_RECORD = EVENT_BEGIN + 12200;

    // 2、card页刷新数据 3、加载更多数据
    int CARD_PAGE_LOAD_MORE = EVENT_BEGIN + 13200;//256+13200=13456

    // person页刷新
    // 1、face、text页加载更多
    int PERSON_PAGE_INSERT_LOADING_DATE = EVENT_BEGIN + 13300;

    // 2、人物页，重新获取视频 3、自动和手动回复插入视频
    int PERSON_PAGE_RELOAD_VIDEO = EVENT_BEGIN + 13400;//256+13400=13656

    // 3、个人页改变，刷新主页
    int REFRESH_CONTENT = EVENT_BEGIN + 14200;//256+14200=14456

    // 底部弹窗添加提示
    int ON_BOTTOM_SHEET_HINT = EVENT_BEGIN + 13402;//256+13402=13658

    // 视频页，视频发生改变
    // 1、改变好友id 2、刷新人物页数据
    int ON_VIDEO_CHANGE_FRIEND_USER_ID = EVENT_BEGIN + 13401;

    // 2、刷新人物页数据 3、底部播放框提示
    int ON_VIDEO_VP_CHANGE_REFRESH_DATA = EVENT_BEGIN + 13403;//256 + 13403 = 13659

    // 4、改变视频id
    int ON_VIDEO_CHANGE_VIDEO_ID = EVENT_BEGIN + 13404;

    // 5、加好友成功，播放视频页，悬浮点赞+1弹窗
    int SUCCESS_ADD_FRIEND = EVENT_BEGIN + 13405;//256+13405 = 13661

    // 6、赠送视频豆成功，播放视频页，悬浮视频豆弹窗
    int SUCCESS_GIVING_GIFT = EVENT_BEGIN + 13406;//256+13406 = 13662

    // 7、开始播放视频
    int ON_VIDEO_START_PLAY = EVENT_BEGIN + 13407;//256+13407 = 13663

    // dialogView 提示框状态变化
    int DIALOG_REGISTER_ACCEPT_PAGE_CHANGE = EVENT_BEGIN + 14000;//256+14000 = 14256

    // RegisterAcceptBottomDialog 关闭一键接受
    int DIALOG_REGISTER_ACCEPT_DISMISS = EVENT_BEGIN + 14001;

    // snap-video-page-story
    // 视频页更新视频播放顺序
    int SNAP_VIDEO_PAGE_SELECTED =  EVENT_BEGIN + 4000;//256+4000 = 4256

    /**
     * The 4000 run holds only this and SNAP_VIDEO_PAGE_SELECTED, so offsets from 4002 up to the
     * 5000 run are still free.
     */
    int SNAP_VIDEO_PAGE_POND_SUP_SELECTED =  EVENT_BEGIN + 4001;//256+4001 = 4257

    // snap-card-profile-post
    // 卡片页更新profile列表
    int SNAP_REFRESH_RECYCLEVIEW_POSITION =  EVENT_BEGIN + 6000;//256+6000 = 6256

    // snap-card-video-post
    // favorite页过渡动画播放
    int SNAP_TRANSITION_ANIMATION =  EVENT_BEGIN + 5000;//256+5000 = 5256

    // snap-card-video-post
    // 刷新卡片视频列表数据
    int SNAP_LOAD_MORE_VIDEO_LIST =  EVENT_BEGIN + 7000;//256+7000 = 7256

    // snap-subscription-video-post
    // 刷新订阅故事列表数据
    int SNAP_LOAD_MORE_STORY_LIST =  EVENT_BEGIN + 7001;//256+7001 = 7257

    // snap-subscription-video-post
    // 刷新订阅故事列表数据
    int SNAP_LOAD_MORE_USERS_LIST =  EVENT_BEGIN + 7002;//256+7002 = 7258

    // snap-subscription-video-post
    // 刷新订阅故事列表数据
    int SNAP_LOAD_MORE_TOPIC_LIST =  EVENT_BEGIN + 7003;//256+7003 = 7259

    // 过渡动画结束
    int SNAP_ACTIVITY_SHARED_ELEMENTS_SELECTED =  EVENT_BEGIN + 8000;//256+8000 = 8256

    // 返回动画结束
    int SNAP_ACTIVITY_SHARED_ELEMENTS_FINISH =  EVENT_BEGIN + 9000;//256+9000 = 9256

    // 已读完视频,更新视频页已读状态
    int SNAP_STORY_VIDEO_READ_COMPLETE = EVENT_BEGIN + 10000;//256+10000 = 10256
    // 视频为读,更新视频页未读状态
    int SNAP_STORY_VIDEO_UNREAD_COMPLETE = EVENT_BEGIN + 10300;//256+10300 = 10556

    /**
     * 主页slider重连
     */
    int SNAP1 = EVENT_BEGIN + 10100;//256+10100 = 10356

    /**
     * 主页滑动到视频页
     */
    int SNAP2 = EVENT_BEGIN + 10200;//256+10200 = 10456

    /**
     * 创建闪回功能
     */
    int CREATE_FLASHBACKS = EVENT_BEGIN + 17207;//256+17207 = 17463

    /**
     * 卡片页往左移动成功移除卡片
     */
    int REMOVE_SHAKE_CARD = EVENT_BEGIN + 17107;//256+17107 = 17363

    /**
     * 好友一键接受成功
     */
    int ACCEPT_CHANGE = EVENT_BEGIN + 17002;//256+17002 = 17258

    /**
     * 关系层播放闯关动画
     */
    int PLAY_RELATION_GUIDE_ANIMATOR = EVENT_BEGIN + 17001;//256+17001 = 17257

    /**
     * 动画播放完成
     */
    int YES_ANIMATOR = EVENT_BEGIN + 17000;//256+17000 = 17256

    /**
     * 关系层guidelayout 取消
     */
    int RELATION_GUIDE_ANIMATOR_DISSMISS = EVENT_BEGIN + 17003;//256+17003 = 17259

    /**
     * 关系层guidelayout 显示
     */
    int RELATION_GUIDE_ANIMATOR_SHOW = EVENT_BEGIN + 17004;//256+17004 = 17260

    /**
     * 好友已读
     */
    int FRIEND_READ = EVENT_BEGIN + 17005;//256+17005 = 17261

    // 关系层，处理
    int GESTURE_VIEW_LOCK = EVENT_BEGIN + 17006;//256+17006 = 17262

    // 关系层，处理
    int GESTURE_VIEW_UNLOCK = EVENT_BEGIN + 17007;//256+17007 = 17263


    /**
     * 关系层上传视频
     */
    int START_UPLOAD_VIDEO = EVENT_BEGIN + 16001;//256+16001 = 16257

    /**
     * 关系层上传视频
     */
    int COMMIT_UPLOAD_RELATION_VIDEO_SUCCESS = EVENT_BEGIN + 16000;//256+16000 = 16256

    /**
     * 主页处理视频上传成功之后的状态返回
     */
    int RELATION_RECORD_BACK = EVENT_BEGIN + 16002;//256+16002 = 16258

    /**
     * Alone in the 15000 run, between the 14xxx dialog and refresh codes and the 16xxx upload
     * codes, so nearby offsets are still free.
     */
    int CLOSE_VIDEO_PLAY_ACTIVITY = EVENT_BEGIN + 15000;//256+15000 = 15256

}
