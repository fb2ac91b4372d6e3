/*
 * Lists user search results followed by one footer row, which shows a progress bar and a status
 * text while more results load. getItemCount adds one slot for the footer, and getItemViewType
 * gives the last position the footer type and every other position the user-row type. User rows
 * show the name, a flag icon chosen from the social value and the avatar through Glide; tapping a
 * row logs an analytics event and opens that user's profile. The caller drives the footer through
 * changeState, which stores LOADING_MORE or NO_MORE and rebinds every row.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserSearchBean;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final LayoutInflater inflater;
    public List<UserSearchBean> dataList;
    /**
     * footer 状态 加载更多 没有更多信息
     * loading more 正在加载更多
     * no more 全部加载完毕 没有更多
     */
    static final int LOADING_MORE = 1;
    static final int NO_MORE = 2;
    public static final int TYPE_FOOTER = -6;
    //缺省为 NO_MORE，即隐藏加载布局
    int footer_state = NO_MORE;

    /**
     * Rebinds the whole list rather than just the footer, so the new state shows on the next
     * layout pass.
     */
    public void changeState(int state) {
        this.footer_state = state;
        notifyDataSetChanged();
    }

    /**
     * View type for a user result row; with TYPE_FOOTER, these are the only two values
     * getItemViewType returns.
     */
    public static final int ITEM_ZANVIDEO = -7;

    public SearchAdapter(Context context, List<UserSearchBean> dataList) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer, but a null list gives 0 rows and therefore no footer at
        // all.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Converts the index to a 1-based count to find the last row; with 3 users getItemCount is
        // 4, so position 3 gives 4 and becomes the footer.
        int realPosition = position + 1;
        if (realPosition == getItemCount()) {
            //最后一项显示footerview
            return TYPE_FOOTER;
        } else {
            return ITEM_ZANVIDEO;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof TypeZanHolder) {

            TypeZanHolder itemDefaultHolder = (TypeZanHolder) holder;

            // Positions from 0 to size - 1 map directly to the list, because the footer is always
            // after them.
            UserSearchBean videodataBean = dataList.get(position);
            String userNickname = videodataBean.geteName();
            String userId = videodataBean.getUserId();
            String headImgUrl = videodataBean.getHeadImgUrl();
            String social = videodataBean.getSocial();

            itemDefaultHolder.tvName.setText(userNickname);

            // Only these four values show a flag; any other value, including null, hides it.
            if ("normal".equals(social)) {
                itemDefaultHolder.imgFlag.setVisibility(View.VISIBLE);
                itemDefaultHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_80);
            } else if ("gay".equals(social)) {
                itemDefaultHolder.imgFlag.setVisibility(View.VISIBLE);
                itemDefaultHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_80);
            } else if ("bisexual".equals(social)) {
                itemDefaultHolder.imgFlag.setVisibility(View.VISIBLE);
                itemDefaultHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
            } else if ("ambassador".equals(social)) {
                itemDefaultHolder.imgFlag.setVisibility(View.VISIBLE);
                itemDefaultHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
            } else {
                // INVISIBLE keeps the flag's space so names line up whether or not a flag is
                // shown.
                itemDefaultHolder.imgFlag.setVisibility(View.INVISIBLE);
            }

            // 用户头像
            Glide.with(mContext).load(headImgUrl)
                    .apply(new RequestOptions().placeholder(R.mipmap.icon_head_default_search).error(R.mipmap.icon_head_default_search))
                    .into(itemDefaultHolder.headview);
            // 用户id
            itemDefaultHolder.itemView.setTag(R.id.body_tag, userId);
            // 头像跳转
            itemDefaultHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(mContext, "frog_click_search_avatar_counts");
                    // The id is read back from the tag at click time, not captured from this bind.
                    String userId = (String) v.getTag(R.id.body_tag);
                    PersonalOtherActivity.startThis(mContext, userId, true, false);
                }
            });

        } else if (holder instanceof FootViewHolder) {
            FootViewHolder viewHolder = (FootViewHolder) holder;
            // The footer sits at position 0 only when the list is empty.
            if (position == 0) {
                //如果FootView在第一个位置，隐藏
                viewHolder.mProgressBar.setVisibility(View.GONE);
                viewHolder.tv_state.setVisibility(View.GONE);
            }
            // Sets visibility from the current state after the check above; with LOADING_MORE both
            // views become visible even on an empty list, and any other state value leaves them as
            // they are.
            switch (footer_state) {
                case LOADING_MORE:
                    viewHolder.mProgressBar.setVisibility(View.VISIBLE);
                    viewHolder.tv_state.setVisibility(View.VISIBLE);
                    break;
                case NO_MORE:
                    viewHolder.mProgressBar.setVisibility(View.GONE);
                    viewHolder.tv_state.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_ZANVIDEO:
                return new TypeZanHolder(inflater.inflate(R.layout.item_search, parent, false));
            case TYPE_FOOTER:
                return new FootViewHolder(inflater.inflate(R.layout.footer_general, parent, false));
            default:
                // getItemViewType returns only the two handled types, so this branch is not
                // reached from this adapter.
                return new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
        }
    }

    private class DefaultHolder extends RecyclerView.ViewHolder {
        public DefaultHolder(View itemView) {
            super(itemView);

        }
    }

    private class TypeZanHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;
        private final ImageView headview;
        private final ImageView imgFlag;

        TypeZanHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            headview = itemView.findViewById(R.id.headview);
            imgFlag = itemView.findViewById(R.id.img_flag);
        }
    }

    /**
     * Footer holder: the progress bar and status text are shown or hidden together by
     * footer_state.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar mProgressBar;
        private final TextView tv_state;

        public FootViewHolder(View itemView) {
            super(itemView);
            mProgressBar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            tv_state = (TextView) itemView.findViewById(R.id.foot_view_item_tv);
        }
    }
}
