/*
 * Declares sticker management by integer index, with add, delete, on and off switches, size
 * limits, frame info and allocation. Most operations return an int.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.sticker;

public interface MultiSticker {

    boolean  firstIsFace();

    int addSticker(String path,String sticker_id);

    int deleteSticker(int index);

    int turnOnSticker(int index);

    int turnOffSticker(int index);

    int setMinStickerSize(int index,int minSize);

    int getMinStickerSize(int index);

    int setMaxStickerSize(int index,int maxSize);

    int getMaxStickerSize(int index);

    boolean stickerIsOn(int index);

    int releaseStickers();

    int setFrameInfo(String sticker_info);

    boolean mallocStickers();
}
