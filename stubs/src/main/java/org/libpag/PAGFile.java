// Stand-in for libpag's PAGFile: a loaded .pag animation. Nothing is decoded, so the file has no
// layers; replaced images are only kept.
package org.libpag;

import android.content.res.AssetManager;
import android.util.SparseArray;

public class PAGFile extends PAGComposition {

    private final SparseArray<PAGImage> images = new SparseArray<>();

    public static PAGFile Load(AssetManager manager, String fileName) {
        return new PAGFile();
    }

    public void replaceImage(int editableIndex, PAGImage image) {
        images.put(editableIndex, image);
    }
}
