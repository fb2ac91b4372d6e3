package com.ralnetra.kidsmessenger.student.socialmedia.model;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;

/**
 * One row of the viewer toolkit: its icon (a drawable resource id), title, hint and the
 * auto-reply text the user set.
 */
public class ViewerToolkitListBean {
    private String id;
    private int iconUrl;
    private String title;
    private String hint;
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIconUrl(int iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    // The row's icon, or null when none was set.
    public Drawable autoReplyResource() {
        return iconUrl == 0 ? null : ContextCompat.getDrawable(SampleApplication.getContext(), iconUrl);
    }
}
