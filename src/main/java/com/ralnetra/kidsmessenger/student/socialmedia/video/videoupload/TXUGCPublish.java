package com.ralnetra.kidsmessenger.student.socialmedia.video.videoupload;

import android.content.Context;

/**
 * The VOD publisher VideoPresenter builds; uploads go through the storage upload instead, so it
 * only keeps its context.
 */
public class TXUGCPublish {

    private final Context context;

    public TXUGCPublish(Context context) {
        this.context = context.getApplicationContext();
    }
}
