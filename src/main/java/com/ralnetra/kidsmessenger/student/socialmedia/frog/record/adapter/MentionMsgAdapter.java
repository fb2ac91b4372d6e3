/*
 * Renders a list of video messages as cards, each showing the sender's name, a formatted creation
 * time and a thumbnail loaded with Glide. The holder keeps the bean bound last. A tap on the
 * card's container forwards the card's animation, placeholder, loading and head views plus the
 * bean and position to an OnPlayClickListener. Playback itself is left to that listener.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PlayCardBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.SubVideoMsgInfoBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.model.UserModel;
import com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.common.util.sys.TimeUtil;

import java.util.List;

/**
 * 提名列表适配器
 */
public class MentionMsgAdapter extends ItemViewBinder<SubVideoMsgInfoBean, MentionMsgAdapter.ViewHolder> {
    private List<UserModel> mData;
    /**
     * Optional; while it is null, taps on cards are ignored.
     */
    private OnPlayClickListener onPlayClickListener;

    public void setData(List<UserModel> data) {
        this.mData = data;
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.onPlayClickListener = onPlayClickListener;
    }

    /**
     * Storing the bean first lets a later tap report this row's data rather than what the recycled
     * holder showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SubVideoMsgInfoBean item) {
        holder.setMentionMsgInfoBean(item);
        String userEName = item.getUserEName();
        long createTime = item.getCreateTime();
        String videoImgUrl = item.getVideoImgUrl();
        item.getVideoId();
        // The creation timestamp is turned into display text by TimeUtil.
        String time = TimeUtil.getTimeShowString(createTime, false);
        holder.itemMentionMsgInfoBinding.textTwo.setText(time);
        holder.itemMentionMsgInfoBinding.textOne.setText(userEName);
        // The background is reset on each bind, so every card looks the same whatever the recycled
        // view showed.
        holder.itemMentionMsgInfoBinding.relativeContainer.setBackgroundResource(R.drawable.background_14ffffff_20);
        // The same null-item icon is used as the placeholder while loading and on error, so a
        // missing or failing URL still shows an image.
        Glide.with(holder.itemView.getContext()).load(videoImgUrl).apply(new RequestOptions().placeholder(R.mipmap.icon_multiplepvid_item_null).error(R.mipmap.icon_multiplepvid_item_null)).into(holder.itemMentionMsgInfoBinding.roundedImageTwo);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PlayCardBinding itemMentionMsgInfoBinding = DataBindingUtil.inflate(inflater, R.layout.item_mention_msg_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemMentionMsgInfoBinding.getRoot(), itemMentionMsgInfoBinding);
        return viewHolder;
    }

    /**
     * Receives the views the listener needs to show a playing state, along with the row's bean and
     * adapter position.
     */
    public interface OnPlayClickListener {
        void clickPlay(View v, LottieAnimationView animationView, ImageView imageViewFake, View loadLayout, SubVideoMsgInfoBean mentionMsgInfoBean, ImageView imageViewHead, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        private PlayCardBinding itemMentionMsgInfoBinding;
        private SubVideoMsgInfoBean mentionMsgInfoBean;

        public void setMentionMsgInfoBean(SubVideoMsgInfoBean mentionMsgInfoBean) {
            this.mentionMsgInfoBean = mentionMsgInfoBean;
        }

        public ViewHolder(@NonNull View itemView, PlayCardBinding itemMentionMsgInfoBinding) {
            super(itemView);
            this.itemMentionMsgInfoBinding = itemMentionMsgInfoBinding;
            // Only the relative container is wired for clicks.
            ViewClickHelper.setOnClickListeners(this, itemMentionMsgInfoBinding.relativeContainer);
        }

        @Override
        public void onClick(View v) {
            //点击的是视频播放按钮
            if (v.getId() == R.id.relative_container && onPlayClickListener != null && mentionMsgInfoBean != null) {
                // The position is read at tap time through getAdapterPosition, so it reflects any
                // moves since the row was bound.
                onPlayClickListener.clickPlay(v, itemMentionMsgInfoBinding.animationView, itemMentionMsgInfoBinding.imageViewFake, itemMentionMsgInfoBinding.frameContainer, mentionMsgInfoBean, itemMentionMsgInfoBinding.imageView, getAdapterPosition());
            }
        }
    }
}
