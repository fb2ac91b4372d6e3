/*
 * Binds leaderboard entries into list rows and turns taps on a row into a visit to that user's
 * profile. onCreateViewHolder inflates the row layout and builds a ViewHolder, which registers
 * itself as click listener. onBindViewHolder then stores the entry on the holder and fills rank,
 * name, score and avatar. The current user's row gets its own text colour and background, and the
 * score is shown for the first rows and for the current user. The click handler reads the entry
 * stored at bind time, so a row must be bound before it can be clicked.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.home.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountManager;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.CoverCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankContentBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
import com.umeng.analytics.MobclickAgent;

public class RankContentAdapter extends ItemViewBinder<RankContentBean, RankContentAdapter.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull RankContentBean rankContentBean) {
        //noinspection ConstantConditions
        viewHolder.setRankContentBean(rankContentBean);
        // The rank shown is the holder's adapter position, not the entry's rankingNo, so any item
        // placed before the entries shifts every number.
        viewHolder.rankContentLayoutBinding.titleText.setText(viewHolder.getAdapterPosition() + ""); //设置布局内容
        viewHolder.rankContentLayoutBinding.timeText.setText(rankContentBean.geteName());

        // Both branches set colour and background, since a recycled holder keeps whatever the
        // previous entry left.
        if (AccountManager.isFRMe(viewHolder.itemView.getContext(), rankContentBean.getUserId())) {
            viewHolder.rankContentLayoutBinding.titleText.setTextColor(Color.parseColor("#000000"));
            viewHolder.rankContentLayoutBinding.titleText.setBackground(viewHolder.itemView.getContext().getDrawable(R.drawable.background_fffc14_10));
        }else {
            viewHolder.rankContentLayoutBinding.titleText.setTextColor(Color.parseColor("#DEFFFFFF"));
            viewHolder.rankContentLayoutBinding.titleText.setBackground(viewHolder.itemView.getContext().getDrawable(R.drawable.background_1fffffff_10));
        }

        // Positions 0 to 3 always show the score; for example, position 2 shows it, while position
        // 7 shows it only for the current user.
        if (viewHolder.getAdapterPosition() < 4){
            viewHolder.rankContentLayoutBinding.subtitleText.setVisibility(View.VISIBLE);
            viewHolder.rankContentLayoutBinding.subtitleText.setText(rankContentBean.getUserScore());
        }else {
            if (AccountManager.isFRMe(viewHolder.itemView.getContext(), rankContentBean.getUserId())){
                viewHolder.rankContentLayoutBinding.subtitleText.setVisibility(View.VISIBLE);
                viewHolder.rankContentLayoutBinding.subtitleText.setText(rankContentBean.getUserScore());
            }else {
                // INVISIBLE rather than GONE keeps the score's space, so rows keep the same
                // layout.
                viewHolder.rankContentLayoutBinding.subtitleText.setVisibility(View.INVISIBLE);
            }
        }

        //noinspection ConstantConditions
        GlideImageLoader loader = GlideImageLoader.getInstance();
        // The target is set before loading because the load call takes no view and draws into the
        // target last set on the loader.
        loader.setTarget(viewHolder.rankContentLayoutBinding.coverImage);
        loader.loadImageWithPlaceholder(rankContentBean.getHeadImgUrl(), R.mipmap.icon_head_default_f);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        CoverCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rank_content_layout, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        private CoverCardBinding rankContentLayoutBinding;
        private RankContentBean rankContentBean;

        public ViewHolder(View itemView, CoverCardBinding rankContentLayoutBinding) {
            super(itemView);
            this.rankContentLayoutBinding = rankContentLayoutBinding;
            // The holder itself receives clicks from the container and name views.
            ViewClickHelper.setOnClickListeners(this,rankContentLayoutBinding.container,rankContentLayoutBinding.timeText);
        }

        public void setRankContentBean(RankContentBean rankContentBean) {
            this.rankContentBean = rankContentBean;
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                // Only these two ids are handled; clicks from views with any other id do nothing.
                case R.id.frame_head:
                case R.id.tv_rank_name:
                    MobclickAgent.onEvent(view.getContext(), "umeng_frog_bestFriend_leaderboard_clickaAddFriend");
                    // Tapping the current user's own entry logs the event but opens nothing.
                    if (!AccountManager.isFRMe(rankContentLayoutBinding.getRoot().getContext(), rankContentBean.getUserId())) {
                        PersonalOtherActivity.startThis(view.getContext(), rankContentBean.getUserId(),true,false,"Enter_BestFriend_Leaderboard");
                    }
                    break;
            }
        }
    }
}
