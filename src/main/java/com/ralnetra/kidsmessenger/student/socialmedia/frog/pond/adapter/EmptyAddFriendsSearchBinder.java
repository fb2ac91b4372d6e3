/*
 * Shows a fixed placeholder row for EmptyAddFriendsBean items in a MultiType list. The row is
 * inflated from its own layout by data binding and carries no data, so binding and the holder do
 * no work beyond creating the view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.EmptyAddFriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ImageOnlyBinding6;

public class EmptyAddFriendsSearchBinder extends ItemViewBinder<EmptyAddFriendsBean, EmptyAddFriendsSearchBinder.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ImageOnlyBinding6 imageOnlyBinding6 = DataBindingUtil.inflate(layoutInflater,R.layout.item_empty_add_friends_layout, viewGroup, false);
        return new ViewHolder(imageOnlyBinding6.getRoot(),imageOnlyBinding6);
    }

    /**
     * Nothing is bound here; the row's content comes from the layout alone, and no field of the
     * bean is read.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull EmptyAddFriendsBean item) {

    }

    /**
     * The binding is accepted but not kept, since no view inside the row is ever updated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView, ImageOnlyBinding6 binding) {
            super(itemView);

        }
    }

}
