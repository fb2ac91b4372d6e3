/*
 * Feeds a RecyclerView from a list of UserModel. An optional header view sits at adapter position
 * 0 and an optional footer view at the last position, and each is wrapped by its own holder type.
 * getItemViewType and getItemCount decide the row layout, and getRealPosition turns adapter
 * positions back into list indexes by subtracting the header row. Normal rows show a section
 * letter on the first user of each letter group and pick a status icon from addFriendStatus and
 * friendType. Taps on three views of a row go to one OnItemClickListener with a type code and a
 * tab index, while setAddFriendStatus changes a model and asks for its row to be rebound.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.UserCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

import java.util.List;

public class FriendsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "FriendsAdapter";
    /**
     * The list passed in is stored as is, so the caller's changes show up on the next bind, and
     * setAddFriendStatus writes straight into it.
     */
    private final List<UserModel> mlist;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;
    /**
     * Each decoration is one shared View, and while it is non-null it adds one row to
     * getItemCount.
     */
    private View mHeaderView;
    private View mFooterView;
    private OnItemClickListener onItemClickListener;

    public FriendsAdapter(List<UserModel> list) {
        this.mlist = list;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Announces a new row at adapter position 0, so every existing row moves down by one.
        notifyItemInserted(0);
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
    }

    public void setOnItemClickListener(FriendsAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The footer needs no correction because it comes after all list rows. For example, with a
     * header set, adapter position 3 maps to list index 2.
     */
    private int getRealPosition(int position) {
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header check runs first, so with both views set and an empty list (count 2),
        // position 0 is the header and position 1 is the footer.
        if ((mHeaderView != null) && (position == 0))
            return TYPE_HEADER;
        // The footer position is worked out from the current count, so it is always the last row
        // whatever the list size.
        if ((mFooterView != null) && (position == getItemCount() - 1))
            return TYPE_FOOTER;
        else
            return TYPE_NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer holders wrap the stored views directly, while any other type inflates
        // item_friends as a UserCardBinding.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new HeadHolder();
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new FootHolder();
        }
        UserCardBinding itemFriendsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_friends, parent, false);
        return new NormalHolder(itemFriendsBinding);
    }

    private class NormalHolder extends RecyclerView.ViewHolder {
        UserCardBinding itemFriendsBinding;

        public NormalHolder(UserCardBinding itemFriendsBinding) {
            super(itemFriendsBinding.getRoot());
            this.itemFriendsBinding = itemFriendsBinding;
        }
    }

    private class HeadHolder extends RecyclerView.ViewHolder {
        public HeadHolder() {
            super(mHeaderView);
        }
    }

    private class FootHolder extends RecyclerView.ViewHolder {

        public FootHolder() {
            super(mFooterView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Header and footer rows have no data to bind.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }
        if (getItemViewType(position) == TYPE_NORMAL) {
            NormalHolder normalHolder = (NormalHolder) viewHolder;
            // Normal rows read the list at position - 1 while a header is set, so adapter position 1 shows list index 0.
            UserModel userModel = mlist.get(getRealPosition(position));
            // The binding gets the model even when it is null, but the rest of the setup runs only
            // for a non-null model.
            normalHolder.itemFriendsBinding.setUser(userModel);
            if (userModel != null) {
                String firstLetter = userModel.getFirstLetter();
                String friendType = userModel.getFriendType();
                String addFriendStatus = userModel.getAddFriendStatus();

                // The letter label appears only on the first list index whose first letter
                // matches, ignoring case. With letters A, A, B, indexes 0 and 2 show A and B and
                // index 1 hides it. getPositionForSection returns -1 when nothing matches, which
                // never equals a real index.
                if (getRealPosition(position) == getPositionForSection(firstLetter)) {
                    normalHolder.itemFriendsBinding.timeText.setVisibility(View.VISIBLE);
                    normalHolder.itemFriendsBinding.timeText.setText(userModel.getFirstLetter().toUpperCase());
                } else {
                    normalHolder.itemFriendsBinding.timeText.setVisibility(View.GONE);
                }
                // Icon choice: an empty status with a friendType other than APP gets the invite
                // icon, an empty status with APP or status "0" gets the add icon, "1" gets accept
                // and "4" gets friend.
                if ("0".equals(addFriendStatus) || TextUtils.isEmpty(addFriendStatus)) {
                    if ("APP".equals(friendType)) {
                        normalHolder.itemFriendsBinding.avatarView.setImageDrawable(normalHolder.itemFriendsBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_friends_add1));
                    } else if (!TextUtils.isEmpty(addFriendStatus)) {
                        normalHolder.itemFriendsBinding.avatarView.setImageDrawable(normalHolder.itemFriendsBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_friends_add1));
                    } else {
                        normalHolder.itemFriendsBinding.avatarView.setImageDrawable(normalHolder.itemFriendsBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_friends_invite));
                    }
                    normalHolder.itemFriendsBinding.avatarView.setVisibility(View.VISIBLE);
                } else if ("1".equals(addFriendStatus)) {
                    normalHolder.itemFriendsBinding.avatarView.setImageDrawable(normalHolder.itemFriendsBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_friends_accept1));
                    normalHolder.itemFriendsBinding.avatarView.setVisibility(View.VISIBLE);
                } else if ("4".equals(addFriendStatus)) {
                    normalHolder.itemFriendsBinding.avatarView.setImageDrawable(normalHolder.itemFriendsBinding.getRoot().getContext().getResources().getDrawable(R.mipmap.icon_friends_friend));
                    normalHolder.itemFriendsBinding.avatarView.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the space the avatar takes in the layout.
                    normalHolder.itemFriendsBinding.avatarView.setVisibility(View.INVISIBLE);
                }
                // The listeners capture the status and type read at this bind, and the rebind
                // after setAddFriendStatus replaces them with fresh values. The position is read
                // from the holder at tap time. The avatar reports tabIndex 0, and the frame and
                // root report tabIndex 1.
                normalHolder.itemFriendsBinding.avatarView.setOnClickListener((v) -> {
                    handleStatusClick(addFriendStatus, friendType, normalHolder, v);
                });
                normalHolder.itemFriendsBinding.frameLayout.setOnClickListener((v) -> {
                    handleInviteClick(addFriendStatus, friendType, normalHolder, v);
                });
                normalHolder.itemFriendsBinding.rootLayout.setOnClickListener((v) -> {
                    handleAddClick(addFriendStatus, friendType, normalHolder, v);
                });
            }
        }
    }

    /**
     * Reports tabIndex 1 and a type code: 0 for empty status with a type other than "APP", 1 for
     * add, 2 for status "1", 3 for anything else including "4". The position is the adapter
     * position minus any header row, i.e. the list index.
     */
    private void handleAddClick(String addFriendStatus, String friendType, NormalHolder normalHolder, View v) {
        if (onItemClickListener != null) {
            if ("0".equals(addFriendStatus) || TextUtils.isEmpty(addFriendStatus)) {
                if ("APP".equals(friendType)) {
                    onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 1, 1);
                } else if (!TextUtils.isEmpty(addFriendStatus)) {
                    onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 1, 1);
                } else {
                    onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 0, 1);
                }
            } else if ("1".equals(addFriendStatus)) {
                onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 2, 1);
            } else {
                onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 3, 1);
            }
        }
    }

    /**
     * Gives the same type codes and tabIndex 1 as handleAddClick, and differs only in the view
     * passed on.
     */
    private void handleInviteClick(String addFriendStatus, String friendType, NormalHolder normalHolder, View v) {
        if (onItemClickListener != null) {
            if ("0".equals(addFriendStatus) || TextUtils.isEmpty(addFriendStatus)) {
                if ("APP".equals(friendType)) {
                    onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 1, 1);
                } else if (!TextUtils.isEmpty(addFriendStatus)) {
                    onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 1, 1);
                } else {
                    onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 0, 1);
                }
            } else if ("1".equals(addFriendStatus)) {
                onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 2, 1);
            } else {
                onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 3, 1);
            }
        }
    }

    /**
     * Uses the same type codes as the other two handlers but tabIndex 0. For example, status "1"
     * yields type 2 with tabIndex 0.
     */
    private void handleStatusClick(String addFriendStatus, String friendType, NormalHolder normalHolder, View v) {
        if (onItemClickListener != null) {
            if ("0".equals(addFriendStatus) || TextUtils.isEmpty(addFriendStatus)) {
                if ("APP".equals(friendType)) {
                    onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 1, 0);
                } else if (!TextUtils.isEmpty(addFriendStatus)) {
                    onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 1, 0);
                } else
                    onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 0, 0);
            } else if ("1".equals(addFriendStatus)) {
                onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 2, 0);
            } else {
                onItemClickListener.onItemClick(v, getRealPosition(normalHolder.getAdapterPosition()), 3, 0);
            }
        }
    }

    public void setAddFriendStatus(int pos, String addFriendStatus) {
        // pos is a list index, and the model is changed in place before the rebind is requested.
        mlist.get(pos).setAddFriendStatus(addFriendStatus);
        // a set header takes position 0, so list items are then shifted by one in the RecyclerView
        notifyItemChanged(mHeaderView == null ? pos : pos + 1);
    }

    @Override
    public int getItemCount() {
        // Adds one row per decoration. For example, 5 users with a header and a footer give 7
        // rows: the header at 0, users at 1 to 5 and the footer at 6.
        if (mHeaderView != null && mFooterView == null) {
            return mlist.size() + 1;
        }
        if (mFooterView != null && mHeaderView == null) {
            return mlist.size() + 1;
        }
        if (mFooterView != null && mHeaderView != null) {
            return mlist.size() + 2;
        }
        return mlist.size();
    }

    public int getPositionForSection(String firstLetter) {
        // A linear scan from the start, so the first match wins, and the cost grows with the list
        // on every bound row.
        for (int i = 0; i < mlist.size(); i++) {
            String sortStr = mlist.get(i).getFirstLetter();
            if (firstLetter.equalsIgnoreCase(sortStr)) {
                return i;
            }
        }
        return -1;
    }

    public interface OnItemClickListener {
        /**
         * position is the list index with the header excluded, type is the status code worked out
         * in the handlers, and tabIndex is 0 for an avatar tap and 1 for a frame or root tap.
         */
        void onItemClick(View view, int position, int type, int tabIndex);
    }
}
