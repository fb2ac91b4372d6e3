/*
 * Holds one tag's id, value and two names. There are only getters, so nothing in this class sets
 * the fields, which default to null and 0.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean;

public class TagBean {
    private String tagCName;
    private String tagEName;
    private int tagId;
    private String tagValue;

    public String getTagCName() {
        return tagCName;
    }

    public String getTagEName() {
        return tagEName;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagValue() {
        return tagValue;
    }
}
