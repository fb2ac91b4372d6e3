/*
 * Binds a topic page header from a VideoTagInfo: the tag icon and title colour are chosen by the
 * tagId string, followed by the title, a time string, detail text and up to three fire icons. The
 * cell is built with its data and tagId and reports view type 0. It inflates
 * item_topic_header_layout through data binding in onCreateViewHolder and keeps the generated
 * binding on its holder, so onBindViewHolder can reach each view directly. It offers no shared
 * element view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.widgets.list.BaseListCell;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.adapter.BaseViewHolder;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ImageTextBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VideoTagInfo;

public class TopicHeaderCell extends BaseListCell<VideoTagInfo, TopicHeaderCell.TopicHeaderCellViewHolder> {
    /**
     * Only the values "1", "2" and "3" have an effect during binding.
     */
    private String tagId;

    public TopicHeaderCell(VideoTagInfo data, String tagId) {
        super(data);
        this.tagId = tagId;
    }

    @Override
    protected int getType() {
        return 0;
    }

    @Override
    protected void onBindViewHolder(TopicHeaderCellViewHolder holder, int position) {
        VideoTagInfo mData = this.mData;
        // Any tagId other than these three, including null, leaves the icon background and title
        // colour untouched.
        if ("1".equals(tagId)) {
            holder.topicHeaderLayoutBinding.iconFour.setBackgroundResource(R.mipmap.icon_tag_green);
            holder.topicHeaderLayoutBinding.textThree.setTextColor(Color.parseColor("#00AE9E"));
        } else if ("2".equals(tagId)) {
            holder.topicHeaderLayoutBinding.iconFour.setBackgroundResource(R.mipmap.icon_tag_blue);
            holder.topicHeaderLayoutBinding.textThree.setTextColor(Color.parseColor("#097ADC"));
        } else if ("3".equals(tagId)) {
            holder.topicHeaderLayoutBinding.iconFour.setBackgroundResource(R.mipmap.icon_tag_red);
            holder.topicHeaderLayoutBinding.textThree.setTextColor(Color.parseColor("#E33152"));
        }


        // With null data only the tag styling above is applied, and the texts and fire icons are
        // left as they were.
        if (mData != null) {

            String tagEName = mData.getTagEName();
            int firesize = mData.getFireSize();
            String ddlTime = mData.getDdlTime();
            // TextUtils.isEmpty covers both null and "", so substring(1) always has at least one
            // character to drop. For example, "abc" becomes "bc", and a one-character name becomes
            // an empty title.
            if (!TextUtils.isEmpty(tagEName)) {
                holder.topicHeaderLayoutBinding.textThree.setText(tagEName.substring(1));
            }
            // Set even when null, unlike the title, which keeps its old text when the name is
            // empty.
            holder.topicHeaderLayoutBinding.textTwo.setText(ddlTime);
            holder.topicHeaderLayoutBinding.textOne.setText(mData.getTagEDetails());
            // A count of 1 shows the first icon, 2 shows the first two, and 3 shows all three.
            // Zero, negative or larger counts hide every icon.
            if (firesize == 1) {
                holder.topicHeaderLayoutBinding.iconOne.setVisibility(View.VISIBLE);
                holder.topicHeaderLayoutBinding.iconTwo.setVisibility(View.GONE);
                holder.topicHeaderLayoutBinding.iconThree.setVisibility(View.GONE);
            } else if (firesize == 2) {
                holder.topicHeaderLayoutBinding.iconOne.setVisibility(View.VISIBLE);
                holder.topicHeaderLayoutBinding.iconTwo.setVisibility(View.VISIBLE);
                holder.topicHeaderLayoutBinding.iconThree.setVisibility(View.GONE);
            } else if (firesize == 3) {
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

    @Override
    protected TopicHeaderCellViewHolder onCreateViewHolder(ViewGroup parent) {
        // Not attached to the parent here, since the RecyclerView adds the row itself.
        ImageTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_topic_header_layout, parent, false);
        return new TopicHeaderCellViewHolder(binding.getRoot(), binding);
    }

    /**
     * This header takes part in no shared element transition.
     */
    @Override
    public View getShareElement() {
        return null;
    }

    public class TopicHeaderCellViewHolder extends BaseViewHolder<ImageTextBinding> {

        /**
         * Public so the cell's bind method can set the generated binding's views directly.
         */
        public ImageTextBinding topicHeaderLayoutBinding;

        public TopicHeaderCellViewHolder(View view, ImageTextBinding mImageTextView) {
            super(mImageTextView);
            topicHeaderLayoutBinding = mImageTextView;
        }

    }
}
