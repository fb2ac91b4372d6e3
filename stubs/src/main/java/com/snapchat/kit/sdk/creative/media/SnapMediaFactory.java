// Stand-in for Snap Kit's SnapMediaFactory: wraps files as media for a snap.
package com.snapchat.kit.sdk.creative.media;

import com.snapchat.kit.sdk.creative.exceptions.SnapStickerSizeException;

import java.io.File;

public class SnapMediaFactory {

    // The real factory rejects images that are too large; no size is checked here.
    public SnapSticker getSnapStickerFromFile(File file) throws SnapStickerSizeException {
        return new SnapSticker(file);
    }
}
