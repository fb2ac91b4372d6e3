package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Exposes the top and bottom containers, six image views and a VideoView of the history screen.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {

    public final ConstraintLayout bottomLayout;
    public final ImageView imageFifth;
    public final ImageView imageFirst;
    public final ImageView imageFourth;
    public final ImageView imageSecond;
    public final ImageView imageSixth;
    public final ImageView imageThird;
    public final ConstraintLayout topLayout;
    public final VideoView videoView;

    /**
     * Arguments are positional and several share a type: two ConstraintLayouts and seven
     * ImageViews. A swapped pair still compiles but binds the wrong view.
     */
    protected FragmentHistoryBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout bottomLayout
        , ConstraintLayout topLayout
        , ImageView imageView
        , ImageView imageFifth
        , ImageView imageFirst
        , ImageView imageFourth
        , ImageView imageSecond
        , ImageView imageSixth
        , ImageView imageThird
        , RecyclerView recyclerView
        , TextView title
        , VideoView videoView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.imageFifth = imageFifth;
        this.imageFirst = imageFirst;
        this.imageFourth = imageFourth;
        this.imageSecond = imageSecond;
        this.imageSixth = imageSixth;
        this.imageThird = imageThird;
        this.topLayout = topLayout;
        this.videoView = videoView;
    }

}
