/*
 * Feeds a RecyclerView with a header row, one row per friend story and a trailing row, all driven
 * by the shared lodaData list. getItemCount and getItemViewType split the positions: position 0 is
 * the header bound by TagHolder, and the last position gets an empty DefaultHolder. Every position
 * in between is a LogViewHolder bound to lodaData at that same index. setData replaces the list
 * and loadMoreData appends to it, and both notify the RecyclerView. top_state, set through
 * changeTopState, decides how the header looks when there are no stories, and row taps forward the
 * holder's current layout position to the listeners registered through the setters.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerVideoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页好友的Story
 */
public class FriendsStoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids are negative. onCreateViewHolder picks the header layout for ITEM_TYPE, the
     * story layout for ITEM_TYPE_1, and the empty default layout for anything else, including
     * TYPE_FOOTER.
     */
    public static final int ITEM_TYPE = -2;
    public static final int ITEM_TYPE_1 = -3;
    public static final int TYPE_FOOTER = -6;//脚布局item类型
    private final LayoutInflater inflater;
    /**
     * Shared with callers through this public field and getLodaData. It is final and never
     * reassigned, so setData and loadMoreData change its contents in place, and an outside edit
     * needs a notify call before the rows reflect it.
     */
    public final List<StickerVideoBean> lodaData = new ArrayList<>();//好友故事数据

    /**
     * 滑动到底部的状态
     */
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;
    /**
     * Only the value 1 is tested, in the header binding, when lodaData has at most one element.
     */
    int top_state = 0;
    int footer_state = NO_MORE;//默认隐藏
    private final Context mContext;

    /**
     * The inflater is built once from the given context and reused for every row; the same context
     * is passed to Glide and AccountManager.
     */
    public FriendsStoryAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 改变底部状态
     */
    public void changeState(int status) {
        // Each call stores the value and forces a full rebind through notifyDataSetChanged.
        this.footer_state = status;
        notifyDataSetChanged();
    }

    /**
     * The full rebind lets the header pick up the new top_state, which only matters while lodaData
     * has one element or fewer.
     */
    public void changeTopState(int status) {
        this.top_state = status;
        notifyDataSetChanged();
    }

    public List<StickerVideoBean> getLodaData() {
        return lodaData;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so neither the header nor the trailing row is shown;
        // otherwise one extra row is added. Example: 4 elements give 5 rows, with position 0 the
        // header, positions 1 to 3 stories bound to elements 1 to 3, and position 4 the trailing
        // row, so element 0 is never shown as a story.
        return lodaData != null && lodaData.size() != 0 ? lodaData.size() + 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first, so with a single element (count 2) position 1 is the
        // trailing row and no story row exists.
        if (position == 0) return ITEM_TYPE;
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return ITEM_TYPE_1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == ITEM_TYPE) {
            return new TagHolder(inflater.inflate(R.layout.item_story_top, viewGroup, false));
        } else if (viewType == ITEM_TYPE_1) {
            return new LogViewHolder(inflater.inflate(R.layout.item_friend_story, viewGroup, false));
        }
        // TYPE_FOOTER falls through to here, so the trailing row is the empty default layout and
        // nothing binds it.
        return new DefaultHolder(inflater.inflate(R.layout.item_home_default, viewGroup, false));
    }

    /**
     * Clears before appending so the list holds exactly the new items; a null argument would make
     * addAll throw.
     */
    public void setData(List<StickerVideoBean> data) {
        if (null != lodaData) {
            lodaData.clear();
        }
        lodaData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends only when the list already holds items. On an empty list the new data is dropped, so
     * the first page has to go through setData.
     */
    public void loadMoreData(List<StickerVideoBean> data) {
        if (null !=lodaData && !lodaData.isEmpty()){
            int m = lodaData.size();
            lodaData.addAll(data);
            // With m elements the trailing row sits at position m, so inserting at m puts the new
            // rows before it. Example: m = 3 and 2 new items insert positions 3 and 4, and the
            // trailing row moves to 5.
            notifyItemRangeInserted(m,data.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int cusPosition) {
        if (viewHolder instanceof TagHolder) {
            TagHolder temp = (TagHolder) viewHolder;
            // More than one element means at least one story row exists, so the header wraps its
            // content and hides the no-story image.
            if (lodaData.size() > 1) {//有好友推荐
                temp.linear_temp_kongz.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                temp.img_no_story_small.setVisibility(View.GONE);
            } else {
                // With no story rows both branches stretch the header to fill its parent; only
                // top_state 1 also shows the no-story image.
                if (top_state == 1) {//有推荐
                    temp.linear_temp_kongz.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                    temp.img_no_story_small.setVisibility(View.VISIBLE);
                } else {//没有推荐
                    temp.linear_temp_kongz.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
                    temp.img_no_story_small.setVisibility(View.GONE);
                }
            }
            /* 加好友 */
            temp.relTXL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemTXLListener != null) {
                        onItemTXLListener.onItemTXL(view);
                    }
                }
            });
        } else if (viewHolder instanceof LogViewHolder) {
            LogViewHolder holder = (LogViewHolder) viewHolder;
            // cusPosition is the adapter position and is used directly as the list index, with no
            // header offset.
            holder.cusPosition = cusPosition;
            StickerVideoBean stickerVideoBean = lodaData.get(cusPosition);
            // The bound bean is changed in place inside lodaData, so the value stays after the row
            // scrolls away.
            stickerVideoBean.setFromType(111);
            // The video id becomes the transition name of the avatar frame, which is also handed
            // to the click listener, so a shared-element transition can be matched to this row.
            ViewCompat.setTransitionName(holder.frameHead, stickerVideoBean.getVideoId());
            holder.setData(stickerVideoBean);
            int msgReadStatus = stickerVideoBean.getMsgReadStatus();
            String friendUserEName = stickerVideoBean.getUserId();
            String videoUserEName = stickerVideoBean.getVideoUserEName();
            String headImgUrl = stickerVideoBean.getHeadImgUrl();
            String nowFromTime = stickerVideoBean.getNowFromTime();
            String social = stickerVideoBean.getSocial();
            boolean shake = stickerVideoBean.isShake();

            // Only these four social values show a flag. Any other value, including null, hides it
            // with INVISIBLE so the row keeps its space.
            if ("normal".equals(social)) {   //直
                holder.imgFlag.setVisibility(View.VISIBLE);
                holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_80);
            } else if ("gay".equals(social)) {   //男
                holder.imgFlag.setVisibility(View.VISIBLE);
                holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_80);
            } else if ("bisexual".equals(social)) {   //双
                holder.imgFlag.setVisibility(View.VISIBLE);
                holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
            } else if ("ambassador".equals(social)) {   //大使
                holder.imgFlag.setVisibility(View.VISIBLE);
                holder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
            } else {
                holder.imgFlag.setVisibility(View.INVISIBLE);
            }
            // Status 0 uses the first set of colors and the icon_friend_story_read image; every
            // other status uses the un_read image and a single shared color for all four texts.
            if (msgReadStatus == 0) {
                holder.tvFriendStoryName.setTextColor(Color.parseColor("#DEFFFFFF"));
                holder.tvFriendStoryTime.setTextColor(Color.parseColor("#99FFFFFF"));
                holder.mIvReadStatus.setImageResource(R.mipmap.icon_friend_story_read);
                holder.tvFriendStoryShakeTip.setTextColor(Color.parseColor("#99FFFFFF"));
                holder.tvFriendStoryShakeTipOval.setTextColor(Color.parseColor("#99FFFFFF"));
            } else {
                holder.tvFriendStoryName.setTextColor(Color.parseColor("#61FFFFFF"));
                holder.tvFriendStoryTime.setTextColor(Color.parseColor("#61FFFFFF"));
                holder.mIvReadStatus.setImageResource(R.mipmap.icon_friend_story_un_read);
                holder.tvFriendStoryShakeTip.setTextColor(Color.parseColor("#61FFFFFF"));
                holder.tvFriendStoryShakeTipOval.setTextColor(Color.parseColor("#61FFFFFF"));
            }
            // Visibility follows the bean's shake flag, which the shake tap sets to true, so the
            // tip survives a rebind after a shake.
            if (shake) {
                holder.tvFriendStoryShakeTip.setVisibility(View.VISIBLE);
                holder.tvFriendStoryShakeTipOval.setVisibility(View.VISIBLE);
            } else {
                holder.tvFriendStoryShakeTip.setVisibility(View.GONE);
                holder.tvFriendStoryShakeTipOval.setVisibility(View.GONE);
            }
            // The default avatar shows while the image loads; Glide is tied to the adapter's
            // context, not the row view.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.icon_head_default_f);
            Glide.with(mContext)
                    .load(headImgUrl)
                    .apply(options)
                    .into(holder.imgFriendStoryIcon);
            holder.tvFriendStoryName.setText(videoUserEName);
            holder.tvFriendStoryTime.setText(nowFromTime);
            /* 播放视频 */
            holder.rel_story.setOnClickListener(view -> {
                // Returns early when ClickUtils.isFastDoubleClick(2000) reports a repeat tap.
                if (ClickUtils.isFastDoubleClick(2000)) return;
                /* 重要 防止尾部subList角标越界 */
                if (lodaData.size() <= holder.getLayoutPosition()) return;
                // The layout position is read at tap time rather than the bound cusPosition, so
                // the index follows the row after inserts. Status 0 starts the lottie animation
                // before the listener is told.
                if (lodaData.get(holder.getLayoutPosition()).getMsgReadStatus() == 0) {//未读
                    holder.lottieAnimationView.setVisibility(View.VISIBLE);
                    holder.lottieAnimationView.playAnimation();
                }
                if (null != onItemClickListener) {
                    onItemClickListener.onItemClick(view, holder.frameHead, holder.lottieAnimationView, holder.getLayoutPosition());
                }
            });
            /* 晃一晃 */
            holder.tvWyd.setTag(R.id.body_tag1, friendUserEName);
            holder.tvWyd.setOnClickListener(view -> {
                String userId = (String) view.getTag(R.id.body_tag1);
                // Tapping the row of the current account does nothing. For any other account the
                // handler stops if no listener is set or the position is past the end of the list.
                if (!AccountManager.getUserId(mContext).equals(userId)) {
                    FLog.e("shake", lodaData.size(), holder.getAdapterPosition(), holder.getLayoutPosition());
                    if (null == onItemShakeListener) return;
                    if (lodaData.size() <= holder.getLayoutPosition()) return;

                    holder.tvFriendStoryShakeTip.setVisibility(View.VISIBLE);
                    holder.tvFriendStoryShakeTipOval.setVisibility(View.VISIBLE);
                    // The flag is set on the bean before the callback, so a later rebind of this
                    // row keeps the tip visible.
                    lodaData.get(holder.getLayoutPosition()).setShake(true);
                    onItemShakeListener.onItemShake(view, holder.getLayoutPosition(), holder.lottiePlayWyd);
                    return;
                }
            });
        }
    }


    public class LogViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rel_story;   //A region
        private TextView tvWyd;   //wyd
        private LottieAnimationView lottiePlayWyd;
        private final ImageView imgFriendStoryIcon;   //故事头像
        private final TextView tvFriendStoryShakeTip;    //晃一晃 Tip
        private final TextView tvFriendStoryShakeTipOval;    //晃一晃 Tip Oval
        private final TextView tvFriendStoryName;    //名字
        private final TextView tvFriendStoryTime;    //时间
        private final ImageView imgFlag;    //ambassador

        public final View frameHead;    //故事头像外框
        private final ImageView mIvReadStatus;    //未读标记
        private final LottieAnimationView lottieAnimationView;
        /**
         * cusPosition and stickerVideoBean hold the index and bean from the last bind. The view
         * fields are read directly by onBindViewHolder and its click lambdas.
         */
        public StickerVideoBean stickerVideoBean;
        public int cusPosition;

        public void setData(StickerVideoBean stickerVideoBean) {
            this.stickerVideoBean = stickerVideoBean;
        }

        public LogViewHolder(@NonNull View itemView) {
            super(itemView);
            rel_story = itemView.findViewById(R.id.rel_story);   //A Region
            tvWyd = itemView.findViewById(R.id.tv_wyd);   //wyd
            lottiePlayWyd = itemView.findViewById(R.id.lottie_play_wyd);   //wyd
            imgFriendStoryIcon = itemView.findViewById(R.id.img_friend_story_icon);   //故事头像
            tvFriendStoryShakeTip = itemView.findViewById(R.id.tv_friend_story_shake_tip);    //晃一晃
            tvFriendStoryShakeTipOval = itemView.findViewById(R.id.tv);    //晃一晃 Tip Oval
            tvFriendStoryName = itemView.findViewById(R.id.tv_friend_story_name);    //名字
            tvFriendStoryTime = itemView.findViewById(R.id.tv_friend_story_time);    //时间
            imgFlag = itemView.findViewById(R.id.img_flag);    //ambassador
            frameHead = itemView.findViewById(R.id.frame_head);    //故事头像外框
            mIvReadStatus = itemView.findViewById(R.id.iv_read_status);   //未读标记
            lottieAnimationView = itemView.findViewById(R.id.la);   //读取给好友加亲密度
        }
    }

    /**
     * Header row views: onBindViewHolder resizes linear_temp_kongz, toggles img_no_story_small and
     * wires relTXL.
     */
    public class TagHolder extends RecyclerView.ViewHolder {
        private final View vOpen;
        private final View vClose;
        private final RelativeLayout relTXL;    //通迅录
        private final LinearLayout linear_temp_kongz;
        private final ImageView img_no_story_small;

        public TagHolder(@NonNull View itemView) {
            super(itemView);
            vOpen = itemView.findViewById(R.id.v_open);    //Open
            vClose = itemView.findViewById(R.id.v_close);    //Close
            relTXL = itemView.findViewById(R.id.rel_txl);    //通迅录
            linear_temp_kongz = itemView.findViewById(R.id.linear_temp_kongz);    //临时控件
            img_no_story_small = itemView.findViewById(R.id.img_no_story_small);    //没有推荐图片
        }
    }

    /**
     * Empty holder for the trailing row and any unknown type; nothing binds it.
     */
    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 监听接口
     */
    private OnItemClickListener onItemClickListener;
    private OnItemShakeListener onItemShakeListener;
    private OnItemIconListener onItemIconListener;
    private OnItemTXLListener onItemTXLListener;
    /**
     * onItemClick receives the avatar frame and lottie view so the caller can animate from the
     * tapped row, along with the layout position at tap time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, View frameHead, LottieAnimationView lottieAnimationView, int position);
    }
    /**
     * onItemShake gets the row's lottiePlayWyd view; by then the bean's shake flag is already
     * true.
     */
    public interface OnItemShakeListener {
        void onItemShake(View view, int position, LottieAnimationView lottiePlayWyd);
    }
    public interface OnItemIconListener {

        void onItemIcon(View view, int position);
    }
    public interface OnItemTXLListener {
        void onItemTXL(View view);
    }

    /**
     * Setters only store the reference. Passing null turns off the click, shake and TXL callbacks,
     * because their handlers test for null before calling.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemShakeListener(OnItemShakeListener onItemShakeListener) {
        this.onItemShakeListener = onItemShakeListener;
    }

    public void setOnItemIconListener(OnItemIconListener onItemIconListener) {
        this.onItemIconListener = onItemIconListener;
    }

    public void setOnItemTXLListener(OnItemTXLListener onItemTXLListener) {
        this.onItemTXLListener = onItemTXLListener;
    }

}
