/*
 * Shows leaderboard entries in a RecyclerView, one row per LeaderBoardModel.Result with no header
 * or footer. Each row gets the user's name, avatar, a flag chosen from the social value and a rank
 * number counted from 4. Tapping a row opens that user's profile in PersonalOtherActivity unless
 * it is the signed-in user's own row.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.LeaderBoardModel;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_MSG = -2;
    /**
     * Read directly on each bind; null gives an empty list, and a caller that changes it must
     * notify the adapter itself.
     */
    public List<LeaderBoardModel.Result> dataList;
    private final LayoutInflater inflater;
    private final Activity mContext;

    public RankAdapter(Activity mContext, List<LeaderBoardModel.Result> chatMessageBeans) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
        this.dataList = chatMessageBeans;
    }

    @Override
    public int getItemCount() {
        // Exactly one row per entry, with no extra footer row.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_MSG;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TypeMSGHolder) {
            TypeMSGHolder typeMSGHolder = (TypeMSGHolder) holder;
            LeaderBoardModel.Result result = dataList.get(position);
            String userId = result.getUserId();
            String name = result.geteName();
            String headImgUrl = result.getHeadImgUrl();
            String social = result.getSocial();
            typeMSGHolder.tvRankName.setText(name);
            // Loads the avatar URL, showing the default head icon both while loading and when
            // loading fails.
            Glide.with(mContext)
                    .load(headImgUrl).apply(new RequestOptions()
                    .placeholder(R.mipmap.icon_head_default_f)
                    .error(R.mipmap.icon_head_default_f))
                    .into(typeMSGHolder.headview);

            //social": "normal/gay/bisexual/ambassador/".
            if ("normal".equals(social)) {
                typeMSGHolder.imgFlag.setVisibility(View.VISIBLE);
                typeMSGHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_80);
            } else if ("gay".equals(social)) {
                typeMSGHolder.imgFlag.setVisibility(View.VISIBLE);
                typeMSGHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_80);
            } else if ("bisexual".equals(social)) {
                typeMSGHolder.imgFlag.setVisibility(View.VISIBLE);
                typeMSGHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
            } else if ("ambassador".equals(social)) {
                typeMSGHolder.imgFlag.setVisibility(View.VISIBLE);
                typeMSGHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
            } else {
                // Null or any unlisted social value hides the flag but keeps its space, as
                // INVISIBLE does.
                typeMSGHolder.imgFlag.setVisibility(View.INVISIBLE);
            }
            // The rank image is hidden on every row, so only the number is shown.
            typeMSGHolder.img_rank.setVisibility(View.GONE);

            // Every branch shows position plus 4: position 0 shows 4, position 2 shows 6, position
            // 10 shows 14.
            if (position == 0) {
                typeMSGHolder.tv_num.setText("" + 4);
            } else if (position == 1) {
                typeMSGHolder.tv_num.setText("" + 5);
            } else if (position == 2) {
                typeMSGHolder.tv_num.setText("" + 6);
            } else {
                typeMSGHolder.tv_num.setText("" + (position + 4));
            }

            // The user id is stored on the row view and read back in the click handler.
            typeMSGHolder.itemView.setTag(R.id.body_tag, userId);
            typeMSGHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String userId_ = (String) view.getTag(R.id.body_tag);
                    // Tapping the signed-in user's own row does nothing; any other row opens that
                    // user's profile.
                    boolean b = AccountManager.getUserId(mContext).equals(userId_);
                    if (!b) {
                        PersonalOtherActivity.startThis(mContext, userId_, true, false);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_MSG is the only type getItemViewType returns, so the default holder is reached only
        // for other values.
        switch (viewType) {
            case TYPE_MSG:
                return new TypeMSGHolder(inflater.inflate(R.layout.item_rank, parent, false));
        }
        return new DefaultHolder(inflater.inflate(R.layout.item_home_default, parent, false));
    }

    private class DefaultHolder extends RecyclerView.ViewHolder {

        public DefaultHolder(View itemView) {
            super(itemView);
        }
    }

    private class TypeMSGHolder extends RecyclerView.ViewHolder {

        private final TextView tv_num;
        private final ImageView headview;
        private final ImageView img_rank;
        private final ImageView imgFlag;
        private final TextView tvRankName;

        TypeMSGHolder(View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            headview = itemView.findViewById(R.id.headview);
            img_rank = itemView.findViewById(R.id.img_rank);
            imgFlag = itemView.findViewById(R.id.img_flag);
            tvRankName = itemView.findViewById(R.id.tv_rank_name);
        }
    }

}
