/*
 * Binds friends' story entries (StickerVideoBean) in a MultiType list and passes taps back through
 * two callback interfaces given to the constructor. onBindViewHolder tags the bean, sets the
 * shared-element transition name and styles the row from the bean's read status and shake flag.
 * The holder keeps the bound bean for its click handler. A tap on the story area plays the like
 * animation for status 0 and calls OnItemClickListener. A tap on the shake control, on someone
 * else's story, reveals the hidden texts, marks the bean as shaken and calls OnItemShakeListener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordItemBinding;

public class FriendsStoryBinder extends ItemViewBinder<StickerVideoBean, FriendsStoryBinder.ViewHolder> {

    /**
     * Either listener may be null; each click path checks its own listener before calling it.
     */
    private OnItemShakeListener onItemShakeListener;
    private OnItemClickListener onItemClickListener;

    public FriendsStoryBinder(OnItemShakeListener onItemShakeListener, OnItemClickListener onItemClickListener) {
        this.onItemShakeListener = onItemShakeListener;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        RecordItemBinding recordItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_friends_story_layout, viewGroup, false);
        return new ViewHolder(recordItemBinding.getRoot(), recordItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull StickerVideoBean item) {


        // The bean is changed in place on every bind, so any later reader of its from-type sees
        // this value once the item has been shown.
        item.setFromType(111);

        // The video id becomes the transition name of frameRoot, the same view handed to
        // OnItemClickListener, so a shared-element transition started from that view can find it
        // by this name.
        ViewCompat.setTransitionName(viewHolder.friendsStoryLayoutBinding.frameRoot, item.getVideoId());

        // The bean is stored on every bind because holders are recycled; clicks read this bean,
        // not the adapter's current list.
        viewHolder.setData(item);
        //数据解析
        int msgReadStatus = item.getMsgReadStatus();//已读状态
        item.getUserId();
        String userReName = item.getVideoUserEName();
        String imgUrl = item.getHeadImgUrl();
        String timer = item.getNowFromTime();
        String social = item.getSocial();
        boolean data = item.isShake();

        // This uses the same flag rule as the other rows: each of the four known social values
        // shows a drawable, and any other value hides the icon but keeps its space.
        if ("normal".equals(social)) {
            viewHolder.friendsStoryLayoutBinding.iconImage.setVisibility(View.VISIBLE);
            viewHolder.friendsStoryLayoutBinding.iconImage.setBackgroundResource(R.mipmap.icon_flag_normal_80);
        } else if ("gay".equals(social)) {
            viewHolder.friendsStoryLayoutBinding.iconImage.setVisibility(View.VISIBLE);
            viewHolder.friendsStoryLayoutBinding.iconImage.setBackgroundResource(R.mipmap.icon_flag_gay_80);
        } else if ("bisexual".equals(social)) {
            viewHolder.friendsStoryLayoutBinding.iconImage.setVisibility(View.VISIBLE);
            viewHolder.friendsStoryLayoutBinding.iconImage.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
        } else if ("ambassador".equals(social)) {
            viewHolder.friendsStoryLayoutBinding.iconImage.setVisibility(View.VISIBLE);
            viewHolder.friendsStoryLayoutBinding.iconImage.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
        } else {
            viewHolder.friendsStoryLayoutBinding.iconImage.setVisibility(View.INVISIBLE);
        }


        // Status 0 gets one set of text colours and the icon_friend_story_read badge. Every other
        // status, not just 1, falls to the second colour set and the unread badge. All five views
        // are set in both branches, so a recycled holder keeps no styling from its previous item.
        if (msgReadStatus == 0) {
            viewHolder.friendsStoryLayoutBinding.timeText.setTextColor(Color.parseColor("#DEFFFFFF"));
            viewHolder.friendsStoryLayoutBinding.countText.setTextColor(Color.parseColor("#99FFFFFF"));
            viewHolder.friendsStoryLayoutBinding.badgeImage.setImageResource(R.mipmap.icon_friend_story_read);
            viewHolder.friendsStoryLayoutBinding.contentText.setTextColor(Color.parseColor("#99FFFFFF"));
            viewHolder.friendsStoryLayoutBinding.nameText.setTextColor(Color.parseColor("#99FFFFFF"));
        } else {
            viewHolder.friendsStoryLayoutBinding.timeText.setTextColor(Color.parseColor("#61FFFFFF"));
            viewHolder.friendsStoryLayoutBinding.countText.setTextColor(Color.parseColor("#61FFFFFF"));
            viewHolder.friendsStoryLayoutBinding.badgeImage.setImageResource(R.mipmap.icon_friend_story_un_read);
            viewHolder.friendsStoryLayoutBinding.contentText.setTextColor(Color.parseColor("#61FFFFFF"));
            viewHolder.friendsStoryLayoutBinding.nameText.setTextColor(Color.parseColor("#61FFFFFF"));
        }
        // The shake flag decides whether contentText and nameText are shown. They use GONE rather
        // than INVISIBLE, so they take no space until the bean is shaken.
        if (data) {
            //已经摇一摇了
            viewHolder.friendsStoryLayoutBinding.contentText.setVisibility(View.VISIBLE);
            viewHolder.friendsStoryLayoutBinding.nameText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.friendsStoryLayoutBinding.contentText.setVisibility(View.GONE);
            viewHolder.friendsStoryLayoutBinding.nameText.setVisibility(View.GONE);
        }

        //写入数据
        Glide.with(viewHolder.itemView.getContext()).
                load(imgUrl).apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f)).into(viewHolder.friendsStoryLayoutBinding.avatarImage);
        // The user name goes into timeText, and the time string from getNowFromTime goes into
        // countText.
        viewHolder.friendsStoryLayoutBinding.timeText.setText(userReName);
        viewHolder.friendsStoryLayoutBinding.countText.setText(timer);
    }

    /**
     * Acts as the click handler for extraText and itemLayout; onClick then dispatches on the
     * clicked view's id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        private RecordItemBinding friendsStoryLayoutBinding;

        public ViewHolder(@NonNull View itemView, RecordItemBinding binding) {
            super(itemView);
            this.friendsStoryLayoutBinding = binding;
            ViewClickHelper.setOnClickListeners(this, friendsStoryLayoutBinding.extraText, friendsStoryLayoutBinding.itemLayout);
        }

        private StickerVideoBean stickerVideoBean;

        public void setData(StickerVideoBean recommendUserBean) {
            this.stickerVideoBean = recommendUserBean;
        }

        ;

        @Override
        public void onClick(View v) {
            // Only the ids rel_story and tv_wyd are handled; a click from a view with any other id
            // falls through and does nothing.
            switch (v.getId()) {
                case R.id.rel_story:
                    if (onItemClickListener != null && stickerVideoBean != null) {
                        // For status 0 the like animation is made visible and started before the
                        // callback, and the same animation view is then passed to the listener.
                        if (stickerVideoBean.getMsgReadStatus() == 0) {
                            //播放动画
                            friendsStoryLayoutBinding.likeAnimation.setVisibility(View.VISIBLE);
                            friendsStoryLayoutBinding.likeAnimation.playAnimation();
                        }
                        if (onItemClickListener != null) {
                            // The position comes from the bean's stored index, not
                            // getAdapterPosition, so it is only as current as the data that set
                            // it.
                            onItemClickListener.onItemClick(v, stickerVideoBean, friendsStoryLayoutBinding.frameRoot, friendsStoryLayoutBinding.likeAnimation, stickerVideoBean.getmPosition());
                        }
                    }
                    break;
                case R.id.tv_wyd:
                    // Shaking is skipped when the story belongs to the logged-in user, compared by
                    // the user id from AccountManager.
                    if (stickerVideoBean != null && !AccountManager.getUserId(itemView.getContext()).equals(stickerVideoBean.getUserId())) {
                        //摇一摇
                        if (onItemShakeListener != null) {
                            friendsStoryLayoutBinding.contentText.setVisibility(View.VISIBLE);
                            friendsStoryLayoutBinding.nameText.setVisibility(View.VISIBLE);
                            // Setting the flag on the bean makes the next bind keep these texts
                            // visible; without it, a rebind would hide them again.
                            stickerVideoBean.setShake(true);
                            onItemShakeListener.onItemShake(v, stickerVideoBean.getmPosition(), friendsStoryLayoutBinding.commentAnimation);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Called with the bean's stored position and the comment animation view when a shake is
     * accepted.
     */
    public interface OnItemShakeListener {
        void onItemShake(View view, int position, LottieAnimationView lottieAnimationView);
    }

    /**
     * Receives the tapped view, the bean, frameRoot as the transition view, the like animation and
     * the bean's stored position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, StickerVideoBean stickerVideoBean, View video, LottieAnimationView lottieAnimationView, int position);
    }
}
