/*
 * Collects mention entries and one tag entry as StickerInfoBean objects; mentions build up, one
 * per setAt call, while each setTag call replaces the tag.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

import java.util.ArrayList;
import java.util.List;

public class HashTagAndMentionInfoBean {
    private List<StickerInfoBean> at;
    private StickerInfoBean tag;

    
    public List<StickerInfoBean> getAt() {
        return at;
    }

    
    public StickerInfoBean getTag() {
        return tag;
    }

    /**
     * Appends instead of replacing: the list is created on the first call, so getAt returns null
     * before then, and repeated or null arguments are added as extra entries.
     */
    public void setAt(StickerInfoBean at) {
        if (this.at==null){
            this.at=new ArrayList<>();
        }
        this.at.add(at);
    }

    
    public void setTag(StickerInfoBean tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "HashTagAndMentionInfoBean{" +
                "at=" + at +
                ", tag=" + tag +
                '}';
    }
}
