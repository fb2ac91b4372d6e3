package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * The snap screens' video view. It plays the preload cache's URL and also keeps the video's own
 * (raw) URL, by which the screens cancel its preloading.
 */
public class FrogVideoView extends VideoView {

    private String mRawUrl;

    public FrogVideoView(Context context) {
        super(context);
    }

    public FrogVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRawUrl(String rawUrl) {
        mRawUrl = rawUrl;
    }

    public String getRawUrl() {
        return mRawUrl;
    }
}
