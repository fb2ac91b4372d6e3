package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;

/**
 * Grid spacing of spaceDp, the same as SpacesItemDecoration.
 */
public class SpacesItemGridDecoration extends SpacesItemDecoration {

    public SpacesItemGridDecoration(Context context, int spaceDp) {
        super(context, spaceDp);
    }
}
