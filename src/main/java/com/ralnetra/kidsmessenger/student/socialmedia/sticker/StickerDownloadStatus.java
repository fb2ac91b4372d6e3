/*
 * Defines the integer download states for a sticker record, plus a source-only IntDef annotation,
 * SOURCE, that lets lint flag other int values where it is applied.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.sticker;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface StickerDownloadStatus {

    int STICKER_FILE_DOWNLOADING = 0;
    int STICKER_FILE_DOWNLOAD_COMPLETE = 1;
    int STICKER_FILE_DOWNLOAD_ERROR = 2;
    @IntDef({STICKER_FILE_DOWNLOADING, STICKER_FILE_DOWNLOAD_COMPLETE, STICKER_FILE_DOWNLOAD_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    @interface SOURCE {

    }
}
