/*
 * Shows a RecyclerView of cheer messages with one footer slot after the last message. getItemCount
 * adds that extra slot and getItemViewType marks the last position as the footer.
 * onCreateViewHolder and onBindViewHolder then build and fill the matching holder. Each message
 * row shows the sender's name, text, date, a flag icon and two Glide images. Tapping a row opens a
 * profile or a video player. Callers switch the footer between loading and finished with
 * changeState, which rebinds every row.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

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
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.ExoVLogPlayerActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgCheerBean;
import com.nortenia.util.util.DateUtil;

import java.util.Date;
import java.util.List;

public class CheerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type that getItemViewType returns for every position except the last.
     */
    public static final int ITEM_ACCEPTVIDEO = -2;
    /**
     * Row type for the single footer slot, which getItemViewType assigns to the last position.
     */
    public static final int TYPE_FOOTER = -6;


    /**
     * Footer states read by onBindViewHolder: LOADING_MORE shows the progress bar and text, and
     * NO_MORE hides both.
     */
    final static int LOADING_MORE = 0x01;
    final static int NO_MORE = 0x02;

    /**
     * Current footer state. It starts as NO_MORE, so the footer stays hidden until
     * changeState(LOADING_MORE) is called.
     */
    int footer_state = NO_MORE;


    /**
     * The constructor stores this list by reference. Whoever changes it must notify the adapter;
     * the footer slot is counted separately in getItemCount.
     */
    public List<MsgCheerBean> dataList;

    private final LayoutInflater inflater;
    private final BaseActivity mContext;

    public CheerAdapter(BaseActivity context, List<MsgCheerBean> data) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.dataList = data;
    }

    /**
     * Stores the new footer state and calls notifyDataSetChanged, so every row rebinds, not just
     * the footer. Pass LOADING_MORE or NO_MORE, the only values the bind switch handles.
     */
    public void changeState(int state) {
        footer_state = state;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Adds one slot for the footer. Five messages give 6 rows and an empty list gives 1
        // (footer only), while a null list gives 0 with no footer.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 5 messages getItemCount is 6, so position 5 is the
        // footer and positions 0 to 4 are messages.
        if ((position + 1) == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return ITEM_ACCEPTVIDEO;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The holder's type, not the position, picks the branch. Message holders can index
        // dataList directly because the footer always follows the last message.
        if (viewHolder instanceof TypeAcceptHolder) {
            MsgCheerBean data = dataList.get(position);
            TypeAcceptHolder holder = ((TypeAcceptHolder) viewHolder);

            String userId = data.getFriendUserId();
            String id = data.getVideoId();
            String name = data.geteName();


            String headImgUrl = data.getHeadImgUrl();
            String videoImg = data.getVideoImg();
            String msgContent = data.getMsgContent();
            String social = data.getSocial();
            long createTime = data.getCreateTime();

            holder.tvName.setText(name);
            holder.tvContent.setText(msgContent);
            // createTime is read as epoch milliseconds through new Date and shown with the pattern
            // MM-dd, so the year and time of day are not shown.
            holder.tvTime.setText(DateUtil.dateToString(new Date(createTime), "MM-dd"));

            // A known social value shows its flag. Any other value, null included, falls to
            // INVISIBLE, which keeps the icon's space. Every branch sets visibility, so a recycled
            // holder never keeps another row's flag.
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


            // Each image uses the same default drawable while loading and on error, so a missing
            // or failing URL still shows a default avatar or video cover.
            Glide.with(mContext).load(headImgUrl).apply(new RequestOptions().
                    placeholder(R.mipmap.icon_head_default_f).error(R.mipmap.icon_head_default_f)).into(holder.headview);
            Glide.with(mContext).load(videoImg).apply(new RequestOptions().
                    placeholder(R.mipmap.icon_cheer_defaule_3x).error(R.mipmap.icon_cheer_defaule_3x)).into(holder.scaleVideo);


            // The user id goes into a view tag at bind time and the listener reads it back on tap,
            // so the tap uses the id of the row currently bound to this view.
            holder.headview.setTag(R.id.body_tag, userId);
            holder.headview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String uid = (String) view.getTag(R.id.body_tag);
                    PersonalOtherActivity.startThis(mContext, uid, true, false);
                }
            });


            // The row carries both the user id and the video id under two tag keys. Tapping the
            // row opens the video player for that video, while tapping the avatar opens the
            // profile instead.
            holder.itemView.setTag(R.id.body_tag, userId);
            holder.itemView.setTag(R.id.body_tag1, id);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String uid = (String) view.getTag(R.id.body_tag);
                    String vid = (String) view.getTag(R.id.body_tag1);
                    ExoVLogPlayerActivity.startThis(mContext, uid, vid, false, false, false, false);
                }
            });
        } else if (viewHolder instanceof FootViewHolder) {
            FootViewHolder holder = (FootViewHolder) viewHolder;

            // With an empty list the footer sits at position 0 and both views start hidden. The
            // switch below still sets them again for LOADING_MORE or NO_MORE.
            if (position == 0) {
                holder.mProgressBar.setVisibility(View.GONE);
                holder.tv_state.setVisibility(View.GONE);
            }

            switch (footer_state) {
                case LOADING_MORE:
                    holder.mProgressBar.setVisibility(View.VISIBLE);
                    holder.tv_state.setVisibility(View.VISIBLE);
                    break;
                case NO_MORE:
                    holder.mProgressBar.setVisibility(View.GONE);
                    holder.tv_state.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Maps the two types from getItemViewType to their layouts. Inflating with the parent but
     * attachToRoot false gives the row the RecyclerView's layout params without adding it to the
     * parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_ACCEPTVIDEO:
                return new TypeAcceptHolder(inflater.inflate(R.layout.item_msg_cheer, parent, false));

            case TYPE_FOOTER:
                return new FootViewHolder(inflater.inflate(R.layout.footer_general, parent, false));

            default:
                return new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
        }
    }

    /**
     * Footer row: a progress bar and a status text whose visibility follows footer_state.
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

    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(View view) {
            super(view);
        }
    }

    /**
     * Message row. It looks up its six child views once, so binding does not repeat findViewById.
     */
    private class TypeAcceptHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final TextView tvContent;
        private final TextView tvTime;
        private final ImageView headview;
        private final ImageView scaleVideo;
        private final ImageView imgFlag;

        TypeAcceptHolder(View view) {
            super(view);

            tvName = (TextView) view.findViewById(R.id.name);
            tvContent = (TextView) view.findViewById(R.id.content);
            tvTime = (TextView) view.findViewById(R.id.time);
            headview = (ImageView) view.findViewById(R.id.headview);
            scaleVideo = (ImageView) view.findViewById(R.id.scale_video);
            imgFlag = (ImageView) view.findViewById(R.id.img_flag);
        }
    }

}
