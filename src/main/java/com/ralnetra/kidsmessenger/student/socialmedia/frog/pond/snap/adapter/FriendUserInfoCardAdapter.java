/*
 * Shows up to three account-card icons in the friend-info header. setCardsList keeps the given
 * list and redraws everything. Binding picks an icon pair by position, 0, 1 or 2, and uses the
 * active icon when the card's id is positive.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ImageOnlyBinding2;

import java.util.List;

/**
 * description：频道中头部卡片
 */
public class FriendUserInfoCardAdapter extends RecyclerView.Adapter<FriendUserInfoCardAdapter.ViewHolder> {
    /**
     * The list comes from setCardsList and may be null. A null or empty list counts as zero items.
     */
    private List<VideoUserInfo.FriendUserInfoDTO.CardsListDTO> cardsList;

    @Override public FriendUserInfoCardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageOnlyBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_friend_user_info_card_layout, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override public int getItemCount() {
        return cardsList != null && !cardsList.isEmpty() ? cardsList.size() : 0;
    }

    public void setCardsList(List<VideoUserInfo.FriendUserInfoDTO.CardsListDTO> cardsList) {
        this.cardsList = cardsList;
        // The full redraw is needed because the list is replaced without any information about
        // which items changed.
        notifyDataSetChanged();
    }

    @Override public void onBindViewHolder(FriendUserInfoCardAdapter.ViewHolder holder, int position) {
        VideoUserInfo.FriendUserInfoDTO.CardsListDTO cardsListDTO = cardsList.get(position);
        // At position 0, an id of 7 shows the active icon, while an id of 0 or below shows the _un
        // icon. Positions 1 and 2 follow the same rule with their own pairs. Positions past 2, and
        // null entries, leave the background untouched.
        if (position == 0 && cardsListDTO != null) {
            Long lId = cardsListDTO.getId();
            holder.userInfoCardLayoutBinding.image.setBackgroundResource(lId > 0 ? R.mipmap.icon_youtube : R.mipmap.icon_youtube_un);
        }
        if (position == 1 && cardsListDTO != null) {
            Long lId = cardsListDTO.getId();
            holder.userInfoCardLayoutBinding.image.setBackgroundResource(lId > 0 ? R.mipmap.icon_tiktok : R.mipmap.icon_tiktok_un);
        }
        if (position == 2 && cardsListDTO != null) {
            Long lId = cardsListDTO.getId();
            holder.userInfoCardLayoutBinding.image.setBackgroundResource(lId > 0 ? R.mipmap.icon_ins : R.mipmap.icon_ins_un);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageOnlyBinding2 userInfoCardLayoutBinding;

        public ViewHolder(View itemView, ImageOnlyBinding2 userInfoCardLayoutBinding) {
            super(itemView);
            this.userInfoCardLayoutBinding = userInfoCardLayoutBinding;
        }
    }
}
