package com.nortenia.util.util.toast;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

/**
 * A notification-style toast: the given view slides in over the activity's content (from
 * slideOffset px above or beside its place), stays showTime ms and slides out again. When the
 * view's context is not an activity it is shown as a plain Toast.
 */
public class NotificationToast {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    private int left, top, right, bottom;
    private int slideOffset;
    private int orientation = VERTICAL;
    private long showTime = 2000;
    private long showAnimTime = 300;
    private long dismissAnimTime = 300;
    private FrameLayout.LayoutParams layoutParams;

    public NotificationToast setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public NotificationToast setMargin(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        return this;
    }

    public NotificationToast setSlideOffset(int slideOffset) {
        this.slideOffset = slideOffset;
        return this;
    }

    public NotificationToast setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public NotificationToast setShowTime(long showTime) {
        this.showTime = showTime;
        return this;
    }

    public NotificationToast setShowAnimTime(long showAnimTime) {
        this.showAnimTime = showAnimTime;
        return this;
    }

    public NotificationToast setDismissAnimTime(long dismissAnimTime) {
        this.dismissAnimTime = dismissAnimTime;
        return this;
    }

    public NotificationToast setLayoutParams(FrameLayout.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
        return this;
    }

    public void toastView(View view) {
        handler.post(() -> show(view));
    }

    private void show(View view) {
        Activity activity = findActivity(view.getContext());
        ViewGroup content = activity == null ? null : activity.findViewById(android.R.id.content);
        if (content == null) {
            Toast toast = new Toast(view.getContext().getApplicationContext());
            toast.setView(view);
            toast.setGravity(gravity, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        FrameLayout.LayoutParams lp = layoutParams != null ? new FrameLayout.LayoutParams(layoutParams)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = gravity;
        lp.setMargins(left, top, right, bottom);
        content.addView(view, lp);

        // Slides from above (vertical) or from the side (horizontal) while fading in.
        float from = -slideOffset;
        view.setAlpha(0f);
        if (orientation == VERTICAL) {
            view.setTranslationY(from);
            view.animate().translationY(0).alpha(1f).setDuration(showAnimTime).start();
        } else {
            view.setTranslationX(from);
            view.animate().translationX(0).alpha(1f).setDuration(showAnimTime).start();
        }
        handler.postDelayed(() -> {
            if (orientation == VERTICAL) {
                view.animate().translationY(from).alpha(0f).setDuration(dismissAnimTime).start();
            } else {
                view.animate().translationX(from).alpha(0f).setDuration(dismissAnimTime).start();
            }
            handler.postDelayed(() -> content.removeView(view), dismissAnimTime);
        }, showAnimTime + showTime);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
