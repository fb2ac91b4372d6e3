/*
 * Binds one best-friend card in the horizontal strip of BestFriendOfBinder. Binding stores the
 * entry in the holder and hands it to the data-binding layout. It then loads the avatar through
 * the shared image loader, sets the name, and picks an add or a message icon from the friend
 * status. Two click targets forward the stored entry and adapter position to the same listener, so
 * the listener tells them apart by the view it receives.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.BestFriendOfBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BestFriendItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;

/**
 * 最佳好友的item
 */
public class BestFriendOfItemBinder extends ItemViewBinder<BestFriendOfBean.FindRespVoListDTO, BestFriendOfItemBinder.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public BestFriendOfItemBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override public void onBindViewHolder(BestFriendOfItemBinder.ViewHolder viewHolder, BestFriendOfBean.FindRespVoListDTO item) {
        viewHolder.setData(item);
        GlideImageLoader glideImageLoader = GlideImageLoader.getInstance();
        // The loader is a single shared instance, so its target is set right before each load.
        glideImageLoader.setTarget(viewHolder.bestFriendOfLayoutBinding.avatarImage);
        glideImageLoader.loadImage(item.getBestFriendHeadImg());
        viewHolder.bestFriendOfLayoutBinding.tvName.setText(item.getBestFriendName());
        String status = item.getAddFriendStatus();// 状态为0,1 的时候为加好友的状态
        // Only the strings "0" and "1" show the add icon. Any other status, including null, shows
        // the message icon.
        if ("0".equals(status) || "1".equals(status)) {
            viewHolder.bestFriendOfLayoutBinding.ivBackground.setImageResource(R.mipmap.icon_explore_add);
        } else {
            viewHolder.bestFriendOfLayoutBinding.ivBackground.setImageResource(R.mipmap.icon_explore_message);
        }
    }

    @Override public BestFriendOfItemBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        BestFriendItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_best_friend_of_layout, parent, false);
        return new BestFriendOfItemBinder.ViewHolder(binding.getRoot(), binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public BestFriendOfBean.FindRespVoListDTO findRespVoListDTO;
        private BestFriendItemBinding bestFriendOfLayoutBinding;

        public ViewHolder(View itemView, BestFriendItemBinding bestFriendOfLayoutBinding) {
            super(itemView);
            this.bestFriendOfLayoutBinding = bestFriendOfLayoutBinding;
            // 添加好友点击事件
            bestFriendOfLayoutBinding.ivBackground.setOnClickListener(view -> {
                if (findRespVoListDTO != null) {
                    onItemClickListener.onItemClick(view, findRespVoListDTO, getAdapterPosition());
                }
            });

            // 跳转到个人页面
            bestFriendOfLayoutBinding.itemContainer.setOnClickListener(view -> {
                // Taps on the card body are forwarded only when the friend's user id differs from
                // the signed-in account's id, so the user's own card does nothing.
                if (findRespVoListDTO != null && !findRespVoListDTO.getBestFriendUserId().equals(AccountManager.getUserId(itemView.getContext()))) {
                    onItemClickListener.onItemClick(view, findRespVoListDTO, getAdapterPosition());
                }
            });
        }

        /**
         * Must run on each bind, because both click handlers read the entry stored here.
         */
        public void setData(BestFriendOfBean.FindRespVoListDTO findRespVoListDTO) {
            this.findRespVoListDTO = findRespVoListDTO;
            bestFriendOfLayoutBinding.setFriendInfo(findRespVoListDTO);
        }
    }
}
