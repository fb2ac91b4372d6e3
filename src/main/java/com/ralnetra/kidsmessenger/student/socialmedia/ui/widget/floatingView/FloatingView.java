/*
 * Keeps one FloatingMagnetView holding a 56 dp icon and moves it between activity content frames.
 * attach records the given activity's content frame and re-parents an existing view into it, while
 * detach takes the view out and forgets the frame. add builds the view only when a frame has been
 * recorded, so attach must come first. The listener passed to listener is kept and handed to any
 * view built later. remove runs as a task posted to the main thread, tells the listener and drops
 * the view, so the next add builds a new one.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget.floatingView;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The one floating icon of the app (upload progress). It lives in the content frame of the
 * activity in front: attach moves it into an activity when it starts and detach takes it out
 * when it stops; add shows it, icon sets its picture and remove takes it away.
 */
public class FloatingView {

    /**
     * Single shared instance; its fields carry the view from one activity to the next.
     */
    private static final FloatingView INSTANCE = new FloatingView();
    /**
     * Main-thread handler, so remove can be called from any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FloatingMagnetView mEnFloatingView;
    private ImageView mIcon;
    private FrameLayout mContainer;
    private MagnetViewListener listener;

    private FloatingView() {
    }

    public static FloatingView get() {
        return INSTANCE;
    }

    // Shows the floating view (once) in the current activity.
    public FloatingView add() {
        // The null check makes repeated add calls do nothing while a view exists.
        if (mEnFloatingView == null) {
            if (mContainer == null) {
                // With no attached activity there is nowhere to show it; an add after a later
                // attach creates it.
                return this;
            }
            // Built with the application context rather than the activity, so the view can move
            // into another activity's frame.
            mEnFloatingView = new FloatingMagnetView(mContainer.getContext().getApplicationContext());
            mIcon = new ImageView(mContainer.getContext().getApplicationContext());
            // Converts dp to pixels; e.g. density 3 gives 168 px.
            int size = (int) (56 * mContainer.getResources().getDisplayMetrics().density);
            mEnFloatingView.addView(mIcon, new FrameLayout.LayoutParams(size, size));
            mEnFloatingView.setMagnetViewListener(listener);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Starts at the right edge, a little above the middle.
            params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            mEnFloatingView.setLayoutParams(params);
            mContainer.addView(mEnFloatingView);
        }
        return this;
    }

    public FloatingView remove() {
        handler.post(() -> {
            // Runs later, so an earlier remove may already have dropped the view.
            if (mEnFloatingView == null) {
                return;
            }
            // The listener is told before the view leaves its parent.
            mEnFloatingView.onRemove();
            if (mEnFloatingView.getParent() != null) {
                ((ViewGroup) mEnFloatingView.getParent()).removeView(mEnFloatingView);
            }
            mEnFloatingView = null;
            mIcon = null;
        });
        return this;
    }

    public FloatingView icon(int resId) {
        if (mIcon != null) {
            mIcon.setImageResource(resId);
        }
        return this;
    }

    public FloatingView listener(MagnetViewListener magnetViewListener) {
        this.listener = magnetViewListener;
        if (mEnFloatingView != null) {
            mEnFloatingView.setMagnetViewListener(magnetViewListener);
        }
        return this;
    }

    public FloatingView attach(Activity activity) {
        FrameLayout container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (container == null) {
            return this;
        }
        // Only an existing view sitting in a different frame is moved. It must leave its old
        // parent first, because a view can have only one parent.
        if (mEnFloatingView != null && mEnFloatingView.getParent() != container) {
            if (mEnFloatingView.getParent() != null) {
                ((ViewGroup) mEnFloatingView.getParent()).removeView(mEnFloatingView);
            }
            container.addView(mEnFloatingView);
        }
        mContainer = container;
        return this;
    }

    public FloatingView detach(Activity activity) {
        FrameLayout container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Removes it only from this activity's frame; if it has already moved into a newer
        // activity, that frame keeps it.
        if (mEnFloatingView != null && container != null && mEnFloatingView.getParent() == container) {
            container.removeView(mEnFloatingView);
        }
        // A detach from an older activity that arrives after a newer attach leaves the newer frame
        // recorded.
        if (mContainer == container) {
            mContainer = null;
        }
        return this;
    }
}
