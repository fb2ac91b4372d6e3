package com.ralnetra.kidsmessenger.student.socialmedia.util;

import com.ralnetra.kidsmessenger.student.socialmedia.app.SampleApplication;
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi;
import com.snapchat.kit.sdk.creative.exceptions.SnapStickerSizeException;
import com.snapchat.kit.sdk.creative.media.SnapMediaFactory;
import com.snapchat.kit.sdk.creative.media.SnapSticker;
import com.snapchat.kit.sdk.creative.models.SnapLiveCameraContent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: the greenDAO folder, stream copies and sharing a sticker to Snapchat.
 */
public class VCFileUtil {

    /** Folder of the greenDAO database file (see GreenDaoContext). */
    public static final String GREENDB_DIRECTORY = RomUtils.getSDPath(SampleApplication.getContext()) + File.separator + "greendb";

    /** Copies the stream into the file, replacing what was there; the caller closes the stream. */
    public static void copyFile(InputStream in, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** Opens Snapchat's camera with the image file as a sticker and the link attached. */
    public static void sendStickerToSnapChat(SnapCreativeKitApi api, SnapMediaFactory mediaFactory, File stickerFile, String url) {
        try {
            SnapSticker sticker = mediaFactory.getSnapStickerFromFile(stickerFile);
            SnapLiveCameraContent content = new SnapLiveCameraContent();
            content.setSnapSticker(sticker);
            content.setAttachmentUrl(url);
            api.send(content);
        } catch (SnapStickerSizeException e) {
            e.printStackTrace();
        }
    }
}
