/*
 * Shows best-friend entries as rows from item_bf_gv_list, each with a name, an avatar loaded
 * through Glide, and a flag chosen from the entry's social value. One extra slot follows the list.
 * That slot gets TYPE_FOOTER, which onCreateViewHolder turns into a DefaultHolder from
 * item_home_default, and it receives no content when bound. Tapping a row inside the list passes
 * its AddBestFriendBean to the OnUserClickListener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.AddBestFriendBean;

import java.util.List;

public class BFListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_ACCEPTVIDEO = -2;
    public static final int TYPE_FOOTER = -6;//header or footer
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;
    int footer_state = NO_MORE;
    private final Context mContext;
    private final LayoutInflater inflater;
    public List<AddBestFriendBean> dataList;
    private OnUserClickListener onUserClickListener;

    public interface OnUserClickListener {
        void onClick(AddBestFriendBean bean);
    }

    public BFListAdapter(Context context, List<AddBestFriendBean> dataList) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    /**
     * Stores the state and rebinds every row; the bind step shown here does not read footer_state.
     */
    public void changeState(int state) {
        this.footer_state = state;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Counts the entries plus the extra slot. For example, 3 entries give 4 items, with the
        // extra slot at position 3, and a null list gives 0.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return ITEM_ACCEPTVIDEO;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TypeAcceptHolder) {
            AddBestFriendBean bean = dataList.get(position);
            TypeAcceptHolder typeAcceptHolder = (TypeAcceptHolder) holder;
            String name = bean.geteName();
            String headImgUrl = bean.getHeadImgUrl();
            String social = bean.getSocial(); // "normal(常规),bisexual(双性),gay(gay),ambassador(大使)"
            typeAcceptHolder.tvName.setText(name);
            // The same default head image shows while the avatar loads and when loading fails.
            Glide.with(mContext)
                    .load(headImgUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f))
                    .into(typeAcceptHolder.headview);
            // Every branch sets visibility again because a recycled holder may still be INVISIBLE
            // from an earlier row. Any other social value, including null, hides the flag but
            // keeps its space in the layout.
            if ("normal".equals(social)) {
                typeAcceptHolder.imgFlag.setVisibility(View.VISIBLE);
                typeAcceptHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_80);
            } else if ("gay".equals(social)) {
                typeAcceptHolder.imgFlag.setVisibility(View.VISIBLE);
                typeAcceptHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_80);
            } else if ("bisexual".equals(social)) {
                typeAcceptHolder.imgFlag.setVisibility(View.VISIBLE);
                typeAcceptHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
            } else if ("ambassador".equals(social)) {
                typeAcceptHolder.imgFlag.setVisibility(View.VISIBLE);
                typeAcceptHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
            } else {
                typeAcceptHolder.imgFlag.setVisibility(View.INVISIBLE);
            }
        }

        // This is set on every row type, including the last slot. On click it reads dataList at
        // the position the row was bound with, when that position is inside the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For 3 entries the extra slot is bound at position 3, and 3 < 3 is false, so
                // tapping it does nothing.
                if (onUserClickListener != null && position < dataList.size()) {
                    onUserClickListener.onClick(dataList.get(position));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_FOOTER also reaches the else branch, so the last slot is built as a DefaultHolder.
        if (viewType == ITEM_ACCEPTVIDEO) {
            return new TypeAcceptHolder(inflater.inflate(R.layout.item_bf_gv_list, parent, false));
        } else {
            return new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
        }
    }

    private class TypeAcceptHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView headview;
        private final ImageView imgFlag;

        TypeAcceptHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.name);
            headview = itemView.findViewById(R.id.headview);
            imgFlag = itemView.findViewById(R.id.img_flag);
        }
    }


    private class FootViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar mProgressBar;
        private final TextView tv_state;

        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressBar = itemView.findViewById(R.id.progressbar);
            tv_state = itemView.findViewById(R.id.foot_view_item_tv);
        }
    }

    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The listener is read at click time, so it can be set before or after rows are bound.
     */
    public void setOnUserClickListener(OnUserClickListener onUserClickListener) {
        this.onUserClickListener = onUserClickListener;
    }
}
