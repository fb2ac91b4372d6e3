/*
 * Binds a pond video card and reports row taps to a listener given at construction. Each bind sets
 * the two-column margins by position parity and binds the cover, name and avatar. It also sets the
 * connection line, the multi-video icon, a feature badge, the QA flag, the social flag and up to
 * three related-video thumbnails. Bottom margins for the user and tag rows depend on whether
 * related videos exist. The ViewHolder installs one row listener at creation, which reads the
 * holder's current bean and position at tap time; binding must refresh those fields. Each bind
 * also writes fromType 222 onto the bean, and the binder-wide bottomHeight is rewritten before it
 * is read in every bind.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FoundVideosTypeThreeBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class PondVideoVideoBinder extends ItemViewBinder<StickerVideoBean, PondVideoVideoBinder.ViewHolder> {


    /**
     * Set only through the constructor; when it is null, row taps are ignored.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * A bottom margin in dp for the user and tag rows: 4 when the related strip exists, 16
     * otherwise. It is assigned in every bind before use, so no value carries over between rows.
     */
    private int bottomHeight;

    public PondVideoVideoBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final StickerVideoBean findVideo) {
        // The row listener created in the ViewHolder constructor reads mPos and findVideo when
        // tapped, so both must be refreshed on every bind.
        holder.mPos = findVideo.getmPosition();
        holder.findVideo = findVideo;

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemFoundVideosTypeThreeBinding.cardRoot.getLayoutParams();
        // Same parity rule as the other pond binder: position 6 gets left 5dp and right 2.5dp,
        // position 7 gets left 2.5dp and right 5dp.
        if (findVideo.getmPosition() % 2 == 0) {
            layoutParams.setMargins(SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(2.5f), 0);
        } else {
            layoutParams.setMargins(SizeUtils.dp2px(2.5f), SizeUtils.dp2px(5f), SizeUtils.dp2px(5f), 0);
        }
        // Marks the bean with type 222 before it can reach the click listener, which hands the
        // bean on.
        findVideo.setFromType(222);
        holder.itemFoundVideosTypeThreeBinding.tvName.setText(findVideo.getVideoUserEName());
        if (findVideo != null) {
            findVideo.setFromType(222);
            // The video id names the cover for shared-element transitions, and the cover is the
            // image passed to onItemClick. Two rows with the same id would share a transition
            // name.
            ViewCompat.setTransitionName(holder.itemFoundVideosTypeThreeBinding.ivCover, findVideo.getVideoId());
            holder.itemFoundVideosTypeThreeBinding.setSticker(findVideo);
            holder.itemFoundVideosTypeThreeBinding.executePendingBindings();
            String friendUserId = findVideo.getVideoUserId();
            String featureType = findVideo.getFeatureType();
            String featureContent = findVideo.getFeatureContent();
            holder.itemFoundVideosTypeThreeBinding.ivHead.setTag(R.id.body_tag, friendUserId);
            // INVISIBLE keeps the connection area's space, so card heights do not change with it.
            if (!TextUtils.isEmpty(findVideo.getFriendConnection())) {
                holder.itemFoundVideosTypeThreeBinding.layoutConnection.setVisibility(View.VISIBLE);
            } else {
                holder.itemFoundVideosTypeThreeBinding.layoutConnection.setVisibility(View.INVISIBLE);
            }
            holder.itemFoundVideosTypeThreeBinding.tvConnection.setText(findVideo.getFriendConnection());
            holder.itemFoundVideosTypeThreeBinding.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(holder.itemView.getContext(), "umeng_frog_pond_friendsOfFriends_clickHeadPortrait");
                    // Passes "Enter_Pond" as the fifth argument to the profile screen for both
                    // avatar and name taps.
                    PersonalOtherActivity.startThis(holder.itemView.getContext(), friendUserId, false, false, "Enter_Pond");
                }
            });

            holder.itemFoundVideosTypeThreeBinding.tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PersonalOtherActivity.startThis(holder.itemView.getContext(), friendUserId, false, false, "Enter_Pond");
                }
            });
            //如果有其他视频,展示出来多视频图标
            if (!TextUtils.isEmpty(findVideo.getVideoImgTwo())) {
                holder.itemFoundVideosTypeThreeBinding.ivMultiVideo.setVisibility(View.VISIBLE);
            } else {
                holder.itemFoundVideosTypeThreeBinding.ivMultiVideo.setVisibility(View.GONE);
            }
            //如果有数据,展示数据
            if (!TextUtils.isEmpty(featureContent)) {
                if ("callOut".equals(featureType)) {
                    holder.itemFoundVideosTypeThreeBinding.tvFeature.setVisibility(View.GONE);
                    holder.itemFoundVideosTypeThreeBinding.tvCallOut.setVisibility(View.VISIBLE);
                    holder.itemFoundVideosTypeThreeBinding.tvCallOut.setText(featureContent);
                } else {
                    holder.itemFoundVideosTypeThreeBinding.tvCallOut.setVisibility(View.GONE);
                    holder.itemFoundVideosTypeThreeBinding.tvFeature.setText(featureContent);
                    if ("official".equals(featureType)) {
                        holder.itemFoundVideosTypeThreeBinding.tvFeature.setVisibility(View.VISIBLE);
                        holder.itemFoundVideosTypeThreeBinding.tvFeature.setTextColor(Color.parseColor("#" + "000000"));
                        holder.itemFoundVideosTypeThreeBinding.tvFeature.setBackgroundResource(R.drawable.background_view_tag_offical_right);
                    } else if ("custom".equals(featureType)) {
                        holder.itemFoundVideosTypeThreeBinding.tvFeature.setVisibility(View.VISIBLE);
                        // Custom badges use white text at alpha 0xDE, against black text for
                        // official ones.
                        holder.itemFoundVideosTypeThreeBinding.tvFeature.setTextColor(Color.parseColor("#DEFFFFFF"));
                        holder.itemFoundVideosTypeThreeBinding.tvFeature.setBackgroundResource(R.drawable.background_view_tag_custom_right);
                    }
                }
            } else {
                holder.itemFoundVideosTypeThreeBinding.tvFeature.setVisibility(View.GONE);
                holder.itemFoundVideosTypeThreeBinding.tvCallOut.setVisibility(View.GONE);
            }
        }
        //更新底部标签的边距
        ConstraintLayout.LayoutParams labelTopblp = (ConstraintLayout.LayoutParams) holder.itemFoundVideosTypeThreeBinding.layoutTag.getLayoutParams();
        ConstraintLayout.LayoutParams headclp = (ConstraintLayout.LayoutParams) holder.itemFoundVideosTypeThreeBinding.layoutUser.getLayoutParams();
        //有QA标志才展示出来
        if (findVideo.getQaFlag()) {
            holder.itemFoundVideosTypeThreeBinding.ivQaFlag.setVisibility(View.VISIBLE);
        } else {
            holder.itemFoundVideosTypeThreeBinding.ivQaFlag.setVisibility(View.GONE);
        }

        // The same cover URL goes to the background target and to the cover, QA flag and shadow
        // views; setTarget comes first, then the load call.
        GlideImageLoader loader = GlideImageLoader.getInstance();
        loader.setTarget(holder.itemFoundVideosTypeThreeBinding.ivBackground);
        loader.loadIntoViews(findVideo.getVideoImg(), new View[]{holder.itemFoundVideosTypeThreeBinding.ivCover,
                holder.itemFoundVideosTypeThreeBinding.ivQaFlag, holder.itemFoundVideosTypeThreeBinding.ivShadow});
        // Unknown or null values show the normal flag.
        String social = findVideo.getSocial();
        if ("gay".equals(social)) {
            holder.itemFoundVideosTypeThreeBinding.ivFlag.setImageResource(R.mipmap.icon_flag_gay_48);
        } else if ("bisexual".equals(social)) {
            holder.itemFoundVideosTypeThreeBinding.ivFlag.setImageResource(R.mipmap.icon_flag_bisexual_48);
        } else if ("ambassador".equals(social)) {
            holder.itemFoundVideosTypeThreeBinding.ivFlag.setImageResource(R.mipmap.icon_flag_ambassador_48);
        } else {
            holder.itemFoundVideosTypeThreeBinding.ivFlag.setImageResource(R.mipmap.icon_flag_normal_48);
        }

        // The related list must be non-null once the wrapper exists. Each of the three slots is
        // shown only if that index exists and holds a non-null bean, otherwise GONE. For example,
        // a list of two shows the first and second thumbnails and hides the third.
        if (findVideo.getCorrelationSubPageListResp() != null) {
            bottomHeight = 4;
            ArrayList<StickerVideoBean> findRespVoList = findVideo.getCorrelationSubPageListResp().getFindRespVoList();
            if (findRespVoList.size() > 0 && findRespVoList.get(0) != null) {
                holder.itemFoundVideosTypeThreeBinding.ivRelatedFirst.setVisibility(View.VISIBLE);
                GlideImageLoader firstLoader = GlideImageLoader.getInstance();
                firstLoader.setTarget(holder.itemFoundVideosTypeThreeBinding.ivRelatedFirst);
                firstLoader.loadImage(findRespVoList.get(0).getVideoImg());
            } else {
                holder.itemFoundVideosTypeThreeBinding.ivRelatedFirst.setVisibility(View.GONE);
            }
            if (findRespVoList.size() > 1 && findRespVoList.get(1) != null) {
                holder.itemFoundVideosTypeThreeBinding.ivRelatedSecond.setVisibility(View.VISIBLE);
                GlideImageLoader secondLoader = GlideImageLoader.getInstance();
                secondLoader.setTarget(holder.itemFoundVideosTypeThreeBinding.ivRelatedSecond);
                secondLoader.loadImage(findRespVoList.get(1).getVideoImg());
            } else {
                holder.itemFoundVideosTypeThreeBinding.ivRelatedSecond.setVisibility(View.GONE);
            }
            if (findRespVoList.size() > 2 && findRespVoList.get(2) != null) {
                holder.itemFoundVideosTypeThreeBinding.ivRelatedThird.setVisibility(View.VISIBLE);
                GlideImageLoader thirdLoader = GlideImageLoader.getInstance();
                thirdLoader.setTarget(holder.itemFoundVideosTypeThreeBinding.ivRelatedThird);
                thirdLoader.loadImage(findRespVoList.get(2).getVideoImg());
            } else {
                holder.itemFoundVideosTypeThreeBinding.ivRelatedThird.setVisibility(View.GONE);
            }
        } else {
//        将底部标签向上拔一点
            bottomHeight = 16;
        }

//        是否有标签
        if (!TextUtils.isEmpty(findVideo.getTagEName())) {
            holder.itemFoundVideosTypeThreeBinding.layoutTag.setVisibility(View.VISIBLE);
            headclp.setMargins(SizeUtils.dp2px(4f), 0, 0, SizeUtils.dp2px(bottomHeight));
            labelTopblp.setMargins(SizeUtils.dp2px(32f), 0, 0, SizeUtils.dp2px(bottomHeight));

        } else {
            holder.itemFoundVideosTypeThreeBinding.layoutTag.setVisibility(View.GONE);
            headclp.setMargins(SizeUtils.dp2px(32f), 0, 0, SizeUtils.dp2px(bottomHeight));
            labelTopblp.setMargins(SizeUtils.dp2px(32f), 0, 0, SizeUtils.dp2px(bottomHeight));
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        FoundVideosTypeThreeBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_found_videos_type_three, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }


    /**
     * A non-static inner class, so its listener can reach the binder's onItemClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public FoundVideosTypeThreeBinding itemFoundVideosTypeThreeBinding;
        public int mPos;
        public StickerVideoBean findVideo;


        public ViewHolder(View itemView, FoundVideosTypeThreeBinding itemFoundVideosTypeThreeBinding) {
            super(itemView);
            this.itemFoundVideosTypeThreeBinding = itemFoundVideosTypeThreeBinding;
            // Installed once per holder rather than per bind; it follows whichever bean was bound
            // last through the mutable fields.
            itemFoundVideosTypeThreeBinding.layoutItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps before any bind, or with no listener, do nothing.
                    if (findVideo != null) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(v, itemFoundVideosTypeThreeBinding.ivCover, findVideo, mPos);
                        }
                    }
                }
            });

        }

    }


    /**
     * Receives the tapped row, the cover view for a shared transition, the bean with fromType
     * already set to 222, and the bean's stored position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, View image, StickerVideoBean video, int position);
    }
}
