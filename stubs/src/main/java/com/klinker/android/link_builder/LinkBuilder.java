// Stand-in for link_builder's com.klinker.android.link_builder.LinkBuilder: styles every place a
// link's text occurs in a TextView and makes links with a click listener tappable.
package com.klinker.android.link_builder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Spans every place each link's text occurs and sets the text back. Taps go through the platform
 * LinkMovementMethod with a transparent highlight, while the library uses its own touchable
 * movement method, which shades the pressed link.
 */
public class LinkBuilder {

    private final TextView textView;
    private final List<Link> links = new ArrayList<>();

    private LinkBuilder(TextView textView) {
        this.textView = textView;
    }

    public static LinkBuilder on(TextView textView) {
        return new LinkBuilder(textView);
    }

    public LinkBuilder addLink(Link link) {
        links.add(link);
        return this;
    }

    public LinkBuilder addLinks(List<Link> links) {
        this.links.addAll(links);
        return this;
    }

    /** Applies the links to the TextView's current text and returns the styled text. */
    public CharSequence build() {
        CharSequence current = textView.getText();
        SpannableString text = new SpannableString(current == null ? "" : current);
        boolean clickable = false;
        String plain = text.toString();
        for (final Link link : links) {
            String linkText = link.getText();
            if (linkText == null || linkText.isEmpty()) {
                continue;
            }
            clickable |= link.getClickListener() != null;
            int start = plain.indexOf(linkText);
            while (start >= 0) {
                text.setSpan(new LinkSpan(link), start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = plain.indexOf(linkText, start + linkText.length());
            }
        }
        textView.setText(text);
        if (clickable) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Color.TRANSPARENT);
        }
        return text;
    }

    // Draws the link's colour and underline and passes taps to its listener
    private static class LinkSpan extends ClickableSpan {
        private final Link link;

        LinkSpan(Link link) {
            this.link = link;
        }

        @Override
        public void onClick(View widget) {
            if (link.getClickListener() != null) {
                link.getClickListener().onClick(link.getText());
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(link.getTextColor());
            ds.setUnderlineText(link.isUnderlined());
        }
    }
}
