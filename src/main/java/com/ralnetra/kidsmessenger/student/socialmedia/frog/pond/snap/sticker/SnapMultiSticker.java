/*
 * Declares operations on stickers grouped under a frame folder path and identified by integer ids:
 * creating one from a PNG and an effect config, reading or bounding its size against a face size,
 * removing or freeing them, and switching them on or off for a Sticker. Most methods return an int
 * whose meaning is left to implementers.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker;

import com.ralnetra.kidsmessenger.student.socialmedia.sticker.Sticker;

public interface SnapMultiSticker {
    int addSticker(String framesFolderPath, String pngPath, String effectConfPath);

    int getMinStickerSize(String frameFolderPath, int stickerId);

    int setMinStickerSize(String frameFolderPath, int stickerId, int faceSize);
    int setMaxStickerSize(String frameFolderPath, int stickerId, int faceSize);

    int getMaxStickerSize(String frameFolderPath, int stickerId);
    int deleteSticker(String frameFolderPath, int stickerId);
    int releaseStickers(String frameFolderPath);
    boolean mallocStickers(String frameFolderPath);

    int setFrameInfo(Sticker sticker, String framePath);

    int turnOnSticker(Sticker sticker, int ADD_STICKER_TIME_ID);

    boolean stickerIsOn(final Sticker sticker, int stickerId);

    int turnOffSticker(Sticker sticker, int ADD_STICKER_TIME_ID);
    boolean firstIsFace(String path);
}
