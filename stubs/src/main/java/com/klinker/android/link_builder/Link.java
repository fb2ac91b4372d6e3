// Stand-in for link_builder's com.klinker.android.link_builder.Link: a piece of text to style
// (colour, underline) and, optionally, to make tappable.
package com.klinker.android.link_builder;

import android.graphics.Color;

/**
 * Matches only literal text, while the library's Link also takes a regex Pattern, a long-click
 * listener and bold text.
 */
public class Link {

    private String text;
    private int textColor = Color.BLUE;
    private boolean underlined = true;
    private OnClickListener clickListener;

    public Link(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public Link setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public Link setUnderlined(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Link setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface OnClickListener {
        void onClick(String clickedText);
    }
}
