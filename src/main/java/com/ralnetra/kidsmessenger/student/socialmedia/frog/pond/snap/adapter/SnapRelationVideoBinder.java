/*
 * Draws video cover tiles in a MultiType list. Each bind loads the item's cover into the first
 * rounded image and shows the first frame only while the item is selected. If the item is also set
 * to auto-play and no fade is running, the frame fades in over 500 ms. Taps on the second frame go
 * through ViewClickHelper to the listener, with the last bound item and the adapter position.
 * getImageView gives callers the second rounded image of a holder.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.DualImageBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;

public class SnapRelationVideoBinder extends ItemViewBinder<StickerVideoBean, SnapRelationVideoBinder.ViewHolder> {

    private OnItemClickListener onItemClickListener;


    public SnapRelationVideoBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns null for holders made by other binders, so callers can pass any holder from the
     * list.
     */
    public static ImageView getImageView(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            return viewHolder.snapRelationVideoLayoutBinding.roundedImageTwo;
        }
        return null;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, StickerVideoBean item) {
        holder.setData(item);
        // loadRoundedImage takes no view and loads into whatever setTarget last set on this shared
        // instance. The two calls must stay together and in this order.
        GlideImageLoader imageLoader = GlideImageLoader.getInstance();
        imageLoader.setTarget(holder.snapRelationVideoLayoutBinding.roundedImageOne);
        // The cover goes into the first rounded image, with 15 passed to loadRoundedImage.
        imageLoader.loadRoundedImage(item.getVideoImg(), 15);
        if (item.isSelect()) {
            // isShowing stops a rebind during a running fade, such as a notifyItemChanged, from
            // restarting the fade at alpha 0.
            if (item.isAutoPlay() && !holder.isShowing) {
                holder.snapRelationVideoLayoutBinding.frameOne.startAnimation(holder.showAlphaAnimation);
            }
            // Made visible whether or not the fade starts, so a selected item that doesn't
            // auto-play shows the frame at once.
            holder.snapRelationVideoLayoutBinding.frameOne.setVisibility(View.VISIBLE);
        } else {
            // GONE also clears a frame left visible when this holder showed a selected item
            // before.
            holder.snapRelationVideoLayoutBinding.frameOne.setVisibility(View.GONE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        DualImageBinding snapRelationVideoLayoutBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_snap_relation_video_layout, parent, false);
        return new ViewHolder(snapRelationVideoLayoutBinding.getRoot(), snapRelationVideoLayoutBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        private DualImageBinding snapRelationVideoLayoutBinding;
        private StickerVideoBean stickerVideoBean;
        /**
         * Made once per holder and reused for every fade, so isShowing follows this one animation.
         */
        private final AlphaAnimation showAlphaAnimation;
        /**
         * True from onAnimationStart to onAnimationEnd, and read by onBindViewHolder.
         */
        private boolean isShowing;


        public ViewHolder(View itemView, DualImageBinding snapRelationVideoLayoutBinding) {
            super(itemView);
            this.snapRelationVideoLayoutBinding = snapRelationVideoLayoutBinding;

            // Only frameTwo is given to ViewClickHelper here, along with the value 1000.
            ViewClickHelper.setOnClickListeners(this, 1000, snapRelationVideoLayoutBinding.frameTwo);

            // Fades alpha from 0 to 1 over 500 ms.
            showAlphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            showAlphaAnimation.setDuration(500);
            showAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    isShowing = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isShowing = false;

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        }

        public void setData(StickerVideoBean item) {
            stickerVideoBean = item;
        }

        @Override
        public void onClick(View view) {
            // Always passes frameTwo as the view, plus the item stored by the last setData.
            onItemClickListener.onItemClick(snapRelationVideoLayoutBinding.frameTwo, stickerVideoBean, getAdapterPosition());
        }
    }
}
