/*
 * Supplies a MultiType binder for NoSaveContactBean rows. It inflates the no-save-contact layout
 * through data binding and forwards taps on the frameContent view to the listener given at
 * construction. The click reports null in place of a bean, so receivers can go only by the view
 * and position.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.ralnetra.kidsmessenger.student.socialmedia.R;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.NoSaveContactBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.widgets.OnItemClickListener;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.ViewClickHelper;
import com.ralnetra.kidsmessenger.student.socialmedia.databinding.FrameTitleBaseBinding;

public class NoSaveContactBinder extends ItemViewBinder<NoSaveContactBean, NoSaveContactBinder.ViewHolder> {

    private OnItemClickListener onItemClickListener;


    /**
     * The listener must not be null, because onClick calls it without a check.
     */
    public NoSaveContactBinder(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        FrameTitleBaseBinding noSaveContactLayoutBinding = DataBindingUtil.inflate(inflater, R.layout.item_add_friend_no_save_contact_layout, parent, false);
        return new ViewHolder(noSaveContactLayoutBinding.getRoot(), noSaveContactLayoutBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, NoSaveContactBean rankUsersBean) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements ViewClickHelper.Action1<View> {
        private FrameTitleBaseBinding noSaveContactLayoutBinding;

        public ViewHolder(View itemView, FrameTitleBaseBinding noSaveContactLayoutBinding) {
            super(itemView);
            this.noSaveContactLayoutBinding = noSaveContactLayoutBinding;
            // Registers this holder with ViewClickHelper for frameContent, so taps there arrive in
            // onClick below.
            ViewClickHelper.setOnClickListeners(this, noSaveContactLayoutBinding.frameContent);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the holder is no longer
            // bound to an adapter item.
            onItemClickListener.onItemClick(view, null, getAdapterPosition());
        }
    }
}
