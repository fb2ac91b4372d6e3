/*
 * Lists the sticker type strings: two for video stickers and four for user stickers. A source-only
 * StringDef, SOURCE, groups all six so that lint can check String values where it is applied.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.sticker;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface StickerType {
    /**
     * video mapping
     */
    String STICKER_VIDEO_MAPPING = "MAPPING";

    /**
     * video face
     */
    String STICKER_VIDEO_FACE = "FACE";

    String STICKER_USER_LIKE = "LIKE";
    String STICKER_USER_GIFT = "GIFT";
    String STICKER_USER_BOMB = "BOMB";
    String STICKER_USER_FRIEND = "FRIEND";

    @StringDef({STICKER_VIDEO_MAPPING, STICKER_VIDEO_FACE, STICKER_USER_LIKE,
            STICKER_USER_GIFT, STICKER_USER_BOMB, STICKER_USER_FRIEND})
    @Retention(RetentionPolicy.SOURCE)
    @interface SOURCE {

    }
}
