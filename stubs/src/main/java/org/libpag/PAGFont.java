// Stand-in for libpag's PAGFont: font registration for PAG text layers, which nothing draws here.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFont {

    public static PAGFont RegisterFont(AssetManager manager, String fileName) {
        return new PAGFont();
    }
}
