/*
 * Defines screen-name strings as public static final constants in one class that cannot be
 * instantiated, so callers read them directly as TrackScreensNameConstant.X. Each value is one or
 * more mixed-case segments joined by underscores, and each constant's name is that value
 * upper-cased with the underscores kept. The class holds no state and runs no code, so its
 * constants can be read in any order and from any thread. Blank lines split the constants into
 * groups whose values share leading or trailing segments, such as CameraStPage, UserHome or
 * VideoEdit.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.trackscreens;

/**
 * Every field is a compile-time constant String, so javac copies each value into the classes that
 * read it. After changing a value, every reading class must be recompiled, or it will keep sending
 * the old text.
 */
public class TrackScreensNameConstant {
    /**
     * The private constructor stops the class being instantiated or subclassed from outside, so
     * the constants can only be reached statically.
     */
    private TrackScreensNameConstant() {}
    /**
     * This group's values all contain the segment CameraStPage. Segment order is not consistent
     * across related entries: CAMERAPARTY2_CAMERASTPAGE is "CameraParty2_CameraStPage", but the
     * next two values end in "CameraStPage_CameraParty2". Code that splits these strings on '_'
     * should not assume that a shared segment sits at a fixed index.
     */
    public static final String CAMERASTPAGE = "CameraStPage";
    public static final String CAMERAPARTY2_CAMERASTPAGE = "CameraParty2_CameraStPage";
    public static final String HOWITWORKS_CAMERASTPAGE_CAMERAPARTY2 = "HowItWorks_CameraStPage_CameraParty2";
    public static final String PICKGAME_CAMERASTPAGE_CAMERAPARTY2 = "PickGame_CameraStPage_CameraParty2";
    public static final String NOMINATEPOPUP_CAMERASTPAGE_CAMERAPARTY2 = "NominatePopUp_CameraStPage_CameraParty2";
    public static final String FRIENDSUP_CAMERASTPAGE = "FriendSup_CameraStPage";
    public static final String MENTIONLIST_CAMERASTPAGE_NOMINATION = "MentionList_CameraStPage_Nomination";
    public static final String VIDEOPLAY_CAMERASTPAGE_FRIENDSUP = "VideoPlay_CameraStPage_FriendSup";
    public static final String VIEWAGAIN_CAMERASTPAGE_FRIENDSUP = "ViewAgain_CameraStPage_FriendSup";
    /**
     * Four segments, so splitting on '_' gives WydAnimation, CameraStPage, FriendSup and
     * ViewAgain. The last three match, in the same order, the segments of
     * VIEWAGAIN_CAMERASTPAGE_FRIENDSUP once its first segment is moved to the end.
     */
    public static final String WYDANIMATION_CAMERASTPAGE_FRIENDSUP_VIEWAGAIN = "WydAnimation_CameraStPage_FriendSup_ViewAgain";
    public static final String NOMINATIONLIST_CAMERASTPAGE = "NominationList_CameraStPage";
    public static final String PARTYVIDEOLIST_CAMERASTPAGE_NOMINATION = "PartyVideoList_CameraStPage_Nomination";
    public static final String SEQUELLIST_CAMERASTPAGE_NOMINATION = "SequelList_CameraStPage_Nomination";
    public static final String SEQUELVIDEOPLAY_CAMERASTPAGE_NOMINATION_SEQUELLIST = "SequelVideoPlay_CameraStPage_Nomination_SequelList";
    /**
     * At five segments this is the longest value in the camera group. Any consumer that stores or
     * truncates these names by length must allow for such entries, and the login group below has
     * one with six segments.
     */
    public static final String OTHERUSERINFO_CAMERASTPAGE_NOMINATION_SEQUELLIST_SEQUELVIDEOPLAY = "OtherUserInfo_CameraStPage_Nomination_SequelList_SequelVideoPlay";
    public static final String VIDEOPLAY_CAMERASTPAGE_NOMINATION_MENTIONLIST = "VideoPlay_CameraStPage_Nomination_MentionList";
    public static final String VIDEOPLAY_CAMERASTPAGE_NOMINATION_SEQUELLIST = "VideoPlay_CameraStPage_Nomination_SequelList";
    public static final String ANONYMOUSQALIST_CAMERASTPAGE_NOMINATION = "AnonymousQAList_CameraStPage_Nomination";
    /**
     * A value starting with a Type segment sits inside a longer chain here. The later Type_
     * constants in this class follow the same pattern of a leading Type segment followed by the
     * screens it belongs to.
     */
    public static final String TYPE_CAMERASTPAGE_NOMINATION_ANONYMOUSQALIST_REPLY = "Type_CameraStPage_Nomination_AnonymousQAList_Reply";
    public static final String ATTITUDELIST_CAMERASTPAGE_NOMINATION = "AttitudeList_CameraStPage_Nomination";
    public static final String SWIMRINGNUMBER_CAMERASTPAGE_NOMINATION_ATTITUDELIST = "SwimRingNumber_CameraStPage_Nomination_AttitudeList";
    public static final String ITEMSHOP_CAMERASTPAGE_NOMINATION_ATTITUDELIST_SWIMRING = "ItemShop_CameraStPage_Nomination_AttitudeList_SwimRing";
    /**
     * These Filming values differ only after the first segment. FILMING_CAMERASTPAGE and
     * FILMING_CAMERASTPAGE_DIRECTWYDREPLY share the prefix "Filming_CameraStPage", so a prefix
     * match on that string selects both.
     */
    public static final String FILMING_CAMERASTPAGE = "Filming_CameraStPage";
    public static final String FILMING_CAMERASTPAGE_DIRECTWYDREPLY = "Filming_CameraStPage_DirectWydReply";
    public static final String FILMING_PARTYVIDEOLIST_VIDEOPLAY_CAMERA = "Filming_PartyVideoList_VideoPlay_Camera";
    public static final String FILMING_VIDEOVERIFYORNOT_CAMERA = "Filming_VideoVerifyOrNot_Camera";
    public static final String FILMING_HASHTAG_CAMERA = "Filming_Hashtag_Camera";
    public static final String FILMING_IMLIST_CHATPAGE_CAMERA = "Filming_ImList_ChatPage_Camera";
    /**
     * These Camera-led values reuse the trailing segments of the Filming entries above. For
     * example, "Camera_VideoVerifyOrNot" and "Filming_VideoVerifyOrNot_Camera" contain the same
     * two words in a different order.
     */
    public static final String CAMERA_PARTYVIDEOLIST_VIDEOPLAY = "Camera_PartyVideoList_VideoPlay";
    public static final String CAMERA_VIDEOVERIFYORNOT = "Camera_VideoVerifyOrNot";
    public static final String CAMERA_HASHTAGPAGE = "Camera_HashtagPage";
    public static final String CAMERA_VIDEOPLAY = "Camera_VideoPlay";
    public static final String CAMERA_IMLIST_CHATPAGE = "Camera_ImList_ChatPage";
    public static final String CAMERA_USERHOME_EDIT_VERIFICATIONCHECKPOPUP = "Camera_UserHome_Edit_VerificationCheckPopUp";

    /**
     * This group's values contain ExplorePage, OtherUserInfo or VideoPlay. Both orderings of some
     * segment pairs exist as separate constants, for example OTHERUSERINFO_VIDEOPLAY
     * ("OtherUserInfo_VideoPlay") and VIDEOPLAY_OTHERUSERINFO ("VideoPlay_OtherUserInfo"), so the
     * two cannot be used interchangeably.
     */
    public static final String EXPLOREPAGE = "ExplorePage";
    public static final String EXPLOREPAGE_VIDEOPLAY_SWIPEUPINFO = "ExplorePage_VideoPlay_SwipeUpInfo";
    /**
     * The single-segment value "OtherUserInfo" is the common prefix of the OTHERUSERINFO_
     * constants below it. A startsWith check on it therefore matches all of them, as well as this
     * constant itself.
     */
    public static final String OTHERUSERINFO = "OtherUserInfo";
    public static final String OTHERUSERINFO_VIDEOPLAY= "OtherUserInfo_VideoPlay";
    public static final String OTHERUSERINFO_VIDEOPLAY_SWIPEUPINFO = "OtherUserInfo_VideoPlay_SwipeUpInfo";
    public static final String OTHERUSERINFO_VIDEOPLAY_REPEATVIEWING = "OtherUserInfo_VideoPlay_RepeatViewing";
    public static final String OTHERUSERINFO_VIDEOPLAY_SEQUELVIDEOPLAY = "OtherUserInfo_VideoPlay_SequelVideoPlay";
    public static final String OTHERUSERINFO_POND = "OtherUserInfo_Pond";
    public static final String OTHERUSERINFO_USERHOME_LIKE = "OtherUserInfo_UserHome_Like";
    public static final String OTHERUSERINFO_USERHOME_FRIENDS = "OtherUserInfo_UserHome_Friends";
    public static final String OTHERUSERINFO_IMLIST_CHATPAGE = "OtherUserInfo_ImList_ChatPage";
    public static final String OTHERUSERINFO_IMLIST_POP = "OtherUserInfo_ImList_Pop";
    public static final String OTHERUSERINFO_IMLIST_REQUESTLIST_CHATPAGE = "OtherUserInfo_ImList_RequestList_ChatPage";
    public static final String OTHERUSERINFO_SEARCHFRIENDPAGE_SEARCHRESULT = "OtherUserInfo_SearchFriendPage_SearchResult";
    public static final String OTHERUSERINFO_SEARCHFRIENDPAGE = "OtherUserInfo_SearchFriendPage";
    public static final String OTHERUSERINFO_EXPLOREPAGE = "OtherUserInfo_ExplorePage";
    public static final String ABOUTME_OTHERUSERINFO = "AboutMe_OtherUserInfo";
    public static final String TYPE_OTHERUSERINFO_ABOUTME = "Type_OtherUserInfo_AboutMe";
    /**
     * SWIPEUPINFO_VIDEOPLAY is a two-segment value, while EXPLOREPAGE_VIDEOPLAY_SWIPEUPINFO and
     * OTHERUSERINFO_VIDEOPLAY_SWIPEUPINFO place the same two segments at the end, in reverse
     * order.
     */
    public static final String SWIPEUPINFO_VIDEOPLAY = "SwipeUpInfo_VideoPlay";
    public static final String INVITETEXT_EXPLOREPAGE = "InviteText_ExplorePage";
    public static final String INVITETEXT_USERHOME_FRIENDS = "InviteText_UserHome_Friends";
    public static final String HASHTAGPAGE_VIDEOPLAY = "HashtagPage_VideoPlay";
    public static final String CHATPAGE_VIDEOPLAY = "ChatPage_VideoPlay";
    public static final String VIDEOPLAY_POND = "VideoPlay_Pond";
    /**
     * VIDEOVERIFYORNOTPAGE ends in Page, unlike the "VideoVerifyOrNot" segment used in
     * CAMERA_VIDEOVERIFYORNOT and FILMING_VIDEOVERIFYORNOT_CAMERA. An exact comparison between
     * them will not match.
     */
    public static final String VIDEOVERIFYORNOTPAGE = "VideoVerifyOrNotPage";
    public static final String VIDEOPLAY_POND_PARTYVIDEO = "VideoPlay_Pond_PartyVideo";
    /**
     * VIDEOPLAY is the bare segment that the VideoPlay-led constants around it extend, such as
     * "VideoPlay_HashtagPage" and "VideoPlay_PartyVideoList".
     */
    public static final String VIDEOPLAY = "VideoPlay";
    public static final String VIDEOPLAY_HASHTAGPAGE = "VideoPlay_HashtagPage";
    public static final String VIDEOPLAY_IMLIST_CHATPAGE = "VideoPlay_ImList_ChatPage";
    public static final String VIDEOPLAY_IMLIST_REQUESTLIST_CHATPAGE = "VideoPlay_ImList_RequestList_ChatPage";
    public static final String VIDEOPLAY_OTHERUSERINFO = "VideoPlay_OtherUserInfo";
    public static final String VIDEOPLAY_PARTYVIDEOLIST = "VideoPlay_PartyVideoList";

    /**
     * This group covers values built on HashtagPage, BestFriend and Pond. The segment after
     * Pond-led lists is written as in the values themselves, so the text must be copied exactly
     * rather than rebuilt from the constant name.
     */
    public static final String HASHTAGPAGE = "HashtagPage";
    public static final String BESTFRIEND = "BestFriend";
    public static final String POND = "Pond";
    public static final String ANONYMOUSQALIST_POND = "AnonymousQAList_pond";
    public static final String MENTIONLIST_POND = "MentionList_Pond";
    public static final String SEQUELLIST_POND = "SequelList_Pond";
    public static final String SEARCHFRIENDPAGE_BESTFRIEND = "SearchFriendPage_BestFriend";
    public static final String ADDTOBESTFRIENDLIST_BESTFRIEND = "AddToBestFriendList_BestFriend";
    public static final String LEADERBOARD_BESTFRIEND = "Leaderboard_BestFriend";
    /**
     * The value is three segments, "SearchFriendPage_BestFriend_Leaderboard". It extends
     * SEARCHFRIENDPAGE_BESTFRIEND by one segment, so the longer string starts with the shorter
     * one.
     */
    public static final String SEARCHFRIENDPAGE_BESTFRIEND_LEADERBOARD = "SearchFriendPage_BestFriend_Leaderboard";
    public static final String OTHERUSERINFO_BESTFRIEND = "OtherUserInfo_BestFriend";
    public static final String OTHERUSERINFO_BESTFRIEND_LEADERBOARD = "OtherUserInfo_BestFriend_Leaderboard";
    public static final String OTHERUSERINFO_BESTFRIEND_YOUARETHEIRBESTFRIENDPOPUP = "OtherUserInfo_BestFriend_YouAreTheirBestFriendPopUp";

    /**
     * The three card values differ only in their last segment, YouTube, TikTok or Ins, after the
     * shared prefix "Type_UserHome_Card_".
     */
    public static final String SOCIALCARD_USERHOME = "SocialCard_UserHome";
    public static final String TYPE_USERHOME_CARD_YOUTUBE = "Type_UserHome_Card_YouTube";
    public static final String TYPE_USERHOME_CARD_TIKTOK = "Type_UserHome_Card_TikTok";
    public static final String TYPE_USERHOME_CARD_INS = "Type_UserHome_Card_Ins";

    /**
     * This group's values contain ImList. CHATPAGE_IMLIST and CHATPAGE_IMLIST_REQUESTLIST share
     * the prefix "ChatPage_ImList", and CHATPAGE_OTHERUSERINFO begins with the same ChatPage
     * segment.
     */
    public static final String IMLIST = "ImList";
    public static final String ONLINEPOP_IMLIST = "OnlinePop_ImList";
    public static final String REQUESTLIST_IMLIST = "RequestList_ImList";
    public static final String WYDANIMATION_IMLIST = "WydAnimation_ImList";
    public static final String WYDANIMATION_IMLIST_CHATPAGE = "WydAnimation_ImList_ChatPage";
    public static final String HISTORY_IMLIST_CHATPAGE = "History_ImList_ChatPage";
    public static final String CHATPAGE_IMLIST = "ChatPage_ImList";
    public static final String CHATPAGE_IMLIST_REQUESTLIST = "ChatPage_ImList_RequestList";
    public static final String CHATPAGE_OTHERUSERINFO = "ChatPage_OtherUserInfo";

    /**
     * This group's values contain SearchFriendPage, except for RECOMMENDEDFRIEND, which is a
     * single segment. SYSTEMSHARE_SEARCHFRIENDPAGE_SHARECARDPOPUP extends the segments of
     * SHARECARDPOPUP_SEARCHFRIENDPAGE with a SystemShare segment in front.
     */
    public static final String CONTACT_SEARCHFRIENDPAGE = "Contact_SearchFriendPage";
    public static final String RECOMMENDEDFRIEND = "RecommendedFriend";
    public static final String INVITETEXT_SEARCHFRIENDPAGE = "InviteText_SearchFriendPage";
    public static final String SHARECARDPOPUP_SEARCHFRIENDPAGE = "ShareCardPopUp_SearchFriendPage";
    public static final String SEARCHRESULT_SEARCHFRIENDPAGE = "SearchResult_SearchFriendPage";
    public static final String SEARCHFRIENDPAGE = "SearchFriendPage";
    public static final String SEARCHFRIENDPAGE_POND = "SearchFriendPage_Pond";
    public static final String SEARCHFRIENDPAGE_CAMERASTPAGE = "SearchFriendPage_CameraStPage";
    public static final String SEARCHFRIENDPAGE_USERHOME_FRIENDS = "SearchFriendPage_UserHome_Friends";
    public static final String SYSTEMSHARE_SEARCHFRIENDPAGE_SHARECARDPOPUP = "SystemShare_SearchFriendPage_ShareCardPopUp";

    /**
     * The segment spelled CreatAccount here differs from CreateAcc in TYPE_CREATEACC_NAME, so
     * string searches for one spelling will not find the other.
     */
    public static final String NEWUSERSTARTPAGE = "NewUserStartPage";
    public static final String TYPEPHONE_CREATACCOUNT = "TypePhone_CreatAccount";
    public static final String TYPEPHONEVERIFICATION_CREATACCOUNT_TYPEPHONE = "TypePhoneVerification_CreatAccount_TypePhone";
    public static final String TYPEEMAIL_CREATACCOUNT_SETPHONE = "TypeEmail_CreatAccount_SetPhone";

    /**
     * These two values share the segments DeleteAccount, Type and ReasonWhy with
     * REASONWHY_DELETEACCOUNT_TYPE and TYPE_DELETEACCOUNT below. Deactived appears as the last
     * segment of the first value and as the first segment of the second.
     */
    public static final String ACTIVATEDANIMATION_DELETEACCOUNT_TYPE_REASONWHY_DEACTIVED = "ActivatedAnimation_DeleteAccount_Type_ReasonWhy_Deactived";
    public static final String DEACTIVED_DELETEACCOUNT_TYPE_REASONWHY = "Deactived_DeleteAccount_Type_ReasonWhy";

    public static final String DONEANIMATION_CREATACCOUNT = "DoneAnimation_CreatAccount";
    public static final String TYPE_CREATEACC_NAME = "Type_CreateAcc_Name";
    public static final String OLDUSERSTARTPAGE = "OldUserStartPage";
    public static final String COUNTRYCODELIST_CREATACCOUNT_TYPEPHONE = "CountryCodeList_CreatAccount_TypePhone";
    public static final String TYPEREGISTEREDPHONE_LOGIN = "TypeRegisteredPhone_Login";
    public static final String TYPEPHONEVERIFICATION_LOGIN_TYPEREGISTEREDPHONE = "TypePhoneVerification_Login_TypeRegisteredPhone";
    /**
     * At six segments this is the longest value in the class: TypePhoneVerification, Login,
     * TypeEmail, TypeEmailVerification, TypePhone and TypeBindingPhone. Its last five segments are
     * TYPEBINDINGPHONE_LOGIN_TYPEEMAIL_TYPEEMAILVERIFICATION_TYPEPHONE's with TypeBindingPhone
     * moved to the end.
     */
    public static final String TYPEPHONEVERIFICATION_LOGIN_TYPEEMAIL_TYPEEMAILVERIFICATION_TYPEPHONE_TYPEBINDINGPHONE = "TypePhoneVerification_Login_TypeEmail_TypeEmailVerification_TypePhone_TypeBindingPhone";
    public static final String TYPEEMAILVERIFICATION_LOGIN_TYPEEMAIL = "TypeEmailVerification_Login_TypeEmail";
    public static final String TYPEPHONEVERIFICATION_USERHOME_EDIT_TYPEBINDINGPHONE = "TypePhoneVerification_UserHome_Edit_TypeBindingPhone";
    public static final String TYPEBINDINGPHONE_LOGIN_TYPEEMAIL_TYPEEMAILVERIFICATION_TYPEPHONE = "TypeBindingPhone_Login_TypeEmail_TypeEmailVerification_TypePhone";
    public static final String TYPEBINDINGPHONE_USERHOME_EDIT = "TypeBindingPhone_UserHome_Edit";
    public static final String TYPEEMAIL_LOGIN = "TypeEmail_Login";
    public static final String REASONWHY_DELETEACCOUNT_TYPE = "ReasonWhy_DeleteAccount_Type";
    public static final String TYPE_DELETEACCOUNT = "Type_DeleteAccount";


    /**
     * This group's values contain UserHome, and the Edit and Help entries add further segments.
     * For example, FAQ_USERHOME_EDIT_HELP splits into FAQ, UserHome, Edit and Help.
     */
    public static final String USERHOME = "UserHome";
    public static final String ABOUTME_USERHOME = "AboutMe_UserHome";
    public static final String SHARECARDPOPUP_USERHOME = "ShareCardPopUp_UserHome";
    public static final String SYSTEMSHARE_USERHOME_SHARECARDPOPUP = "SystemShare_UserHome_ShareCardPopUp";
    public static final String FRIENDS_USERHOME = "Friends_UserHome";
    public static final String LIKE_USERHOME = "Like_UserHome";
    public static final String VIDEOPLAY_USERHOME_LIKE = "VideoPlay_UserHome_Like";
    public static final String CREATEFLASHBACKS_USERHOME = "CreateFlashbacks_UserHome";
    public static final String VIDEOPLAY_USERHOME = "VideoPlay_UserHome";
    public static final String CREATEFLASHBACKS_VIDEOPLAY_MORE = "CreateFlashbacks_VideoPlay_More";
    public static final String EDIT_USERHOME = "Edit_UserHome";
    /**
     * Autoreplylist keeps a lower-case l, unlike the "Autoreply" segment in the
     * TYPE_USERHOME_EDIT_AUTOREPLY_ constants, so a case-sensitive match on "AutoReply" finds
     * neither.
     */
    public static final String AUTOREPLYLIST_USERHOME_EDIT = "Autoreplylist_UserHome_Edit";
    public static final String HELP_USERHOME_EDIT = "Help_UserHome_Edit";
    public static final String VERIFICATIONCHECKPOPUP_USERHOME_EDIT = "VerificationCheckPopUp_UserHome_Edit";
    public static final String VIDEOPLAY_USERHOME_EDIT_VERIFICATIONCHECKPOPUP = "VideoPlay_UserHome_Edit_VerificationCheckPopUp";
    public static final String FAQ_USERHOME_EDIT_HELP = "FAQ_UserHome_Edit_Help";
    public static final String CONTACTUS_USERHOME_EDIT_HELP = "ContactUs_UserHome_Edit_Help";
    public static final String TERMS_USERHOME_EDIT_HELP = "Terms_UserHome_Edit_Help";
    /**
     * The three Autoreply values share the prefix "Type_UserHome_Edit_Autoreply_" and differ only
     * in their last segment, LikeMe, AddMe or GetAttitudes.
     */
    public static final String TYPE_USERHOME_EDIT_AUTOREPLY_LIKEME = "Type_UserHome_Edit_Autoreply_LikeMe";
    public static final String TYPE_USERHOME_EDIT_AUTOREPLY_ADDME = "Type_UserHome_Edit_Autoreply_AddMe";
    public static final String TYPE_USERHOME_EDIT_AUTOREPLY_GETATTITUDES = "Type_UserHome_Edit_Autoreply_GetAttitudes";
    public static final String TYPE_USERHOME_EDIT_NAME = "Type_UserHome_Edit_Name";
    public static final String TYPE_USERHOME_EDIT_CITY = "Type_UserHome_Edit_City";

    /**
     * These values contain CreateFlashbacks. The Type and SystemShare entries contain Flashbacks
     * as a segment of its own after Processing, separate from CreateFlashbacks.
     */
    public static final String PROCESSING_CREATEFLASHBACKS = "Processing_CreateFlashbacks";
    public static final String TYPE_CREATEFLASHBACKS_PROCESSING_FLASHBACKS_POV = "Type_CreateFlashbacks_Processing_Flashbacks_Pov";
    public static final String FLASHBACKPREVIEW_CREATEFLASHBACKS_PROCESSING = "FlashbackPreview_CreateFlashbacks_Processing";
    public static final String SYSTEMSHARE_CREATEFLASHBACKS_PROCESSING_FLASHBACKS = "SystemShare_CreateFlashbacks_Processing_Flashbacks";

    /**
     * VIDEOEDIT is the single segment that every other value in this group carries as its second
     * or later segment. SENDTO_PARTYVIDEOLIST_VIDEOPLAY_VIDEOEDIT has four segments and ends with
     * it.
     */
    public static final String VIDEOEDIT = "VideoEdit";
    public static final String SENDTO_VIDEOEDIT = "SendTo_VideoEdit";
    public static final String SENDTO_PARTYVIDEOLIST_VIDEOPLAY_VIDEOEDIT = "SendTo_PartyVideoList_VideoPlay_VideoEdit";
    public static final String MENTIONLIST_VIDEOEDIT = "MentionList_VideoEdit";
    public static final String LOCATIONLIST_VIDEOEDIT = "LocationList_VideoEdit";
    public static final String SEARCHRESULT_VIDEOEDIT_LOCATIONLIST = "SearchResult_VideoEdit_LocationList";
    public static final String HASHTAGSELECTLIST_VIDEOEDIT = "HashtagSelectList_VideoEdit";
    public static final String DOODLE_VIDEOEDIT = "Doodle_VideoEdit";
    public static final String TYPE_VIDEOEDIT_TEXT = "Type_VideoEdit_Text";
    public static final String TYPE_VIDEOEDIT_CHALLENGE = "Type_VideoEdit_Challenge";
    public static final String TYPE_VIDEOEDIT_TIKTOK = "Type_VideoEdit_TikTok";

    /**
     * These values contain VideoPlay. The two Type_ entries share the prefix "Type_VideoPlay_" and
     * differ only in the final sticker segment.
     */
    public static final String REPEATVIEWINGLIST_VIDEOPLAY = "RepeatViewingList_VideoPlay";
    public static final String SEQUELVIDEOPLAY_VIDEOPLAY = "SequelVideoPlay_VideoPlay";
    public static final String TYPE_VIDEOPLAY_QASTICKERASK = "Type_VideoPlay_QAStickerAsk";
    public static final String TYPE_VIDEOPLAY_IMPRESSIONSTICKER = "Type_VideoPlay_ImpressionSticker";

}
