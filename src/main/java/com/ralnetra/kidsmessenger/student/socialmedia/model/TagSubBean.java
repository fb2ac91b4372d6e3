/*
 * One tag entry in a tag listing: an id, two names, details, a cover image address, a value and a
 * fire count, all read-only.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class TagSubBean {

    private String tagId;
    private String tagSubDetails;
    private String tagCName;
    private String tagEName;
    /**
     * The only numeric field; it is an int that reads 0 when unset, while tagId is a String.
     */
    private int fireSize;
    private String tagCoverImg;
    private String tagValue;

    public int getFireSize() {
        return fireSize;
    }

    public String getTagCName() {
        return tagCName;
    }

    public String getTagCoverImg() {
        return tagCoverImg;
    }

    public String getTagEName() {
        return tagEName;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagSubDetails() {
        return tagSubDetails;
    }

    public String getTagValue() {
        return tagValue;
    }
}
