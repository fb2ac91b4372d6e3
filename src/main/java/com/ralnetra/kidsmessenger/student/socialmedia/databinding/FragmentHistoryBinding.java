/*
 * Abstract binding for a screen with a VideoView and two groups of thumbnail images, one of four
 * and one of two, each inside its own ConstraintLayout. The constructor receives twelve views but
 * keeps only nine of them as public fields.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class FragmentHistoryBinding extends ViewDataBinding {

    public final ConstraintLayout layoutFourVideos;
    public final ImageView imgFourVideosFirst;
    public final ImageView imgFourVideosSecond;
    public final ImageView imgFourVideosThird;
    public final ImageView imgFourVideosFourth;
    public final ImageView imgTwoVideosFirst;
    public final ImageView imgTwoVideosSecond;
    public final ConstraintLayout layoutTwoVideos;
    public final VideoView videoView;

    /**
     * imageView, recyclerView and title are accepted but have no field here. The image parameters
     * are stored out of name order: imageFifth becomes imgFourVideosFirst, imageFirst the second,
     * imageFourth the third and imageSecond the fourth. imageSixth and imageThird fill the
     * two-video slots.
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
        this.layoutFourVideos = bottomLayout;
        this.imgFourVideosFirst = imageFifth;
        this.imgFourVideosSecond = imageFirst;
        this.imgFourVideosThird = imageFourth;
        this.imgFourVideosFourth = imageSecond;
        this.imgTwoVideosFirst = imageSixth;
        this.imgTwoVideosSecond = imageThird;
        this.layoutTwoVideos = topLayout;
        this.videoView = videoView;
    }

}
