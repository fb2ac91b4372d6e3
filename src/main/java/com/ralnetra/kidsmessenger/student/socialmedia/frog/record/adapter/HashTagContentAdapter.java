/*
 * Multitype binder that draws one TagSubBean per row: its English tag name as the title and zero
 * to three fire icons, chosen by its fire size. A tap on the row's root layout sends the bound
 * tag's id, name, value and sub-details to the registered OnItemListener, together with the tag
 * type id set on the binder. The holder keeps the last bean bound to it, so a click reports the
 * item currently shown, not the one the holder was first created for.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ThreeImageBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;

public class HashTagContentAdapter extends ItemViewBinder<TagSubBean, HashTagContentAdapter.ViewHolder> {
    /**
     * One value shared by every row. It is passed unchanged with each click and stays null until
     * setTagTypeId is called.
     */
    private String tagTypeId;

    @Override
    public void onBindViewHolder(@NonNull HashTagContentAdapter.ViewHolder holder, @NonNull TagSubBean tagSubBean) {
        // The bean is stored before anything else so that the click handler reads this item after
        // the holder is recycled.
        holder.setTagSubBean(tagSubBean);

        // Icons fill from the right. A fire size of 1 shows only the third image, 2 shows the
        // second and third, and 3 shows all three. Any other value, such as 0, a negative number
        // or 4, hides all three.
        if (tagSubBean.getFireSize() == 1) {
            holder.itemHashtagContentLayoutBinding.firstImage.setVisibility(View.GONE);
            holder.itemHashtagContentLayoutBinding.secondImage.setVisibility(View.GONE);
            holder.itemHashtagContentLayoutBinding.thirdImage.setVisibility(View.VISIBLE);
        } else if (tagSubBean.getFireSize() == 2) {
            holder.itemHashtagContentLayoutBinding.firstImage.setVisibility(View.GONE);
            holder.itemHashtagContentLayoutBinding.secondImage.setVisibility(View.VISIBLE);
            holder.itemHashtagContentLayoutBinding.thirdImage.setVisibility(View.VISIBLE);
        } else if (tagSubBean.getFireSize() == 3) {
            holder.itemHashtagContentLayoutBinding.firstImage.setVisibility(View.VISIBLE);
            holder.itemHashtagContentLayoutBinding.secondImage.setVisibility(View.VISIBLE);
            holder.itemHashtagContentLayoutBinding.thirdImage.setVisibility(View.VISIBLE);
        } else {
            holder.itemHashtagContentLayoutBinding.firstImage.setVisibility(View.GONE);
            holder.itemHashtagContentLayoutBinding.secondImage.setVisibility(View.GONE);
            holder.itemHashtagContentLayoutBinding.thirdImage.setVisibility(View.GONE);
        }

        holder.itemHashtagContentLayoutBinding.titleText.setText(tagSubBean.getTagEName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ThreeImageBinding2 bind = (ThreeImageBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.item_hashtag_content_layout, viewGroup, false);
        return new ViewHolder(bind.getRoot(), bind);
    }

    public void setTagTypeId(String tagTypeId) {
        this.tagTypeId = tagTypeId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {

        private ThreeImageBinding2 itemHashtagContentLayoutBinding;

        private TagSubBean tagSubBean;

        public ViewHolder(View itemView, ThreeImageBinding2 itemHashtagContentLayoutBinding) {
            super(itemView);
            this.itemHashtagContentLayoutBinding = itemHashtagContentLayoutBinding;
            // Registers this holder as the root layout's click handler once, at creation, so
            // binding never needs to re-register it.
            ViewClickHelper.setOnClickListeners(this, itemHashtagContentLayoutBinding.rootLayout);
        }

        public void setTagSubBean(TagSubBean tagSubBean) {
            this.tagSubBean = tagSubBean;
        }

        @Override
        public void onClick(View v) {
            // Only the root layout is registered, so this check passes just for taps on that view.
            if (v.getId() == itemHashtagContentLayoutBinding.rootLayout.getId()) {
                // When no listener is set, the tap does nothing.
                if (HashTagContentAdapter.this.onItemListener != null) {
                    HashTagContentAdapter.this.onItemListener.onItem(HashTagContentAdapter.this.tagTypeId, tagSubBean.getTagId(), tagSubBean.getTagEName(), tagSubBean.getTagValue(), tagSubBean.getTagSubDetails());
                }
            }
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Null until setOnItemListener is called.
     */
    private OnItemListener onItemListener;

    public interface OnItemListener {
        void onItem(String tagTypeId, String id, String tagEName, String tagValue, String tagSubDetails);
    }
}
