/*
 * Lists request messages and ends with one footer row that shows or hides a loading indicator.
 * getItemCount adds one slot, getItemViewType gives the last slot the footer type, and
 * onCreateViewHolder picks the layout from that type. onBindViewHolder fills message rows and
 * stores the position and bean as tags on the row. The click and long-click handlers read those
 * tags back to open a message screen or call the registered menu callback. changeState sets the
 * footer mode and rebinds every row.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.BaseActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.model.RequestMsgBean;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestReceiveMsgActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.ui.activity.RequestSendMsgActivity;
import com.nortenia.util.util.DateUtil;

import java.util.Date;
import java.util.List;

public class RequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final BaseActivity mContext;
    /**
     * Optional; when it is null at bind time, rows get no long-click handler.
     */
    private OnLongClickMenu onLongClickMenu;
    public static final int ITEM_ACCEPTVIDEO = -2;
    public static final int TYPE_FOOTER = -6;
    /**
     * Footer mode, LOADING_MORE or NO_MORE, read only when the footer is bound; NO_MORE at start
     * keeps the spinner and text hidden.
     */
    int footer_state = NO_MORE;
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;
    /**
     * Positions 0 to size-1 index this list; position size is the footer.
     */
    public List<RequestMsgBean> dataList;

    public RequestAdapter(BaseActivity context, List<RequestMsgBean> list) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.dataList = list;
    }


    /**
     * 点击item跳转到消息界面
     */
    private void onItemClick(View view) {
        // Both tags are set in onBindViewHolder, so these reads rely on the row having been bound.
        int pos = (int) view.getTag(R.id.body_tag);
        RequestMsgBean msg = (RequestMsgBean) view.getTag(R.id.body_tag1);
        String createUserId = msg.getSenderUserId();
        String remoteUserId = msg.getUserId();
        // With no sender id the target screen cannot be chosen, so the row stays unread and
        // nothing opens.
        if (TextUtils.isEmpty(createUserId)) return;
        // The row is marked read in the backing list and rebound, so its icon changes to the read
        // one.
        dataList.get(pos).setMsgReadStatus("1");
        notifyItemChanged(pos);
        // If the current account sent the request, the sent-request screen opens; otherwise the
        // received one does. Both get the other user's id.
        if (createUserId.equals(AccountManager.getUserId(mContext))) {
            RequestSendMsgActivity.startThis(mContext, remoteUserId);
        } else {
            RequestReceiveMsgActivity.startThis(mContext, remoteUserId);
        }
    }

    /**
     * item长按事件
     */
    private boolean onItemLongClick(View view) {
        int pos = (int) view.getTag(R.id.body_tag);
        RequestMsgBean msg = (RequestMsgBean) view.getTag(R.id.body_tag1);
        String targetUserId = msg.getUserId();
        String targetEName = msg.geteName();
        onLongClickMenu.menuOnLongClick(targetUserId, targetEName, pos);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    public void changeState(int i) {
        // Only binding reads footer_state, so a full refresh is needed for the footer to show the
        // new mode.
        footer_state = i;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 messages the count is 4: positions 0–2 are message rows and position 3 is the
        // footer.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return ITEM_ACCEPTVIDEO;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows at all. An empty list yields only the footer, at position 0.
        if (dataList == null) return 0;
        return dataList.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TypeAcceptHolder) {
            RequestMsgBean msg = dataList.get(position);
            TypeAcceptHolder acceptHolder = (TypeAcceptHolder) holder;
            String targetEname = msg.geteName();
            String targetHeadImgUrl = msg.getHeadImgUrl();
            String targetSocialStatus = msg.getSocial();
            String isRead = msg.getMsgReadStatus();
            long createTime = msg.getCreateTime();
            acceptHolder.tvName.setText(targetEname);
            // Only month and day are shown; createTime is taken as epoch milliseconds.
            acceptHolder.tvTime.setText(DateUtil.dateToString(new Date(createTime), "MM-dd"));
            // Only "0" counts as unread; any other value, null included, shows the read icon.
            if ("0".equals(isRead)) {
                acceptHolder.imgMsgStatus.setBackgroundResource(R.mipmap.icon_home_msg_txtun_3x);
            } else {
                acceptHolder.imgMsgStatus.setBackgroundResource(R.mipmap.icon_home_msg_txt_3x);
            }
            // Each known status shows its own flag. Any other value hides the flag but keeps its
            // space. Setting visibility on every branch stops a recycled row from keeping the
            // previous row's flag.
            if ("normal".equals(targetSocialStatus)) {
                acceptHolder.imgFlag.setVisibility(View.VISIBLE);
                acceptHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_80);
            } else if ("gay".equals(targetSocialStatus)) {
                acceptHolder.imgFlag.setVisibility(View.VISIBLE);
                acceptHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_80);
            } else if ("bisexual".equals(targetSocialStatus)) {
                acceptHolder.imgFlag.setVisibility(View.VISIBLE);
                acceptHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
            } else if ("ambassador".equals(targetSocialStatus)) {
                acceptHolder.imgFlag.setVisibility(View.VISIBLE);
                acceptHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
            } else {
                acceptHolder.imgFlag.setVisibility(View.INVISIBLE);
            }

            // The placeholder and the error image are the same default head, so a null URL or a
            // failed load shows that default.
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.icon_head_default_f)
                    .error(R.mipmap.icon_head_default_f);
            Glide.with(mContext).load(targetHeadImgUrl).apply(requestOptions).into(acceptHolder.headview);
            acceptHolder.itemView.setTag(R.id.body_tag, position);
            acceptHolder.itemView.setTag(R.id.body_tag1, msg);
            // Listeners are set on every bind, so the handlers always read the current tags.
            acceptHolder.itemView.setOnClickListener(this::onItemClick);
            if (onLongClickMenu != null)
                acceptHolder.itemView.setOnLongClickListener(this::onItemLongClick);
        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footHolder = (FootViewHolder) holder;
            if (position == 0) {
                footHolder.mProgressBar.setVisibility(View.GONE);
                footHolder.tv_state.setVisibility(View.GONE);
            }
            // LOADING_MORE shows the spinner and text and NO_MORE hides both; any other value
            // leaves the visibility as it was.
            switch (footer_state) {
                case LOADING_MORE:
                    footHolder.mProgressBar.setVisibility(View.VISIBLE);
                    footHolder.tv_state.setVisibility(View.VISIBLE);
                    break;
                case NO_MORE:
                    footHolder.mProgressBar.setVisibility(View.GONE);
                    footHolder.tv_state.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // getItemViewType returns only TYPE_FOOTER or ITEM_ACCEPTVIDEO. The default branch covers
        // any other type with a blank layout.
        switch (viewType) {
            case TYPE_FOOTER:
                holder = new FootViewHolder(inflater.inflate(
                        R.layout.footer_general, parent, false));
                break;
            case ITEM_ACCEPTVIDEO:
                holder = new TypeAcceptHolder(inflater.inflate(
                        R.layout.item_msg_request, parent, false));
                break;

            default:
                holder = new DefaultHolder(inflater.inflate(
                        R.layout.item_home_default, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Holds no views; binding skips it because it matches neither instanceof check.
     */
    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(View itemView) {
            super(itemView);
        }
    }

    private class FootViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar mProgressBar;
        private final TextView tv_state;

        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
        }
    }

    /**
     * Looks up the message row's views once, when the holder is created, for reuse on every bind.
     */
    private class TypeAcceptHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final TextView tvTime;
        private final ImageView imgMsgStatus;
        private final ImageView headview;
        private final ImageView imgFlag;

        TypeAcceptHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.name);
            tvTime = itemView.findViewById(R.id.time);
            imgMsgStatus = itemView.findViewById(R.id.img_msg_status);
            headview = itemView.findViewById(R.id.headview);
            imgFlag = itemView.findViewById(R.id.img_flag);
        }
    }


    public void setOnLongClickMenu(OnLongClickMenu onLongClickMenu) {
        this.onLongClickMenu = onLongClickMenu;
    }

    /**
     * Receives the other user's id, display name and adapter position of the long-pressed row.
     */
    public interface OnLongClickMenu {
        void menuOnLongClick(String targetEncyptUserId, String targetEName, int pos);
    }
}
