/*
 * Draws each mutual-friend row in a MultiType list and sends its taps to two listeners.
 * onBindViewHolder picks the add-friend button's icon and visibility from the item's
 * addFriendStatus and friendType. It also routes taps on that button through handleFriendClick,
 * which turns the same two values into an action code for the FriendsAdapter listener. Taps
 * anywhere else on the row go from the ViewHolder to the second listener, with the item bound last
 * and that item's own stored position.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.MutualFriendItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter.FriendsAdapter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.activity.ExploreActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.MutualFriendBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;

public class MutualFriendItemBinder extends ItemViewBinder<MutualFriendBean.FindRespVoListDTO, MutualFriendItemBinder.ViewHolder> {

    /**
     * Gets the action codes from handleFriendClick; while it is null, button taps do nothing.
     */
    private FriendsAdapter.OnItemClickListener onItemClickListener;
    private ExploreActivity exploreActivity;
    private boolean isFuture;

    /**
     * Gets taps on the row's container and root layouts, together with the bound item.
     */
    private OnItemClickListener onItemClickListener1;

    public MutualFriendItemBinder(FriendsAdapter.OnItemClickListener onItemClickListener, OnItemClickListener onItemClickListener1,
                                  ExploreActivity exploreActivity, boolean isFuture) {
        this.onItemClickListener = onItemClickListener;
        this.exploreActivity = exploreActivity;
        this.isFuture = isFuture;
        this.onItemClickListener1 = onItemClickListener1;
    }


    /**
     * Turns status and type into an action code, using the same branches as the icon choice in
     * onBindViewHolder. A status of null, "" or "0" gives code 1 when the type is "APP" or the
     * status is "0", and code 0 only when the status is empty and the type is not "APP". Status
     * "1" gives code 2, and every other status, including "4", gives code 3. For example, a status
     * of null with friendType null gives code 0, the invite icon's case, while "0" gives code 1.
     * The last argument is 0 in every branch.
     */
    private void handleFriendClick(String addFriendStatus, Object friendType, MutualFriendBean.FindRespVoListDTO item, View view) {
        if (onItemClickListener != null) {
            if ("0".equals(addFriendStatus) || TextUtils.isEmpty(addFriendStatus)) {
                if ("APP".equals(friendType)) {
                    onItemClickListener.onItemClick(view, item.getPosition(), 1, 0);
                } else {
                    if (!TextUtils.isEmpty(addFriendStatus)) {
                        onItemClickListener.onItemClick(view, item.getPosition(), 1, 0);
                    } else {
                        onItemClickListener.onItemClick(view, item.getPosition(), 0, 0);
                    }
                }
            } else if ("1".equals(addFriendStatus)) {
                onItemClickListener.onItemClick(view, item.getPosition(), 2, 0);
            } else {
                onItemClickListener.onItemClick(view, item.getPosition(), 3, 0);
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MutualFriendBean.FindRespVoListDTO item) {
        // Runs first so the holder's row click handlers read this item and not the one the
        // recycled holder showed before.
        holder.setData(item);
        String addFriendStatus = item.getAddFriendStatus();
        Object friendType = item.getFriendType();
        //未添加好友
        if ("0".equals(addFriendStatus) || TextUtils.isEmpty(addFriendStatus)) {
            // friendType is an Object, and calling equals on the literal keeps a null type out of
            // trouble here.
            if ("APP".equals(friendType)) {
                holder.mutualFriendItemLayoutBinding.addFriendImage.setImageDrawable(holder.mutualFriendItemLayoutBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_friends_add1));
            } else {
                // A non-"APP" type with status "0" still gets the add icon; only a missing status
                // on a non-"APP" type shows the invite icon.
                if (!TextUtils.isEmpty(addFriendStatus)) {
                    holder.mutualFriendItemLayoutBinding.addFriendImage.setImageDrawable(holder.mutualFriendItemLayoutBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_friends_add1));
                } else {
                    holder.mutualFriendItemLayoutBinding.addFriendImage.setImageDrawable(holder.mutualFriendItemLayoutBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_friends_invite));
                }
            }
            holder.mutualFriendItemLayoutBinding.addFriendImage.setVisibility(View.VISIBLE);
        } else if ("1".equals(addFriendStatus)) {
            holder.mutualFriendItemLayoutBinding.addFriendImage.setImageDrawable(holder.mutualFriendItemLayoutBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_friends_accept1));
            holder.mutualFriendItemLayoutBinding.addFriendImage.setVisibility(View.VISIBLE);
        } else if ("4".equals(addFriendStatus)) {
            holder.mutualFriendItemLayoutBinding.addFriendImage.setImageDrawable(holder.mutualFriendItemLayoutBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_friends_friend));
            holder.mutualFriendItemLayoutBinding.addFriendImage.setVisibility(View.VISIBLE);
        } else {
            // Any status other than null, "", "0", "1" or "4" hides the button with INVISIBLE, so
            // it still takes up its space in the row.
            holder.mutualFriendItemLayoutBinding.addFriendImage.setVisibility(View.INVISIBLE);
        }

        // The listener is set again on each bind and replaces the previous one. The lambda
        // captures this bind's status, type and item, so a recycled holder acts on the current
        // row.
        holder.mutualFriendItemLayoutBinding.addFriendImage.setOnClickListener(v -> {
            handleFriendClick(addFriendStatus, friendType, item, v);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        MutualFriendItemBinding mutualFriendItemLayoutBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_mutual_friend_item_layout, parent, false);
        return new ViewHolder(mutualFriendItemLayoutBinding.getRoot(), mutualFriendItemLayoutBinding);
    }

    /**
     * Inner, not static, so its click handlers can reach the binder's onItemClickListener1.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private MutualFriendItemBinding mutualFriendItemLayoutBinding;

        /**
         * Stays null until the first setData, and the click handlers ignore taps until then.
         */
        public MutualFriendBean.FindRespVoListDTO findRespVoListDTO;

        public ViewHolder(View itemView, MutualFriendItemBinding mutualFriendItemLayoutBinding) {
            super(itemView);
            this.mutualFriendItemLayoutBinding = mutualFriendItemLayoutBinding;
            // The container and root layouts both send the same callback, so a tap on either
            // counts as a tap on the row.
            this.mutualFriendItemLayoutBinding.containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (findRespVoListDTO != null) {
                        // The position passed on is the one stored on the item, not RecyclerView's
                        // adapter position.
                        MutualFriendItemBinder.this.onItemClickListener1.onItemClick(v, findRespVoListDTO, findRespVoListDTO.getPosition());
                    }
                }
            });
            this.mutualFriendItemLayoutBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (findRespVoListDTO != null) {
                        MutualFriendItemBinder.this.onItemClickListener1.onItemClick(v, findRespVoListDTO, findRespVoListDTO.getPosition());
                    }
                }
            });
        }

        /**
         * Also sets the layout's data-binding variable, so the row's text and images follow the
         * same item the click handlers use.
         */
        public void setData(MutualFriendBean.FindRespVoListDTO item) {
            findRespVoListDTO = item;
            mutualFriendItemLayoutBinding.setFriend(item);
        }
    }
}
