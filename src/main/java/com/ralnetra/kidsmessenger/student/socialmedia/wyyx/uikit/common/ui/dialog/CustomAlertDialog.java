/*
 * Builds its whole view in code: the constructor creates a vertical layout with a padded title
 * view at the top, setTitle writes into that view, and each addItem call appends one padded text
 * row below everything added before. Items appear in the order they are added.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A menu dialog: a title and a list of items; tapping an item closes the dialog and runs it.
 */
public class CustomAlertDialog extends Dialog {
    private final LinearLayout itemsLayout;
    private final TextView titleView;

    public CustomAlertDialog(Context context) {
        super(context);
        // 16 dp turned into pixels by screen density, for example 32 px at density 2.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setPadding(padding, padding, padding, padding);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        itemsLayout.addView(titleView);
        setContentView(itemsLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Touching outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void addItem(CharSequence itemTitle, onSeparateItemClickListener listener) {
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        TextView item = new TextView(getContext());
        item.setText(itemTitle);
        item.setPadding(padding, padding, padding, padding);
        item.setOnClickListener(v -> {
            // The dialog closes on a tap even when no listener was given.
            dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });
        itemsLayout.addView(item);
    }

    public interface onSeparateItemClickListener {
        void onClick();
    }
}
