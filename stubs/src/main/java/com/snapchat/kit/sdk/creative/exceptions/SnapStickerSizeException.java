// Stand-in for Snap Kit's SnapStickerSizeException: a sticker file too large for Snapchat.
package com.snapchat.kit.sdk.creative.exceptions;

public class SnapStickerSizeException extends Exception {

    public SnapStickerSizeException(String message) {
        super(message);
    }
}
