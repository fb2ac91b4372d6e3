/*
 * One page of TagSubBean entries with a total count, a page marker and a separate list-size field.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import java.util.List;

public class TagSubListMapBean {

    private int toTalSize;
    private String pageSet;
    /**
     * Stored as given and not derived from findVideoTagList in this class.
     */
    private int findVideoTagListSize;
    private List<TagSubBean> findVideoTagList;

    public List<TagSubBean> getFindVideoTagList() {
        return findVideoTagList;
    }

    public int getFindVideoTagListSize() {
        return findVideoTagListSize;
    }

    public String getPageSet() {
        return pageSet;
    }

    public int getToTalSize() {
        return toTalSize;
    }
}
