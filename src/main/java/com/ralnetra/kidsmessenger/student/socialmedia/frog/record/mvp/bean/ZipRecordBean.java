/*
 * Groups an IndexMsgUnreadNumberBean, a ShakeUserBean and a VideoRecordInfo into one object so the
 * three can be passed along together.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean;

public class ZipRecordBean {
    /**
     * The fields are public, so they can be read or assigned directly. The setters add nothing
     * beyond returning this for chaining, and any of the three fields is null if it was never set.
     */
    public IndexMsgUnreadNumberBean indexMsgUnreadNumberBean;

    public ShakeUserBean shakeUserBean;

    public VideoRecordInfo videoRecordInfo;

    public IndexMsgUnreadNumberBean getIndexMsgUnreadNumberBean () {
        return indexMsgUnreadNumberBean;
    }

    public ShakeUserBean getShakeUserBean () {
        return shakeUserBean;
    }

    public VideoRecordInfo getVideoRecordInfo () {
        return videoRecordInfo;
    }

    public ZipRecordBean setIndexMsgUnreadNumberBean (IndexMsgUnreadNumberBean indexMsgUnreadNumberBean) {
        this.indexMsgUnreadNumberBean = indexMsgUnreadNumberBean;
        return this;
    }

    public ZipRecordBean setShakeUserBean (ShakeUserBean shakeUserBean) {
        this.shakeUserBean = shakeUserBean;
        return this;
    }

    public ZipRecordBean setVideoRecordInfo (VideoRecordInfo videoRecordInfo){
        this.videoRecordInfo = videoRecordInfo;
        return this;
    }
}
