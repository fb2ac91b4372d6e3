/*
 * One page of IndexMsgRecBean records with its page size, total count, paging token and a gift
 * ring count. The class has no setters, so its values can only arrive through the fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgRecBean;

import java.util.List;

public class AttitudeBean {
    /**
     * Held as a long, so a large count does not overflow the int range.
     */
    private long giftRings;
    private int indexMsgRecListSize;
    private int toTalSize;
    private String pageSet;
    private List<IndexMsgRecBean> indexMsgRecList;

    public long getGiftRings() {
        return giftRings;
    }


    public List<IndexMsgRecBean> getIndexMsgRecList() {
        return indexMsgRecList;
    }

    public int getIndexMsgRecListSize() {
        return indexMsgRecListSize;
    }

    public String getPageSet() {
        return pageSet;
    }


    public int getToTalSize() {
        return toTalSize;
    }


}
