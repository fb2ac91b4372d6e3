/*
 * Abstract base for a video player layout binding that exposes the included TwoLinearBinding and
 * forwards the component, root and observable-field count to ViewDataBinding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final TwoLinearBinding includeAnonymousQa;

    protected VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount, ImageView cover, VideoView markColor, TwoLinearBinding includeAnonymousQa, ImageView backdep, TextView mizi) {
        super(bindingComponent, root, localFieldCount);
        this.includeAnonymousQa = includeAnonymousQa;
    }
}
