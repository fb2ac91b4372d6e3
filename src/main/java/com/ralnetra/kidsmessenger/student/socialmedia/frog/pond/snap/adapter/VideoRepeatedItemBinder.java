/*
 * Binds a FindRespVoListDTO into item_self_video_repeated_layout: the friend's avatar and a social
 * badge image load through GlideImageLoader, and the name and a fixed "Checked your SUP more than
 * once" line with the item's relative time are set as text. The click listener is attached once
 * per holder and reads the item that setData stores on each bind. A tap opens
 * PersonalOtherActivity for the friend's user id and logs a MobclickAgent event.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.RoundedAvatarBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.activity.PersonalOtherActivity;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoRepeatedBean;
import com.ralnetra.kidsmessenger.student.socialmedia.image.GlideImageLoader;
import com.umeng.analytics.MobclickAgent;

public class VideoRepeatedItemBinder extends ItemViewBinder<VideoRepeatedBean.FindRespVoListDTO,
        VideoRepeatedItemBinder.ViewHolder> {

    @Override public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        RoundedAvatarBinding selfRecheckLayoutBinding = DataBindingUtil
                .inflate(inflater, R.layout.item_self_video_repeated_layout, parent, false);
        return new ViewHolder(selfRecheckLayoutBinding.getRoot(), selfRecheckLayoutBinding);
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder,
                                           @NonNull VideoRepeatedBean.FindRespVoListDTO item) {
        GlideImageLoader avatarLoader = GlideImageLoader.getInstance();
        avatarLoader.setTarget(holder.selfRecheckLayoutBinding.avatarImage);
        avatarLoader.loadImage(item.getFriendHeadImgUrl());
        GlideImageLoader badgeLoader = GlideImageLoader.getInstance();
        badgeLoader.setTarget(holder.selfRecheckLayoutBinding.badgeIcon);
        badgeLoader.loadImage(item.getSocial());
        holder.selfRecheckLayoutBinding.nameText.setText(item.getFriendEName());
        // The separator is a middle dot with two spaces on each side, giving "...more than once  ·
        // " followed by the time text.
        holder.selfRecheckLayoutBinding.timeText.setText("Checked your SUP more than once"
                + "  \u00b7  " + item.getNowFromTime());
        // Must run on every bind: the click listener reads the stored item, so skipping this would
        // open the previously bound friend's profile.
        holder.setData(item);
    }

    /**
     * 自己复核列表正文
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RoundedAvatarBinding selfRecheckLayoutBinding;
        private VideoRepeatedBean.FindRespVoListDTO selfRecheckBean;

        public ViewHolder(View itemView, RoundedAvatarBinding selfRecheckLayoutBinding) {
            super(itemView);
            this.selfRecheckLayoutBinding = selfRecheckLayoutBinding;
            selfRecheckLayoutBinding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // Ignores taps that arrive before the first bind, when no item is stored yet.
                    if (selfRecheckBean != null) {
                        PersonalOtherActivity.startThis(itemView.getContext(), selfRecheckBean.getFriendUserId(),
                                false, false, "Enter_VideoPlay_RepeatViewing");
                        // Logged only after the profile has been started, and only when an item is
                        // stored.
                        MobclickAgent.onEvent(itemView.getContext(),
                                "umeng_allPage_frog_video_recheckHistory_clickHeadPortrait");
                    }
                }
            });
        }

        public void setData(VideoRepeatedBean.FindRespVoListDTO selfRecheckBean) {
            this.selfRecheckBean = selfRecheckBean;
        }
    }
}
