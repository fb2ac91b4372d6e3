package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.constant;

/**
 * Entry-point flags held as strings. They are compile-time constants, so callers inline the
 * values; after changing one, recompile every user.
 */
public class EnterFriendFlagConstant {
    /**
     * The private constructor keeps this constants-only class from being instantiated.
     */
    private EnterFriendFlagConstant(){

    }

    /**
     * Values are matched as exact, case-sensitive strings. Note that ENTER_BESTFRIEND_LEADERBOARD
     * holds "Leaderboard" with a lowercase b.
     */
    public static final String ENTER_LIKE = "Enter_Like";

    //        任意好友视频命中的不喜欢按钮	视频播放页	帖子视频播放界面 返回底部tab
    public static final String ENTER_VIDEOPLAY_SWIPEUPINFO = "Enter_VideoPlay_SwipeUpInfo";
    //        VideoPlay	已读视频结束后的卡片 	无此界面，之前有？  返回底部tab
    public static final String ENTER_VIDEOPLAY = "Enter_VideoPlay";
    //        BestFriend	最好的朋友完成弹窗	分类标签-最好的朋友
    public static final String ENTER_BESTFRIEND = "Enter_BestFriend";
    //        Enter_BestFriend_LeaderBoard	最好的朋友（点击新通知）	点击点赞菜单 返回同上
    public static final String ENTER_BESTFRIEND_LEADERBOARD = "Enter_BestFriend_Leaderboard";
    //        Enter_BestFriend_YouAreTheirBestFriendPopUp	最好的朋友【你是他们最好的朋友】	点赞成功后 返回同上
    public static final String ENTER_BESTFRIEND_YOUARETHEIRBESTFRIENDPOPUP = "Enter_BestFriend_YouAreTheirBestFriendPopUp";
    /**
     * "Enter_CameraStPage_Nomination" from EnterMentionFlagConstant is a prefix of this value, so
     * a startsWith test would match both.
     */
    public static final String ENTER_CAMERASTPAGE_NOMINATION_SEQUELLIST_SEQUELVIDEOPLAY = "Enter_CameraStPage_Nomination_SequelList_SequelVideoPlay";
    //       SeachFriendPage	添加好友页面	主页 - 右上角“添加朋友”菜单
    public static final String ENTER_SEARCHFRIENDPAGE = "Enter_SearchFriendPage";
    //        SeachFriendPage_SearchResult	搜索好友页面，“IMID搜索”搜索结果	添加好友页面-“IMID搜索”框
    public static final String ENTER_SEARCHFRIENDPAGE_SEARCHRESULT = "Enter_SearchFriendPage_SearchResult";
    //        Enter_Friends	消息列表页	消息列表 - 好友列表
    public static final String ENTER_FRIENDS = "Enter_Friends";
    //        Enter_VideoPlay_RepeatViewing	命中的好友视频播放完成后出现“再看一遍”按钮	命中的好友视频播放完成后出现
    public static final String ENTER_VIDEOPLAY_REPEATVIEWING = "Enter_VideoPlay_RepeatViewing";
    //        Enter_Pond	视频池	底部tab-视频池
    public static final String ENTER_POND = "Enter_Pond";
    //        Enter_SequelVideoPlay	已读视频结束后的卡片 	无此生面，滑到视频结束 返回同上
    public static final String ENTER_SEQUELVIDEOPLAY = "Enter_SequelVideoPlay";
    //       Enter_FriendSup	好友头像状态组件的“好朋友有x个”	视频池页面 - 好友头像状态组件
    public static final String ENTER_FRIEND_SUP = "Enter_FriendSup";
    //        Enter_ImList_Pop	应用图标角标“N条新消息”	点击App应用图标角标“N条新消息”
    public static final String ENTER_IMLIST_POP = "Enter_ImList_Pop";
    //        Enter_ImList_ChatPage	消息列表页	消息列表 （左）
//        聊天界面（右）
    public static final String ENTER_IMLIST_CHATPAGE = "Enter_ImList_ChatPage";
    //        Enter_ImList_RequestList_ChatPage	消息列表页	消息列表 - “好友请求”
    public static final String ENTER_IMLIST_REQUESTLIST_CHATPAGE = "Enter_ImList_RequestList_ChatPage";
}
