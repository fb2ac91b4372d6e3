/*
 * Passes a fixed 5dp to SpacesItemDecoration, which converts it to pixels for both edge and gap.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;

/**
 * Grid spacing of 5dp.
 */
public class SpacesItemGrid1Decoration extends SpacesItemDecoration {

    public SpacesItemGrid1Decoration(Context context) {
        super(context, 5);
    }
}
