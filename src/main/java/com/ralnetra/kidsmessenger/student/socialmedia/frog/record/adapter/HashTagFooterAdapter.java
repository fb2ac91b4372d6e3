/*
 * Multitype binder for a fixed footer row. It inflates item_hashtag_footer_layout and takes
 * nothing from the HashTagFootBean, so every footer looks the same whatever the bean holds.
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
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.HashTagFootBean;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.BaseBinding;

public class HashTagFooterAdapter extends ItemViewBinder<HashTagFootBean, HashTagFooterAdapter.ViewHolder> {

    /**
     * Empty: no field of the bean reaches the views, so rebinding a recycled footer changes
     * nothing on screen.
     */
    @Override
    public void onBindViewHolder(@NonNull HashTagFooterAdapter.ViewHolder holder, @NonNull HashTagFootBean hashTagFootBean) {

    }

    @NonNull
    @Override
    public HashTagFooterAdapter.ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflated with attachToParent false so the RecyclerView can attach the row itself.
        BaseBinding bind = (BaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_hashtag_footer_layout, viewGroup, false);
        return new ViewHolder(bind.getRoot(), bind);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the row's binding for the holder's lifetime.
         */
        private BaseBinding itemHashtagFooterLayoutBinding;

        public ViewHolder(View itemView, BaseBinding itemHashtagFooterLayoutBinding) {
            super(itemView);
            this.itemHashtagFooterLayoutBinding = itemHashtagFooterLayoutBinding;
        }
    }
}
