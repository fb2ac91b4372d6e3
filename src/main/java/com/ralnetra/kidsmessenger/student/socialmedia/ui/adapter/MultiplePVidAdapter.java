/*
 * Shows a list of group video entries followed by one footer row in a RecyclerView. getItemCount
 * adds the footer row, getItemViewType picks footer, title or video row from the position and each
 * bean's isItemType flag, and onCreateViewHolder inflates the matching layout. Video rows are
 * styled by completion status and by whether the signed-in user is the sponsor. Tapping a video
 * row logs an analytics event and opens GroupMultiInviteeActivity with values read back from view
 * tags. Callers switch the footer's loading spinner through changeState, which redraws the whole
 * list.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.activity.GroupMultiInviteeActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.GroupVideoMsgBean;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys.TimeUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MultiplePVidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes are negative, and onCreateViewHolder falls back to DefaultHolder for any
     * value not listed here.
     */
    public static final int ITEM_ACCEPTVIDEO = -2;
    public static final int ITEM_MULTIPLEPVID_TITLE = -3;
    public static final int TYPE_FOOTER = -6;
    /**
     * Public and handed in by the caller, so a caller that changes this list must notify the
     * adapter itself; null makes the adapter show no rows, not even the footer.
     */
    public List<GroupVideoMsgBean> dataList;
    private final LayoutInflater inflater;
    /**
     * The Activity is used for inflation, Glide loading, the signed-in user id lookup, analytics
     * events and starting the invitee screen.
     */
    private final Activity mContext;
    /**
     * Footer states for changeState: LOADING_MORE shows the spinner and text, NO_MORE hides both,
     * and the footer starts as NO_MORE.
     */
    static final int LOADING_MORE = 0x001;
    static final int NO_MORE = 0x002;
    int footer_state = NO_MORE;

    public MultiplePVidAdapter(Activity mContext, List<GroupVideoMsgBean> chatMessageBeans) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.dataList = chatMessageBeans;
    }

    /**
     * Sets the footer state and rebinds every row, since only the footer reads it; a value other
     * than the two constants matches no case in the footer binding.
     */
    public void changeState(int state) {
        footer_state = state;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: three beans give four rows, positions 0 to 2 for data and
        // 3 for the footer.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // True only for the last position, so this check has to come first; otherwise dataList.get
        // would be called one past the end of the list.
        boolean b = (position + 1) == getItemCount();
        if (b) {
            return TYPE_FOOTER;
        }

        // Beans flagged by isItemType become title rows; all others become video rows.
        if (dataList.get(position).isItemType()) {
            return ITEM_MULTIPLEPVID_TITLE;
        }

        return ITEM_ACCEPTVIDEO;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TypeAcceptHolder) {
            GroupVideoMsgBean bean = dataList.get(position);
            TypeAcceptHolder acceptHolder = (TypeAcceptHolder) holder;
            final String proId = bean.getProId();
            final int videoGroupNum = bean.getVideoGroupNum();
            final String sponsorUserId = bean.getSponsorUserId();
            String videoImg = bean.getVideoImg();
            final String completionStatus = bean.getCompletionStatus();
            String timeShowString = TimeUtil.getTimeShowString(bean.getUpdateTime(), false);
            acceptHolder.tvTime.setText(timeShowString);
            // Three styles: the signed-in user's own unfinished video (grey background, name
            // hidden), another user's nomination (sponsor name shown, dark text) and a finished
            // video (dark text, name hidden). A status other than these two strings sets none of
            // the text, colours or background, so a recycled row keeps whatever it last showed.
            if ("initiate".equals(completionStatus)) {
                boolean b = AccountManager.getUserId(mContext).equals(sponsorUserId);
                if (b) {
                    acceptHolder.tvName.setVisibility(View.INVISIBLE);
                    acceptHolder.tvContent.setText("YET TO COMPLETE");
                    acceptHolder.head.setBackgroundResource(R.drawable.background_14ffffff_20);
                    acceptHolder.tvContent.setTextColor(Color.parseColor("#DEFFFFFF"));
                    acceptHolder.tvTime.setTextColor(Color.parseColor("#61FFFFFF"));
                } else {
                    acceptHolder.tvName.setVisibility(View.VISIBLE);
                    acceptHolder.tvName.setText(bean.getSponsorUserName());
                    acceptHolder.tvContent.setText("NOMINATED YOU");
                    acceptHolder.head.setBackgroundResource(R.drawable.background_21e2ff_20);
                    acceptHolder.tvContent.setTextColor(Color.parseColor("#000000"));
                    acceptHolder.tvTime.setTextColor(Color.parseColor("#000000"));
                }
            } else if ("videoComplete".equals(completionStatus)) {
                acceptHolder.tvName.setVisibility(View.INVISIBLE);
                acceptHolder.tvContent.setText("READY TO POST");
                acceptHolder.head.setBackgroundResource(R.drawable.background_fffc14_20);
                acceptHolder.tvContent.setTextColor(Color.parseColor("#000000"));
                acceptHolder.tvTime.setTextColor(Color.parseColor("#000000"));
            }
            // Loads the video image URL into the thumbnail; the same empty-item icon is shown
            // while loading and when loading fails.
            Glide.with(mContext)
                    .load(videoImg).apply(new RequestOptions()
                    .placeholder(R.mipmap.icon_multiplepvid_item_null)
                    .error(R.mipmap.icon_multiplepvid_item_null))
                    .into(acceptHolder.headview);
            // The row's values are stored on the head view so the listener reads them from the
            // view it receives; videoGroupNum is stored boxed and unboxed again by the cast in
            // onClick.
            acceptHolder.head.setTag(R.id.body_tag,proId);
            acceptHolder.head.setTag(R.id.body_tag1,completionStatus);
            acceptHolder.head.setTag(R.id.body_tag2,sponsorUserId);
            acceptHolder.head.setTag(R.id.body_tag3,videoGroupNum);
            acceptHolder.head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String proId = (String) view.getTag(R.id.body_tag);
                    String completionStatus = (String) view.getTag(R.id.body_tag1);
                    String sponsorUserId = (String) view.getTag(R.id.body_tag2);
                    int videoGroupNum = (int) view.getTag(R.id.body_tag3);
                    // Logs one analytics event per style, using the same status and sponsor checks
                    // as the binding above.
                    if ("initiate".equals(completionStatus)) {
                        boolean b = AccountManager.getUserId(mContext).equals(sponsorUserId);
                        if (b) {
                            MobclickAgent.onEvent(mContext, "frog_click_party_video_list_gray_item_counts");
                        } else {
                            MobclickAgent.onEvent(mContext, "frog_click_party_video_list_blue_item_counts");
                        }
                    } else if ("videoComplete".equals(completionStatus)) {
                        MobclickAgent.onEvent(mContext, "frog_click_party_video_list_pink_item_counts");
                    }
                    // A videoGroupNum of 2 is passed on as 1 and any other count as 3, for example
                    // 4 becomes 3; -1 is passed unchanged.
                    GroupMultiInviteeActivity.startThis(mContext, proId, completionStatus, sponsorUserId, -1, videoGroupNum == 2 ? 1 : 3);
                }
            });
        } else if (holder instanceof TypeTitleHolder) {

        } else if (holder instanceof FootViewHolder) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Footer at position 0 means the list has no data rows; both views are hidden first,
            // then the switch sets them from footer_state.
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
            case ITEM_ACCEPTVIDEO://多人视频
                return new TypeAcceptHolder(inflater.inflate(R.layout.item_multiplepvid, parent, false));
            case TYPE_FOOTER:
                return new FootViewHolder(inflater.inflate(R.layout.footer_general, parent, false));


            case ITEM_MULTIPLEPVID_TITLE://标题
                return new TypeTitleHolder(inflater.inflate(R.layout.item_multiplepvid_title, parent, false));
        }
        return new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
    }

    private class DefaultHolder extends RecyclerView.ViewHolder {

        public DefaultHolder(View itemView) {
            super(itemView);
        }
    }

    private class TypeTitleHolder extends RecyclerView.ViewHolder {
        private final TextView tvContent;

        TypeTitleHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.content);

        }
    }

    /**
     * Views of one video row: head gets the status background, the tags and the click listener,
     * while headview shows the thumbnail.
     */
    private class TypeAcceptHolder extends RecyclerView.ViewHolder {

        private final TextView tvContent;
        private final TextView tvTime;
        private final TextView tvName;
        private final ImageView headview;
        private final RelativeLayout head;

        TypeAcceptHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.content);
            tvTime = itemView.findViewById(R.id.time);
            tvName = itemView.findViewById(R.id.tv_name);
            headview = itemView.findViewById(R.id.headview);
            head = itemView.findViewById(R.id.head);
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
