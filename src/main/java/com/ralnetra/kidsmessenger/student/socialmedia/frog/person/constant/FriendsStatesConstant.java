/*
 * Friend-state codes are the string digits "0" to "4", so comparisons must use equals on strings,
 * not numeric checks. Per the comments, only FRIENDS_ED permits recording videos, and the private
 * constructor blocks instances.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.constant;

public class FriendsStatesConstant {

    //您可以与此好友聊天，也可以观看此好友最后更新的朋友圈视频
//    朋友、双方已经添加、可以观看视频、可录制视频
    public static final String FRIENDS_ED = "2";
//    您可以与此好友聊天，并邀请此好友添加你为朋友
//    朋友、双方未添加、可以观看视频、不可录制视频
    public static final String TO_BE_INVITED = "1";
// 对方未添加、对方未邀请、不可观看视频、不可录制视频
    public static final String TO_STAY_FRIENDS = "0";


    //    对方已经邀请、您需要接受对方的邀请才能正式成为好友且后续可以查看此好友最后更新的朋友圈视频
//    朋友、双方未添加、不可观看视频、不可录制视频
    public static final String HAVE_TO_INVITE = "3";
//    您们在现阶段可以查看彼此视频、为了更好的为您们提供功能支持。您们尚无法看到彼此接收的录播视频也尚无法对其进行标记
//    注意：您与此好友已成功加入分类标签，但尚未解锁录播和标记功能。需要您和您的朋友在同一所寄宿学校时才能解锁。
//    ok
//
//    无、无、可以观看视频、不可录制视频
    public static final String GOOD_FRIENDS = "4";

    private FriendsStatesConstant() {

    }
}
