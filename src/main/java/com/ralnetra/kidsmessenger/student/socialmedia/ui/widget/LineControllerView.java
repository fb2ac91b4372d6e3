/*
 * Builds the row's three text views in the constructor; only the value view is kept as a field, so
 * setContent is the only way to change the row after inflation.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One settings row: its label (the layout's android:text) on the left, the current value
 * (setContent) and an arrow on the right. The whole row is the click target.
 */
public class LineControllerView extends LinearLayout {

    /**
     * Namespace used to read the standard android:text attribute from the layout tag.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private final TextView content;

    public LineControllerView(Context context) {
        this(context, null);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);

        TextView name = new TextView(context);
        name.setTextColor(Color.WHITE);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        if (attrs != null) {
            // android:text may be a string resource or a literal.
            int res = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            // A resource reference yields a nonzero id that is resolved to its string; 0 means the
            // attribute holds a literal or is absent, and its raw value is used.
            name.setText(res != 0 ? context.getString(res) : attrs.getAttributeValue(ANDROID_NS, "text"));
        }
        // Zero width with weight 1 lets the label take all spare width, pushing the value and
        // arrow to the right edge.
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        content = new TextView(context);
        content.setTextColor(Color.parseColor("#99FFFFFF"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView arrow = new TextView(context);
        arrow.setTextColor(Color.WHITE);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        arrow.setText(">");
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(String text) {
        content.setText(text);
    }
}
