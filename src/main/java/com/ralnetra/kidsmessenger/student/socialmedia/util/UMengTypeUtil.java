/*
 * Holds a flat set of string keys as public compile-time constants, with no methods and no state
 * that changes at run time. Most keys start with frog_click_, frog_topUpSuccess_, umeng_frog_ or
 * umeng_allPage_frog_ and then add underscore-separated segments. The EVENT_NAME_ and EVENT_VALUE_
 * constants come in pairs that are tied together only by the shared suffix of their field names.
 * Each field is a static final String set from a literal, so the Java compiler copies the value
 * into every class that reads it. A changed value therefore reaches a caller only after that
 * caller is recompiled.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

/**
 * Acts only as a namespace for the keys and declares no instance fields or methods, so callers
 * read each key through the class name, such as UMengTypeUtil.FROG_CLICK_LOGIN_BTN. Reading a
 * constant variable like these does not trigger initialization of the class under the Java rules.
 * Nothing here runs when a caller reads a key.
 */
public class UMengTypeUtil
{
    /**
     * This is the only constructor, and it is private, so no other class can create an instance.
     * No class outside this file can extend the class either, because a subclass constructor would
     * have to call this one. The body can stay empty because every field is static and takes its
     * value from a literal.
     */
    private UMengTypeUtil()
    {
    }

	/**
	 * In the first keys of the frog_click_ group the value is simply the field name in lower case,
	 * so FROG_CLICK_REGISTER_BTN gives frog_click_register_btn. That rule stops holding further
	 * down, where mixed-case segments appear. Copy each value from its literal rather than
	 * rebuilding it from the field name.
	 */
	public static final String FROG_CLICK_REGISTER_BTN = "frog_click_register_btn";

	public static final String FROG_CLICK_LOGIN_BTN = "frog_click_login_btn";

	public static final String FROG_CLICK_RANK_LIST_COUNTS = "frog_click_rank_list_counts";

	/**
	 * The impression keys differ only in the of_you or of_me segment and in their trailing action.
	 * A slip in either segment yields a different but still valid string, and the compiler cannot
	 * catch it, because any literal is a legal String.
	 */
	public static final String FROG_CLICK_IMPRESSION_OF_YOU_PAGE_COUNTS = "frog_click_impression_of_you_page_counts";

	public static final String FROG_CLICK_IMPRESSION_OF_YOU_PAGE_REPLY_SUCCESS_COUNTS = "frog_click_impression_of_you_page_reply_success_counts";

	public static final String FROG_CLICK_IMPRESSION_OF_ME_PAGE_DELETE_BTN_COUNTS = "frog_click_impression_of_me_page_delete_btn_counts";

	public static final String FROG_CLICK_IMPRESSION_OF_ME_PAGE_COUNTS = "frog_click_impression_of_me_page_counts";

	/**
	 * Renaming a Java field changes only source code, and the compiler then reports every caller
	 * that still uses the old name. Changing the literal changes the key itself, and no compile
	 * error points at any code or data that expects the old string.
	 */
	public static final String FROG_CLICK_FRIEND_STORY_AVATOR_COUNTS = "frog_click_friend_story_avator_counts";

	public static final String FROG_CLICK_VIDEO_LIKE_COUNTS = "frog_click_video_like_counts";

	public static final String FROG_CLICK_FACE_SHOW_SUCCESS = "frog_click_face_show_success";

	/**
	 * The face keys share the frog_click_face_ stem and then split into other_set_counts, counts
	 * and show_success. A caller has to pick the field that matches the exact action, because the
	 * shorter frog_click_face_counts does not contain the other two values.
	 */
	public static final String FROG_CLICK_FACE_OTHER_SET_COUNTS = "frog_click_face_other_set_counts";

	public static final String FROG_CLICK_FACE_COUNTS = "frog_click_face_counts";

	/**
	 * The two permission keys differ only by the un in unagree. The longer value contains the text
	 * agree_permission, so a test like value.contains("agree_permission") matches both keys.
	 * Compare whole strings with equals to tell them apart.
	 */
	public static final String FROG_CLICK_PHONE_CONTACT_AGREE_PERMISSION_COUNTS = "frog_click_phone_contact_agree_permission_counts";

	public static final String FROG_CLICK_PHONE_CONTACT_UNAGREE_PERMISSION_COUNTS = "frog_click_phone_contact_unagree_permission_counts";

	public static final String FROG_CLICK_VLOG_TOPIC_COUNTS = "frog_click_vlog_topic_counts";

	public static final String FROG_CLICK_VLOG_ADD_FRIEND_COUNTS = "frog_click_vlog_add_friend_counts";

	public static final String FROG_CLICK_ALL_PERSON_VLOG_COUNTS = "frog_click_all_person_vlog_counts";

	/**
	 * This is the first value with upper-case letters: the literal keeps QA in capitals among
	 * lower-case words. Lowercasing the field name gives frog_click_vlog_qa_answer_success_counts,
	 * which String.equals rejects because Java string comparison is case-sensitive.
	 */
	public static final String FROG_CLICK_VLOG_QA_ANSWER_SUCCESS_COUNTS = "frog_click_vlog_QA_answer_success_counts";

	public static final String FROG_CLICK_VLOG_ALL_PLAY_COUNTS = "frog_click_vlog_all_play_counts";

	public static final String FROG_CLICK_SEND_GIFT = "frog_click_send_gift";

	/**
	 * helpus and feedback are separate settings keys with the same frog_click_set_ stem and the
	 * same _counts suffix. Only the middle word tells them apart.
	 */
	public static final String FROG_CLICK_SET_HELPUS_COUNTS = "frog_click_set_helpus_counts";

	public static final String FROG_CLICK_SET_FEEDBACK_COUNTS = "frog_click_set_feedback_counts";

	public static final String FROG_CLICK_SHAKE_FRIEND = "frog_click_shake_friend";

	/**
	 * This party video list key ends in send_to_counts. The pink, blue and gray item keys further
	 * down share the same frog_click_party_video_list_ stem.
	 */
	public static final String FROG_CLICK_PARTY_VIDEO_LIST_SEND_TO_COUNTS = "frog_click_party_video_list_send_to_counts";

	/**
	 * These keys embed camelCase segments, such as videoPlayPage and giftWallBtn, which the
	 * upper-case field name flattens. FROG_CLICK_VIDEOPLAYPAGE_GIFTWALLBTN_LIKEBTN_SUCCESS maps to
	 * frog_click_videoPlayPage_giftWallBtn_likeBtn_success, so the case inside each segment can
	 * only be read from the literal.
	 */
	public static final String FROG_CLICK_VIDEOPLAYPAGE_GIFTWALLBTN_LIKEBTN_SUCCESS = "frog_click_videoPlayPage_giftWallBtn_likeBtn_success";

	public static final String FROG_CLICK_VIDEOPLAYPAGE_GIFTWALLBTN_SUCCESS = "frog_click_videoPlayPage_giftWallBtn_success";

	public static final String FROG_CLICK_VIDEOPLAYPAGE_BOMBBTN_SUCCESS = "frog_click_videoPlayPage_bombBtn_success";

	/**
	 * The search keys split on the word after search_: avatar or friends. Both end in _counts.
	 */
	public static final String FROG_CLICK_SEARCH_AVATAR_COUNTS = "frog_click_search_avatar_counts";

	public static final String FROG_CLICK_SEARCH_FRIENDS_COUNTS = "frog_click_search_friends_counts";

	public static final String FROG_CLICK_RECENT_CONTACT_HISTORY_COUNTS = "frog_click_recent_contact_history_counts";

	/**
	 * The phone contact add and invite keys sit next to the agree and unagree permission keys
	 * above under the same frog_click_phone_contact_ stem. A prefix test on that stem matches all
	 * four.
	 */
	public static final String FROG_CLICK_PHONE_CONTACT_ADD_COUNTS = "frog_click_phone_contact_add_counts";

	public static final String FROG_CLICK_PHONE_CONTACT_INVITE_COUNTS = "frog_click_phone_contact_invite_counts";

	/**
	 * The anonymous QA list keys keep QA in capitals and write snapChat with a capital C.
	 * FROG_CLICK_ANONYMOUS_QA_LIST_SNAPCHAT_REPLY_COUNTS therefore maps to
	 * frog_click_anonymous_QA_list_snapChat_reply_counts, not to an all-lower-case string.
	 */
	public static final String FROG_CLICK_ANONYMOUS_QA_LIST_SNAPCHAT_REPLY_COUNTS = "frog_click_anonymous_QA_list_snapChat_reply_counts";

	public static final String FROG_CLICK_QA_SNAPCHAT_BTN_COUNTS = "frog_click_QA_snapChat_btn_counts";

	public static final String FROG_CLICK_SNAPCHAT_BTN_COUNTS = "frog_click_snapChat_btn_counts";

	public static final String FROG_CLICK_ANONYMOUS_QA_LIST_REPORT_COUNTS = "frog_click_anonymous_QA_list_report_counts";

	/**
	 * The del, reply and report keys of the anonymous QA list differ only in their last word
	 * before _counts. The reply key is not a prefix of the snapChat reply key above, because
	 * snapChat comes between list_ and reply.
	 */
	public static final String FROG_CLICK_ANONYMOUS_QA_LIST_DEL_COUNTS = "frog_click_anonymous_QA_list_del_counts";

	public static final String FROG_CLICK_ANONYMOUS_QA_LIST_REPLY_COUNTS = "frog_click_anonymous_QA_list_reply_counts";

	/**
	 * The three list item keys differ only in a color word: pink, blue or gray. Nothing here
	 * groups them into a type, so code that chooses among them has to name each field itself.
	 */
	public static final String FROG_CLICK_PARTY_VIDEO_LIST_PINK_ITEM_COUNTS = "frog_click_party_video_list_pink_item_counts";

	public static final String FROG_CLICK_PARTY_VIDEO_LIST_BLUE_ITEM_COUNTS = "frog_click_party_video_list_blue_item_counts";

	public static final String FROG_CLICK_PARTY_VIDEO_LIST_GRAY_ITEM_COUNTS = "frog_click_party_video_list_gray_item_counts";

	/**
	 * Here the qa segment is lower case, unlike the QA segment in the anonymous list keys above.
	 * The same upper-case name segment QA therefore maps to different spellings in different
	 * values.
	 */
	public static final String FROG_CLICK_VIDEOPLAYPAGE_QA_BTN = "frog_click_videoPlayPage_qa_btn";

	public static final String FROG_CLICK_CAMRE_QA_BTN = "frog_click_camre_qa_btn";

	/**
	 * The at keys split into party_video_item, QA_item and btn. Only the QA one carries capitals
	 * inside the literal.
	 */
	public static final String FROG_CLICK_AT_PARTY_VIDEO_ITEM_COUNTS = "frog_click_at_party_video_item_counts";

	public static final String FROG_CLICK_AT_QA_ITEM_COUNTS = "frog_click_at_QA_item_counts";

	public static final String FROG_CLICK_AT_BTN_COUNTS = "frog_click_at_btn_counts";

	/**
	 * The online pop keys pair an add-friend counter with a close-button key. The close key ends
	 * in _btn and has no _counts suffix, so it does not share that ending with the add key.
	 */
	public static final String FROG_CLICK_ONLINE_POP_ADD_FRIEND_COUNTS = "frog_click_online_pop_add_friend_counts";

	public static final String FROG_CLICK_CLOSE_ONLINE_POP_BTN = "frog_click_close_online_pop_btn";

	public static final String FROG_CLICK_CLOSE_FRIEDS_ONLY_BTN = "frog_click_close_frieds_only_btn";

	/**
	 * The multiple-game key and the record-multiple key both end in _multiple_btn or
	 * _multiple_game_btn. Only the game one contains the word game.
	 */
	public static final String FROG_CLICK_MULTIPLE_GAME_BTN = "frog_click_multiple_game_btn";

	public static final String FROG_CLICK_RECORD_MULTIPLE_BTN = "frog_click_record_multiple_btn";

	/**
	 * The five numbered game button keys differ only in their final digit, from 1 through 5. They
	 * are separate fields, so a caller that holds an index must map it to a field itself. For
	 * example, index 3 maps to FROG_CLICK_GAME_BTN_3, and no field exists for 0 or 6.
	 */
	public static final String FROG_CLICK_GAME_BTN_1 = "frog_click_game_btn_1";

	public static final String FROG_CLICK_GAME_BTN_2 = "frog_click_game_btn_2";

	public static final String FROG_CLICK_GAME_BTN_3 = "frog_click_game_btn_3";

	public static final String FROG_CLICK_GAME_BTN_4 = "frog_click_game_btn_4";

	public static final String FROG_CLICK_GAME_BTN_5 = "frog_click_game_btn_5";

	/**
	 * The pond keys count video plays and topic clicks under the frog_click_pond_ stem. The pond
	 * send-gift key further down uses the same stem.
	 */
	public static final String FROG_CLICK_POND_VIDEO_PLAY_COUNTS = "frog_click_pond_video_play_counts";

	public static final String FROG_CLICK_POND_TOPIC_COUNTS = "frog_click_pond_topic_counts";

	/**
	 * The two other_person keys share a stem and differ in the action word that follows it. Only
	 * an exact match with equals tells them apart.
	 */
	public static final String FROG_CLICK_OTHER_PERSON_ADD_FRIEND_COUNTS = "frog_click_other_person_add_friend_counts";

	public static final String FROG_CLICK_OTHER_PERSON_BALCK_COUNTS = "frog_click_other_person_balck_counts";

	/**
	 * FROG_CLICK_10_MORE_COUNTS is a legal Java name because it starts with letters and the digits
	 * come after an underscore. The literal itself can hold any characters, since it is string
	 * data and not an identifier.
	 */
	public static final String FROG_CLICK_ATTITUDE_ADD_FRIEND_COUNTS = "frog_click_attitude_add_friend_counts";

	public static final String FROG_CLICK_BEST_FRIEND_COUNTS = "frog_click_best_friend_counts";

	public static final String FROG_CLICK_ADD_BEST_FRIEND_COUNTS = "frog_click_add_best_friend_counts";

	public static final String FROG_CLICK_10_MORE_COUNTS = "frog_click_10_more_counts";

	/**
	 * The plain add-friend key and the agree-add-friend key end the same way. A suffix test for
	 * add_friend matches both, along with the vlog, attitude, online pop and other_person
	 * add-friend counters above.
	 */
	public static final String FROG_CLICK_ADD_FRIEND = "frog_click_add_friend";

	public static final String FROG_CLICK_AGREE_ADD_FRIEND = "frog_click_agree_add_friend";

	/**
	 * The six chat play keys form a grid of two modes, manual and auto, crossed with three forms:
	 * plain, pause and resume. Each cell is its own literal, so auto mode with pause is
	 * frog_click_chat_auto_play_pause_counts. Nothing here builds these keys from parts.
	 */
	public static final String FROG_CLICK_CHAT_MANUAL_PLAY_RESUME_COUNTS = "frog_click_chat_manual_play_resume_counts";

	public static final String FROG_CLICK_CHAT_MANUAL_PLAY_PAUSE_COUNTS = "frog_click_chat_manual_play_pause_counts";

	public static final String FROG_CLICK_CHAT_MANUAL_PLAY_COUNTS = "frog_click_chat_manual_play_counts";

	public static final String FROG_CLICK_CHAT_AUTO_PLAY_RESUME_COUNTS = "frog_click_chat_auto_play_resume_counts";

	public static final String FROG_CLICK_CHAT_AUTO_PLAY_PAUSE_COUNTS = "frog_click_chat_auto_play_pause_counts";

	public static final String FROG_CLICK_CHAT_AUTO_PLAY_COUNTS = "frog_click_chat_auto_play_counts";

	/**
	 * The chat and pond send-gift success keys differ only in their second-level word. Both are
	 * distinct from FROG_CLICK_SEND_GIFT, which has no success or counts suffix.
	 */
	public static final String FROG_CLICK_CHAT_SEND_GIFT_SUCCESS_COUNTS = "frog_click_chat_send_gift_success_counts";

	public static final String FROG_CLICK_POND_SEND_GIFT_SUCCESS_COUNTS = "frog_click_pond_send_gift_success_counts";

	/**
	 * frogReply is written in camelCase inside the literal, so the lower-case form of the name,
	 * frog_click_frogreply_btn_counts, does not equal this value.
	 */
	public static final String FROG_CLICK_FROGREPLY_BTN_COUNTS = "frog_click_frogReply_btn_counts";

	public static final String FROG_CLICK_PASS_IT_ON_BTN = "frog_click_pass_it_on_btn";

	/**
	 * The home record and home record play keys differ by a trailing _play, so the shorter value
	 * is a prefix of the longer one. Use equals rather than startsWith to tell them apart.
	 */
	public static final String FROG_CLICK_HOME_RECORD_PLAY = "frog_click_home_record_play";

	public static final String FROG_CLICK_HOME_RECORD = "frog_click_home_record";

	public static final String FROG_CLICK_CHAT_RECORD_PLAY = "frog_click_chat_record_play";

	/**
	 * The register record video and register finish keys share the frog_click_register_ stem with
	 * the register button key at the top of the class. A prefix test on that stem matches all
	 * three.
	 */
	public static final String FROG_CLICK_REGISTER_RECORD_VIDEO = "frog_click_register_record_video";

	public static final String FROG_CLICK_REGISTER_FINISH = "frog_click_register_finish";

	/**
	 * This literal capitalizes PersonPage and SwimRing, while the top-up keys below spell swimring
	 * all in lower case. The two keys therefore share no common substring for that segment under
	 * case-sensitive matching.
	 */
	public static final String FROG_CLICK_PERSONPAGE_SWIMRING_ITEMSHOPBTN_SUCCESS = "frog_click_PersonPage_SwimRing_itemShopBtn_success";

	public static final String FROG_CLICK_GIFTPAGE_ITEMSHOPBTN_SUCCESS = "frog_click_giftPage_itemShopBtn_success";

	/**
	 * The three top-up keys end in itemShop, swimring or videoPlay, each followed by _success. The
	 * frog_topUpSuccess_ keys further down end with the same three parts.
	 */
	public static final String FROG_CLICK_TOPUP_ITEMSHOP_SUCCESS = "frog_click_topUp_itemShop_success";

	public static final String FROG_CLICK_TOPUP_SWIMRING_SUCCESS = "frog_click_topUp_swimring_success";

	public static final String FROG_CLICK_TOPUP_VIDEOPLAY_SUCCESS = "frog_click_topUp_videoPlay_success";

	/**
	 * The chat keys mix suffixes: send_msg has none, the top-up keys end in _counts, and chatBox
	 * keeps a capital B inside the literal.
	 */
	public static final String FROG_CLICK_CHAT_SEND_MSG = "frog_click_chat_send_msg";

	public static final String FROG_CLICK_CHAT_TOPUP_SUCCESS_COUNTS = "frog_click_chat_topup_success_counts";

	public static final String FROG_CLICK_CHAT_TOPUP_COUNTS = "frog_click_chat_topup_counts";

	public static final String FROG_CLICK_CHATBOX_COUNTS = "frog_click_chatBox_counts";

	/**
	 * The save keys name their target in camelCase, as in saveYoutube, saveTiktok and saveIns, so
	 * each value keeps a capital letter that the upper-case field name hides.
	 */
	public static final String FROG_CLICK_SAVETOOLKIT_BTN = "frog_click_saveToolkit_btn";

	public static final String FROG_CLICK_SAVEYOUTUBE_BTN = "frog_click_saveYoutube_btn";

	public static final String FROG_CLICK_SAVETIKTOK_BTN = "frog_click_saveTiktok_btn";

	public static final String FROG_CLICK_SAVEINS_BTN = "frog_click_saveIns_btn";

	public static final String FROG_CLICK_SOCIALCARD_BTN = "frog_click_socialCard_btn";

	public static final String FROG_CLICK_COPIEDURL_BTN = "frog_click_copiedUrl_btn";

	public static final String FROG_CLICK_TOOLKIT_BTN = "frog_click_toolkit_btn";

	/**
	 * The login and register keys combine a flow word, a channel such as emailCode, phoneCode,
	 * emailBtn, editPhone or editEmail, and the word success. Not every combination exists:
	 * register has editName with no login counterpart, and login has laterBtn with no register
	 * counterpart.
	 */
	public static final String FROG_CLICK_LOGIN_EMAILCODE_SUCCESS = "frog_click_login_emailCode_success";

	public static final String FROG_CLICK_LOGIN_PHONECODE_SUCCESS = "frog_click_login_phoneCode_success";

	public static final String FROG_CLICK_REGISTER_EMAILCODE_SUCCESS = "frog_click_register_emailCode_success";

	public static final String FROG_CLICK_REGISTER_PHONECODE_SUCCESS = "frog_click_register_phoneCode_success";

	public static final String FROG_CLICK_LOGIN_EMAILBTN_SUCCESS = "frog_click_login_emailBtn_success";

	public static final String FROG_CLICK_REGISTER_EMAILBTN_SUCCESS = "frog_click_register_emailBtn_success";

	public static final String FROG_CLICK_LOGIN_LATERBTN_SUCCESS = "frog_click_login_laterBtn_success";

	public static final String FROG_CLICK_LOGIN_EDITPHONE_SUCCESS = "frog_click_login_editPhone_success";

	public static final String FROG_CLICK_REGISTER_EDITPHONE_SUCCESS = "frog_click_register_editPhone_success";

	public static final String FROG_CLICK_LOGIN_EDITEMAIL_SUCCESS = "frog_click_login_editEmail_success";

	public static final String FROG_CLICK_REGISTER_EDITEMAIL_SUCCESS = "frog_click_register_editEmail_success";

	public static final String FROG_CLICK_REGISTER_EDITNAME_SUCCESS = "frog_click_register_editName_success";

	/**
	 * The save selfinfo and copy id keys follow the all-lower-case style, so for these two the
	 * value equals the field name in lower case.
	 */
	public static final String FROG_CLICK_SAVE_SELFINFO = "frog_click_save_selfinfo";

	public static final String FROG_CLICK_COPY_ID_BTN = "frog_click_copy_id_btn";

	/**
	 * The value is shorter than the field name: it ends at copied, with no btn part. Searching the
	 * code base for the name's lower-case form will not find this literal.
	 */
	public static final String FROG_CLICK_GROUP_VIDEO_COPIED_BTN = "frog_click_group_video_copied";

	public static final String FROG_CLICK_GIFTLIST_THANKS = "frog_click_giftlist_thanks";

	public static final String FROG_CLICK_FRIENDME_DELETE_BTN = "frog_click_friendme_delete_btn";

	/**
	 * The 2or4 segment is written with digits and the word or inside the literal. It matches the
	 * 2or4person segment used by the shoot keys further down only as far as 2or4.
	 */
	public static final String FROG_CLICK_PARTY_2OR4_COUNTS = "frog_click_party_2or4_counts";

	public static final String FROG_CLICK_PARTY_QUIT_COUNTS = "frog_click_party_quit_counts";

	/**
	 * These three keys have no click segment: their prefix is frog_topUpSuccess_. A prefix test
	 * for frog_click_ therefore does not match them, even though they end with the same videoPlay,
	 * swimring and itemShop parts as the frog_click_topUp_ keys above.
	 */
	public static final String FROG_TOPUPSUCCESS_VIDEOPLAY_SUCCESS = "frog_topUpSuccess_videoPlay_success";

	public static final String FROG_TOPUPSUCCESS_SWIMRING_SUCCESS = "frog_topUpSuccess_swimring_success";

	public static final String FROG_TOPUPSUCCESS_ITEMSHOP_SUCCESS = "frog_topUpSuccess_itemShop_success";

	/**
	 * From here on the constants come in pairs. Each EVENT_NAME_ field holds a six-character code
	 * made of lower-case letters and digits, and the matching EVENT_VALUE_ field holds a readable
	 * label. Java does not link the two; the pairing is only the shared suffix in the field names,
	 * which is the code in upper case, so EVENT_NAME_HR8K9A holds hr8k9a.
	 */
	public static final String EVENT_NAME_HR8K9A = "hr8k9a";

	/**
	 * Every label joins capitalized words with underscores and ends in _Success. Code that needs
	 * to go from a code to its label, or back, must keep its own mapping, because none is declared
	 * here.
	 */
	public static final String EVENT_VALUE_HR8K9A = "Register_Number_Success";

	public static final String EVENT_NAME_DAS7K6 = "das7k6";

	public static final String EVENT_VALUE_DAS7K6 = "Register_Email_Success";

	/**
	 * This pair and the next follow the same shape as the registration pair above them, with Login
	 * in place of Register at the start of the label.
	 */
	public static final String EVENT_NAME_UE9021 = "ue9021";

	public static final String EVENT_VALUE_UE9021 = "Login_Number_Success";

	public static final String EVENT_NAME_KXCWG7 = "kxcwg7";

	public static final String EVENT_VALUE_KXCWG7 = "Login_Email_Success";

	/**
	 * The video pair labels, LikeVideos_Success and PlayVideos_Success, end the same way. A caller
	 * that matches labels by suffix must include the verb to tell them apart.
	 */
	public static final String EVENT_NAME_VLGUKQ = "vlgukq";

	public static final String EVENT_VALUE_VLGUKQ = "LikeVideos_Success";

	public static final String EVENT_NAME_Q0YYG9 = "q0yyg9";

	public static final String EVENT_VALUE_Q0YYG9 = "PlayVideos_Success";

	/**
	 * Three copy-link pairs follow, each with a different first word before _Copylink_Success in
	 * its label. A suffix match on Copylink_Success finds all three.
	 */
	public static final String EVENT_NAME_RPSLSJ = "rpslsj";

	public static final String EVENT_VALUE_RPSLSJ = "Profile_Copylink_Success";

	public static final String EVENT_NAME_QJF57F = "qjf57f";

	public static final String EVENT_VALUE_QJF57F = "SocialAccount_Copylink_Success";

	public static final String EVENT_NAME_ILNIAJ = "ilniaj";

	public static final String EVENT_VALUE_ILNIAJ = "Video_Copylink_Success";

	/**
	 * Some codes start with a digit: this one, and 1q2p3x, 17p6yc, 6x0cxn, 43bnoy and 20dt4q
	 * below. A field named just 7ROQYN would be rejected by the compiler, so the EVENT_NAME_ and
	 * EVENT_VALUE_ prefixes are what make these names legal.
	 */
	public static final String EVENT_NAME_7ROQYN = "7roqyn";

	public static final String EVENT_VALUE_7ROQYN = "EditProfile_Success";

	public static final String EVENT_NAME_LNGEF3 = "lngef3";

	public static final String EVENT_VALUE_LNGEF3 = "LinkSocialAccount_Success";

	public static final String EVENT_NAME_VB72BV = "vb72bv";

	public static final String EVENT_VALUE_VB72BV = "SubmitVerification_Success";

	/**
	 * The two friend-request labels differ only in their first word, Receive or Agree. Both end in
	 * FriendRequests_Success.
	 */
	public static final String EVENT_NAME_Q30VKB = "q30vkb";

	public static final String EVENT_VALUE_Q30VKB = "ReceiveFriendRequests_Success";

	public static final String EVENT_NAME_QM7RUO = "qm7ruo";

	public static final String EVENT_VALUE_QM7RUO = "AgreeFriendRequests_Success";

	/**
	 * A label may start with a digit because it is string data, not an identifier. This label and
	 * the next differ only in their leading 4 or 2, so a match on Person_PassItOn_Success catches
	 * both.
	 */
	public static final String EVENT_NAME_XJW2MJ = "xjw2mj";

	public static final String EVENT_VALUE_XJW2MJ = "4Person_PassItOn_Success";

	public static final String EVENT_NAME_C1YKYI = "c1ykyi";

	public static final String EVENT_VALUE_C1YKYI = "2Person_PassItOn_Success";

	public static final String EVENT_NAME_1Q2P3X = "1q2p3x";

	public static final String EVENT_VALUE_1Q2P3X = "ReceiveLikesOrGifts_Success";

	/**
	 * Several labels below contain AddFriend, and AddToBestFriendList_Success contains BestFriend.
	 * A contains test for AddFriend matches AddFriend_Success, AddFriendFromContacts_Success and
	 * Profile_AddFriend_Success, but not this one.
	 */
	public static final String EVENT_NAME_QLPPJD = "qlppjd";

	public static final String EVENT_VALUE_QLPPJD = "AddToBestFriendList_Success";

	public static final String EVENT_NAME_17P6YC = "17p6yc";

	public static final String EVENT_VALUE_17P6YC = "AddFriend_Success";

	public static final String EVENT_NAME_B4B3ER = "b4b3er";

	public static final String EVENT_VALUE_B4B3ER = "BrowsePond_Success";

	public static final String EVENT_NAME_6X0CXN = "6x0cxn";

	public static final String EVENT_VALUE_6X0CXN = "LeaveImpression_Success";

	public static final String EVENT_NAME_CQZSTI = "cqzsti";

	public static final String EVENT_VALUE_CQZSTI = "AskQ_Success";

	/**
	 * The contacts and invite labels both name a friend action followed by a channel phrase. They
	 * are independent pairs with unrelated codes.
	 */
	public static final String EVENT_NAME_DUHA4J = "duha4j";

	public static final String EVENT_VALUE_DUHA4J = "AddFriendFromContacts_Success";

	public static final String EVENT_NAME_E2ESK9 = "e2esk9";

	public static final String EVENT_VALUE_E2ESK9 = "InviteFriendViaText_Success";

	/**
	 * The two story labels, PostedStory_Success and SendToMyStory_Success, share only the word
	 * Story, so their pairs have to be kept apart by code or by full label.
	 */
	public static final String EVENT_NAME_PNAH3W = "pnah3w";

	public static final String EVENT_VALUE_PNAH3W = "PostedStory_Success";

	public static final String EVENT_NAME_V3312B = "v3312b";

	public static final String EVENT_VALUE_V3312B = "SendToMyStory_Success";

	public static final String EVENT_NAME_G72MFO = "g72mfo";

	public static final String EVENT_VALUE_G72MFO = "Recharge_Success";

	public static final String EVENT_NAME_43BNOY = "43bnoy";

	public static final String EVENT_VALUE_43BNOY = "SendIM_Success";

	/**
	 * SetAutoreply writes reply in lower case inside the label, which matters for any
	 * case-sensitive comparison against a label built elsewhere.
	 */
	public static final String EVENT_NAME_20DT4Q = "20dt4q";

	public static final String EVENT_VALUE_20DT4Q = "SetAutoreply_Success";

	public static final String EVENT_NAME_FNH7SV = "fnh7sv";

	public static final String EVENT_VALUE_FNH7SV = "Profile_AddFriend_Success";

	/**
	 * The SendGifts label is close to the gift-related frog_click_ keys above, but it is a
	 * separate string in a separate pair, so the two are not interchangeable.
	 */
	public static final String EVENT_NAME_FEXV98 = "fexv98";

	public static final String EVENT_VALUE_FEXV98 = "SendGifts_Success";

	public static final String EVENT_NAME_HY1YUY = "hy1yuy";

	public static final String EVENT_VALUE_HY1YUY = "SendWhatsUp_Success";

	/**
	 * The umeng_frog_ keys are long enough that each declaration wraps its literal onto the next
	 * line. The value is still one literal, so it remains a compile-time constant. Segments after
	 * the prefix narrow step by step, for example register, then andImpower, then clickMic.
	 */
	public static final String UMENG_FROG_REGISTER_ANDIMPOWER_CLICKMIC =
			"umeng_frog_register_andImpower_clickMic";

	public static final String UMENG_FROG_REGISTER_ANDIMPOWER_CLICKMEDIA =
			"umeng_frog_register_andImpower_clickMedia";

	public static final String UMENG_FROG_REGISTER_ANDIMPOWER_CLICKCAMERA =
			"umeng_frog_register_andImpower_clickCamera";

	public static final String UMENG_FROG_REGISTER_ANDIMPOWER_CLICKCONTACTS =
			"umeng_frog_register_andImpower_clickContacts";

	/**
	 * These two extend the clickContacts key with _allow or _deny, so clickContacts is a prefix of
	 * both. A startsWith test on the shorter key matches all three values.
	 */
	public static final String UMENG_FROG_REGISTER_ANDIMPOWER_CLICKCONTACTS_ALLOW =
			"umeng_frog_register_andImpower_clickContacts_allow";

	public static final String UMENG_FROG_REGISTER_ANDIMPOWER_CLICKCONTACTS_DENY =
			"umeng_frog_register_andImpower_clickContacts_deny";

	public static final String UMENG_FROG_REGISTER_ANDIMPOWER_CLICKNEXT =
			"umeng_frog_register_andImpower_clickNext";

	/**
	 * clickGoSettings and clickNext close the andImpower keys of the register flow. The allPage
	 * andImpower keys further down end in clickNext as well but carry a different middle segment,
	 * so the two clickNext values are not equal.
	 */
	public static final String UMENG_FROG_REGISTER_ANDIMPOWER_CLICKGOSETTINGS =
			"umeng_frog_register_andImpower_clickGoSettings";

	/**
	 * The register number keys record a sequence of steps under one stem: country button, value
	 * entry, country check, agreement click, format and account checks, and the next button. Each
	 * step is a separate literal.
	 */
	public static final String UMENG_FROG_REGISTER_NUMBER_CLICKCOUNTRYBTN =
			"umeng_frog_register_number_clickCountryBtn";

	public static final String UMENG_FROG_REGISTER_NUMBER_GETVALUE =
			"umeng_frog_register_number_getValue";

	public static final String UMENG_FROG_REGISTER_NUMBER_CHECKCOUNTRY =
			"umeng_frog_register_number_checkCountry";

	public static final String UMENG_FROG_REGISTER_NUMBER_USERAGREEMENTCLICK =
			"umeng_frog_register_number_userAgreementClick";

	public static final String UMENG_FROG_REGISTER_NUMBER_FORMATCHECKFALSE =
			"umeng_frog_register_number_formatCheckFalse";

	public static final String UMENG_FROG_REGISTER_NUMBER_ACCOUNTCHECKTRUE =
			"umeng_frog_register_number_accountCheckTrue";

	public static final String UMENG_FROG_REGISTER_NUMBER_CLICKNEXTBTN =
			"umeng_frog_register_number_clickNextBtn";

	/**
	 * The double-click key writes ClickNextBtn with a capital C inside doubleClickNextBtn. A
	 * case-sensitive contains test for clickNextBtn therefore does not match it, and the two
	 * next-button keys stay distinct.
	 */
	public static final String UMENG_FROG_REGISTER_NUMBER_DOUBLECLICKNEXTBTN =
			"umeng_frog_register_number_doubleClickNextBtn";

	/**
	 * The numberCode keys differ from the number keys above by one camelCase word in the second
	 * segment. Lowercasing would merge number and numberCode into different strings, numbercode
	 * and number, but the literal keeps the capital C.
	 */
	public static final String UMENG_FROG_REGISTER_NUMBERCODE_GETVALUE =
			"umeng_frog_register_numberCode_getValue";

	public static final String UMENG_FROG_REGISTER_NUMBERCODE_WRONGCODE =
			"umeng_frog_register_numberCode_wrongCode";

	public static final String UMENG_FROG_REGISTER_NUMBERCODE_EXPIRED =
			"umeng_frog_register_numberCode_expired";

	public static final String UMENG_FROG_REGISTER_NUMBERCODE_CLICKNEXTBTN =
			"umeng_frog_register_numberCode_clickNextBtn";

	/**
	 * The register email keys mirror the number keys with getValue, formatCheckFalse,
	 * accountCheckTrue, clickNextBtn and doubleClickNextBtn. There is no country step and no email
	 * code step.
	 */
	public static final String UMENG_FROG_REGISTER_EMAIL_GETVALUE =
			"umeng_frog_register_email_getValue";

	public static final String UMENG_FROG_REGISTER_EMAIL_FORMATCHECKFALSE =
			"umeng_frog_register_email_formatCheckFalse";

	public static final String UMENG_FROG_REGISTER_EMAIL_ACCOUNTCHECKTRUE =
			"umeng_frog_register_email_accountCheckTrue";

	public static final String UMENG_FROG_REGISTER_EMAIL_CLICKNEXTBTN =
			"umeng_frog_register_email_clickNextBtn";

	public static final String UMENG_FROG_REGISTER_EMAIL_DOUBLECLICKNEXTBTN =
			"umeng_frog_register_email_doubleClickNextBtn";

	public static final String UMENG_FROG_REGISTER_USERNAME_GETVALUE =
			"umeng_frog_register_username_getValue";

	public static final String UMENG_FROG_REGISTER_USERNAME_BTN =
			"umeng_frog_register_username_btn";

	/**
	 * The verify keys offer three actions under register_verify_: clickLater, clickNextBtn and
	 * clickEndBtn.
	 */
	public static final String UMENG_FROG_REGISTER_VERIFY_CLICKLATER =
			"umeng_frog_register_verify_clickLater";

	public static final String UMENG_FROG_REGISTER_VERIFY_CLICKNEXTBTN =
			"umeng_frog_register_verify_clickNextBtn";

	public static final String UMENG_FROG_REGISTER_VERIFY_CLICKENDBTN =
			"umeng_frog_register_verify_clickEndBtn";

	public static final String UMENG_FROG_REGISTER_USERVISIT =
			"umeng_frog_register_userVisit";

	/**
	 * The login keys use three check outcomes, checkSuccess, checkWrong and checkExpired, for each
	 * of numberCode, emailCode and emailBindNumberCode. The register numberCode keys above use
	 * wrongCode and expired, with no check prefix and no success outcome.
	 */
	public static final String UMENG_FROG_LOGIN_CLICKAVATAR =
			"umeng_frog_login_clickAvatar";

	public static final String UMENG_FROG_LOGIN_CLICKSWITCHACCOUNTBTN =
			"umeng_frog_login_clickSwitchAccountBtn";

	public static final String UMENG_FROG_LOGIN_CLICKLOGINBTN =
			"umeng_frog_login_clickLoginBtn";

	public static final String UMENG_FROG_LOGIN_NUMBERCODE_CHECKEXPIRED =
			"umeng_frog_login_numberCode_checkExpired";

	public static final String UMENG_FROG_LOGIN_NUMBERCODE_CHECKWRONG =
			"umeng_frog_login_numberCode_checkWrong";

	public static final String UMENG_FROG_LOGIN_EMAILCODE_CHECKSUCCESS =
			"umeng_frog_login_emailCode_checkSuccess";

	/**
	 * Each login channel has its own sendCode key: email, number and emailBindNumber. A test for
	 * sendCode alone matches all three.
	 */
	public static final String UMENG_FROG_LOGIN_EMAIL_SENDCODE =
			"umeng_frog_login_email_sendCode";

	public static final String UMENG_FROG_LOGIN_EMAILCODE_CHECKEXPIRED =
			"umeng_frog_login_emailCode_checkExpired";

	public static final String UMENG_FROG_LOGIN_EMAILCODE_CHECKWRONG =
			"umeng_frog_login_emailCode_checkWrong";

	public static final String UMENG_FROG_LOGIN_EMAIL_DOUBLECLICKNEXTBTN =
			"umeng_frog_login_email_doubleClickNextBtn";

	public static final String UMENG_FROG_LOGIN_NUMBERCODE_CHECKSUCCESS =
			"umeng_frog_login_numberCode_checkSuccess";

	public static final String UMENG_FROG_LOGIN_NUMBER_SENDCODE =
			"umeng_frog_login_number_sendCode";

	public static final String UMENG_FROG_LOGIN_NUMBER_DOUBLECLICKNEXTBTN =
			"umeng_frog_login_number_doubleClickNextBtn";

	public static final String UMENG_FROG_LOGIN_EMAILBINDNUMBERCODE_CHECKEXPIRED =
			"umeng_frog_login_emailBindNumberCode_checkExpired";

	public static final String UMENG_FROG_LOGIN_EMAILBINDNUMBERCODE_CHECKWRONG =
			"umeng_frog_login_emailBindNumberCode_checkWrong";

	public static final String UMENG_FROG_LOGIN_EMAILBINDNUMBERCODE_CHECKSUCCESS =
			"umeng_frog_login_emailBindNumberCode_checkSuccess";

	public static final String UMENG_FROG_LOGIN_EMAILBINDNUMBER_SENDCODE =
			"umeng_frog_login_emailBindNumber_sendCode";

	/**
	 * clickLater in the emailBindNumber step matches the word used by the register verify key. The
	 * full values still differ in their middle segments.
	 */
	public static final String UMENG_FROG_LOGIN_EMAILBINDNUMBER_CLICKLATER =
			"umeng_frog_login_emailBindNumber_clickLater";

	/**
	 * Many camera preview actions come as click and delete pairs with the same stem: clickTiktok
	 * and deleteTiktok, clickMessageMe and deleteMessageMe, clickLocation and deleteLocation,
	 * clickChallenge and deleteChallenge, and clickAnonymousImpression and
	 * deleteAnonymousImpression. Searching for the word after CLICK or DELETE in the field name
	 * finds the pair.
	 */
	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKTIKTOK =
			"umeng_frog_camera_preview_clickTiktok";

	public static final String UMENG_FROG_CAMERA_PREVIEW_DOUBLEEDITORTIKTOK =
			"umeng_frog_camera_preview_doubleEditorTiktok";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKMESSAGEME =
			"umeng_frog_camera_preview_clickMessageMe";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKLOCATION =
			"umeng_frog_camera_preview_clickLocation";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKCHALLENGE =
			"umeng_frog_camera_preview_clickChallenge";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKANONYMOUSIMPRESSION =
			"umeng_frog_camera_preview_clickAnonymousImpression";

	/**
	 * openSilent and closeSilent are a pair of separate keys. Nothing here records which state is
	 * current, so a caller chooses between them on its own.
	 */
	public static final String UMENG_FROG_CAMERA_PREVIEW_OPENSILENT =
			"umeng_frog_camera_preview_openSilent";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLOSESILENT =
			"umeng_frog_camera_preview_closeSilent";

	/**
	 * This value extends the clickDoodle key with _clickUndo, so clickDoodle is a prefix of it.
	 * The same holds for every clickDoodle_click_color_ key below.
	 */
	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKDOODLE_CLICKUNDO =
			"umeng_frog_camera_preview_clickDoodle_clickUndo";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKDOODLE =
			"umeng_frog_camera_preview_clickDoodle";

	/**
	 * The clickAa key is a prefix of the clickAa_ variants that follow it and of clickAa_clickDone
	 * and clickAa_clickExit further down. An exact equals check is needed to count only the bare
	 * action.
	 */
	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKAA =
			"umeng_frog_camera_preview_clickAa";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKAA_CLICKTHEWAVES =
			"umeng_frog_camera_preview_clickAa_clickTheWaves";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKAA_CLICKSEMICIRCLE =
			"umeng_frog_camera_preview_clickAa_clickSemicircle";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKAA_CLICKROUND =
			"umeng_frog_camera_preview_clickAa_clickRound";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKAA_CLICKTRANSVERSE =
			"umeng_frog_camera_preview_clickAa_clickTransverse";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKEXIT =
			"umeng_frog_camera_preview_clickExit";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKARROW =
			"umeng_frog_camera_preview_clickArrow";

	/**
	 * This delete key has no object after it, unlike deleteTiktok and the other delete keys below,
	 * so its value ends right after preview_delete.
	 */
	public static final String UMENG_FROG_CAMERA_PREVIEW_DELETE =
			"umeng_frog_camera_preview_delete";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKAA_CLICKDONE =
			"umeng_frog_camera_preview_clickAa_clickDone";

	public static final String UMENG_FROG_CAMERA_PREVIEW_DELETETIKTOK =
			"umeng_frog_camera_preview_deleteTiktok";

	public static final String UMENG_FROG_CAMERA_PREVIEW_DELETEMESSAGEME =
			"umeng_frog_camera_preview_deleteMessageMe";

	public static final String UMENG_FROG_CAMERA_PREVIEW_DELETELOCATION =
			"umeng_frog_camera_preview_deleteLocation";

	public static final String UMENG_FROG_CAMERA_PREVIEW_DELETECHALLENGE =
			"umeng_frog_camera_preview_deleteChallenge";

	public static final String UMENG_FROG_CAMERA_PREVIEW_DELETEANONYMOUSIMPRESSION =
			"umeng_frog_camera_preview_deleteAnonymousImpression";

	/**
	 * Each color key appends, after click_color_, the same six upper-case characters that end its
	 * field name. In that part the name and the literal match character for character, unlike the
	 * camelCase segments before it.
	 */
	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKDOODLE_CLICK_COLOR_FFFFFF =
			"umeng_frog_camera_preview_clickDoodle_click_color_FFFFFF";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKDOODLE_CLICK_COLOR_000000 =
			"umeng_frog_camera_preview_clickDoodle_click_color_000000";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKDOODLE_CLICK_COLOR_CD3072 =
			"umeng_frog_camera_preview_clickDoodle_click_color_CD3072";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKDOODLE_CLICK_COLOR_CD6513 =
			"umeng_frog_camera_preview_clickDoodle_click_color_CD6513";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKDOODLE_CLICK_COLOR_421ACD =
			"umeng_frog_camera_preview_clickDoodle_click_color_421ACD";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKDOODLE_CLICK_COLOR_7D50CD =
			"umeng_frog_camera_preview_clickDoodle_click_color_7D50CD";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKDOODLE_CLICK_COLOR_3BCD26 =
			"umeng_frog_camera_preview_clickDoodle_click_color_3BCD26";

	/**
	 * slideUp and declineIn sit directly under umeng_frog_camera_ with no third segment, so they
	 * are shorter than the preview keys around them.
	 */
	public static final String UMENG_FROG_CAMERA_SLIDEUP =
			"umeng_frog_camera_slideUp";

	public static final String UMENG_FROG_CAMERA_DECLINEIN =
			"umeng_frog_camera_declineIn";

	/**
	 * The friendsSup keys have a recheck sub-stem. The three recheck keys extend
	 * umeng_frog_camera_friendsSup_recheck_, while the other four friendsSup keys have no recheck
	 * segment.
	 */
	public static final String UMENG_FROG_CAMERA_FRIENDSSUP_CLICKCHECKAGAIN =
			"umeng_frog_camera_friendsSup_clickCheckAgain";

	public static final String UMENG_FROG_CAMERA_FRIENDSSUP_SLIDEDOWN =
			"umeng_frog_camera_friendsSup_slideDown";

	public static final String UMENG_FROG_CAMERA_FRIENDSSUP_CLICKHEADPORTRAIT =
			"umeng_frog_camera_friendsSup_clickHeadPortrait";

	public static final String UMENG_FROG_CAMERA_FRIENDSSUP_ADDFRIEND =
			"umeng_frog_camera_friendsSup_addFriend";

	public static final String UMENG_FROG_CAMERA_FRIENDSSUP_RECHECK_CLICKWYD =
			"umeng_frog_camera_friendsSup_recheck_clickWyd";

	public static final String UMENG_FROG_CAMERA_FRIENDSSUP_RECHECK_CLICKHEADPORTRAIT =
			"umeng_frog_camera_friendsSup_recheck_clickHeadPortrait";

	public static final String UMENG_FROG_CAMERA_FRIENDSSUP_RECHECK_CLICKEXIT =
			"umeng_frog_camera_friendsSup_recheck_clickExit";

	/**
	 * The action here is clicksearch in lower case, while most keys in this group capitalize the
	 * word after click, as in clickLocation. Callers must use the literal exactly as written.
	 */
	public static final String UMENG_FROG_CAMERA_PREVIEW_LOCATION_CLICKSEARCH =
			"umeng_frog_camera_preview_location_clicksearch";

	/**
	 * The videoEditing keys write QA in capitals inside the literal and come as a click and delete
	 * pair.
	 */
	public static final String UMENG_FROG_CAMERA_VIDEOEDITING_CLICKQA =
			"umeng_frog_camera_videoEditing_clickQA";

	public static final String UMENG_FROG_CAMERA_VIDEOEDITING_DELETEQA =
			"umeng_frog_camera_videoEditing_deleteQA";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKAA_CLICKEXIT =
			"umeng_frog_camera_preview_clickAa_clickExit";

	/**
	 * There are three doubleEditor keys: plain, Challenge and Tiktok. The plain value is a prefix
	 * of the other two, so only an equals check isolates it.
	 */
	public static final String UMENG_FROG_CAMERA_PREVIEW_DOUBLEEDITOR =
			"umeng_frog_camera_preview_doubleEditor";

	/**
	 * The clickDone suffix appears under clickChallenge, clickTiktok and clickAa. Each value is a
	 * separate literal, and a suffix test on clickDone matches all three.
	 */
	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKCHALLENGE_CLICKDONE =
			"umeng_frog_camera_preview_clickChallenge_clickDone";

	public static final String UMENG_FROG_CAMERA_PREVIEW_DOUBLEEDITORCHALLENGE =
			"umeng_frog_camera_preview_doubleEditorChallenge";

	public static final String UMENG_FROG_CAMERA_PREVIEW_CLICKTIKTOK_CLICKDONE =
			"umeng_frog_camera_preview_clickTiktok_clickDone";

	/**
	 * These three camera actions sit directly under umeng_frog_camera_, each with a click verb.
	 */
	public static final String UMENG_FROG_CAMERA_CLICKADDFRIEND =
			"umeng_frog_camera_clickAddFriend";

	public static final String UMENG_FROG_CAMERA_CLICKMENTION =
			"umeng_frog_camera_clickMention";

	public static final String UMENG_FROG_CAMERA_CLICKLAYERMASKSNAP =
			"umeng_frog_camera_clickLayerMaskSnap";

	/**
	 * The edit keys pair add and delete for mention and hashtag, giving four literals under
	 * umeng_frog_camera_edit_.
	 */
	public static final String UMENG_FROG_CAMERA_EDIT_ADDMENTION =
			"umeng_frog_camera_edit_addMention";

	public static final String UMENG_FROG_CAMERA_EDIT_DELETEMENTION =
			"umeng_frog_camera_edit_deleteMention";

	public static final String UMENG_FROG_CAMERA_EDIT_ADDHASHTAG =
			"umeng_frog_camera_edit_addHashtag";

	public static final String UMENG_FROG_CAMERA_EDIT_DELETEHASHTAG =
			"umeng_frog_camera_edit_deleteHashtag";

	/**
	 * This slide-down key runs four segments deep, preview then sendTo then slideDown, below the
	 * camera prefix.
	 */
	public static final String UMENG_FROG_CAMERA_PREVIEW_SENDTO_SLIDEDOWN =
			"umeng_frog_camera_preview_sendTo_slideDown";

	/**
	 * Within the socialupdates keys the action casing varies: giveGift and seeGift are camelCase,
	 * clicklike is all lower case, and clicktoView capitalizes only View. No single case rule
	 * rebuilds these values from the field names.
	 */
	public static final String UMENG_FROG_POND_SOCIALUPDATES_GIVEGIFT =
			"umeng_frog_pond_socialupdates_giveGift";

	public static final String UMENG_FROG_POND_SOCIALUPDATES_SEEGIFT =
			"umeng_frog_pond_socialupdates_seeGift";

	public static final String UMENG_FROG_POND_SOCIALUPDATES_CLICKLIKE =
			"umeng_frog_pond_socialupdates_clicklike";

	public static final String UMENG_FROG_POND_SOCIALUPDATES_SENDMESSAGE =
			"umeng_frog_pond_socialupdates_sendMessage";

	public static final String UMENG_FROG_POND_SOCIALUPDATES_CLICKHEADPORTRAIT =
			"umeng_frog_pond_socialupdates_clickHeadPortrait";

	public static final String UMENG_FROG_POND_SOCIALUPDATES_CLICKTOVIEW =
			"umeng_frog_pond_socialupdates_clicktoView";

	/**
	 * This value adds a bost segment before its action, giving a four-part path under pond_video_,
	 * unlike the two-part keys that follow.
	 */
	public static final String UMENG_FROG_POND_VIDEO_BOST_CLICKBOOST =
			"umeng_frog_pond_video_bost_clickboost";

	public static final String UMENG_FROG_POND_VIDEO_CLICKANONYMOUSIMPRESSION =
			"umeng_frog_pond_video_clickAnonymousImpression";

	public static final String UMENG_FROG_POND_VIDEO_CLICKMESSAGEME =
			"umeng_frog_pond_video_clickMessageMe";

	public static final String UMENG_FROG_POND_VIDEO_CLICKRELATIONSHIPCHAIN =
			"umeng_frog_pond_video_clickRelationshipChain";

	public static final String UMENG_FROG_POND_VIDEO_CLICKGIVINGGIFTS =
			"umeng_frog_pond_video_clickGivingGifts";

	public static final String UMENG_FROG_POND_VIDEO_CLICKHEADPORTRAIT =
			"umeng_frog_pond_video_clickHeadPortrait";

	/**
	 * The gift sub-keys add a gift_ segment and end in a camelCase gift or option name. clickMore
	 * sits beside the named gifts under the same stem.
	 */
	public static final String UMENG_FROG_POND_VIDEO_GIFT_CLICKDANCINGFRIEND =
			"umeng_frog_pond_video_gift_clickDancingFriend";

	public static final String UMENG_FROG_POND_VIDEO_GIFT_CLICKFINGERHEART =
			"umeng_frog_pond_video_gift_clickFingerHeart";

	public static final String UMENG_FROG_POND_VIDEO_GIFT_CLICKHEARTBOMB =
			"umeng_frog_pond_video_gift_clickHeartBomb";

	public static final String UMENG_FROG_POND_VIDEO_GIFT_CLICKMORE =
			"umeng_frog_pond_video_gift_clickMore";

	/**
	 * The givingGifts keys, here and further down, share umeng_frog_pond_video_givingGifts_ and
	 * split on the click action. That includes clickGivingGifts, which repeats the segment word
	 * inside the action.
	 */
	public static final String UMENG_FROG_POND_VIDEO_GIVINGGIFTS_CLICKUSERNAME =
			"umeng_frog_pond_video_givingGifts_clickUserName";

	public static final String UMENG_FROG_POND_VIDEO_GIVINGGIFTS_CLICKMESSAGE =
			"umeng_frog_pond_video_givingGifts_clickMessage";

	public static final String UMENG_FROG_POND_VIDEO_GIVINGGIFTS_CLICKADDFRIEND =
			"umeng_frog_pond_video_givingGifts_clickAddFriend";

	public static final String UMENG_FROG_POND_VIDEO_GIVINGGIFTS_CLICKGIFTWALL =
			"umeng_frog_pond_video_givingGifts_clickGiftWall";

	/**
	 * The giftWall keys share their own sub-stem and differ from the givingGifts keys only in that
	 * middle segment.
	 */
	public static final String UMENG_FROG_POND_VIDEO_GIFTWALL_CLICKHEADPORTRAIT =
			"umeng_frog_pond_video_giftWall_clickHeadPortrait";

	public static final String UMENG_FROG_POND_VIDEO_DOUBLECLICK =
			"umeng_frog_pond_video_doubleClick";

	public static final String UMENG_FROG_POND_VIDEO_GIFTWALL_CLICKFABULOUS =
			"umeng_frog_pond_video_giftWall_clickFabulous";

	public static final String UMENG_FROG_POND_VIDEO_GIFTWALL_CLICKBOOST =
			"umeng_frog_pond_video_giftWall_clickBoost";

	public static final String UMENG_FROG_POND_VIDEO_SLIDEUP =
			"umeng_frog_pond_video_slideUp";

	public static final String UMENG_FROG_POND_VIDEO_GIVINGGIFTS_CLICKBOST =
			"umeng_frog_pond_video_givingGifts_clickbost";

	/**
	 * The pond keys below split into friendsSup, recommended, friendsOfFriends and nomination
	 * sub-stems. clickHeadPortrait recurs in three of them, so the sub-stem is what separates
	 * those values.
	 */
	public static final String UMENG_FROG_POND_FRIENDSSUP_CLICKHEADPORTRAIT =
			"umeng_frog_pond_friendsSup_clickHeadPortrait";

	public static final String UMENG_FROG_POND_RECOMMENDED_CLICKHEADPORTRAIT =
			"umeng_frog_pond_recommended_clickHeadPortrait";

	public static final String UMENG_FROG_POND_FRIENDSOFFRIENDS_CLICKADDFRIEND =
			"umeng_frog_pond_friendsOfFriends_clickAddFriend";

	public static final String UMENG_FROG_POND_NOMINATION_CLICKANONYMOUS =
			"umeng_frog_pond_nomination_clickAnonymous";

	public static final String UMENG_FROG_POND_NOMINATION_CLICKRESPOND =
			"umeng_frog_pond_nomination_clickRespond";

	public static final String UMENG_FROG_POND_FRIENDSOFFRIENDS_CLICKHEADPORTRAIT =
			"umeng_frog_pond_friendsOfFriends_clickHeadPortrait";

	public static final String UMENG_FROG_POND_FRIENDSOFFRIENDS_CLICKVIDEO =
			"umeng_frog_pond_friendsOfFriends_clickVideo";

	public static final String UMENG_FROG_POND_FRIENDSOFFRIENDS_CLICKMESSAGE =
			"umeng_frog_pond_friendsOfFriends_clickMessage";

	public static final String UMENG_FROG_POND_FRIENDSOFFRIENDS_CLICKABOUTME =
			"umeng_frog_pond_friendsOfFriends_clickAboutMe";

	/**
	 * This mention key sits directly under umeng_frog_pond_ with no sub-stem, so it is shorter
	 * than the mention keys in the camera and global groups.
	 */
	public static final String UMENG_FROG_POND_CLICKMENTION =
			"umeng_frog_pond_clickMention";

	public static final String UMENG_FROG_POND_NOMINATION_CLICKPOST =
			"umeng_frog_pond_nomination_clickPost";

	public static final String UMENG_FROG_POND_VIDEO_GIVINGGIFTS_CLICKGIVINGGIFTS =
			"umeng_frog_pond_video_givingGifts_clickGivingGifts";

	/**
	 * Pond playback has four navigation keys, click or swipe crossed with left or right. The same
	 * four appear for friendDynamic below, while userProfile has only the two click keys.
	 */
	public static final String UMENG_FROG_POND_PLAYVIDEO_CLICKLEFT =
			"umeng_frog_pond_playVideo_clickLeft";

	public static final String UMENG_FROG_POND_PLAYVIDEO_CLICKRIGHT =
			"umeng_frog_pond_playVideo_clickRight";

	public static final String UMENG_FROG_POND_PLAYVIDEO_SWIPELEFT =
			"umeng_frog_pond_playVideo_swipeLeft";

	public static final String UMENG_FROG_POND_PLAYVIDEO_SWIPERIGHT =
			"umeng_frog_pond_playVideo_swipeRight";

	/**
	 * The personal keys mix sub-stems: friends, friends_recommended, share and edit, plus bare
	 * actions such as clickID. The ID part is written in capitals inside the literal.
	 */
	public static final String UMENG_FROG_PERSONAL_FRIENDS_CLICKADDFRIEND =
			"umeng_frog_personal_friends_clickAddFriend";

	public static final String UMENG_FROG_PERSONAL_FRIENDS_RECOMMENDED_CLICKHEADPORTRAIT =
			"umeng_frog_personal_friends_recommended_clickHeadPortrait";

	public static final String UMENG_FROG_PERSONAL_CLICKID =
			"umeng_frog_personal_clickID";

	public static final String UMENG_FROG_PERSONAL_CLICKSHARE =
			"umeng_frog_personal_clickShare";

	public static final String UMENG_FROG_PERSONAL_CREATEFLASHBACKS =
			"umeng_frog_personal_createFlashbacks";

	public static final String UMENG_FROG_PERSONAL_SHARE_CLICKEXIT =
			"umeng_frog_personal_share_clickExit";

	public static final String UMENG_FROG_PERSONAL_SHARE_CLICKSHARE =
			"umeng_frog_personal_share_clickShare";

	/**
	 * This key uses mine rather than personal as its second segment, so a prefix test on
	 * umeng_frog_personal_ does not match it.
	 */
	public static final String UMENG_FROG_MINE_CLICKFRIENDSBTN =
			"umeng_frog_mine_clickFriendsBtn";

	/**
	 * Each account deletion key that follows, through inputRight, starts with this bare key's
	 * value and adds one more segment. A startsWith test on this value therefore matches the whole
	 * set, and only equals isolates this one.
	 */
	public static final String UMENG_FROG_PERSONAL_EDIT_REQUESTSFORACCOUNTDELETION =
			"umeng_frog_personal_edit_requestsForAccountDeletion";

	public static final String UMENG_FROG_PERSONAL_EDIT_REQUESTSFORACCOUNTDELETION_INPUTERROR =
			"umeng_frog_personal_edit_requestsForAccountDeletion_inputError";

	public static final String UMENG_FROG_PERSONAL_EDIT_REQUESTSFORACCOUNTDELETION_CLICKCONCERNS =
			"umeng_frog_personal_edit_requestsForAccountDeletion_clickConcerns";

	public static final String UMENG_FROG_PERSONAL_EDIT_REQUESTSFORACCOUNTDELETION_CLICKFROG =
			"umeng_frog_personal_edit_requestsForAccountDeletion_clickFrog";

	public static final String UMENG_FROG_PERSONAL_EDIT_REQUESTSFORACCOUNTDELETION_CLICKUSA =
			"umeng_frog_personal_edit_requestsForAccountDeletion_clickUsa";

	public static final String UMENG_FROG_PERSONAL_EDIT_REQUESTSFORACCOUNTDELETION_CLICKOTHERS =
			"umeng_frog_personal_edit_requestsForAccountDeletion_clickOthers";

	public static final String UMENG_FROG_PERSONAL_EDIT_REQUESTSFORACCOUNTDELETION_CLICKBUGS =
			"umeng_frog_personal_edit_requestsForAccountDeletion_clickBugs";

	public static final String UMENG_FROG_PERSONAL_EDIT_REQUESTSFORACCOUNTDELETION_CLICKRETURN =
			"umeng_frog_personal_edit_requestsForAccountDeletion_clickReturn";

	public static final String UMENG_FROG_PERSONAL_EDIT_REQUESTSFORACCOUNTDELETION_CLICKANYMORE =
			"umeng_frog_personal_edit_requestsForAccountDeletion_clickAnymore";

	public static final String UMENG_FROG_PERSONAL_EDIT_REQUESTSFORACCOUNTDELETION_CLICKINPUT =
			"umeng_frog_personal_edit_requestsForAccountDeletion_clickInput";

	public static final String UMENG_FROG_PERSONAL_EDIT_REQUESTSFORACCOUNTDELETION_CLICKSHARE =
			"umeng_frog_personal_edit_requestsForAccountDeletion_clickShare";

	public static final String UMENG_FROG_PERSONAL_EDIT_REQUESTSFORACCOUNTDELETION_CLICKSUBMIT =
			"umeng_frog_personal_edit_requestsForAccountDeletion_clickSubmit";

	public static final String UMENG_FROG_PERSONAL_EDIT_REQUESTSFORACCOUNTDELETION_INPUTRIGHT =
			"umeng_frog_personal_edit_requestsForAccountDeletion_inputRight";

	/**
	 * The deleteAccount keys form a separate sub-stem from requestsForAccountDeletion. Their
	 * actions are clickActivate, clickLogin and clickRegister.
	 */
	public static final String UMENG_FROG_PERSONAL_EDIT_DELETEACCOUNT_CLICKACTIVATE =
			"umeng_frog_personal_edit_deleteAccount_clickActivate";

	public static final String UMENG_FROG_PERSONAL_EDIT_DELETEACCOUNT_CLICKLOGIN =
			"umeng_frog_personal_edit_deleteAccount_clickLogin";

	public static final String UMENG_FROG_PERSONAL_EDIT_DELETEACCOUNT_CLICKREGISTER =
			"umeng_frog_personal_edit_deleteAccount_clickRegister";

	/**
	 * The shoot_mine keys end in Btn after a camelCase action, so each value keeps capitals that
	 * the field name flattens.
	 */
	public static final String UMENG_FROG_SHOOT_MINE_CLICKSENDTOBTN =
			"umeng_frog_shoot_mine_clickSendToBtn";

	public static final String UMENG_FROG_SHOOT_MINE_CLICKCONTACTSBTN =
			"umeng_frog_shoot_mine_clickContactsBtn";

	public static final String UMENG_FROG_SHOOT_MINE_CLICKADDFRIENDBTN =
			"umeng_frog_shoot_mine_clickAddFriendBtn";

	public static final String UMENG_FROG_SHOOT_MINE_CLICKSHOOTBTN =
			"umeng_frog_shoot_mine_clickShootBtn";

	/**
	 * The 2person and 4person shoot keys mirror each other. Both have switchToThisPage,
	 * clickPassItOnBtn, clickPersonShootBtn, the three nominate keys, the three game keys and
	 * clickShootBtn, and only the digit in the second segment differs.
	 */
	public static final String UMENG_FROG_SHOOT_2PERSON_SWITCHTOTHISPAGE =
			"umeng_frog_shoot_2person_switchToThisPage";

	public static final String UMENG_FROG_SHOOT_4PERSON_SWITCHTOTHISPAGE =
			"umeng_frog_shoot_4person_switchToThisPage";

	public static final String UMENG_FROG_SHOOT_2PERSON_CLICKPASSITONBTN =
			"umeng_frog_shoot_2person_clickPassItOnBtn";

	public static final String UMENG_FROG_SHOOT_2PERSON_CLICKPERSONSHOOTBTN =
			"umeng_frog_shoot_2person_clickPersonShootBtn";

	public static final String UMENG_FROG_SHOOT_4PERSON_CLICKPERSONSHOOTBTN =
			"umeng_frog_shoot_4person_clickPersonShootBtn";

	public static final String UMENG_FROG_SHOOT_2PERSON_CLICKNOMINATEBTN =
			"umeng_frog_shoot_2person_clickNominateBtn";

	public static final String UMENG_FROG_SHOOT_2PERSON_CLICKNOMINATESEARCHBTN =
			"umeng_frog_shoot_2person_clickNominateSearchBtn";

	public static final String UMENG_FROG_SHOOT_2PERSON_CLICKNOMINATECONFIRMBTN =
			"umeng_frog_shoot_2person_clickNominateConfirmBtn";

	public static final String UMENG_FROG_SHOOT_2PERSON_CLICKGAMEBTN =
			"umeng_frog_shoot_2person_clickGameBtn";

	public static final String UMENG_FROG_SHOOT_2PERSON_CLICKGAMECONFIRMBTN =
			"umeng_frog_shoot_2person_clickGameConfirmBtn";

	public static final String UMENG_FROG_SHOOT_2PERSON_CLICKGAMESHOOTBTN =
			"umeng_frog_shoot_2person_clickGameShootBtn";

	public static final String UMENG_FROG_SHOOT_2PERSON_CLICKSHOOTBTN =
			"umeng_frog_shoot_2person_clickShootBtn";

	public static final String UMENG_FROG_SHOOT_4PERSON_CLICKPASSITONBTN =
			"umeng_frog_shoot_4person_clickPassItOnBtn";

	public static final String UMENG_FROG_SHOOT_4PERSON_CLICKNOMINATEBTN =
			"umeng_frog_shoot_4person_clickNominateBtn";

	public static final String UMENG_FROG_SHOOT_4PERSON_CLICKNOMINATESEARCHBTN =
			"umeng_frog_shoot_4person_clickNominateSearchBtn";

	public static final String UMENG_FROG_SHOOT_4PERSON_CLICKNOMINATECONFIRMBTN =
			"umeng_frog_shoot_4person_clickNominateConfirmBtn";

	public static final String UMENG_FROG_SHOOT_4PERSON_CLICKGAMEBTN =
			"umeng_frog_shoot_4person_clickGameBtn";

	public static final String UMENG_FROG_SHOOT_4PERSON_CLICKGAMECONFIRMBTN =
			"umeng_frog_shoot_4person_clickGameConfirmBtn";

	public static final String UMENG_FROG_SHOOT_4PERSON_CLICKGAMESHOOTBTN =
			"umeng_frog_shoot_4person_clickGameShootBtn";

	public static final String UMENG_FROG_SHOOT_4PERSON_CLICKSHOOTBTN =
			"umeng_frog_shoot_4person_clickShootBtn";

	/**
	 * The pickGame confirm keys differ in their last segment: opinion, null, tiktok or game. Here
	 * null is the four-letter text inside the literal, not a Java null reference, so this field is
	 * never null and can be passed wherever the other three are.
	 */
	public static final String UMENG_FROG_SHOOT_2OR4PERSON_PICKGAME_CONFIRM_OPINION =
			"umeng_frog_shoot_2or4person_pickGame_confirm_opinion";

	public static final String UMENG_FROG_SHOOT_2OR4PERSON_PICKGAME_CONFIRM_NULL =
			"umeng_frog_shoot_2or4person_pickGame_confirm_null";

	public static final String UMENG_FROG_SHOOT_2OR4PERSON_PICKGAME_CONFIRM_TIKTOK =
			"umeng_frog_shoot_2or4person_pickGame_confirm_tiktok";

	public static final String UMENG_FROG_SHOOT_2OR4PERSON_PICKGAME_CONFIRM_GAME =
			"umeng_frog_shoot_2or4person_pickGame_confirm_game";

	/**
	 * These two keys use the shared 2or4person segment rather than a separate 2person or 4person
	 * one.
	 */
	public static final String UMENG_FROG_SHOOT_2OR4PERSON_CLICKQUESTIONBTN =
			"umeng_frog_shoot_2or4person_clickQuestionBtn";

	public static final String UMENG_FROG_SHOOT_2OR4PERSON_CLICKCLOSEPAGE =
			"umeng_frog_shoot_2or4person_clickClosePage";

	/**
	 * The friend list keys nest three options under clickFriendsList (invite, accept, add) and two
	 * under clickQuickAdd (add, close). clickQuickAddUser is a separate action whose value does
	 * not start with clickQuickAdd_.
	 */
	public static final String UMENG_FROG_FRIENDLIST_CLICKCONNECTCONTACTS =
			"umeng_frog_friendlist_clickConnectContacts";

	public static final String UMENG_FROG_FRIENDLIST_CLICKFINDAMATCHONFROG =
			"umeng_frog_friendlist_clickFindAMatchOnFrog";

	public static final String UMENG_FROG_FRIENDLIST_CLICKADDFRIENDSBTN =
			"umeng_frog_friendlist_clickAddFriendsBtn";

	public static final String UMENG_FROG_FRIENDLIST_CLICKFRIENDSLIST =
			"umeng_frog_friendlist_clickFriendsList";

	public static final String UMENG_FROG_FRIENDLIST_CLICKFRIENDSLIST_INVITE =
			"umeng_frog_friendlist_clickFriendsList_invite";

	public static final String UMENG_FROG_FRIENDLIST_CLICKFRIENDSLIST_ACCEPT =
			"umeng_frog_friendlist_clickFriendsList_accept";

	public static final String UMENG_FROG_FRIENDLIST_CLICKFRIENDSLIST_ADD =
			"umeng_frog_friendlist_clickFriendsList_add";

	public static final String UMENG_FROG_FRIENDLIST_CLICKQUICKADDUSER =
			"umeng_frog_friendlist_clickQuickAddUser";

	public static final String UMENG_FROG_FRIENDLIST_CLICKQUICKADD_ADD =
			"umeng_frog_friendlist_clickQuickAdd_add";

	public static final String UMENG_FROG_FRIENDLIST_CLICKQUICKADD_CLOSE =
			"umeng_frog_friendlist_clickQuickAdd_close";

	/**
	 * clickFriendRequestUser is a prefix of its close and accept variants, so only equals picks
	 * out the bare click.
	 */
	public static final String UMENG_FROG_FRIENDLIST_CLICKFRIENDREQUESTUSER =
			"umeng_frog_friendlist_clickFriendRequestUser";

	public static final String UMENG_FROG_FRIENDLIST_CLICKFRIENDREQUESTUSER_CLOSE =
			"umeng_frog_friendlist_clickFriendRequestUser_close";

	public static final String UMENG_FROG_FRIENDLIST_CLICKFRIENDREQUESTUSER_ACCEPT =
			"umeng_frog_friendlist_clickFriendRequestUser_accept";

	public static final String UMENG_FROG_USERPROFILE_PLAYVIDEO_CLICKLEFT =
			"umeng_frog_userProfile_playVideo_clickLeft";

	public static final String UMENG_FROG_USERPROFILE_PLAYVIDEO_CLICKRIGHT =
			"umeng_frog_userProfile_playVideo_clickRight";

	public static final String UMENG_FROG_FRIENDDYNAMIC_PLAYVIDEO_CLICKRIGHT =
			"umeng_frog_friendDynamic_playVideo_clickRight";

	public static final String UMENG_FROG_FRIENDDYNAMIC_PLAYVIDEO_CLICKLEFT =
			"umeng_frog_friendDynamic_playVideo_clickLeft";

	public static final String UMENG_FROG_FRIENDDYNAMIC_PLAYVIDEO_SWIPERIGHT =
			"umeng_frog_friendDynamic_playVideo_swipeRight";

	public static final String UMENG_FROG_FRIENDDYNAMIC_PLAYVIDEO_SWIPELEFT =
			"umeng_frog_friendDynamic_playVideo_swipeLeft";

	/**
	 * The im keys split into a request_chat and a chat path for the same clickHeadPortrait action,
	 * and add one bare action, clickEnergizes.
	 */
	public static final String UMENG_FROG_IM_REQUEST_CHAT_CLICKHEADPORTRAIT =
			"umeng_frog_im_request_chat_clickHeadPortrait";

	public static final String UMENG_FROG_IM_CHAT_CLICKHEADPORTRAIT =
			"umeng_frog_im_chat_clickHeadPortrait";

	public static final String UMENG_FROG_IM_CLICKENERGIZES =
			"umeng_frog_im_clickEnergizes";

	/**
	 * Most best-friend keys use the bestFriend segment, and two of them go through a leaderboard
	 * sub-stem.
	 */
	public static final String UMENG_FROG_BESTFRIEND_CLICKADDFRIEND =
			"umeng_frog_bestFriend_clickAddFriend";

	/**
	 * This key uses the segment best rather than bestFriend, so a prefix test on
	 * umeng_frog_bestFriend_ skips it.
	 */
	public static final String UMENG_FROG_BEST_CLICKSHARESNAP =
			"umeng_frog_best_clickShareSnap";

	public static final String UMENG_FROG_BESTFRIEND_LEADERBOARD_CLICKHEADPORTRAIT =
			"umeng_frog_bestFriend_leaderboard_clickHeadPortrait";

	public static final String UMENG_FROG_BESTFRIEND_LEADERBOARD_CLICKAADDFRIEND =
			"umeng_frog_bestFriend_leaderboard_clickaAddFriend";

	public static final String UMENG_FROG_BESTFRIEND_CLICKLEADERBOARD =
			"umeng_frog_bestFriend_clickLeaderboard";

	public static final String UMENG_FROG_BESTFRIEND_CLICKHEADPORTRAIT =
			"umeng_frog_bestFriend_clickHeadPortrait";

	/**
	 * The allPage keys gather actions under a page-independent segment. For example, the resend
	 * key nests uploadVideoState under allPage.
	 */
	public static final String UMENG_FROG_ALLPAGE_UPLOADVIDEOSTATE_RESEND =
			"umeng_frog_allPage_uploadVideoState_resend";

	/**
	 * The personal homepage gift keys use two sub-stems: givingGifts for clickGivingGifts and
	 * clickUserName, and givingGiftsPage for the four actions that follow. A prefix test on
	 * givingGifts_ does not match the givingGiftsPage ones.
	 */
	public static final String UMENG_FROG_ALLPAGE_PERSONALHOMEPAGE_GIVINGGIFTS_CLICKGIVINGGIFTS =
			"umeng_frog_allPage_personalHomepage_givingGifts_clickGivingGifts";

	public static final String UMENG_FROG_ALLPAGE_PERSONALHOMEPAGE_GIVINGGIFTS_CLICKUSERNAME =
			"umeng_frog_allPage_personalHomepage_givingGifts_clickUserName";

	public static final String UMENG_FROG_ALLPAGE_PERSONALHOMEPAGE_GIVINGGIFTSPAGE_CLICKMESSAGE =
			"umeng_frog_allPage_personalHomepage_givingGiftsPage_clickMessage";

	public static final String UMENG_FROG_ALLPAGE_PERSONALHOMEPAGE_GIVINGGIFTSPAGE_CLICKADD =
			"umeng_frog_allPage_personalHomepage_givingGiftsPage_clickAdd";

	public static final String UMENG_FROG_ALLPAGE_PERSONALHOMEPAGE_GIVINGGIFTSPAGE_CLICKACCEPT =
			"umeng_frog_allPage_personalHomepage_givingGiftsPage_clickAccept";

	public static final String UMENG_FROG_ALLPAGE_PERSONALHOMEPAGE_GIVINGGIFTSPAGE_CLICKINVITE =
			"umeng_frog_allPage_personalHomepage_givingGiftsPage_clickInvite";

	/**
	 * This allPage andImpower clickNext key ends like the register andImpower clickNext key near
	 * the top of the umeng_frog_ group. The middle segments differ, so the two values are not
	 * equal.
	 */
	public static final String UMENG_FROG_ALLPAGE_ANDIMPOWER_CLICKNEXT =
			"umeng_frog_allPage_andImpower_clickNext";

	public static final String UMENG_FROG_ALLPAGE_ANDIMPOWER_APPEARPAGE =
			"umeng_frog_allPage_andImpower_appearPage";

	/**
	 * impowerContacts uses reject where the register flow uses deny, so matching on the action
	 * word alone would not join the two.
	 */
	public static final String UMENG_FROG_ALLPAGE_IMPOWERCONTACTS_REJECT =
			"umeng_frog_allPage_impowerContacts_reject";

	public static final String UMENG_FROG_ALLPAGE_IMPOWERCONTACTS_ALLOW =
			"umeng_frog_allPage_impowerContacts_allow";

	public static final String UMENG_FROG_ALLPAGE_ACCEPTPAGE_CLICKLATER =
			"umeng_frog_allPage_acceptPage_clickLater";

	public static final String UMENG_FROG_ALLPAGE_ACCEPTPAGE_CLICKACCEPT =
			"umeng_frog_allPage_acceptPage_clickAccept";

	public static final String UMENG_FROG_GLOBAL_VIDEO_CLICKMENTION =
			"umeng_frog_global_video_clickMention";

	/**
	 * The createFlashbacks keys nest four actions under allPage.
	 * umeng_frog_personal_createFlashbacks and umeng_frog_allPage_sup_createFlashbacks end in the
	 * same word but sit on different paths.
	 */
	public static final String UMENG_FROG_ALLPAGE_CREATEFLASHBACKS_CLICKCREATENOW =
			"umeng_frog_allPage_createFlashbacks_clickCreateNow";

	public static final String UMENG_FROG_ALLPAGE_CREATEFLASHBACKS_CLICKEDITPOV =
			"umeng_frog_allPage_createFlashbacks_clickEditPov";

	public static final String UMENG_FROG_ALLPAGE_CREATEFLASHBACKS_CLICKSHARE =
			"umeng_frog_allPage_createFlashbacks_clickShare";

	public static final String UMENG_FROG_ALLPAGE_CREATEFLASHBACKS_CLICKSAVETOALBUM =
			"umeng_frog_allPage_createFlashbacks_clickSaveToAlbum";

	/**
	 * The add-friend keys split into addressBook and recommended sub-stems plus four bare actions.
	 * clickAdd and clickHeadPortrait recur in both sub-stems, so the sub-stem is what separates
	 * those values.
	 */
	public static final String UMENG_FROG_ALLPAGE_ADDFRIEND_ADDRESSBOOK_CLICKHEADPORTRAIT =
			"umeng_frog_allPage_addFriend_addressBook_clickHeadPortrait";

	public static final String UMENG_FROG_ALLPAGE_ADDFRIEND_ADDRESSBOOK_CLICKACCEP =
			"umeng_frog_allPage_addFriend_addressBook_clickAccep";

	public static final String UMENG_FROG_ALLPAGE_ADDFRIEND_ADDRESSBOOK_CLICKINVITE =
			"umeng_frog_allPage_addFriend_addressBook_clickInvite";

	public static final String UMENG_FROG_ALLPAGE_ADDFRIEND_ADDRESSBOOK_CLICKADD =
			"umeng_frog_allPage_addFriend_addressBook_clickAdd";

	public static final String UMENG_FROG_ALLPAGE_ADDFRIEND_RECOMMENDED_CLICKADD =
			"umeng_frog_allPage_addFriend_recommended_clickAdd";

	public static final String UMENG_FROG_ALLPAGE_ADDFRIEND_RECOMMENDED_CLICKHEADPORTRAIT =
			"umeng_frog_allPage_addFriend_recommended_clickHeadPortrait";

	public static final String UMENG_FROG_ALLPAGE_ADDFRIEND_CLICKSHARECARD =
			"umeng_frog_allPage_addFriend_clickShareCard";

	public static final String UMENG_FROG_ALLPAGE_ADDFRIEND_CLICKCOPYLINK =
			"umeng_frog_allPage_addFriend_clickCopyLink";

	public static final String UMENG_FROG_ALLPAGE_ADDFRIEND_CLICKINVITETEXT =
			"umeng_frog_allPage_addFriend_clickInviteText";

	public static final String UMENG_FROG_ALLPAGE_ADDFRIEND_CLICKID =
			"umeng_frog_allPage_addFriend_clickId";

	public static final String UMENG_FROG_ALLPAGE_SUP_CREATEFLASHBACKS =
			"umeng_frog_allPage_sup_createFlashbacks";

	/**
	 * From here the prefix order flips to umeng_allPage_frog_ instead of umeng_frog_allPage_, so a
	 * prefix test for umeng_frog_ does not cover these keys.
	 */
	public static final String UMENG_ALLPAGE_FROG_MIGHTKNOW_ADD =
			"umeng_allPage_frog_mightKnow_add";

	/**
	 * The video keys here include recheckHistory and relatedVideo sub-stems. clickTiktok and
	 * clickChallenge each appear both directly under video_ and under relatedVideo_, so only the
	 * full value separates them.
	 */
	public static final String UMENG_ALLPAGE_FROG_VIDEO_SLIDEUP =
			"umeng_allPage_frog_video_slideUp";

	public static final String UMENG_ALLPAGE_FROG_VIDEO_CLICKTIKTOK =
			"umeng_allPage_frog_video_clickTiktok";

	public static final String UMENG_ALLPAGE_FROG_VIDEO_RECHECKHISTORY_SLIDEDOWN =
			"umeng_allPage_frog_video_recheckHistory_slideDown";

	public static final String UMENG_ALLPAGE_FROG_VIDEO_CLICKCHALLENGE =
			"umeng_allPage_frog_video_clickChallenge";

	public static final String UMENG_ALLPAGE_FROG_VIDEO_RELATEDVIDEO_CLICKCHALLENGE =
			"umeng_allPage_frog_video_relatedVideo_clickChallenge";

	public static final String UMENG_ALLPAGE_FROG_VIDEO_RELATEDVIDEO_CLICKTIKTOK =
			"umeng_allPage_frog_video_relatedVideo_clickTiktok";

	public static final String UMENG_ALLPAGE_FROG_VIDEO_RECHECKHISTORY_CLICKHEADPORTRAIT =
			"umeng_allPage_frog_video_recheckHistory_clickHeadPortrait";

}
