// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.BasePickerView: holds a picker's
// content at the bottom of the screen, either in its own dialog or over the activity's content
// behind a dimmed backdrop.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Shows and hides the picker at once, unlike Android-PickerView, which slides the content in from
 * the bottom and out again.
 */
public abstract class BasePickerView {

    protected final Context context;
    protected ViewGroup contentContainer;
    private ViewGroup rootView;
    private Dialog mDialog;
    private boolean showing;
    protected boolean cancelable = true;

    public BasePickerView(Context context) {
        this.context = context;
    }

    // Builds the frame around contentContainer; the subclass fills contentContainer
    protected void initViews(boolean isDialog) {
        rootView = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        rootView.addView(contentContainer, params);
        contentContainer.setClickable(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelable) {
                    dismiss();
                }
            }
        });
        if (isDialog) {
            mDialog = new Dialog(context);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(rootView);
            Window window = mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mDialog.setCanceledOnTouchOutside(cancelable);
        } else {
            rootView.setBackgroundColor(Color.parseColor("#60000000"));
        }
    }

    /** The dialog the picker is shown in, or null when it is shown over the activity. */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The view holding the picker's content. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : showing;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            return;
        }
        if (showing) {
            return;
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        decor.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            return;
        }
        if (showing && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showing = false;
    }
}
