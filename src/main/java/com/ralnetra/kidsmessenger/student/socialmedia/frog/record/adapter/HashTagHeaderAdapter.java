/*
 * Multitype binder for a header row with three tab texts. Tapping a tab restyles all three so only
 * that tab is highlighted, then reports the matching tag type's id through HashTagCheckCallBack.
 * The binder's callback is copied into each holder on bind, and each holder keeps its own selected
 * index and the last HashTagHeadBean bound to it. Binding resets neither the tab styles nor the
 * selected index, so a recycled holder keeps whichever tab was last tapped in it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.inter.HashTagCheckCallBack;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.HashTagHeadBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ThreeTextBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeBean;

public class HashTagHeaderAdapter extends ItemViewBinder<HashTagHeadBean, HashTagHeaderAdapter.ViewHolder> {
    /**
     * Copied into holders at bind time, so a replacement reaches an already bound holder only when
     * that holder is bound again.
     */
    private HashTagCheckCallBack hashTagCheckCallBack;

    @Override
    public void onBindViewHolder(@NonNull HashTagHeaderAdapter.ViewHolder holder, @NonNull HashTagHeadBean hashTagHeadBean) {
        // Stored so the click handler can look up tag types from the current bean.
        holder.setHashTagHeadBean(hashTagHeadBean);
        holder.hashTagCheckCallBack = hashTagCheckCallBack;
    }

    public void setHashTagCheckCallBack(HashTagCheckCallBack hashTagCheckCallBack) {
        this.hashTagCheckCallBack = hashTagCheckCallBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ThreeTextBinding bind = (ThreeTextBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_hashtag_header_layout, viewGroup, false);
        return new ViewHolder(bind.getRoot(), bind);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {

        private ThreeTextBinding itemHashtagHeaderLayoutBinding;

        private HashTagCheckCallBack hashTagCheckCallBack;

        private HashTagHeadBean hashTagHeadBean;

        /**
         * Index of the highlighted tab, from 0 to 2. It starts at 0, changes only on taps, and
         * also serves as the key for looking up the tag type to report.
         */
        private int tagSelectType = 0;

        public ViewHolder(View itemView, ThreeTextBinding itemHashtagHeaderLayoutBinding) {
            super(itemView);
            this.itemHashtagHeaderLayoutBinding = itemHashtagHeaderLayoutBinding;
            // All three tab texts share this holder as their click handler; onClick then chooses
            // what to do from the clicked view's id.
            ViewClickHelper.setOnClickListeners(this, itemHashtagHeaderLayoutBinding.titleText, itemHashtagHeaderLayoutBinding.subtitleText, itemHashtagHeaderLayoutBinding.timeText);
        }

        private void setHashTagHeadBean(HashTagHeadBean hashTagHeadBean) {
            this.hashTagHeadBean = hashTagHeadBean;
        }

        @Override
        public void onClick(View v) {
            // Every case takes the same steps. It records the index, gives the chosen tab the
            // icon_tag_seled background and black text, and sets the other two to a fully
            // transparent background with white text at alpha 0xDE. It then reports the tag type
            // for that index.
            switch (v.getId()) {
                case R.id.tv_select_01:
                    tagSelectType = 0;
                    itemHashtagHeaderLayoutBinding.titleText.setBackgroundResource(R.mipmap.icon_tag_seled);

                    itemHashtagHeaderLayoutBinding.subtitleText.setBackgroundColor(Color.parseColor("#00000000"));
                    itemHashtagHeaderLayoutBinding.timeText.setBackgroundColor(Color.parseColor("#00000000"));

                    itemHashtagHeaderLayoutBinding.titleText.setTextColor(Color.parseColor("#000000"));
                    itemHashtagHeaderLayoutBinding.subtitleText.setTextColor(Color.parseColor("#DEFFFFFF"));
                    itemHashtagHeaderLayoutBinding.timeText.setTextColor(Color.parseColor("#DEFFFFFF"));

                    // The size must be greater than the index, so the first tab needs at least one
                    // entry. With an empty collection, the tap restyles the tabs but reports
                    // nothing.
                    if (hashTagHeadBean != null && hashTagHeadBean.getTagTypeListMap() != null && hashTagHeadBean.getTagTypeListMap().size() > 0) {
                        TagTypeBean tagTypeBean = hashTagHeadBean.getTagTypeListMap().get(tagSelectType);
                        // If the entry for this index is null, or no callback is set, the tap ends
                        // after the restyle and nothing is reported.
                        if (tagTypeBean != null) {
                            if (hashTagCheckCallBack != null)
                                hashTagCheckCallBack.checkTitle(tagTypeBean.getId());
                        }
                    }
                    break;
                case R.id.tv_select_02:
                    tagSelectType = 1;
                    itemHashtagHeaderLayoutBinding.titleText.setBackgroundColor(Color.parseColor("#00000000"));
                    itemHashtagHeaderLayoutBinding.subtitleText.setBackgroundResource(R.mipmap.icon_tag_seled);
                    itemHashtagHeaderLayoutBinding.timeText.setBackgroundColor(Color.parseColor("#00000000"));

                    itemHashtagHeaderLayoutBinding.titleText.setTextColor(Color.parseColor("#DEFFFFFF"));
                    itemHashtagHeaderLayoutBinding.subtitleText.setTextColor(Color.parseColor("#000000"));
                    itemHashtagHeaderLayoutBinding.timeText.setTextColor(Color.parseColor("#DEFFFFFF"));

                    // With only one tag type, tapping the second tab changes the look but sends
                    // nothing, because the size must be greater than 1.
                    if (hashTagHeadBean != null && hashTagHeadBean.getTagTypeListMap() != null && hashTagHeadBean.getTagTypeListMap().size() > 1) {
                        TagTypeBean tagTypeBean = hashTagHeadBean.getTagTypeListMap().get(tagSelectType);
                        if (tagTypeBean != null) {
                            if (hashTagCheckCallBack != null)
                                hashTagCheckCallBack.checkTitle(tagTypeBean.getId());
                        }
                    }
                    break;
                case R.id.tv_select_03:
                    tagSelectType = 2;
                    itemHashtagHeaderLayoutBinding.titleText.setBackgroundColor(Color.parseColor("#00000000"));
                    itemHashtagHeaderLayoutBinding.subtitleText.setBackgroundColor(Color.parseColor("#00000000"));
                    itemHashtagHeaderLayoutBinding.timeText.setBackgroundResource(R.mipmap.icon_tag_seled);

                    itemHashtagHeaderLayoutBinding.titleText.setTextColor(Color.parseColor("#DEFFFFFF"));
                    itemHashtagHeaderLayoutBinding.subtitleText.setTextColor(Color.parseColor("#DEFFFFFF"));
                    itemHashtagHeaderLayoutBinding.timeText.setTextColor(Color.parseColor("#000000"));

                    // The third tab reports a tag type only when there are at least three; with
                    // fewer, the tap only changes the look.
                    if (hashTagHeadBean != null && hashTagHeadBean.getTagTypeListMap() != null && hashTagHeadBean.getTagTypeListMap().size() > 2) {
                        TagTypeBean tagTypeBean = hashTagHeadBean.getTagTypeListMap().get(tagSelectType);
                        if (tagTypeBean != null) {
                            if (hashTagCheckCallBack != null)
                                hashTagCheckCallBack.checkTitle(tagTypeBean.getId());
                        }
                    }
                    break;
            }
        }
    }
}
