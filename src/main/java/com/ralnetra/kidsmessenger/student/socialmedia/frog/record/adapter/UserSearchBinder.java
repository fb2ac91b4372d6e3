/*
 * Renders one user search result in a MultiType list: the name, a flag icon chosen from the user's
 * social value, and the avatar loaded with Glide. A tap opens that user's profile. The user id is
 * stored on the row view as a tag at bind time, and the click listener reads it back, logs a Umeng
 * analytics event and then starts PersonalOtherActivity.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserSearchBean;
import com.umeng.analytics.MobclickAgent;

public class UserSearchBinder extends ItemViewBinder<UserSearchBean, UserSearchBinder.ViewHolder> {

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull final UserSearchBean item) {
        String name = item.geteName();
        String userId = item.getUserId();
        String headImgUrl = item.getHeadImgUrl();
        String title = item.getSocial();
        viewHolder.tvName.setText(name);
        // Only these four exact, case-sensitive values get a flag. Null or any other value hides
        // the flag with INVISIBLE, which keeps its layout space.
        if ("normal".equals(title)) {
            viewHolder.imgFlag.setVisibility(View.VISIBLE);
            viewHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_normal_80);
        } else if ("gay".equals(title)) {
            viewHolder.imgFlag.setVisibility(View.VISIBLE);
            viewHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_gay_80);
        } else if ("bisexual".equals(title)) {
            viewHolder.imgFlag.setVisibility(View.VISIBLE);
            viewHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_bisexual_80);
        } else if ("ambassador".equals(title)) {
            viewHolder.imgFlag.setVisibility(View.VISIBLE);
            viewHolder.imgFlag.setBackgroundResource(R.mipmap.icon_flag_ambassador_80);
        } else {
            viewHolder.imgFlag.setVisibility(View.INVISIBLE);
        }
        // The same default head image appears while the avatar loads and when the load fails, so a
        // recycled row does not keep showing the previous user's avatar during the request.
        Glide.with(viewHolder.itemView.getContext())
                .load(headImgUrl)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_head_default_search)
                        .error(R.mipmap.icon_head_default_search))
                .into(viewHolder.headview);
        // Reading the id back from the tag at click time ties the tap to whichever user was bound
        // last, since a recycled row is rebound with a new tag and listener.
        viewHolder.itemView.setTag(R.id.body_tag, userId);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击搜索请求的头像数
                MobclickAgent.onEvent(viewHolder.itemView.getContext(), "frog_click_search_avatar_counts");
                String uid = (String) v.getTag(R.id.body_tag);
                PersonalOtherActivity.startThis(viewHolder.itemView.getContext(), uid, true, false);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The layout is inflated from the parent's context rather than with the supplied inflater,
        // and left unattached so the list can add it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * Looks up the three child views once per row, so each bind reuses them instead of searching
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView headview;
        private ImageView imgFlag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            headview = itemView.findViewById(R.id.headview);
            imgFlag = itemView.findViewById(R.id.img_flag);
        }
    }
}
