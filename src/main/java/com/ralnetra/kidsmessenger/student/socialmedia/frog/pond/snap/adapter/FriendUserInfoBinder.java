/*
 * Binds the friend-info header row. It writes the friend total and the like total as text and
 * passes the card list to a FriendUserInfoCardAdapter that belongs to each holder. The holder's
 * inner RecyclerView is a fixed horizontal strip that cannot scroll in either direction, so the
 * cards show only what fits.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.CreateListBinding;

import java.util.List;

/**
 * 频道信息
 */
public class FriendUserInfoBinder extends ItemViewBinder<VideoUserInfo.FriendUserInfoDTO, FriendUserInfoBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, VideoUserInfo.FriendUserInfoDTO item) {
        // Appending an empty string turns the value into a String, so the CharSequence overload of
        // setText is used.
        viewHolder.userInfoLayoutBinding.textOne.setText(item.getFriendsTotal() + "");
        viewHolder.userInfoLayoutBinding.textTwo.setText(item.getFriendLikeTotal() + "");
        List<VideoUserInfo.FriendUserInfoDTO.CardsListDTO> cardsList = item.getCardsList();
        // The card adapter keeps this list reference and redraws all cards.
        viewHolder.friendUserInfoCardAdapter.setCardsList(cardsList);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        CreateListBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_friend_user_info_layout, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CreateListBinding userInfoLayoutBinding;
        /**
         * Each holder owns one card adapter, made once and reused for every item bound to it.
         */
        private final FriendUserInfoCardAdapter friendUserInfoCardAdapter;

        public ViewHolder(View itemView, CreateListBinding userInfoLayoutBinding) {
            super(itemView);
            this.userInfoLayoutBinding = userInfoLayoutBinding;
            this.friendUserInfoCardAdapter = new FriendUserInfoCardAdapter();
            // Both scroll directions are turned off, so touches never scroll the card strip.
            userInfoLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false) {
                @Override public boolean canScrollVertically() {
                    return false;
                }

                @Override public boolean canScrollHorizontally() {
                    return false;
                }
            });
            userInfoLayoutBinding.recyclerView.setAdapter(friendUserInfoCardAdapter);
        }
    }
}
