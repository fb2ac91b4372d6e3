/*
 * One tag category with a String id, two names and a fire count.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

public class TagTypeBean {

    /**
     * A String here, while TagTypeModel.Result keeps id as an int.
     */
    private String id;
    private String tagTypeCName;
    private String tagTypeEName;
    private int fireSize;

    public int getFireSize() {
        return fireSize;
    }

    public String getId() {
        return id;
    }

    public String getTagTypeCName() {
        return tagTypeCName;
    }

    public String getTagTypeEName() {
        return tagTypeEName;
    }
}
