/*
 * Supplies a MultiType binder for VideoRepeatedEmptyBean items. It inflates
 * item_video_repeated_empty_layout through data binding and reads nothing from the item, so every
 * such row shows the layout exactly as inflated.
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
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ImageBinding2;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoRepeatedEmptyBean;

public class VideoRepeatedEmptyItemBinder extends ItemViewBinder<VideoRepeatedEmptyBean, VideoRepeatedEmptyItemBinder.ViewHolder> {

    @Override public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        ImageBinding2 repeatedEmptyLayoutBinding = DataBindingUtil
                .inflate(inflater, R.layout.item_video_repeated_empty_layout, parent, false);
        return new ViewHolder(repeatedEmptyLayoutBinding.getRoot(), repeatedEmptyLayoutBinding);
    }

    /**
     * No field of the item is read, so two of these rows never differ.
     */
    @Override public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoRepeatedEmptyBean item) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so code holding the holder can reach the layout's views.
         */
        public ImageBinding2 repeatedEmptyLayoutBinding;
        /**
         * Not read or written anywhere in this binder; it starts false.
         */
        public boolean isTranslate;

        public ViewHolder(View itemView, ImageBinding2 repeatedEmptyLayoutBinding) {
            super(itemView);
            this.repeatedEmptyLayoutBinding = repeatedEmptyLayoutBinding;
        }

    }
}
