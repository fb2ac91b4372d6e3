/*
 * Draws the "add" tile of a MultiType list. Each bind only makes its icon visible. Taps on the
 * icon or its frame go through ViewClickHelper to an OnMoreViewItemClickListener, with a null
 * item, the adapter position, the tapped view and the frame. getImageView lets callers get the
 * icon from any RecyclerView holder.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean.SnapRelationAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnMoreViewItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.IconFrameBinding;

public class SnapRelationAddBinder extends ItemViewBinder<SnapRelationAddBean, SnapRelationAddBinder.ViewHolder> {

    private OnMoreViewItemClickListener onItemClickListener;


    public SnapRelationAddBinder(OnMoreViewItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns null when the holder belongs to another binder, so callers can pass any holder from
     * the mixed list.
     */
    public static View getImageView(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            return viewHolder.addLayoutBinding.iconImage;
        }
        return null;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, SnapRelationAddBean item) {
        // Set on every bind so a recycled holder shows the icon whatever was done to that view
        // before.
        holder.addLayoutBinding.iconImage.setVisibility(View.VISIBLE);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        IconFrameBinding addLayoutBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_snap_relation_video_add_layout, parent, false);
        return new ViewHolder(addLayoutBinding.getRoot(), addLayoutBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        private IconFrameBinding addLayoutBinding;

        public ViewHolder(View itemView, IconFrameBinding addLayoutBinding) {
            super(itemView);
            this.addLayoutBinding = addLayoutBinding;
            // One handler serves both views; onClick gets the tapped view so the listener can tell
            // the icon from the frame.
            ViewClickHelper.setOnClickListeners(this, addLayoutBinding.iconImage, addLayoutBinding.frameContainer);
        }

        @Override
        public void onClick(View view) {
            // No bean is passed, only the position. getAdapterPosition returns
            // RecyclerView.NO_POSITION (-1) while the holder's position is pending or removed.
            onItemClickListener.onItemClick(null, getAdapterPosition(), view, addLayoutBinding.frameContainer);
        }
    }
}
