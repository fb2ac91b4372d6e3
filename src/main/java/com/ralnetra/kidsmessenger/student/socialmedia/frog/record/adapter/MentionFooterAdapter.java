/*
 * Supplies a fixed footer row for a multitype list: it inflates item_mention_footer_layout for
 * each MentionFootBean and binds no data from the bean.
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
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.EmptyDialogBinding;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.MentionFootBean;

/**
 * Registered for MentionFootBean items; the bean only marks where the footer goes in the list.
 */
public class MentionFooterAdapter extends ItemViewBinder<MentionFootBean, MentionFooterAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the view itself.
        EmptyDialogBinding itemMentionFooterLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.item_mention_footer_layout, parent, false);
        return new ViewHolder(itemMentionFooterLayoutBinding.getRoot(), itemMentionFooterLayoutBinding);
    }

    /**
     * Left empty on purpose, since the footer layout has no data-driven content.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MentionFootBean item) {

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so that callers holding the holder can reach the footer's views.
         */
        private EmptyDialogBinding itemMentionFooterLayoutBinding;

        public ViewHolder(@NonNull View itemView, EmptyDialogBinding itemMentionFooterLayoutBinding) {
            super(itemView);
            this.itemMentionFooterLayoutBinding = itemMentionFooterLayoutBinding;
        }
    }


}
