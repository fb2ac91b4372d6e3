/*
 * Binds gift-wall rows, one FriendGiftBoostBean each, into a MultiType list: a name, a count, an
 * optional flag badge, an avatar loaded with Glide and a horizontal strip of gifts fed to a
 * BombListItemAdapter. onCreateViewHolder builds a ViewHolder that creates its nested adapter, its
 * click listeners and its animation listener once. onBindViewHolder stores the current bean in the
 * holder with setData and then refreshes the views. The listeners read that stored bean at click
 * time, so a recycled holder always reports the item it shows. Taps on the like bar and on the
 * avatar both go to the one OnItemClickListener given to the constructor.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RecordPageBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.model.FriendGiftBoostBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter.BombListItemAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.util.GAUtil;
import com.umeng.analytics.MobclickAgent;

public class GiftWallBinder extends ItemViewBinder<FriendGiftBoostBean, GiftWallBinder.ViewHolder> {
    /**
     * Receives both the like-bar and the avatar clicks; the inner ViewHolder reads it directly
     * because it is a non-static inner class.
     */
    private OnItemClickListener onItemClickListener;

    public GiftWallBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup root) {
        // Inflated without a parent; the binding's root becomes the row's item view.
        RecordPageBinding avatarBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_gift_wall_layout, null, false);
        return new ViewHolder(avatarBinding.getRoot(), avatarBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, FriendGiftBoostBean friendGiftBoostBean) {
        // A null item leaves the holder showing whatever it was last bound to.
        if (friendGiftBoostBean != null) {
            holder.setData(friendGiftBoostBean);
            String discussionName = friendGiftBoostBean.geteName();
            String userId = friendGiftBoostBean.getUserId();
            String social = friendGiftBoostBean.getSocial();
            long bombBoostUserSize = friendGiftBoostBean.getBombBoostUserSize();
            String headUrl = friendGiftBoostBean.getHeadImgUrl();
            // Stores the user id on the avatar view under R.id.body_tag, so code that holds only
            // the view can tell which user it shows.
            holder.giftWallLayoutBinding.avatarImage.setTag(R.id.body_tag, userId);
            holder.giftWallLayoutBinding.titleText.setText(GAUtil.getInstance().isEmptyStr(discussionName));
            // Concatenating with "" turns the long into text, so 42 shows as "42"; passing a
            // number to setText would make Android read it as a string resource id instead.
            holder.giftWallLayoutBinding.countText.setText("" + bombBoostUserSize);

            // Each branch sets visibility because holders are recycled, and a row without a known
            // value must not keep the badge from an earlier item. Any value other than the four
            // listed, including null, makes the badge INVISIBLE, which keeps its space in the
            // layout.
            if ("normal".equals(social)) {
                holder.giftWallLayoutBinding.closeImage.setVisibility(View.VISIBLE);
                holder.giftWallLayoutBinding.closeImage.setBackgroundResource(R.mipmap.icon_flag_normal_48);
            } else if ("gay".equals(social)) {
                holder.giftWallLayoutBinding.closeImage.setVisibility(View.VISIBLE);
                holder.giftWallLayoutBinding.closeImage.setBackgroundResource(R.mipmap.icon_flag_gay_48);
            } else if ("bisexual".equals(social)) {
                holder.giftWallLayoutBinding.closeImage.setVisibility(View.VISIBLE);
                holder.giftWallLayoutBinding.closeImage.setBackgroundResource(R.mipmap.icon_flag_bisexual_48);
            } else if ("ambassador".equals(social)) {
                holder.giftWallLayoutBinding.closeImage.setVisibility(View.VISIBLE);
                holder.giftWallLayoutBinding.closeImage.setBackgroundResource(R.mipmap.icon_flag_ambassador_48);
            } else {
                holder.giftWallLayoutBinding.closeImage.setVisibility(View.INVISIBLE);
            }
            // The same default head image is shown while the load runs and when it fails.
            Glide.with(holder.itemView.getContext())
                    .load(headUrl)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.icon_head_default_f)
                            .error(R.mipmap.icon_head_default_f))
                    .into(holder.giftWallLayoutBinding.avatarImage);
            // The nested adapter belongs to the holder and is reused across items, so each bind
            // replaces its gift list.
            holder.bombListItemAdapter.setGiftsArray(friendGiftBoostBean.getGiftsArray());
        }
    }


    /**
     * Holds the binding, a nested gift adapter and the bean currently bound; all listeners are
     * registered once, here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RecordPageBinding giftWallLayoutBinding;
        private final BombListItemAdapter bombListItemAdapter;
        private FriendGiftBoostBean friendGiftBoostBean;

        public ViewHolder(View itemView, RecordPageBinding giftWallLayoutBinding) {
            super(itemView);
            this.giftWallLayoutBinding = giftWallLayoutBinding;
            bombListItemAdapter = new BombListItemAdapter(itemView.getContext());
            // A horizontal layout manager that refuses vertical scrolling, so vertical drags on
            // the gift strip are left to the enclosing list.
            giftWallLayoutBinding.listView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return true;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            giftWallLayoutBinding.listView.setAdapter(bombListItemAdapter);

            giftWallLayoutBinding.actionBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The bean stays null until the first bind, so taps before then do nothing.
                    if (friendGiftBoostBean != null) {
                        MobclickAgent.onEvent(itemView.getContext(), "frog_click_videoPlayPage_giftWallBtn_likeBtn_success");

                        // Swaps the still back image for the Lottie animation; the animator
                        // listener below swaps them back when it ends.
                        giftWallLayoutBinding.backImage.setVisibility(View.GONE);
                        giftWallLayoutBinding.lottieView.setVisibility(View.VISIBLE);
                        giftWallLayoutBinding.lottieView.playAnimation();

                        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder
                        // has no position at click time.
                        onItemClickListener.onItemClick(view, friendGiftBoostBean, getAdapterPosition());
                    }
                }
            });
            giftWallLayoutBinding.avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (friendGiftBoostBean != null) {
                        // Taps on the viewer's own avatar are ignored, and only other users are
                        // reported; equals is called on the bean's user id.
                        if (!friendGiftBoostBean.getUserId().equals(AccountManager.getUserId(itemView.getContext()))) {
                            onItemClickListener.onItemClick(view, friendGiftBoostBean, getAdapterPosition());
                        }
                    }
                }
            });
            giftWallLayoutBinding.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                    // Shows the back image again and rewinds the animation to progress 0, so the
                    // next like plays from the first frame.
                    giftWallLayoutBinding.backImage.setVisibility(View.VISIBLE);
                    giftWallLayoutBinding.lottieView.cancelAnimation();
                    giftWallLayoutBinding.lottieView.setProgress(0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }

        /**
         * Called at the start of each bind, so the click listeners act on the item currently
         * shown.
         */
        public void setData(FriendGiftBoostBean friendGiftBoostBean) {
            this.friendGiftBoostBean = friendGiftBoostBean;
        }
    }


}
