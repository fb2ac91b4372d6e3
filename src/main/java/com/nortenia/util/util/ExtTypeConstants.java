/*
 * Holds only public static final String constants, which are compile-time constants copied into
 * the code that uses them, so a changed value reaches other classes only after they are
 * recompiled. Every value is distinct, so all of them can be case labels in one switch on a
 * String.
 */
package com.nortenia.util.util;

/**
 * No constructor is declared, so Java supplies a public one, but an instance has no state.
 */
public class ExtTypeConstants {

    /**
     * String equals and switch compare case-sensitively, so only "QA" matches QA, not "qa".
     */
    public static final String VIDEOCHECK = "videoCheck";
    public static final String DAMSG = "DAMsg";
    public static final String VIDEO = "video";
    public static final String QA = "QA";
    public static final String TXT = "txt";

    public static final String APPLYBINDING = "applyBinding";
    public static final String NOMINATEDMULTIPLEVIDEO = "nominatedMultipleVideo";
    public static final String READYMULTIPLEVIDEO = "readyMultipleVideo";
    public static final String MULTIPLEVIDEOPAGE = "multipleVideoPage";

    public static final String ANONYMOUS = "anonymous";
    public static final String APPADDFRIEND = "appAddFriend";
    public static final String VIDEORELEASE = "videoRelease";
    public static final String BINDING = "binding";
    public static final String GIFT = "gift";
    public static final String WEB = "web";
    public static final String BESTFRIEND = "bestFriend";
    public static final String COURSE = "course";
    public static final String MSGLIST = "msgList";
    public static final String THANK = "thank";
    public static final String VIDEOTAG = "videoTag";
    public static final String VIDEOREC = "videoRec";
    /**
     * VIDEO_CHEER, SELF_VLOG and VOTE_VIDEO are the only values with underscores, so a value
     * cannot be derived from its field name by one rule.
     */
    public static final String VIDEO_CHEER = "video_cheer";
    public static final String SELF_VLOG = "self_vlog";
    public static final String VOTE_VIDEO = "vote_video";
    public static final String HOME = "home";
    public static final String FIRSTLOGINMSG = "firstLoginMsg";

    /**
     * Some values extend shorter ones, such as "videoTagPage" and "videoTag", so matching must
     * compare whole strings.
     */
    public static final String ABOUTMELISTPAGE = "aboutMeListPage";
    public static final String MENTIONLISTPAGE = "mentionListPage";
    public static final String QALISTPAGE = "QAListPage";
    public static final String VIDEOTAGPAGE = "videoTagPage";
    public static final String CORRELATIONSUBVIDEOLISTPAGE = "correlationSubVideoListPage";
    public static final String CORRELATIONSUBVIDEO = "correlationSubVideo";
    public static final String PLAYVIDEO = "playVideo";
    public static final String VIDEOPONDPAGE = "videoPondPage";
    public static final String SHAKE = "shake";
    public static final String FRIENDVLOGPAGE = "friendVlogPage";
    public static final String USERINFOPAGE = "userInfoPage";
    public static final String SHOOTVIDEOPAGE = "shootVideoPage";
    public static final String RANKINGPAGE = "rankingPage";
    public static final String MENTION = "mention";
    public static final String VIDEOPLAYPAGE = "videoPlayPage";


    /**
     * Each value in this block is its field name with a different letter case, e.g. UPBOARD holds
     * "upBoard".
     */
    public static final String UPBOARD = "upBoard";
    public static final String SENDMSG = "sendMsg";
    public static final String SYSMSG = "sysMsg";
    public static final String RECHECKVIDEO = "recheckVideo";
    public static final String INDEXMSGPAGE = "indexMsgPage";
}
