/*
 * Pairs a video send category from SendVideoType with an array of ids. The two nested enums name
 * the send categories and a set of upload-success labels.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class SendVideoTypeModel {
    /**
     * The field name is capitalised, so setType assigns it without this because the parameter name
     * differs only in case.
     */
    private SendVideoType Type;
    private String[]  ids; //实际的id

    /**
     * Leaves Type and ids null until the setters are called.
     */
    public SendVideoTypeModel() {
    }

    public String[] getIds() {
        return ids;
    }

    public SendVideoType getType() {
        return Type;
    }

    /**
     * Stores the caller's array reference itself, so later changes to that array show through
     * getIds.
     */
    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public void setType(SendVideoType type) {
        Type = type;
    }

    public SendVideoTypeModel(SendVideoType type, String[] ids) {
        Type = type;
        this.ids = ids;
    }

    public enum SendVideoType{
        self_vlog,
        self_vlog_pond,
        self_intro,
        group_video,
        group_video_pond,
        friend
    }

    /**
     * Sixteen labels. As with any Java enum, renaming or reordering the constants changes the
     * name() and ordinal() values seen by code that relies on them.
     */
    public enum SendVideoDesType{
        and_main_self_vLog_upload_success,
        and_main_self_vLog_pond_upload_success,
        and_main_self_intro_upload_success,
        and_main_friend_upload_success,
        and_topic_self_vLog_upload_success,
        and_topic_self_vLog_pond_upload_success,
        and_topic_self_intro_upload_success,
        and_topic_friend_upload_success,
        and_register_self_intro_upload_success,
        and_setting_self_intro_upload_success,
        and_reallyChat_friend_upload_success,
        and_group_video_upload_success,
        and_group_video_pond_upload_success,
        and_fakeChat_friend_upload_success,
        and_record_friend_upload_success,
        and_relation_video_upload_success
    }
}
