package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

/**
 * Grid spacing for the search results, given in pixels: edge at the screen sides, gap between
 * columns and below each row.
 */
public class SpacesItemDecorationSearch extends SpacesItemDecoration {

    public SpacesItemDecorationSearch(float edge, float gap) {
        super((int) edge, (int) gap);
    }
}
