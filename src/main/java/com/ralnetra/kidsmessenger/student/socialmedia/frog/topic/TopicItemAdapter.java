/*
 * Fills a post card in a multi-type list for each StickerVideoBean. onCreateViewHolder inflates
 * the card, and the holder sets one click listener on bottomFrame. onBindViewHolder fills the
 * name, like count, flag and rank badges, feature label, thumbnail and avatar. It also stores the
 * bound item in the holder, so a click reports the card's current item. The holder reads the
 * adapter's listener field at click time, so a listener set later through setOnItemClickListener
 * also applies to cards already created.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.topic;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PostCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;

public class TopicItemAdapter extends ItemViewBinder<StickerVideoBean, TopicItemAdapter.ViewHolder> {

    /**
     * Read by every holder at click time; while it is null, clicks on bottomFrame do nothing.
     */
    public OnItemClickListener onItemClickListener;


    public TopicItemAdapter(OnItemClickListener Listener) {
        super();
        onItemClickListener = Listener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TopicItemAdapter.ViewHolder holder,
                                 @NonNull StickerVideoBean item) {
        // Every item gets fromType 222 as it is bound, before a click can pass it on.
        item.setFromType(222);
        // Uses the video id as the frame's transition name, so a shared-element transition can
        // match this card's frame to the view it opens.
        ViewCompat.setTransitionName(holder.topicLayoutBinding.bottomFrame, item.getVideoId());
        // Must run on every bind: the click listener set once in the constructor reports whichever
        // item was stored here last.
        holder.setData(item);
        String videoImg = item.getVideoImg();
        item.getVideoId();
        item.getLookSize();
        String rankNo = item.getRankNo();
        String featureType = item.getFeatureType();
        String featureContent = item.getFeatureContent();
        String headImgUrl = item.getHeadImgUrl();
        item.getVideoUserEName();
        String userId = item.getUserId();
        String social = item.getSocial();

        holder.topicLayoutBinding.titleText.setText(item.getVideoUserEName());
        // A null or empty like count shows "0" rather than blank text.
        holder.topicLayoutBinding.countText.setText(
                TextUtils.isEmpty(item.getLikeSize()) ? "0" : item.getLikeSize());
        // Each known social value picks its own flag icon. Any other value, including null, makes
        // the view INVISIBLE, which keeps its space in the layout, unlike GONE.
        if ("normal".equals(social)) {
            holder.topicLayoutBinding.imageView.setVisibility(View.VISIBLE);
            holder.topicLayoutBinding.imageView.setBackgroundResource(R.mipmap.icon_flag_normal_48);
        } else if ("gay".equals(social)) {
            holder.topicLayoutBinding.imageView.setVisibility(View.VISIBLE);
            holder.topicLayoutBinding.imageView.setBackgroundResource(R.mipmap.icon_flag_gay_48);
        } else if ("bisexual".equals(social)) {
            holder.topicLayoutBinding.imageView.setVisibility(View.VISIBLE);
            holder.topicLayoutBinding.imageView.setBackgroundResource(R.mipmap.icon_flag_bisexual_48);
        } else if ("ambassador".equals(social)) {
            holder.topicLayoutBinding.imageView.setVisibility(View.VISIBLE);
            holder.topicLayoutBinding.imageView.setBackgroundResource(R.mipmap.icon_flag_ambassador_48);
        } else {
            holder.topicLayoutBinding.imageView.setVisibility(View.INVISIBLE);
        }
        // Only ranks "1" to "3" get a badge; any other rankNo, such as "4" or null, hides it.
        // Comparing with "1".equals(...) avoids an exception when rankNo is null.
        if ("1".equals(rankNo)) {
            holder.topicLayoutBinding.iconView.setBackgroundResource(R.mipmap.icon_no_01_3x);
            holder.topicLayoutBinding.iconView.setVisibility(View.VISIBLE);

        } else if ("2".equals(rankNo)) {
            holder.topicLayoutBinding.iconView.setBackgroundResource(R.mipmap.icon_no_02_3x);
            holder.topicLayoutBinding.iconView.setVisibility(View.VISIBLE);

        } else if ("3".equals(rankNo)) {
            holder.topicLayoutBinding.iconView.setBackgroundResource(R.mipmap.icon_no_03_3x);
            holder.topicLayoutBinding.iconView.setVisibility(View.VISIBLE);
        } else {
            holder.topicLayoutBinding.iconView.setVisibility(View.GONE);
        }

        // Both image loads use the instance from getInstance. Each one sets its target just before
        // loading, so every image goes to the view set right before it.
        GlideImageLoader imageLoader =
                GlideImageLoader.getInstance();
        imageLoader.setTarget(holder.topicLayoutBinding.scaleImage);
        imageLoader.loadImageWithPlaceholder(videoImg,
                R.mipmap.icon_found_none);

        GlideImageLoader glideImageLoader =
                GlideImageLoader.getInstance();
        glideImageLoader.setTarget(holder.topicLayoutBinding.avatarView);
        // The placeholder and the error image are the same default head, so a missing or failing
        // URL still shows an avatar.
        glideImageLoader.loadImageWithOptions(headImgUrl,
                new RequestOptions().placeholder(R.mipmap.icon_head_default_f)
                        .error(R.mipmap.icon_head_default_f));

        // The user id is stored as a tag on the view, and the listener reads it back from the
        // clicked view when the click happens.
        holder.topicLayoutBinding.infoLayout.setTag(R.id.body_tag, userId);

        holder.topicLayoutBinding.infoLayout.setOnClickListener(v -> {
            String userId1 = (String) v.getTag(R.id.body_tag);
            AccountManager.getUserId(holder.topicLayoutBinding.getRoot().getContext()).equals(userId1);
        });


        // The whole item is stored on bottomFrame under the same tag key, so code holding only the
        // view can get the bean back.
        holder.topicLayoutBinding.bottomFrame.setTag(R.id.body_tag, item);

        // Empty content hides both labels. A featureType other than these three also hides both
        // labels, so nothing from the recycled card stays visible.
        if (!TextUtils.isEmpty(featureContent)) {
            // "official" and "custom" both use timeText but differ in colour and background.
            // "#DEFFFFFF" is white at alpha 0xDE, about 87% opacity, while "official" uses opaque
            // black.
            if ("official".equals(featureType)) {
                holder.topicLayoutBinding.timeText.setVisibility(View.VISIBLE);
                holder.topicLayoutBinding.ribbonText.setVisibility(View.GONE);
                holder.topicLayoutBinding.timeText.setText(featureContent);
                holder.topicLayoutBinding.timeText.setTextColor(Color.parseColor("#000000"));
                holder.topicLayoutBinding.timeText.setBackgroundResource(R.drawable.background_view_tag_offical_right);
            } else if ("callOut".equals(featureType)) {
                holder.topicLayoutBinding.timeText.setVisibility(View.GONE);
                holder.topicLayoutBinding.ribbonText.setVisibility(View.VISIBLE);
                holder.topicLayoutBinding.ribbonText.setText(featureContent);
            } else if ("custom".equals(featureType)) {
                holder.topicLayoutBinding.timeText.setVisibility(View.VISIBLE);
                holder.topicLayoutBinding.ribbonText.setVisibility(View.GONE);
                holder.topicLayoutBinding.timeText.setText(featureContent);
                holder.topicLayoutBinding.timeText.setTextColor(Color.parseColor("#DEFFFFFF"));
                holder.topicLayoutBinding.timeText.setBackgroundResource(R.drawable.background_view_tag_custom_right);
            } else {
                holder.topicLayoutBinding.timeText.setVisibility(View.GONE);
                holder.topicLayoutBinding.ribbonText.setVisibility(View.GONE);
            }
        } else {
            holder.topicLayoutBinding.timeText.setVisibility(View.GONE);
            holder.topicLayoutBinding.ribbonText.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false; the RecyclerView attaches the root itself.
        PostCardBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_topic_layout, parent, false);
        return new ViewHolder(binding.getRoot(), binding);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public PostCardBinding topicLayoutBinding;

        /**
         * The bean from the last bind; it stays null until setData first runs.
         */
        public StickerVideoBean findVideo;

        public void setData(final StickerVideoBean data) {
            this.findVideo = data;
        }

        public ViewHolder(@NonNull View itemView, PostCardBinding topicLayoutBinding) {
            super(itemView);
            this.topicLayoutBinding = topicLayoutBinding;
            // Installed once per holder, not on every bind. It reads findVideo and the layout
            // position when the click happens, so it always reports the current item.
            topicLayoutBinding.bottomFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder has been removed, or its position is not yet
                    // known, between data changes and the next layout. Clicks in that window are
                    // dropped.
                    if (null != onItemClickListener && RecyclerView.NO_POSITION != getLayoutPosition()) {
                        onItemClickListener.onItemClick(v, findVideo, getLayoutPosition());
                    }
                }
            });
        }
    }

    /**
     * Receives the clicked bottomFrame, the bound bean and its layout position at click time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, StickerVideoBean data, int position);
    }
}
