/*
 * Shows a single header row above the friends' stories as a MultiType item built from
 * item_friends_story_header_layout. Binding does nothing, because no item data reaches the views.
 * Taps go through ViewClickHelper to the holder's onClick, which forwards one id to the
 * OnItemClickListener given to the constructor, along with a null item and the holder's adapter
 * position.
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
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.FriendsStoryHeader;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.ContentLayoutBinding;

public class FriendsStoryHeaderBinder extends ItemViewBinder<FriendsStoryHeader, FriendsStoryHeaderBinder.ViewHolder> {

    private OnItemClickListener onItemClickListener;

    public FriendsStoryHeaderBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        ContentLayoutBinding contentLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_friends_story_header_layout, viewGroup, false);
        return new ViewHolder(contentLayoutBinding.getRoot(), contentLayoutBinding);
    }

    /**
     * Nothing from the item is written to the views, so the header looks the same on every bind.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull FriendsStoryHeader item) {


    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        private ContentLayoutBinding friendHeadLayoutBinding;

        public ViewHolder(@NonNull View itemView, ContentLayoutBinding binding) {
            super(itemView);
            this.friendHeadLayoutBinding = binding;
            // Only the contacts row (rel_txl) is wired, so only taps on it reach onClick.
            ViewClickHelper.setOnClickListeners(this, friendHeadLayoutBinding.contentRoot);

        }

        @Override
        public void onClick(View v) {
                // Only a view with id rel_txl triggers the callback. The listener is called
                // without a null check, so the constructor must be given a non-null one.
                switch (v.getId()){
                    case R.id.rel_txl:
                        // getAdapterPosition is read at click time, so it reflects the header's
                        // current place in the adapter; the item argument is always null.
                        onItemClickListener.onItemClick(v,null,getAdapterPosition());
                        break;
                }

        }
    }
}
