// Stand-in for Snap Kit's SnapCreativeKitApi: hands the content to Snapchat the way the kit does,
// with an intent to Snapchat's package carrying the sticker file and the attached link.
package com.snapchat.kit.sdk.creative.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.snapchat.kit.sdk.creative.models.SnapContent;

public class SnapCreativeKitApi {

    private final Context context;

    public SnapCreativeKitApi(Context context) {
        this.context = context;
    }

    public void send(SnapContent content) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage("com.snapchat.android")
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(content.getSnapSticker().getFile()))
                .putExtra("attachmentUrl", content.getAttachmentUrl())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
