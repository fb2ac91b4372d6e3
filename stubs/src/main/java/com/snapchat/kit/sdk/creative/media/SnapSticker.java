// Stand-in for Snap Kit's SnapSticker: an image file to place on the snap.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapSticker {

    private final File file;

    SnapSticker(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
