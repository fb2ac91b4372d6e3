/*
 * Keeps an image view spinning only while it is attached: an ObjectAnimator on the rotation
 * property is built and started on each attach, then cancelled and dropped on detach, so no spin
 * runs for a view that is off the window.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that spins slowly while it is attached to a window.
 */
public class RotationImageView extends AppCompatImageView {

    private ObjectAnimator rotation;

    public RotationImageView(Context context) {
        super(context);
    }

    public RotationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // One turn every 4 s.
        rotation = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        rotation.setDuration(4000);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(ValueAnimator.INFINITE);
        rotation.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Null if the view was never attached; cancel stops the endless repeat, which would
        // otherwise keep running after detach.
        if (rotation != null) {
            rotation.cancel();
            rotation = null;
        }
        super.onDetachedFromWindow();
    }
}
