/*
 * Opens a full-screen viewer for a picture message: start pulls the image url out of the message's
 * attachment JSON and passes it as an intent extra, and onCreate loads that url with Glide into a
 * fit-centre ImageView. A message with no attachment or no "url" field passes a null extra.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Shows the picture of a picture message full screen; a tap closes it.
 */
public class WatchMessagePictureActivity extends AppCompatActivity {
    private static final String INTENT_EXTRA_IMAGE = "INTENT_EXTRA_IMAGE";

    public static void start(Context context, IMMessage message) {
        // The picture's url is the "url" field of the attachment JSON.
        String attachStr = message.getAttachStr();
        // A null attachment string skips parsing and yields a null url.
        JSONObject json = attachStr != null ? JSON.parseObject(attachStr) : null;
        Intent intent = new Intent(context, WatchMessagePictureActivity.class);
        intent.putExtra(INTENT_EXTRA_IMAGE, json != null ? json.getString("url") : null);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The whole image view is the tap target, so a tap anywhere finishes the activity.
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);

        Glide.with(this).load(getIntent().getStringExtra(INTENT_EXTRA_IMAGE)).into(imageView);
    }
}
