package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

/**
 * One game card of the party-video picker: its art (drawable ids), the group type sent with the
 * video and the prompt shown on it.
 */
public class PickGameBean {

    private int bgColor;
    private int pic;
    private int thumb;
    private String groupType;
    private String tip;

    public PickGameBean setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public int getPic() {
        return pic;
    }

    public PickGameBean setPic(int pic) {
        this.pic = pic;
        return this;
    }

    public int getThumb() {
        return thumb;
    }

    public PickGameBean setThumb(int thumb) {
        this.thumb = thumb;
        return this;
    }

    public String getGroupType() {
        return groupType;
    }

    public PickGameBean setGroupType(String groupType) {
        this.groupType = groupType;
        return this;
    }

    public PickGameBean setTip(String tip) {
        this.tip = tip;
        return this;
    }
}
