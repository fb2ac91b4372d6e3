/*
 * Holds the title text that TitleBinder passes to its layout; setTitle returns this for chaining.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.bean;

public class TitleBinderBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public TitleBinderBean setTitle(String title) {
        this.title = title;
        return this;
    }
}
