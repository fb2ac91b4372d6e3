/*
 * Supplies a fixed header row for a multitype list: it inflates item_mention_header_layout for
 * each MentionHeadBean and binds nothing from the bean.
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
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.EmptyBaseBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.MentionHeadBean;

/**
 * Registered for MentionHeadBean items; only the item's place in the list matters.
 */
public class MentionHeaderAdapter extends ItemViewBinder<MentionHeadBean, MentionHeaderAdapter.ViewHolder> {
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated without attaching, as RecyclerView requires for item views.
        EmptyBaseBinding2 itemMentionHeaderLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.item_mention_header_layout, parent, false);
        return new ViewHolder(itemMentionHeaderLayoutBinding.getRoot(), itemMentionHeaderLayoutBinding);
    }

    /**
     * Empty because the header shows static content only.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MentionHeadBean item) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the header binding so its views can be reached from the holder.
         */
        private EmptyBaseBinding2 itemMentionHeaderLayoutBinding;

        public ViewHolder(@NonNull View itemView, EmptyBaseBinding2 itemMentionHeaderLayoutBinding) {
            super(itemView);
            this.itemMentionHeaderLayoutBinding = itemMentionHeaderLayoutBinding;
        }
    }
}
