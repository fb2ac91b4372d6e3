/*
 * Abstract holder for a video player layout. It passes the binding component, the root and the
 * observed-field count to ViewDataBinding, and keeps the root layout plus two nested bindings as
 * public final fields. Those nested bindings belong to included layouts, so their views are
 * reached through them.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding4 extends ViewDataBinding {

    public final ProfileCardBinding2 includedControls;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final ScaleRelativeBinding includedTitle;



    /**
     * The nested title and controls bindings come near the end of this parameter list. Callers
     * must keep this exact order.
     */
    protected VideoPlayerBinding4(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView blur, android.widget.ImageView coverImage
        , android.widget.ImageView arHead, android.widget.ImageView arLogo, android.widget.ImageView gift
        , android.widget.ImageView giftContainer, android.widget.ImageView ivLoading, android.widget.ImageView loading
        , ScaleRelativeBinding includedTitle, ProfileCardBinding2 includedControls
        , android.widget.RelativeLayout leftContainer, android.widget.LinearLayout normalNotice, android.widget.RelativeLayout status
        , xyz.doikki.videoplayer.player.VideoView videoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.includedTitle = includedTitle;
        this.includedControls = includedControls;
    }
}
