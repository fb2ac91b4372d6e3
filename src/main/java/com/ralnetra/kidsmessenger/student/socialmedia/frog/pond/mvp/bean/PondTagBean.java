/*
 * Holds one tag's id, fireSize count and two type names. There are getters only, so nothing here
 * assigns the fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean;

public class PondTagBean {

    private int fireSize;
    private String id;
    private String tagTypeCName;
    private String tagTypeEName;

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
