/*
 * Feeds a horizontal strip of sticker-video entries. Each row shows an avatar, a title, a flag
 * picked from the social string and a read or unread badge. Rows come from dataList, which
 * notifyData either replaces or extends one page at a time. PondSupBinder creates one of these per
 * strip. Taps on a row's action area are throttled, play the badge animation for read entries, and
 * are then handed to the single OnItemHeadListener together with the views the caller may animate.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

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
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.StickerItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class PondSupAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * getItemViewType returns this for every position, so all rows share one holder type, the
     * SupHolder built in onCreateViewHolder.
     */
    public static final int ITEM_NORMAL = -2;
    /**
     * Public and changed in place by notifyData; onBindViewHolder and handleItemClick index into
     * it by adapter position.
     */
    public List<StickerVideoBean> dataList = new ArrayList<>();
    /**
     * Stays null until setOnItemHeadListener is called; without it, taps are still throttled and
     * still animate, but go no further.
     */
    private OnItemHeadListener onItemHeadListener;

    @Override
    public int getItemCount() {
        // The null check matters because the field is public and can be reassigned; a null list
        // shows as an empty strip.
        return dataList==null?0:dataList.size();
    }

    /**
     * Appends one page of items. When isFirst is true it replaces the contents instead. A null
     * list changes nothing. oldSize is read before clearing because it is both the removed count
     * and, when appending, the start of the inserted range; a first page is inserted from 0. For
     * example, with 4 items shown and 6 appended, the range starts at 4 and spans 6.
     */
    public void notifyData(List<StickerVideoBean> list, boolean isFirst){
        if (list!=null){
            final int oldSize = dataList.size();
            if (isFirst) {
                dataList.clear();
                notifyItemRangeRemoved(0,oldSize);
            }
            dataList.addAll(list);
            notifyItemRangeInserted(isFirst?0:oldSize,list.size());
        }
    }

    public void setOnItemHeadListener(OnItemHeadListener onItemHeadListener) {
        this.onItemHeadListener = onItemHeadListener;
    }

    /**
     * Receives the tapped view, the avatar view, the badge animation view and the position taken
     * from the tapped view's tag.
     */
    public interface OnItemHeadListener {
        void onItemHead(View v,View avatar,LottieAnimationView iv_badge,int position);
    }



    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof SupHolder) {
            final SupHolder supHolder = ((SupHolder) holder);
            // Records the position at bind time; it is not refreshed if rows move later without a
            // rebind.
            supHolder.cusPosition = position;
            StickerVideoBean stickerVideoBean = dataList.get(position);
            stickerVideoBean.setFromType(555);
            // Uses the video id as the container's transition name, so a shared-element transition
            // can match this row; ids must differ between rows for that match to be unique.
            ViewCompat.setTransitionName(supHolder.itemPondSupBinding.container, stickerVideoBean.getVideoId());
            supHolder.setData(stickerVideoBean);
            int msgReadStatus = stickerVideoBean.getMsgReadStatus();  //0 read  1 un read

            stickerVideoBean.getUserId();
            String videoUserEName = stickerVideoBean.getVideoUserEName();
            String cover = stickerVideoBean.getHeadImgUrl();
            String social = stickerVideoBean.getSocial();
            // Comparing against the literal first means a null social value falls through to the
            // last branch instead of throwing.
            if ("normal".equals(social)){
                supHolder.itemPondSupBinding.image.setVisibility(View.VISIBLE);
                supHolder.itemPondSupBinding.image.setBackgroundResource(R.mipmap.icon_flag_normal_80);
            }else if ("gay".equals(social)){
                supHolder.itemPondSupBinding.image.setVisibility(View.VISIBLE);
                supHolder.itemPondSupBinding.image.setBackgroundResource(R.mipmap.icon_flag_gay_80);
            }else if ("bisexual".equals(social)){
                supHolder.itemPondSupBinding.image.setVisibility(View.VISIBLE);
                supHolder.itemPondSupBinding.image.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
            }else if ("ambassador".equals(social)){
                supHolder.itemPondSupBinding.image.setVisibility(View.VISIBLE);
                supHolder.itemPondSupBinding.image.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
            }else {
                // INVISIBLE rather than GONE keeps the flag's space in the layout, so the row's
                // other views keep their places.
                supHolder.itemPondSupBinding.image.setVisibility(View.INVISIBLE);
            }

            // Only 0 counts as read; any other status, including unexpected values, gets the
            // unread icon.
            if(msgReadStatus == 0){
                supHolder.itemPondSupBinding.badge.setImageResource(R.mipmap.icon_pond_sup_read);
            }else{
                supHolder.itemPondSupBinding.badge.setImageResource(R.mipmap.icon_pond_sup_un_read);
            }
            // The same default head image serves as both placeholder and error image, so a slow,
            // failed or null URL still shows an avatar.
            Glide.with(supHolder.itemPondSupBinding.getRoot().getContext()).load(cover).apply(new RequestOptions().error(R.mipmap.icon_head_default_f).placeholder(R.mipmap.icon_head_default_f)).into(supHolder.itemPondSupBinding.avatar);
            supHolder.itemPondSupBinding.title.setText(videoUserEName);
            // The position is stored on the view so the click handler reads the position from the
            // latest bind. The listener is replaced on every bind, so a recycled holder never
            // keeps an old row's handler.
            supHolder.itemPondSupBinding.actions.setTag(R.id.body_tag,position);
            supHolder.itemPondSupBinding.actions.setOnClickListener(v -> {
                handleItemClick(supHolder,v);
            });
        }
    }

    private void handleItemClick(SupHolder supHolder, View v) {
        // A tap within the 2000 ms window, as ClickUtils judges it, is dropped before any
        // animation or callback.
        if (ClickUtils.isFastDoubleClick(2000L)) {
            return;
        }
        // Relies on the Integer tag set in onBindViewHolder; the cast unboxes it back to the bound
        // index.
        int position = (int) v.getTag(R.id.body_tag);
        // For read entries (status 0) the animation is made visible and started before the
        // listener runs, so the listener receives a view that is already playing.
        if(dataList.get(position).getMsgReadStatus() == 0) {
            supHolder.itemPondSupBinding.animation.setVisibility(View.VISIBLE);
            supHolder.itemPondSupBinding.animation.playAnimation();
        }
        if (onItemHeadListener != null) {
            StickerItemBinding stickerItemBinding = supHolder.itemPondSupBinding;
            onItemHeadListener.onItemHead(v,stickerItemBinding.avatar,stickerItemBinding.animation,position);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        StickerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_pond_sup,parent,false);
        return new SupHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_NORMAL;
    }

    /**
     * Holds the row binding and the bean last passed to setData; onBindViewHolder fills both.
     */
    public class SupHolder extends BaseViewHolder{
        public int cusPosition;
        public StickerItemBinding itemPondSupBinding;
        public StickerVideoBean stickerVideoBean;
        public SupHolder(StickerItemBinding itemPondSupBinding) {
            super(itemPondSupBinding);
            this.itemPondSupBinding = itemPondSupBinding;
        }
        public void setData(StickerVideoBean stickerVideoBean){
            this.stickerVideoBean = stickerVideoBean;
        }
    }


}
