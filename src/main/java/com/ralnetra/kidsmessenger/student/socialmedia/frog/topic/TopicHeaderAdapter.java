/*
 * Shows a topic's header card in a multi-type list: onCreateViewHolder inflates the header layout
 * and keeps its binding in the holder, and onBindViewHolder copies the VideoTagInfo fields into
 * that binding. The name, details and time go into three text views. The fire level decides how
 * many of three icons show.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.topic;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ImageTextBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoTagInfo;

public class TopicHeaderAdapter extends ItemViewBinder<VideoTagInfo, TopicHeaderAdapter.ViewHolder> {

    public TopicHeaderAdapter() {
        super();
    }

    /**
     * Stores the tag id on the adapter; onBindViewHolder does not read it.
     */
    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    private String tagId;

    @Override
    public void onBindViewHolder(@NonNull TopicHeaderAdapter.ViewHolder holder,
                                 @NonNull VideoTagInfo item) {
        if (null != item) {
            String tagEName = item.getTagEName();
            int fireSize = item.getFireSize();
            String ddlTime = item.getDdlTime();
            // The emptiness check comes first so substring(1) cannot throw on an empty name. It
            // drops only the first character, so "#art" becomes "art" and a one-character name
            // becomes empty text.
            if (!TextUtils.isEmpty(tagEName)) {
                holder.topicHeaderLayoutBinding.textThree.setText(tagEName.substring(1));
            }
            holder.topicHeaderLayoutBinding.textTwo.setText(ddlTime);
            holder.topicHeaderLayoutBinding.textOne.setText(item.getTagEDetails());
            // Show one icon per fire level, up to three
            if (fireSize == 1) {
                holder.topicHeaderLayoutBinding.iconOne.setVisibility(View.VISIBLE);
                holder.topicHeaderLayoutBinding.iconTwo.setVisibility(View.GONE);
                holder.topicHeaderLayoutBinding.iconThree.setVisibility(View.GONE);
            } else if (fireSize == 2) {
                holder.topicHeaderLayoutBinding.iconOne.setVisibility(View.VISIBLE);
                holder.topicHeaderLayoutBinding.iconTwo.setVisibility(View.VISIBLE);
                holder.topicHeaderLayoutBinding.iconThree.setVisibility(View.GONE);
            } else if (fireSize == 3) {
                holder.topicHeaderLayoutBinding.iconOne.setVisibility(View.VISIBLE);
                holder.topicHeaderLayoutBinding.iconTwo.setVisibility(View.VISIBLE);
                holder.topicHeaderLayoutBinding.iconThree.setVisibility(View.VISIBLE);
            } else {
                holder.topicHeaderLayoutBinding.iconOne.setVisibility(View.GONE);
                holder.topicHeaderLayoutBinding.iconTwo.setVisibility(View.GONE);
                holder.topicHeaderLayoutBinding.iconThree.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself; attaching here
        // would add it to the parent twice.
        ImageTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_topic_header_layout, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    /**
     * Keeps the binding so each bind reaches the header views directly instead of looking them up
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageTextBinding topicHeaderLayoutBinding;

        public ViewHolder(@NonNull View itemView, ImageTextBinding topicHeaderLayoutBinding) {
            super(itemView);
            this.topicHeaderLayoutBinding = topicHeaderLayoutBinding;
        }
    }
}
