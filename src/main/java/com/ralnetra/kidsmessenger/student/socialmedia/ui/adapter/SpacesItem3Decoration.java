package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;

/**
 * Spacing of spaceDp for the three-column grid, the same rules as SpacesItemDecoration.
 */
public class SpacesItem3Decoration extends SpacesItemDecoration {

    public SpacesItem3Decoration(Context context, int spaceDp) {
        super(context, spaceDp);
    }
}
