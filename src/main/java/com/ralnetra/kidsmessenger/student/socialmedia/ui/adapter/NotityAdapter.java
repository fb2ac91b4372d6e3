/*
 * Shows system notification messages followed by one footer row in a RecyclerView. Every row
 * before the last is a message row bound from a SysMsgListBean with title, unread marker, date and
 * detail. The last row is the load-more footer, whose spinner and text follow footer_state as set
 * by changeState. dataList is the caller's list and is read directly on each bind.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SysMsgListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_MSG = -2;
    public static final int TYPE_FOOTER = -6;
    /**
     * Null makes the adapter show no rows at all, footer included; a caller that changes the list
     * must notify the adapter itself.
     */
    public List<SysMsgListBean> dataList;
    private final BaseActivity mContext;
    private final LayoutInflater inflater;
    /**
     * LOADING_MORE shows the footer spinner and text; NO_MORE, the starting state, hides them.
     */
    static final int LOADING_MORE = 0x001;
    static final int NO_MORE = 0x002;
    int footer_state = NO_MORE;

    public NotityAdapter(BaseActivity mContext, List<SysMsgListBean> chatMessageBeans) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.dataList = chatMessageBeans;
    }

    /**
     * Rebinds every row to apply the new footer state; only LOADING_MORE and NO_MORE are handled
     * by the footer binding.
     */
    public void changeState(int state) {
        footer_state = state;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Data rows plus one footer, for example 10 messages give 11 rows with the footer at
        // position 10.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        //加载更多的 type
        boolean b = (position + 1) == getItemCount();
        if (b) {
            return TYPE_FOOTER;
        }

        // All rows before the footer share one message layout.
        return TYPE_MSG;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TypeMSGHolder) {
            TypeMSGHolder msgHolder = (TypeMSGHolder) holder;
            SysMsgListBean mSysMsgListBean = dataList.get(position);
            String title = mSysMsgListBean.getTitle();
            String msgReadStatus = mSysMsgListBean.getMsgReadStatus();//0未读 1已读

            // An empty or null title clears the view's text.
            if (!TextUtils.isEmpty(title)) {
                msgHolder.mTvNotifyTitle.setText(title);
            } else {
                msgHolder.mTvNotifyTitle.setText("");
            }

            // Only the exact string "0" shows the new-message marker; null or any other value
            // hides it.
            msgHolder.mNotifyLogNew.setVisibility("0".equals(msgReadStatus) ? View.VISIBLE : View.GONE);

            long msgTime = mSysMsgListBean.getMsgTime();
            if (!TextUtils.isEmpty("" + msgTime)) {
                // msgTime is taken as milliseconds since the epoch and shown as year-month-day in
                // the device's default time zone and locale.
                Date date = new Date(msgTime);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                msgHolder.mTvNotifyDate.setText(simpleDateFormat.format(date));
            }

            String detail = mSysMsgListBean.getDetail();
            // An empty or null detail clears the view's text.
            if (!TextUtils.isEmpty(detail)) {
                msgHolder.mTvNotifyDescribe.setText(detail);
            } else {
                msgHolder.mTvNotifyDescribe.setText("");
            }

        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Footer at position 0 means there are no messages; both footer views are hidden
            // before the state switch runs.
            if (position == 0) {
                footViewHolder.mProgressBar.setVisibility(View.GONE);
                footViewHolder.tv_state.setVisibility(View.GONE);
            }
            switch (footer_state) {
                case LOADING_MORE:
                    footViewHolder.mProgressBar.setVisibility(View.VISIBLE);
                    footViewHolder.tv_state.setVisibility(View.VISIBLE);
                    break;
                case NO_MORE:
                    footViewHolder.mProgressBar.setVisibility(View.GONE);
                    footViewHolder.tv_state.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each view type from getItemViewType to its layout; unknown types get the empty
        // default layout.
        switch (viewType) {
            case TYPE_FOOTER:
                return new FootViewHolder(inflater.inflate(R.layout.footer_general, parent, false));
            case TYPE_MSG:
                return new TypeMSGHolder(inflater.inflate(R.layout.item_notification, parent, false));
        }
        return new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
    }

    private class DefaultHolder extends RecyclerView.ViewHolder {

        public DefaultHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Views of one message row; title, date and description are written on each bind, so a
     * recycled row does not keep the previous message's text.
     */
    private class TypeMSGHolder extends RecyclerView.ViewHolder {

        private final TextView mTvNotifyTitle;
        private final ImageView mNotifyLogNew;
        private final TextView mTvNotifyDate;
        private final TextView mTvNotifyDescribe;
        private final TextView mTvWatchDescribe;

        TypeMSGHolder(View itemView) {
            super(itemView);
            mTvNotifyTitle = (TextView) itemView.findViewById(R.id.tv_notify_title);
            mNotifyLogNew = (ImageView) itemView.findViewById(R.id.img_notify_log_new);
            mTvNotifyDate = (TextView) itemView.findViewById(R.id.tv_notify_date);
            mTvNotifyDescribe = (TextView) itemView.findViewById(R.id.tv_notify_describe);
            mTvWatchDescribe = (TextView) itemView.findViewById(R.id.tv_watch_describe);
        }
    }

    /**
     * Footer views whose visibility follows footer_state.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {

        private final ProgressBar mProgressBar;
        private final TextView tv_state;

        public FootViewHolder(View view) {
            super(view);
            mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);
            tv_state = (TextView) view.findViewById(R.id.foot_view_item_tv);

        }
    }

}
