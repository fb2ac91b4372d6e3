package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the SMS app with the number and the text filled in (invites).
 */
public class GASMSUtil {

    private static final GASMSUtil INSTANCE = new GASMSUtil();

    public static GASMSUtil getInstance() {
        return INSTANCE;
    }

    /** An empty number lets the user pick the recipient. */
    public void sendSms(String phoneNumber, String text, Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (phoneNumber == null ? "" : phoneNumber)));
        intent.putExtra("sms_body", text);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
