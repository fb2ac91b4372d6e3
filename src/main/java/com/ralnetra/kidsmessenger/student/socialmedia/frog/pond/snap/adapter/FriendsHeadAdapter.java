/*
 * A RecyclerView adapter whose item count is fixed at zero, so its bind step has no work.
 * onCreateViewHolder inflates item_friend_head_layout through data binding.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnetra.kidsmessenger.student.socialmedia.R;

import java.util.List;

public class FriendsHeadAdapter extends RecyclerView.Adapter<FriendsHeadAdapter.ViewHolder> {
    private List<String> friendHeadImgList;

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_friend_head_layout, parent, false);
        return null;
    }

    @Override public int getItemCount() {
        // Zero items means RecyclerView asks this adapter for no holders.
        return 0;
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
