/*
 * Binds StickerVideoBean items into video cards for a MultiType list through the
 * StickerVideoBinding data binding. Each bind sets margins by the bean's stored position, shows or
 * hides the feature label, the QA text and the tag text, and loads the cover through
 * GlideImageLoader. It also picks a flag icon. The ViewHolder keeps the bound bean and position. A
 * card tap goes to the listener with scaleImageView as the shared-element head, and a headview tap
 * opens the poster's profile unless it is the current account.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerVideoBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;

public class PondItemBinder extends ItemViewBinder<StickerVideoBean, PondItemBinder.ViewHolder> {
    private OnItemClickListener onItemClickListener;


    public PondItemBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        StickerVideoBinding itemFoundVideoBinding = DataBindingUtil.inflate(inflater, R.layout.item_found_videos_rel, parent, false);
        return new ViewHolder(itemFoundVideoBinding.getRoot(), itemFoundVideoBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final StickerVideoBean s) {
        // The position comes from the bean rather than from the adapter, and card taps report this
        // stored value.
        holder.mPos = s.getmPosition();//位置
        // The item's own layout params are changed in place, so both parity branches must set all
        // four margins.
        RecyclerView.LayoutParams holderLayoutParams = (RecyclerView.LayoutParams) holder.itemFoundVideoBinding.relativeLayout.getLayoutParams();
        //动态设置左右间距
        if (s.getmPosition() % 2 == 0) {
            // Even positions get 5dp on the left and 2.5dp on the right, odd ones the reverse; an
            // even item next to an odd one leaves 2.5 + 2.5 = 5dp between them, matching the 5dp
            // outer edges.
            holderLayoutParams.setMargins(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(2.5f), 0);
        } else {
            holderLayoutParams.setMargins(SizeUtils.dp2px(2.5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), 0);
        }
        holder.itemFoundVideoBinding.titleText.setText(s.getVideoUserEName());
        if (s != null) {
            //过渡动画
            s.setFromType(222);
            // Type code 222 marks beans from this binder, versus 111 from FriendsStoryNewAdapter;
            // the video id names scaleImageView for the shared-element transition.
            ViewCompat.setTransitionName(holder.itemFoundVideoBinding.scaleImageView, s.getVideoId());

            // Stores the bean for the click handlers, then executePendingBindings applies the
            // data-binding variable at once instead of on the next frame.
            holder.setVideoInfo(s);
            holder.itemFoundVideoBinding.setStickerVideo(s);
            holder.itemFoundVideoBinding.executePendingBindings();

            String videoUserId = s.getVideoUserId();
            //额外文案
            String featureContent = s.getFeatureContent();
            String featureType = s.getFeatureType();
            //头像
            holder.itemFoundVideoBinding.roundedImage.setTag(R.id.body_tag, videoUserId);
            //额外文案
            if (!TextUtils.isEmpty(featureContent)) {
                // A callOut feature shows its text on the slanted label and hides the plain label;
                // other types use the plain label.
                if ("callOut".equals(featureType)) {
                    holder.itemFoundVideoBinding.extraText.setVisibility(View.GONE);
                    holder.itemFoundVideoBinding.slantedText.setVisibility(View.VISIBLE);
                    holder.itemFoundVideoBinding.slantedText.setText(featureContent);
                } else {
                    holder.itemFoundVideoBinding.extraText.setVisibility(View.VISIBLE);
                    holder.itemFoundVideoBinding.slantedText.setVisibility(View.GONE);
                    holder.itemFoundVideoBinding.extraText.setText(featureContent);
                    // Official uses black text on the official background, and custom uses white
                    // at alpha 0xDE on the custom background.
                    if ("official".equals(featureType)) {
                        holder.itemFoundVideoBinding.extraText.setTextColor(Color.parseColor("#000000"));
                        holder.itemFoundVideoBinding.extraText.setBackgroundResource(R.drawable.background_view_tag_offical_right);
                    } else if ("custom".equals(featureType)) {
                        holder.itemFoundVideoBinding.extraText.setTextColor(Color.parseColor("#DEFFFFFF"));
                        holder.itemFoundVideoBinding.extraText.setBackgroundResource(R.drawable.background_view_tag_custom_right);
                    }
                }

            } else {
                // With empty feature content both labels are hidden.
                holder.itemFoundVideoBinding.extraText.setVisibility(View.GONE);
                holder.itemFoundVideoBinding.slantedText.setVisibility(View.GONE);

            }
        }
        //问答刷新的文字
        if (s.getQaFlag()) {
            // timeText is visible only for QA items and is also passed to the image loader below.
            holder.itemFoundVideoBinding.timeText.setVisibility(View.VISIBLE);
        } else {
            holder.itemFoundVideoBinding.timeText.setVisibility(View.GONE);
        }
        //本地TAG
        if (!TextUtils.isEmpty(s.getTagEName())) {
            holder.itemFoundVideoBinding.subtitleText.setVisibility(View.VISIBLE);
        } else {
            holder.itemFoundVideoBinding.subtitleText.setVisibility(View.GONE);
        }


        //封面
        GlideImageLoader glideImageLoader = GlideImageLoader.getInstance();
        // The target is set on the instance from getInstance right before loadIntoViews, which
        // gets the cover URL and three text views; keep the two calls together.
        glideImageLoader.setTarget(holder.itemFoundVideoBinding.coverImage);

        glideImageLoader.loadIntoViews(s.getVideoImg(), holder.itemFoundVideoBinding.countText, holder.itemFoundVideoBinding.timeText, holder.itemFoundVideoBinding.subtitleText);
        //小红旗
        String social = s.getSocial();
        // Unlike the story adapter, unknown or null social values fall back to the normal flag
        // rather than hiding the icon.
        if ("gay".equals(social)) {
            holder.itemFoundVideoBinding.imageView.setImageResource(R.mipmap.icon_flag_gay_48);
        } else if ("bisexual".equals(social)) {
            holder.itemFoundVideoBinding.imageView.setImageResource(R.mipmap.icon_flag_bisexual_48);
        } else if ("ambassador".equals(social)) {
            holder.itemFoundVideoBinding.imageView.setImageResource(R.mipmap.icon_flag_ambassador_48);
        } else {
            holder.itemFoundVideoBinding.imageView.setImageResource(R.mipmap.icon_flag_normal_48);
        }
    }

    /**
     * Gets the tapped card, the scaleImageView head for the transition, the bean and its stored
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, View head, StickerVideoBean stickerVideoBean, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * findVideo and mPos are replaced on every bind, so the click handlers always act on the
         * latest bound item.
         */
        public StickerVideoBean findVideo;
        public int mPos;
        public StickerVideoBinding itemFoundVideoBinding;

        public ViewHolder(final View itemView, StickerVideoBinding itemFoundVideoBinding) {
            super(itemView);
            // Tagging the item view with its holder lets code that has only the view get the
            // holder back.
            itemView.setTag(this);
            this.itemFoundVideoBinding = itemFoundVideoBinding;
            this.itemFoundVideoBinding.roundedImage.setOnClickListener(this);
            this.itemFoundVideoBinding.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card taps are ignored until setVideoInfo has stored a bean.
                    if (findVideo == null) return;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, itemFoundVideoBinding.scaleImageView, findVideo, mPos);
                    }
                }
            });
        }

        public void setVideoInfo(StickerVideoBean findVideo) {
            this.findVideo = findVideo;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.headview:
                    // A profile opens only when the video owner differs from the current account's
                    // user id.
                    if (findVideo != null && !AccountManager.getUserId(v.getContext()).equals(findVideo.getVideoUserId())) {
                        PersonalOtherActivity.startThis(v.getContext(), findVideo.getVideoUserId(), true, false);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
