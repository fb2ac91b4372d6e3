/*
 * Bundles a QuickAddBean, a NominateBean and two StickerPondBean values into one object. Every
 * setter returns this, so calls can be chained.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.NominateBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;

public class ZipPondBean {

    /**
     * These fields are public as well as having accessors, so they can be changed without going
     * through the setters.
     */
    public QuickAddBean quickAddBean;
    public NominateBean nominateBean;

    public StickerPondBean stickerPondBean;

    /**
     * Has the same type as stickerPondBean; the two fields differ only by name.
     */
    public StickerPondBean supPondBean;

    public NominateBean getNominateBean() {
        return nominateBean;
    }

    public QuickAddBean getQuickAddBean() {
        return quickAddBean;
    }

    public StickerPondBean getStickerPondBean() {
        return stickerPondBean;
    }

    public StickerPondBean getSupPondBean() {
        return supPondBean;
    }

    public ZipPondBean setNominateBean(NominateBean nominateBean) {
        this.nominateBean = nominateBean;
        return this;
    }

    public ZipPondBean setQuickAddBean(QuickAddBean quickAddBean) {
        this.quickAddBean = quickAddBean;
        return this;
    }

    public ZipPondBean setStickerPondBean(StickerPondBean stickerPondBean) {
        this.stickerPondBean = stickerPondBean;
        return this;
    }

    public ZipPondBean setSupPondBean(StickerPondBean supPondBean) {
        this.supPondBean = supPondBean;
        return this;
    }
}
