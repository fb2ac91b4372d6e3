package com.ralnetra.record.program;

import android.content.res.Resources;

/**
 * The camera filter stage: draws the external (OES) camera texture into the renderer's offscreen
 * texture. Only the plain filter exists; the filter type is kept but changes nothing.
 */
public class FilterProgram extends OesProgram {

    public FilterProgram(Resources res) {
        super(res);
    }
}
