/*
 * Shows a fixed placeholder layout for a VideoUserInfo item. Binding sets nothing, so the look of
 * the row comes only from item_empty_friend_layout.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.VideoUserInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.PlainViewBinding;

/**
 * description：频道空缺的布局
 */
public class EmptyFriendsBinder extends ItemViewBinder<VideoUserInfo, EmptyFriendsBinder.ViewHolder> {

    /**
     * No data is bound, so the same inflated view serves any VideoUserInfo instance.
     */
    @Override public void onBindViewHolder(EmptyFriendsBinder.ViewHolder viewHolder, VideoUserInfo item) {

    }

    @Override public EmptyFriendsBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        PlainViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_empty_friend_layout, parent, false);
        // Only the root view is kept, because binding never touches the layout's children.
        return new EmptyFriendsBinder.ViewHolder(binding.getRoot());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
