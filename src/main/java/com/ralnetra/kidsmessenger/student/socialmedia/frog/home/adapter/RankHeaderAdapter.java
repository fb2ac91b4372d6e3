/*
 * Shows the leaderboard's header row, which carries no data, and opens the add-friend screen when
 * the header container is tapped. onCreateViewHolder inflates the header layout, and the holder
 * registers itself as the container's click listener. onBindViewHolder is empty because
 * RankHeadBean has no fields to display.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ConstraintItemBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean.RankHeadBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.activity.AddFriendActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.util.TrackEventUtil;
import com.umeng.analytics.MobclickAgent;

public class RankHeaderAdapter extends ItemViewBinder<RankHeadBean, RankHeaderAdapter.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ConstraintItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_rank_header_layout, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        private ConstraintItemBinding rankHeaderLayoutBinding;

        public ViewHolder(View itemView, ConstraintItemBinding rankHeaderLayoutBinding) {
            super(itemView);
            this.rankHeaderLayoutBinding = rankHeaderLayoutBinding;
            // Only the container is registered, so it is the only view that reaches onClick.
            ViewClickHelper.setOnClickListeners(this, rankHeaderLayoutBinding.constraintContainer);
        }

        @Override
        public void onClick(View view) {
            // A tap logs one analytics event, records a screen view for the search-friend page,
            // and then starts AddFriendActivity with the value 1.
            if (view.getId() == rankHeaderLayoutBinding.constraintContainer.getId()) {
                {
                    MobclickAgent.onEvent(view.getContext(), "umeng_frog_bestFriend_leaderboard_clickHeadPortrait");
                    TrackEventUtil.getInstance().trackScreensByFirebase("SearchFriendPage_BestFriend_Leaderboard","BestFriendFragment");
                    AddFriendActivity.startThis(view.getContext(), 1);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull RankHeadBean rankHeadBean) {
    }
}
