/*
 * Shows friends as an alphabetical list where the first friend for each initial letter also shows
 * that letter as a section header. getItemViewType returns one type for every position, so
 * onCreateViewHolder builds a NotificationItem for each row. onBindViewHolder fills the avatar,
 * name, flag and header, and uses getPositionForSection to decide whether the header appears. Row
 * taps go from the holder to an optional listener, which receives the current adapter position.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;

import java.util.List;

public class FriendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "FriendListAdapter";
    public static final int ITEM_TYPE_1 = -0x03;

    private List<UserModel> mlist;
    private Context mContext;
    private LayoutInflater inflater;

    public FriendListAdapter(Context context, List<UserModel> mlist) {
        mContext = context;
        this.mlist = mlist;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    /**
     * Scans from the start for the first row whose first letter matches section, ignoring case,
     * and returns -1 if none matches. With letters [a, A, b], "A" gives 0, "b" gives 2 and "c"
     * gives -1. The list and section must be non-null.
     */
    public int getPositionForSection(String section) {
        for (int i = 0; i < mlist.size(); i++) {
            if (section.equalsIgnoreCase(mlist.get(i).getFirstLetter())) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof NotificationItem) {
            NotificationItem holder = (NotificationItem) viewHolder;
            UserModel userModel = mlist.get(position);
            String title = userModel.getFirstLetter();

            String social = userModel.getSocial();
            // centerInside scales the avatar down to fit without cropping. The placeholder and
            // error image both use the default head.
            RequestBuilder requestBuilder = Glide.with(mContext).load(userModel.getHeadImgUrl()).centerInside();
            requestBuilder.apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f)
                    .error(R.mipmap.icon_head_default_f)).into(holder.headview);
            // The header shows only on the first row of its letter. For letters [A, A, B], rows 0
            // and 2 show A and B and row 1 hides it with GONE, removing the space. Rows with the
            // same letter must be adjacent for each header to sit over its group. Each bind
            // rescans the list from the start.
            if (position == getPositionForSection(title)) {
                holder.mTvNotifyTitle.setVisibility(View.VISIBLE);
                holder.mTvNotifyTitle.setText(userModel.getFirstLetter().toUpperCase());
            } else {
                holder.mTvNotifyTitle.setVisibility(View.GONE);
            }

            // A known social value shows its flag. Any other value, null included, is hidden with
            // INVISIBLE, which keeps its space. Every branch sets visibility, so a recycled holder
            // never keeps a previous row's flag.
            if ("normal".equals(social)) {
                holder.imgFlag.setVisibility(View.VISIBLE);
                holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_80);
            } else if ("gay".equals(social)) {
                holder.imgFlag.setVisibility(View.VISIBLE);
                holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_80);
            } else if ("bisexual".equals(social)) {
                holder.imgFlag.setVisibility(View.VISIBLE);
                holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
            } else if ("ambassador".equals(social)) {
                holder.imgFlag.setVisibility(View.VISIBLE);
                holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
            } else {
                holder.imgFlag.setVisibility(View.INVISIBLE);
            }

            String name = userModel.getName();

            holder.mTvNotifyDescribe.setText(name);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_1:
                return new NotificationItem(inflater.inflate(R.layout.friend_list_item, parent, false));
            default:
                return new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
        }
    }

    private class NotificationItem extends RecyclerView.ViewHolder {
        private TextView mTvNotifyTitle;
        private ImageView headview;
        private TextView mTvNotifyDescribe;
        private LinearLayout linearContent;
        private ImageView imgFlag;

        public NotificationItem(View view) {
            super(view);
            mTvNotifyTitle = (TextView) view.findViewById(R.id.tv_notify_title);
            headview = (ImageView) view.findViewById(R.id.headview);
            mTvNotifyDescribe = (TextView) view.findViewById(R.id.tv_notify_describe);
            linearContent = (LinearLayout) view.findViewById(R.id.linear_content);
            imgFlag = (ImageView) view.findViewById(R.id.img_flag);

            // The listener is attached once per holder. Because it reads getAdapterPosition at tap
            // time, reported positions stay current after inserts or removals without a rebind.
            linearContent.setOnClickListener((View itemView) -> {
                dispatchItemClick(itemView);
            });
        }

        private void dispatchItemClick(View view) {
            // This reads the adapter's listener field at tap time, so a listener set after rows
            // exist still receives clicks. If none is set, the tap is ignored.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    private FriendListAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(FriendListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position has the same type, so every row uses the friend_list_item layout.
        return ITEM_TYPE_1;
    }

    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(View view) {
            super(view);
        }
    }

}
