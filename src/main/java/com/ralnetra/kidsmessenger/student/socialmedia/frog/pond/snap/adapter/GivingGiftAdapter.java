/*
 * Lists purchased gifts as tappable tiles, each with an icon chosen by gift id, an optional price
 * and an optional count badge. setGiftGetList replaces the list and redraws every row.
 * onBindViewHolder stores the bean on the holder, so the one click listener built in the holder's
 * constructor reads the current gift. Clicks are throttled, logged to analytics for some ids and
 * passed to the OnItemClickListener for every id except 19. Holders also offer changeAlpha, hide
 * and show, so code that reaches a holder through its item view's tag can fade or hide the price
 * and count overlays.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.GiftNumBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.model.PurchasedGiftsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class GivingGiftAdapter extends RecyclerView.Adapter<GivingGiftAdapter.ViewHolder> {
    private OnItemClickListener onItemClickListener;
    /**
     * Kept by reference; changes made to the list from outside show only after setGiftGetList or
     * another notify call.
     */
    private List<PurchasedGiftsBean> giftGetList;

    public GivingGiftAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        if (giftGetList == null || giftGetList.isEmpty()) {
            return 0;
        }
        return giftGetList.size();
    }

    public void setGiftGetList(List<PurchasedGiftsBean> giftGetList) {
        this.giftGetList = giftGetList;
        // No per-item diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Stores the position public on the holder; unlike getAdapterPosition it is not updated
        // when items move without a rebind.
        holder.position = position;
        PurchasedGiftsBean purchasedGiftsBean = giftGetList.get(position);
        holder.setData(purchasedGiftsBean);
        long id = purchasedGiftsBean.getGiftId();
        long priceValue = purchasedGiftsBean.getPriceValue();
        int giftSize = purchasedGiftsBean.getGiftSize();

        // Gift ids 9 to 20 each map to their own icon; any other id leaves resource at 0.
        int resource = 0;
        if (id == 9) {
            resource = R.mipmap.icon_vlog_gift_list_boom;
        } else if (id == 10) {
            resource = R.mipmap.icon_vlog_gift_list_boost;
        } else if (id == 11) {
            resource = R.mipmap.icon_vlog_gift_list_card;
        } else if (id == 12) {
            resource = R.mipmap.icon_vlog_gift_list_hit_back;
        } else if (id == 13) {
            resource = R.mipmap.icon_vlog_gift_list_shout_out;
        } else if (id == 14) {
            resource = R.mipmap.icon_vlog_gift_list_rick_check;
        } else if (id == 15) {
            resource = R.mipmap.icon_vlog_gift_list_friend_me;
        } else if (id == 16) {
            resource = R.mipmap.icon_vlog_gift_list_friend_ship;
        } else if (id == 17) {
            resource = R.mipmap.icon_vlog_gift_list_heart_bomb;
        } else if (id == 18) {
            resource = R.mipmap.icon_vlog_gift_list_dancing_frinend;
        } else if (id == 19) {
            resource = R.mipmap.icon_vlog_gift_list_more;
        } else if (id == 20) {
            resource = R.mipmap.icon_vlog_gift_list_finger_heart;
        }
        Glide.with(holder.itemView.getContext()).load(resource).into(holder.givingGiftLayoutBinding.giftIcon);

        // A price of 0 or less hides the price with INVISIBLE, which keeps its space in the tile.
        if (priceValue > 0) {
            holder.givingGiftLayoutBinding.priceLayout.setVisibility(View.VISIBLE);
            holder.givingGiftLayoutBinding.priceText.setText("" + priceValue);
        } else {
            holder.givingGiftLayoutBinding.priceLayout.setVisibility(View.INVISIBLE);
        }
        // Caps the count text, so 150 shows "x99+" and 7 shows "x7".
        if (giftSize > 99) {
            holder.givingGiftLayoutBinding.countText.setText("x99+");
        } else {
            holder.givingGiftLayoutBinding.countText.setText("x" + giftSize);
        }
        // A count of 0 or less still sets the text, such as "x0", but hides the badge.
        if (giftSize > 0) {
            holder.givingGiftLayoutBinding.countLayout.setVisibility(View.VISIBLE);
        } else {
            holder.givingGiftLayoutBinding.countLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the root gets the parent's layout
        // params.
        GiftNumBinding interactBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_giving_gift_layout, parent, false);
        return new ViewHolder(interactBinding.getRoot(), interactBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private GiftNumBinding givingGiftLayoutBinding;
        private PurchasedGiftsBean purchasedGiftsBean;
        public int position;

        public ViewHolder(View itemView, GiftNumBinding givingGiftLayoutBinding) {
            super(itemView);
            // Tags the item view with its holder, so code that holds only the view can call
            // changeAlpha, hide or show.
            itemView.setTag(this);
            this.givingGiftLayoutBinding = givingGiftLayoutBinding;
            givingGiftLayoutBinding.clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When ClickUtils.isFastClick(1000) reports a repeat, the click is dropped
                    // before any analytics or listener call.
                    if (ClickUtils.isFastClick(1000)) {
                        return;
                    }
                    if (purchasedGiftsBean != null) {
                        long giftId = purchasedGiftsBean.getGiftId();
                        // Only ids 17 to 20 send an analytics event; other gifts go straight to
                        // the listener.
                        if (giftId == 17) {
                            MobclickAgent.onEvent(view.getContext(), "umeng_frog_pond_video_gift_clickHeartBomb");
                        } else if (giftId == 18) {
                            MobclickAgent.onEvent(view.getContext(), "umeng_frog_pond_video_gift_clickDancingFriend");
                        } else if (giftId == 19) {
                            MobclickAgent.onEvent(view.getContext(), "umeng_frog_pond_video_gift_clickMore");
                        } else if (giftId == 20) {
                            MobclickAgent.onEvent(view.getContext(), "umeng_frog_pond_video_gift_clickFingerHeart");
                        }
                        // the "more" entry is only tracked, not passed to the listener
                        if (purchasedGiftsBean.getGiftId()!=19) {
                            onItemClickListener.onItemClick(view, purchasedGiftsBean, getAdapterPosition());
                        }

                    }
                }
            });
        }

        /**
         * Changes only alpha and never visibility, so an overlay set to GONE by hide stays hidden
         * whatever alpha is passed.
         */
        public void changeAlpha(float alpha) {
            givingGiftLayoutBinding.priceLayout.setAlpha(alpha);
            givingGiftLayoutBinding.countLayout.setAlpha(alpha);
        }

        /**
         * Sets GONE and alpha 0 together, so the overlays come back only through show, which also
         * resets alpha to 1.
         */
        public void hide() {
            givingGiftLayoutBinding.priceLayout.setVisibility(View.GONE);
            givingGiftLayoutBinding.countLayout.setVisibility(View.GONE);
            givingGiftLayoutBinding.priceLayout.setAlpha(0);
            givingGiftLayoutBinding.countLayout.setAlpha(0);
        }

        /**
         * Brings back only what bind would show, the price when priceValue > 0 and the count when
         * giftSize > 0; with no bean bound it does nothing.
         */
        public void show() {
            if (purchasedGiftsBean != null && purchasedGiftsBean.getPriceValue() > 0) {
                givingGiftLayoutBinding.priceLayout.setAlpha(1);
                givingGiftLayoutBinding.priceLayout.setVisibility(View.VISIBLE);
            }
            if (purchasedGiftsBean != null && purchasedGiftsBean.getGiftSize() > 0) {
                givingGiftLayoutBinding.countLayout.setAlpha(1);
                givingGiftLayoutBinding.countLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Called from onBindViewHolder so the click listener reports the gift this tile currently
         * shows.
         */
        public void setData(PurchasedGiftsBean purchasedGiftsBean) {
            this.purchasedGiftsBean = purchasedGiftsBean;
        }
    }
}
